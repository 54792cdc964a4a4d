/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.fastble.data.BleDevice;

/**
 * Scan-and-connect callback: the connection events plus scan events.
 */
public abstract class h_2 extends b_2 {

    public abstract void a(BleDevice bleDevice);

    public abstract void b(boolean success);

    public abstract void h(BleDevice bleDevice);
}
