/*
 * Stand-in for the vendor BLE library, which is not available; a real toothbrush/Bluetooth stack
 * cannot be had here. Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.c.c.a;

/**
 * RSSI callback.
 */
public abstract class g_2 {

    /* read failed */
    public abstract void e(a exception);

    /* rssi read */
    public abstract void f(int rssi);
}
