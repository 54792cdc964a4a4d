package com.user.wisdomOral.util.luban;

/**
 * execute compress or not by check file
 */
public interface CompressionPredicate {
    /**
     * Determine whether the file passed in needs to be compressed
     */
    boolean apply(String path);
}
