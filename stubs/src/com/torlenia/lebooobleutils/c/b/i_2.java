/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.util.List;

/**
 * Scan callback.
 */
public abstract class i_2 {

    /* one device found */
    public abstract void a(BleDevice bleDevice);

    /* scan started, or not */
    public abstract void b(boolean success);

    /* scan finished */
    public abstract void d(List<BleDevice> scanResultList);
}
