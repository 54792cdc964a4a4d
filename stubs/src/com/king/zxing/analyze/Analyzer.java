/*
 * Stand-in for zxing-lite (com.king.zxing.analyze.Analyzer), which is not available here. The
 * library's analyzers decode CameraX frames; with no camera, the stand-in only names the type that
 * CameraScan.setAnalyzer takes.
 */
package com.king.zxing.analyze;

public interface Analyzer {
}
