/*
 * Stand-in for zxing-lite (com.king.zxing.DecodeConfig), which is not available here. Holds the
 * decode hints and the scan area settings an analyzer uses.
 */
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, Object> hints = DecodeFormatManager.QR_CODE_HINTS;
    private boolean isFullAreaScan = false;
    private float areaRectRatio = 0.8f;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    /** true decodes the whole frame; false only the centred area set by setAreaRectRatio. */
    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        this.isFullAreaScan = fullAreaScan;
        return this;
    }

    /** The side of the centred scan area as a share of the frame's shorter side. */
    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public boolean isFullAreaScan() {
        return isFullAreaScan;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }
}
