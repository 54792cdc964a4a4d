/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.c.c.a;

/**
 * Read callback.
 */
public abstract class f_2 {

    /* read failed */
    public abstract void e(a exception);

    /* read data */
    public abstract void f(byte[] data);
}
