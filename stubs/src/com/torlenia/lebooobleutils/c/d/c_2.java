/*
 * Stand-in for the vendor BLE library, which is not available; a real toothbrush/Bluetooth stack
 * cannot be had here. Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.d;

import com.torlenia.lebooobleutils.c.b.i_2;

import java.util.UUID;

/**
 * Scanner. There is no scanner behind this stand-in, so a scan request is answered with "scan not
 * started" and no device is ever reported.
 */
public class c_2 {

    private static final c_2 instance = new c_2();

    public static c_2 b() {
        return instance;
    }

    public void c(UUID[] serviceUuids, String[] deviceNames, String deviceMac, boolean fuzzy, long timeout, i_2 callback) {
        if (callback != null) {
            callback.b(false);
        }
    }

    public void e() {
    }
}
