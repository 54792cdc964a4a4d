/*
 * Stand-in for the vendor BLE library, which is not available (part of the small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.fastble.data;

import android.bluetooth.BluetoothDevice;

/**
 * A platform device plus its scan data. The project reads it both by short names (c() for the
 * MAC, d() for the name) and by getters, so both forms are declared.
 */
public class BleDevice {

    private BluetoothDevice device;
    private int rssi;
    private byte[] scanRecord;
    private long timestampNanos;

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    /* MAC address, null without a device */
    public String c() {
        return device == null ? null : device.getAddress();
    }

    /* advertised name, null without a device */
    public String d() {
        return device == null ? null : device.getName();
    }

    public String getMac() {
        return c();
    }

    public String getName() {
        return d();
    }

    /* the platform device */
    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }
}
