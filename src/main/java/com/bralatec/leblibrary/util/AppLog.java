package com.bralatec.leblibrary.util;

import android.util.Log;

/**
 * Debug log of the toothbrush library.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
