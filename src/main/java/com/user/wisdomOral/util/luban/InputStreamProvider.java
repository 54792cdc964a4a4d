/*
 * Describes a source that can be opened as an InputStream, closed, and identified by path.
 */
package com.user.wisdomOral.util.luban;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider {

  InputStream open() throws IOException;

  void close();

  String getPath();
}
