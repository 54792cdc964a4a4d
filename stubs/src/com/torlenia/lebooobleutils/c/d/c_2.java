/*
 * Stand-in for the vendor BLE library, which is not available. This scanner is a small working
 * replacement over the platform's BluetoothLeScanner; only the members the project calls are
 * declared.
 */
package com.torlenia.lebooobleutils.c.d;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import com.torlenia.lebooobleutils.c.b.i_2;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Scanner. A scan reports its start, each new device that passes the rule's service, name and MAC
 * filters, and the list found when the timeout ends it or e() stops it, all on the main thread.
 */
public class c_2 {

    private static final c_2 instance = new c_2();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BluetoothLeScanner scanner;
    private ScanCallback scanCallback;
    private i_2 callback;
    private final List<BleDevice> found = new ArrayList<>();
    private final Runnable timeoutStop = new Runnable() {
        @Override
        public void run() {
            e();
        }
    };

    public static c_2 b() {
        return instance;
    }

    public void c(final UUID[] serviceUuids, final String[] deviceNames, final String deviceMac, final boolean fuzzy, long timeout, final i_2 callback) {
        if (callback == null) {
            return;
        }
        BluetoothAdapter adapter = com.torlenia.lebooobleutils.c.a.a_2.a.c;
        BluetoothLeScanner leScanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanCallback != null || leScanner == null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.b(false);
                }
            });
            return;
        }
        this.callback = callback;
        found.clear();
        scanner = leScanner;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                ScanRecord record = result.getScanRecord();
                final BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        record == null ? new byte[0] : record.getBytes(), result.getTimestampNanos());
                if (scanCallback != this || !matches(device, record, serviceUuids, deviceNames, deviceMac, fuzzy)) {
                    return;
                }
                for (BleDevice known : found) {
                    if (known.c().equals(device.c())) {
                        return;
                    }
                }
                found.add(device);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(device);
                    }
                });
            }
        };
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.b(true);
            }
        });
        scanner.startScan(null, new android.bluetooth.le.ScanSettings.Builder().build(), scanCallback);
        if (timeout > 0) {
            mainHandler.postDelayed(timeoutStop, timeout);
        }
    }

    /* stops the running scan and reports what it found */
    public void e() {
        mainHandler.removeCallbacks(timeoutStop);
        if (scanCallback == null) {
            return;
        }
        scanner.stopScan(scanCallback);
        scanCallback = null;
        final i_2 finished = callback;
        final List<BleDevice> list = new ArrayList<>(found);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                finished.d(list);
            }
        });
    }

    private static boolean matches(BleDevice device, ScanRecord record, UUID[] serviceUuids, String[] deviceNames, String deviceMac, boolean fuzzy) {
        if (deviceMac != null && !deviceMac.isEmpty() && !deviceMac.equalsIgnoreCase(device.c())) {
            return false;
        }
        if (deviceNames != null && deviceNames.length > 0) {
            String name = device.d();
            boolean named = false;
            for (String wanted : deviceNames) {
                named |= name != null && (fuzzy ? name.contains(wanted) : name.equals(wanted));
            }
            if (!named) {
                return false;
            }
        }
        if (serviceUuids != null && serviceUuids.length > 0) {
            List<ParcelUuid> offered = record == null ? null : record.getServiceUuids();
            for (UUID wanted : serviceUuids) {
                if (offered == null || !offered.contains(new ParcelUuid(wanted))) {
                    return false;
                }
            }
        }
        return true;
    }
}
