/*
 * Stand-in for the vendor BLE library, which is not available. This manager is a small working
 * replacement over the platform's Bluetooth API (BluetoothGatt); only the members the project
 * calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.torlenia.lebooobleutils.c.b.b_2;
import com.torlenia.lebooobleutils.c.b.e_2;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * BLE manager: keeps the configuration the app sets, reads Bluetooth support and state from the
 * platform adapter, and connects, enables notifications and writes through BluetoothGatt. Every
 * callback runs on the main thread after the call that caused it has returned.
 */
public class a {

    /* Holds the shared manager instance */
    public static class a_2 {
        public static final a a = new a();
    }

    /**
     * Controller for open connections. It is nested because the name c.a is already taken by the
     * manager class, which hides a package of the same name from source code.
     */
    public static class c_2 {

        /* disconnect one device; its callback hears an active disconnect */
        public void c(BleDevice device) {
            if (device != null) {
                a_2.a.close(a_2.a.connections.get(device.c()));
            }
        }

        /* disconnect every device */
        public void d() {
            for (Link link : new ArrayList<>(a_2.a.connections.values())) {
                a_2.a.close(link);
            }
        }
    }

    /* Client characteristic configuration descriptor, which switches notifications on */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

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
    private final Map<String, Link> connections = new HashMap<>();

    /* One GATT connection and what waits on it */
    private class Link extends BluetoothGattCallback {
        final BleDevice device;
        final b_2 callback;
        BluetoothGatt gatt;
        boolean connected;
        boolean active;
        final Map<UUID, e_2> notifyCallbacks = new HashMap<>();
        final ArrayDeque<Packet> writes = new ArrayDeque<>();
        final Runnable timeout = () -> fail("connect timeout");

        Link(BleDevice device, b_2 callback) {
            this.device = device;
            this.callback = callback;
        }

        void fail(final String why) {
            if (connections.get(device.c()) == this) {
                connections.remove(device.c());
            }
            mainHandler.removeCallbacks(timeout);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
            mainHandler.post(() -> callback.c(device, new com.torlenia.lebooobleutils.c.c.a(why)));
        }

        /* GATT callbacks arrive on a binder thread: each is handled on the main thread */
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            mainHandler.post(() -> connectionChanged(gatt, status, newState));
        }

        private void connectionChanged(final BluetoothGatt gatt, final int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED && !connected) {
                if (!gatt.discoverServices()) {
                    fail("discover services failed");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (!connected) {
                    if (connections.get(device.c()) == this) {
                        fail("connect failed, status " + status);
                    }
                    return;
                }
                connected = false;
                connections.remove(device.c(), this);
                gatt.close();
                callback.e(active, device, gatt, status);
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            mainHandler.post(() -> {
                if (connections.get(device.c()) != this || connected) {
                    return;
                }
                mainHandler.removeCallbacks(timeout);
                connected = true;
                callback.d(device, gatt, status);
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final UUID uuid = characteristic.getUuid();
            final byte[] value = characteristic.getValue() == null ? null : characteristic.getValue().clone();
            mainHandler.post(() -> {
                e_2 notify = notifyCallbacks.get(uuid);
                if (notify != null && value != null) {
                    notify.e(value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, final int status) {
            final UUID uuid = descriptor.getCharacteristic().getUuid();
            mainHandler.post(() -> {
                e_2 notify = notifyCallbacks.get(uuid);
                if (notify == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    notify.g();
                } else {
                    notify.f(new com.torlenia.lebooobleutils.c.c.a("notify descriptor write failed, status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            mainHandler.post(() -> {
                Packet done = writes.poll();
                if (done == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    done.callback.f(done.current, done.total, done.data);
                } else {
                    done.callback.e(new com.torlenia.lebooobleutils.c.c.a("write failed, status " + status));
                }
                sendNext(this);
            });
        }
    }

    /* One packet of a write, in the order it was asked for */
    private static class Packet {
        final BluetoothGattCharacteristic characteristic;
        final byte[] data;
        final int current;
        final int total;
        final com.torlenia.lebooobleutils.c.b.k callback;

        Packet(BluetoothGattCharacteristic characteristic, byte[] data, int current, int total, com.torlenia.lebooobleutils.c.b.k callback) {
            this.characteristic = characteristic;
            this.data = data;
            this.current = current;
            this.total = total;
            this.callback = callback;
        }
    }

    public void e(Application application) {
        if (application == null) {
            return;
        }
        a_4 = application;
        BluetoothManager bluetoothManager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        c = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        d = new c_2();
        b = new com.torlenia.lebooobleutils.c.d.b_2.a().b();
        connections.clear();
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

    /**
     * Connects over GATT and discovers the services: connected is reported once they are known,
     * failure when that takes longer than the connect-over-time.
     */
    public void b(final BleDevice bleDevice, final b_2 callback) {
        if (callback == null) {
            return;
        }
        final BluetoothDevice device = bleDevice == null ? null : bleDevice.getDevice();
        if (device == null || !i()) {
            mainHandler.post(() -> callback.c(bleDevice, new com.torlenia.lebooobleutils.c.c.a("Bluetooth not enable!")));
            return;
        }
        close(connections.get(bleDevice.c()));
        Link link = new Link(bleDevice, callback);
        connections.put(bleDevice.c(), link);
        mainHandler.post(callback::f);
        mainHandler.postDelayed(link.timeout, k);
        link.gatt = device.connectGatt(a_4, false, link, BluetoothDevice.TRANSPORT_LE);
        if (link.gatt == null) {
            link.fail("connectGatt failed");
        }
    }

    public void f(BleDevice bleDevice, String serviceUuid, String notifyUuid, boolean useCharacteristicDescriptor, final e_2 callback) {
        if (callback == null) {
            return;
        }
        Link link = bleDevice == null ? null : connections.get(bleDevice.c());
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, notifyUuid);
        String failure = null;
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            failure = "this characteristic not support notify!";
        } else if (!link.gatt.setCharacteristicNotification(characteristic, true)) {
            failure = "gatt setCharacteristicNotification fail";
        } else {
            link.notifyCallbacks.put(characteristic.getUuid(), callback);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
            if (descriptor == null) {
                mainHandler.post(callback::g);
            } else {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!link.gatt.writeDescriptor(descriptor)) {
                    link.notifyCallbacks.remove(characteristic.getUuid());
                    failure = "gatt writeDescriptor fail";
                }
            }
        }
        if (failure != null) {
            final String why = failure;
            mainHandler.post(() -> callback.f(new com.torlenia.lebooobleutils.c.c.a(why)));
        }
    }

    /**
     * Writes the data to the characteristic, split into packets of j bytes when asked; packets go
     * out one at a time, each after the previous one is confirmed.
     */
    public void g(BleDevice bleDevice, String serviceUuid, String writeUuid, byte[] data, boolean split,
                  boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, final com.torlenia.lebooobleutils.c.b.k callback) {
        if (callback == null) {
            return;
        }
        Link link = bleDevice == null ? null : connections.get(bleDevice.c());
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, writeUuid);
        String failure = null;
        if (data == null || data.length == 0) {
            failure = "the data to be written is empty";
        } else if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            failure = "this characteristic not support write!";
        }
        if (failure != null) {
            final String why = failure;
            mainHandler.post(() -> callback.e(new com.torlenia.lebooobleutils.c.c.a(why)));
            return;
        }
        int size = split && j > 0 ? j : data.length;
        int total = (data.length + size - 1) / size;
        boolean idle = link.writes.isEmpty();
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * size, Math.min(data.length, (i + 1) * size));
            link.writes.add(new Packet(characteristic, packet, i + 1, total, callback));
        }
        if (idle) {
            sendNext(link);
        }
    }

    private void sendNext(Link link) {
        final Packet next = link.writes.peek();
        if (next == null || !link.connected) {
            return;
        }
        next.characteristic.setValue(next.data);
        if (!link.gatt.writeCharacteristic(next.characteristic)) {
            link.writes.poll();
            mainHandler.post(() -> {
                next.callback.e(new com.torlenia.lebooobleutils.c.c.a("gatt writeCharacteristic fail"));
                sendNext(link);
            });
        }
    }

    private BluetoothGattCharacteristic characteristic(Link link, String serviceUuid, String characteristicUuid) {
        if (link == null || !link.connected) {
            return null;
        }
        try {
            BluetoothGattService service = link.gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    private void close(Link link) {
        if (link == null) {
            return;
        }
        if (!link.connected) {
            link.fail("connect cancelled");
            return;
        }
        link.active = true;
        link.gatt.disconnect();
    }
}
