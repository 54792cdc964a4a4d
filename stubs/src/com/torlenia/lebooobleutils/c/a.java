/*
 * Stand-in for the vendor BLE library, which is not available; a real toothbrush/Bluetooth stack
 * cannot be had here. Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.torlenia.lebooobleutils.c.b.b_2;
import com.torlenia.lebooobleutils.c.b.e_2;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

/**
 * Device stand-in for the BLE manager. It keeps the configuration the app sets and reads Bluetooth
 * support and state from the platform adapter. No device can answer here, so connect, notify and
 * write requests end in the given callback's failure method.
 */
public class a {

    /* Holds the shared manager instance */
    public static class a_2 {
        public static final a a = new a();
    }

    /**
     * Controller for open connections. The stand-in never opens one, so there is nothing to close.
     * It is nested because the name c.a is already taken by the manager class, which hides a
     * package of the same name from source code.
     */
    public static class c_2 {

        public void c(BleDevice device) {
        }

        public void d() {
        }
    }

    /* Application context, set by e(Application) */
    public Context a_4;
    /* Scan rule */
    public com.torlenia.lebooobleutils.c.d.b_2 b;
    /* Platform adapter, null when the platform has none */
    public BluetoothAdapter c;
    public c_2 d;
    /* Operate timeout in ms */
    public int g;
    /* Split-write packet size */
    public int j;
    /* Connect-over-time in ms */
    public long k;

    private int reConnectCount;
    private long reConnectInterval;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void e(Application application) {
        if (application == null) {
            return;
        }
        a_4 = application;
        BluetoothManager bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        c = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        d = new c_2();
        b = new com.torlenia.lebooobleutils.c.d.b_2.a().b();
    }

    public a c(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    /**
     * A zero or negative time is replaced by 100 ms.
     */
    public a d(long connectOverTime) {
        k = connectOverTime <= 0L ? 100L : connectOverTime;
        return this;
    }

    public boolean h() {
        return a_4 != null && c != null
                && a_4.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean i() {
        return c != null && c.isEnabled();
    }

    public void b(final BleDevice bleDevice, final b_2 callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.c(bleDevice, new com.torlenia.lebooobleutils.c.c.a("connect: no BLE stack in this build"));
            }
        });
    }

    public void f(BleDevice bleDevice, String serviceUuid, String notifyUuid, boolean useCharacteristicDescriptor, final e_2 callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.f(new com.torlenia.lebooobleutils.c.c.a("notify: no BLE stack in this build"));
            }
        });
    }

    public void g(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                  boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, final com.torlenia.lebooobleutils.c.b.k callback) {
        if (callback == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.e(new com.torlenia.lebooobleutils.c.c.a("write: no BLE stack in this build"));
            }
        });
    }
}
