/*
 * Stand-in for zxing-lite (com.king.zxing.analyze.MultiFormatAnalyzer), which is not available here.
 * Keeps the DecodeConfig it is built with; with no camera it is given no frames to decode.
 */
package com.king.zxing.analyze;

import com.king.zxing.DecodeConfig;

public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
    }
}
