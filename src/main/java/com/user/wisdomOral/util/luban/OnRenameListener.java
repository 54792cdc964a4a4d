package com.user.wisdomOral.util.luban;

/**
 * Target file name after compression
 */
public interface OnRenameListener {
  /**
   * Returns the compressed file name
   */
  String rename(String filePath);
}
