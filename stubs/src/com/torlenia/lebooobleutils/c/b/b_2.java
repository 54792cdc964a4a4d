/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.b;

import android.bluetooth.BluetoothGatt;

import com.torlenia.lebooobleutils.c.c.a;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

/**
 * Connection (GATT) callback.
 */
public abstract class b_2 {

    /* connect failed */
    public abstract void c(BleDevice bleDevice, a exception);

    /* connected */
    public abstract void d(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /* disconnected */
    public abstract void e(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status);

    /* connect started */
    public abstract void f();
}
