/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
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
