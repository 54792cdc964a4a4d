/*
 * Stand-in for zxing-lite (com.king.zxing.analyze.Analyzer), which is not available here. The
 * library's analyzers decode CameraX frames; here a frame is the luminance of the camera stand-in's
 * image (see CameraScan).
 */
package com.king.zxing.analyze;

import com.google.zxing.LuminanceSource;
import com.google.zxing.Result;

public interface Analyzer {
    /** The code found in the frame, or null. */
    Result analyze(LuminanceSource frame);
}
