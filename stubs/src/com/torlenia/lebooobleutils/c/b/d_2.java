/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.c.c.a;

/**
 * MTU callback.
 */
public abstract class d_2 {

    /* mtu changed */
    public abstract void e(int mtu);

    /* mtu change failed */
    public abstract void f(a exception);
}
