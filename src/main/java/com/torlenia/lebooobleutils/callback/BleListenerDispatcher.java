/*
 * Sends Bluetooth LE events to every registered BleListener. A producer calls a dispatch method,
 * and that method calls the matching BleListener method on each listener in the order the
 * listeners were added. Each dispatcher keeps its own list. getInstance returns the shared
 * dispatcher, while the public constructor creates a separate one with an empty list. Nothing is
 * queued or moved to another thread, so every callback runs on the caller's thread before the
 * dispatch method returns.
 */
package com.torlenia.lebooobleutils.callback;

import android.bluetooth.BluetoothGatt;

import com.torlenia.lebooobleutils.core.exception.BleOperationException;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

public class BleListenerDispatcher {

    /**
     * Keeps listeners in registration order, which is the order every dispatch method calls them.
     * Duplicate entries are accepted.
     */
    private List<BleListener> listeners = new ArrayList<>();

    /**
     * Because this constructor is public, dispatchers other than the shared one can be created.
     * Each has its own list and reaches only the listeners registered on it.
     */
    public BleListenerDispatcher() {
    }

    /* Holds the shared dispatcher instance */
    public static class InstanceHolder {
        /**
         * The JVM creates this once, when InstanceHolder is first initialized by the first
         * getInstance call.
         */
        private final static BleListenerDispatcher instance = new BleListenerDispatcher();

        public static BleListenerDispatcher getInstance() {
            return instance;
        }
    }

    /**
     * Delegates to InstanceHolder, so every call returns the same dispatcher. A listener added
     * through it therefore receives events from every producer that also uses getInstance.
     */
    public static BleListenerDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * There is no duplicate check. A listener added twice is called twice for each event, and it
     * must be removed twice before it stops receiving events.
     */
    public void addListener(BleListener bleListener) {
        listeners.add(bleListener);
    }

    /**
     * indexOf and remove(Object) both match by equals, and remove drops only the first match, so
     * one call undoes one addListener. Removing a listener that is not in the list does nothing.
     */
    public void removeListener(BleListener bleListener) {
        if (listeners.indexOf(bleListener) >= 0) {
            listeners.remove(bleListener);
        }
    }

    /**
     * size() is read again on every step, so a listener added from inside a callback is called
     * later in the same pass. If a listener throws, the loop stops and the listeners after it miss
     * the event. The same is true of every dispatch method below.
     */
    public void dispatchLog(String str) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onLog(str);
        }
    }


    public void dispatchConnectFailure(BleDevice bleDevice, BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onConnectFailure(bleDevice, exception);
        }
    }

    public void dispatchScanStopped() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onScanStopped();
        }
    }

    public void dispatchConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onConnectSuccess(bleDevice, gatt, status);
        }
    }

    /**
     * Passes the flag, device, gatt and status on exactly as received. The dispatcher does not
     * interpret status or decide whether the device is connected.
     */
    public void dispatchConnectStatusChanged(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onConnectStatusChanged(isActiveDisConnected, device, gatt, status);
        }
    }

    public void dispatchWriteFailure(BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onWriteFailure(exception);
        }
    }

    public void dispatchScanStarted() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onScanStarted();
        }
    }

    public void dispatchMtuChanged(int mtu) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onMtuChanged(mtu);
        }
    }

    public void dispatchIndicateFailure(BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onIndicateFailure(exception);
        }
    }

    public void dispatchReset() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onBluetoothReset();
        }
    }

    public void dispatchReadFailure(BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onReadFailure(exception);
        }
    }

    /**
     * The same array goes to each listener in turn, so any change one listener makes to it is seen
     * by the listeners after it.
     */
    public void dispatchNotifyData(byte[] data) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNotifyData(data);
        }
    }

    public void dispatchScanFailure(BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onScanFailure(exception);
        }
    }

    public void dispatchRssiChanged(int rssi) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onRssiChanged(rssi);
        }
    }

    public void dispatchDeviceFound(BleDevice device) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDeviceFound(device);
        }
    }

    public void dispatchNotifyStateChanged(boolean success) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNotifyStateChanged(success);
        }
    }

    public void dispatchDeviceConnected(BleDevice bleDevice) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDeviceConnected(bleDevice);
        }
    }

    /**
     * Every listener receives the same list instance that the caller passed in.
     */
    public void dispatchScanFinished(List<BleDevice> scanResultList) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onScanFinished(scanResultList);
        }
    }

    public void dispatchBluetoothStateChanged(boolean openOrClosed) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onBluetoothStateChanged(openOrClosed);
        }
    }

    public void dispatchDeviceDisconnected(BleDevice bleDevice) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onDeviceDisconnected(bleDevice);
        }
    }

    public void dispatchMtuFailure(BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onMtuFailure(exception);
        }
    }

    public void dispatchNotifyFailure(BleOperationException exception) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onNotifyFailure(exception);
        }
    }

    /**
     * Passes total first and current second, unchanged and unchecked. For example,
     * dispatchProgress(10, 3) calls onProgress(10, 3) on each listener.
     */
    public void dispatchProgress(int total, int current) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onProgress(total, current);
        }
    }


}
