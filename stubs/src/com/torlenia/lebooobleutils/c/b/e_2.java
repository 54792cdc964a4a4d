/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.c.c.a;

/**
 * Notify callback.
 */
public abstract class e_2 {

    /* characteristic changed */
    public abstract void e(byte[] data);

    /* notify failed */
    public abstract void f(a exception);

    /* notify enabled */
    public abstract void g();
}
