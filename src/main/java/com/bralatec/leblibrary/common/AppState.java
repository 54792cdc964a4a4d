package com.bralatec.leblibrary.common;

import com.torlenia.lebooobleutils.fastble.data.BleDevice;

/**
 * The toothbrush session shared by the Health page, the device search and the brushing guide.
 */
public final class AppState {
    /** The connected toothbrush, or null. */
    public static BleDevice bleDevice;
    /** The brushing guide screen is open. */
    public static boolean guideStarted;
    /** The toothbrush reports a brushing in progress. */
    public static boolean isBrushing;

    private AppState() {
    }
}
