/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.c.c.a;

/**
 * Write callback.
 */
public abstract class k {

    /* write failed */
    public abstract void e(a exception);

    /* one packet written */
    public abstract void f(int current, int total, byte[] justWrite);
}
