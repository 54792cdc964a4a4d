/*
 * Declares the callbacks for Bluetooth LE events: adapter on/off state, scanning, connection
 * changes, transfer progress, MTU and RSSI updates, notify data, and the failure of each
 * operation. Every failure callback receives a BleOperationException. Connection callbacks receive
 * the BleDevice, and some also receive the BluetoothGatt and an int status. BleListenerDispatcher
 * in this package calls these methods on each registered listener.
 */
package com.torlenia.lebooobleutils.callback;

import android.bluetooth.BluetoothGatt;

import com.torlenia.lebooobleutils.core.exception.BleOperationException;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.util.List;

/**
 * All 23 methods are abstract and have no default bodies, so an implementing class must provide
 * each one, even if only as an empty method. Adding a method here breaks every existing
 * implementer until it adds that method too.
 */
public interface BleListener {

    /**
     * 状态-------------------------
     */
    /*蓝牙开关状态*/
    void onBluetoothStateChanged(boolean openOrClosed);

    /*开始扫描*/
    void onScanStarted();

    /*停止扫描*/
    void onScanStopped();

    /*设备连接成功*/
    void onDeviceConnected(BleDevice bleDevice);

    /*设备断开连接*/
    void onDeviceDisconnected(BleDevice bleDevice);

    /*连接状态监听*/
    void onConnectStatusChanged(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);

    /*连接设备*/
    void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);


    /**
     * 进度-------------------------
     */
    void onProgress(int total, int current);

    /**
     * 回调-------------------------
     */
    void onScanFinished(List<BleDevice> scanResultList);

    /*扫描到一个设备*/
    void onDeviceFound(BleDevice bleDevice);

    /*log*/
    void onLog(String str);

    /*复位*/
    void onBluetoothReset();


    /*notify 是否打开成功*/
    void onNotifyStateChanged(boolean success);


    /**
     * 错误-------------------------
     */
    /*write错误*/
    void onWriteFailure(BleOperationException exception);

    /*Read错误*/
    void onReadFailure(BleOperationException exception);

    /*Rssi*/
    void onRssiChanged(int rssi);

    /*连接错误*/
    void onConnectFailure(BleDevice bleDevice, BleOperationException exception);

    /*MTU改变错误*/
    void onMtuFailure(BleOperationException exception);

    /*MTU改变*/
    void onMtuChanged(int mtu);

    /*indicate 错误*/
    void onIndicateFailure(BleOperationException exception);

    /**
     * 接收-------------------------
     */
    /*notify*/
    void onNotifyData(byte[] data);

    /*notify 错误*/
    void onNotifyFailure(BleOperationException exception);

    /*扫描错误*/
    void onScanFailure(BleOperationException exception);


}
