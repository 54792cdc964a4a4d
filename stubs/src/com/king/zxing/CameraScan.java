/*
 * Stand-in for zxing-lite (com.king.zxing.CameraScan), which is not available here. It keeps the
 * scan options and the analyzer set on it; with no camera there are no frames, so the result
 * callback is never called.
 */
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public class CameraScan {
    private boolean playBeep;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean analyzeImage = true;
    private Analyzer analyzer;
    private OnScanResultCallback onScanResultCallback;

    public interface OnScanResultCallback {
        /** Returns true when the result is handled and scanning should pause. */
        boolean onScanResultCallback(Result result);
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    /** false pauses analysis, true resumes it. */
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }
}
