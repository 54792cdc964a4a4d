/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.e;

import android.util.Log;

/**
 * Logger. Messages are written only while the switch is on.
 */
public class a {

    /* log switch */
    public static boolean a = true;

    public static void a(String msg) {
        if (a && msg != null) {
            Log.d("BleStandIn", msg);
        }
    }
}
