/*
 * Single shared helper that drives the BLE manager reached through a.a_2.a: it configures it,
 * starts scans and connections, and writes command bytes to the device. Every callback object it
 * holds forwards its results to the BleListenerDispatcher singleton. The connect-type callbacks
 * keep connectedDevice and macAddress current, and incoming notification frames go to
 * BrushDataParser together with connectedDevice. Device commands are written only once a model in
 * BrushDataParser.allowedDeviceNames has been stored, normally by setModelAndEnableNotify; each
 * builds its bytes from a NativeUtils hex string or, for time sync, from the clock. Parsed totals
 * live in static BrushDataParser fields, which resetData zeroes and the getters read.
 */
package com.torlenia.lebooobleutils;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.widget.Toast;

import com.torlenia.lebooobleutils.c.a;
import com.torlenia.lebooobleutils.c.b.b_2;
import com.torlenia.lebooobleutils.c.b.c_2;
import com.torlenia.lebooobleutils.c.b.d_2;
import com.torlenia.lebooobleutils.c.b.e_2;
import com.torlenia.lebooobleutils.c.b.f_2;
import com.torlenia.lebooobleutils.c.b.g_2;
import com.torlenia.lebooobleutils.c.b.h_2;
import com.torlenia.lebooobleutils.c.b.i_2;
import com.torlenia.lebooobleutils.c.b.k;
import com.torlenia.lebooobleutils.callback.BleListenerDispatcher;
import app.brush.BrushDataParser;
import com.torlenia.lebooobleutils.fastble.data.BleDevice;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class BleHelper {

    /**
     * Holds the one instance, created on the first getInstance call.
     */
    public static BleHelper instance;

    /**
     * Set by the success handler of connectCallback or gattCallback and set back to null on
     * connect failure or status change. readCallback passes it to BrushDataParser.parseFrame, so
     * frames that arrive before any successful connect are parsed with null.
     */
    public BleDevice connectedDevice;

    /**
     * Copied from connectedDevice.c() on each successful connect and left as it is when the
     * connection drops.
     */
    public String macAddress;
    /**
     * Within this class only setModelAndEnableNotify assigns it; every command method refuses to
     * write while it is null or not in BrushDataParser.allowedDeviceNames.
     */
    public String model;

    /**
     * Passed to the scan in startScan, which also calls b(false) on it directly when h() is false,
     * so listeners then receive a Bluetooth-state change and no scan results.
     */
    public i_2 scanCallback = new i_2() {
        @Override
        public void a(BleDevice device) {
            BleListenerDispatcher.getInstance().dispatchDeviceDisconnected(device);
        }

        @Override
        public void b(boolean open) {
            BleListenerDispatcher.getInstance().dispatchBluetoothStateChanged(open);
        }

        @Override
        public void d(List<BleDevice> scanResultList) {
            BleListenerDispatcher.getInstance().dispatchScanFinished(scanResultList);
        }
    };

    /**
     * Same success and failure bookkeeping as gattCallback, plus handlers that forward
     * device-connected, notify-state, scan-stopped and device-found events unchanged.
     */
    public h_2 connectCallback = new h_2() {
        @Override
        public void c(BleDevice bleDevice, com.torlenia.lebooobleutils.c.c.a exception) {
            connectedDevice = null;
            BleListenerDispatcher.getInstance().dispatchConnectFailure(bleDevice, exception);
        }

        @Override
        public void d(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            // The device is stored before its c() is read into macAddress, so both fields are
            // filled by the time listeners are told of the success.
            connectedDevice = bleDevice;
            macAddress = connectedDevice.c();
            BleListenerDispatcher.getInstance().dispatchConnectSuccess(bleDevice, gatt, status);
        }

        @Override
        public void e(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            connectedDevice = null;
            BleListenerDispatcher.getInstance().dispatchConnectStatusChanged(isActiveDisConnected, bleDevice, gatt, status);
        }

        @Override
        public void a(BleDevice device) {
            BleListenerDispatcher.getInstance().dispatchDeviceConnected(device);
        }

        @Override
        public void b(boolean isNotifyEnabled) {
            BleListenerDispatcher.getInstance().dispatchNotifyStateChanged(isNotifyEnabled);
        }

        @Override
        public void f() {
            BleListenerDispatcher.getInstance().dispatchScanStopped();
        }

        @Override
        public void h(BleDevice bleDevice) {
            BleListenerDispatcher.getInstance().dispatchDeviceFound(bleDevice);
        }
    };

    /**
     * Handed to the manager's b call in connectByMac, so for connections started from a MAC string
     * these c, d and e handlers are what update connectedDevice.
     */
    public b_2 gattCallback = new b_2() {
        @Override
        public void c(BleDevice bleDevice, com.torlenia.lebooobleutils.c.c.a exception) {
            connectedDevice = null;
            BleListenerDispatcher.getInstance().dispatchConnectFailure(bleDevice, exception);
        }

        @Override
        public void d(BleDevice bleDevice, BluetoothGatt gatt, int status) {
            connectedDevice = bleDevice;
            macAddress = connectedDevice.c();
            BleListenerDispatcher.getInstance().dispatchConnectSuccess(bleDevice, gatt, status);
        }

        @Override
        public void e(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
            connectedDevice = null;
            BleListenerDispatcher.getInstance().dispatchConnectStatusChanged(isActiveDisConnected, bleDevice, gatt, status);
        }

        @Override
        public void f() {
            BleListenerDispatcher.getInstance().dispatchScanStopped();
        }
    };

    /**
     * Failures go to dispatchWriteFailure. On each progress call dispatchProgress receives total
     * first and progress second, the reverse of the order in which f receives them.
     */
    public k writeCallback = new k() {
        @Override
        public void e(com.torlenia.lebooobleutils.c.c.a exception) {
            BleListenerDispatcher.getInstance().dispatchWriteFailure(exception);
        }

        @Override
        public void f(int progress, int total, byte[] result) {
            BleListenerDispatcher.getInstance().dispatchProgress(total, progress);
        }
    };

    /**
     * Registered by enableNotify. Each incoming byte array is run through
     * BrushDataParser.parseFrame with the current connectedDevice and the result is sent to
     * listeners through dispatchLog; failures go to dispatchIndicateFailure and g to
     * dispatchReset.
     */
    public e_2 readCallback = new e_2() {
        @Override
        public void f(com.torlenia.lebooobleutils.c.c.a exception) {
            BleListenerDispatcher.getInstance().dispatchIndicateFailure(exception);
        }

        @Override
        public void e(byte[] data) {
            BleListenerDispatcher.getInstance().dispatchLog(BrushDataParser.parseFrame(connectedDevice, data));
        }

        @Override
        public void g() {
            BleListenerDispatcher.getInstance().dispatchReset();
        }
    };

    /**
     * Failures are forwarded as write failures and g as a scan start, while incoming data is
     * logged as raw hex, not parsed.
     */
    public c_2 notifyCallback = new c_2() {
        @Override
        public void f(com.torlenia.lebooobleutils.c.c.a exception) {
            BleListenerDispatcher.getInstance().dispatchWriteFailure(exception);
        }

        @Override
        public void g() {
            BleListenerDispatcher.getInstance().dispatchScanStarted();
        }

        @Override
        public void e(byte[] data) {
            // Builds an uppercase hex string of two digits per byte. Masking with 255 turns a
            // signed byte such as -1 into 255 so it prints as FF, and a single digit gets a
            // leading zero: {0x0A, (byte) 0xFF} gives 0AFF. An empty array logs an empty string.
            String hexData = "";
            for (int i = 0; i < data.length; ++i) {
                String str = Integer.toHexString(data[i] & 255);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                hexData = hexData + str.toUpperCase();
            }
            BleListenerDispatcher.getInstance().dispatchLog(hexData);
        }
    };

    /**
     * Failures are reported as read failures and the received bytes go unconverted to
     * dispatchNotifyData.
     */
    public f_2 configCallback = new f_2() {
        @Override
        public void e(com.torlenia.lebooobleutils.c.c.a exception) {
            BleListenerDispatcher.getInstance().dispatchReadFailure(exception);
        }

        @Override
        public void f(byte[] data) {
            BleListenerDispatcher.getInstance().dispatchNotifyData(data);
        }
    };

    /**
     * Failures are reported as scan failures, and the int passed to f is forwarded as an RSSI
     * change.
     */
    public g_2 settingCallback = new g_2() {
        @Override
        public void e(com.torlenia.lebooobleutils.c.c.a exception) {
            BleListenerDispatcher.getInstance().dispatchScanFailure(exception);
        }

        @Override
        public void f(int rssi) {
            BleListenerDispatcher.getInstance().dispatchRssiChanged(rssi);
        }
    };

    /**
     * Failures go to dispatchMtuFailure and the int passed to e to dispatchMtuChanged.
     */
    public d_2 historyCallback = new d_2() {
        @Override
        public void f(com.torlenia.lebooobleutils.c.c.a exception) {
            BleListenerDispatcher.getInstance().dispatchMtuFailure(exception);
        }

        @Override
        public void e(int mtu) {
            BleListenerDispatcher.getInstance().dispatchMtuChanged(mtu);
        }
    };

    /**
     * The unlocked null test skips the lock once the instance exists; the second test inside the
     * lock stops a thread that waited on it from building a second BleHelper.
     */
    public static BleHelper getInstance() {
        if (instance == null) {
            synchronized (BleHelper.class) {
                if (instance == null) {
                    instance = new BleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Calls e(application) on the shared manager first, then sets the static flag in c.e.a to
     * false, then applies c(1, 5000L) and d(10000L) to the returned object and writes its fields j
     * and g. Calling it again assigns these same values.
     */
    public void init(Application application) {
        a manager = a.a_2.a;
        manager.e(application);
        com.torlenia.lebooobleutils.c.e.a.a = false;

        a configured = manager.c(1, 5000L);
        configured.j = 20;
        configured.d(10000L).g = 5000;
    }

    /**
     * Builds a rule with c(false) and d(10000L) and stores it in manager.b, the field from which
     * startScan reads every filter value and the timeout, so this rule applies to all later scans
     * until replaced.
     */
    public void initScanRule() {
        com.torlenia.lebooobleutils.c.d.b_2 scanRule = new com.torlenia.lebooobleutils.c.d.b_2.a()
                .c(false)
                .d(10000L)
                .b();
        a.a_2.a.b = scanRule;
    }

    /**
     * Throws if scanCallback has been set to null. When manager.h() is false it logs through c.e.a
     * and calls scanCallback.b(false) itself instead of scanning; otherwise the service UUIDs,
     * names, MAC, fuzzy flag and timeout come from manager.b and go to the c.d.c_2 scan call along
     * with scanCallback.
     */
    public void startScan() {
        a manager = a.a_2.a;
        i_2 callback = scanCallback;
        if (callback == null) {
            throw new IllegalArgumentException("BleScanCallback can not be Null!");
        }
        if (!manager.h()) {
            com.torlenia.lebooobleutils.c.e.a.a("Bluetooth not enable!");
            callback.b(false);
        } else {
            UUID[] serviceUuids = manager.b.j();
            String[] deviceNames = manager.b.h();
            String deviceMac = manager.b.g();
            boolean fuzzy = manager.b.l();
            long timeout = manager.b.i();
            com.torlenia.lebooobleutils.c.d.c_2.b().c(serviceUuids, deviceNames, deviceMac, fuzzy, timeout, callback);
        }
    }

    /**
     * Goes through the same c.d.c_2 object that startScan uses to start the scan.
     */
    public void stopScan() {
        com.torlenia.lebooobleutils.c.d.c_2.b().e();
    }

    /**
     * Notifications are registered with readCallback, so incoming frames are parsed rather than
     * logged as hex.
     */
    public void enableNotify(BleDevice bleDevice, String serviceUuid, String characterUuid) {
        a.a_2.a.f(bleDevice, serviceUuid, characterUuid, false, readCallback);
    }

    /**
     * Zeroes the static per-zone totals in BrushDataParser that this list names; zones 1 and 4
     * appear here only with side 0 and side 2. The score getters below read 0.0 afterwards.
     */
    public void resetData() {
        BrushDataParser.zone0Side0Score = 0.0;
        BrushDataParser.zone0Side1Score = 0.0;
        BrushDataParser.zone0Side2Score = 0.0;
        BrushDataParser.zone1Side0Score = 0.0;
        BrushDataParser.zone1Side2Score = 0.0;
        BrushDataParser.zone2Side0Score = 0.0;
        BrushDataParser.zone2Side1Score = 0.0;
        BrushDataParser.zone2Side2Score = 0.0;
        BrushDataParser.zone3Side0Score = 0.0;
        BrushDataParser.zone3Side1Score = 0.0;
        BrushDataParser.zone3Side2Score = 0.0;
        BrushDataParser.zone4Side0Score = 0.0;
        BrushDataParser.zone4Side2Score = 0.0;
        BrushDataParser.zone5Side0Score = 0.0;
        BrushDataParser.zone5Side1Score = 0.0;
        BrushDataParser.zone5Side2Score = 0.0;
        BrushDataParser.zone0Side0Valid = 0;
        BrushDataParser.zone0Side1Valid = 0;
        BrushDataParser.zone0Side2Valid = 0;
        BrushDataParser.zone1Side0Valid = 0;
        BrushDataParser.zone1Side2Valid = 0;
        BrushDataParser.zone2Side0Valid = 0;
        BrushDataParser.zone2Side1Valid = 0;
        BrushDataParser.zone2Side2Valid = 0;
        BrushDataParser.zone3Side0Valid = 0;
        BrushDataParser.zone3Side1Valid = 0;
        BrushDataParser.zone3Side2Valid = 0;
        BrushDataParser.zone4Side0Valid = 0;
        BrushDataParser.zone4Side2Valid = 0;
        BrushDataParser.zone5Side0Valid = 0;
        BrushDataParser.zone5Side1Valid = 0;
        BrushDataParser.zone5Side2Valid = 0;
        BrushDataParser.zone0Side0Actual = 0;
        BrushDataParser.zone0Side1Actual = 0;
        BrushDataParser.zone0Side2Actual = 0;
        BrushDataParser.zone1Side0Actual = 0;
        BrushDataParser.zone1Side2Actual = 0;
        BrushDataParser.zone2Side0Actual = 0;
        BrushDataParser.zone2Side1Actual = 0;
        BrushDataParser.zone2Side2Actual = 0;
        BrushDataParser.zone3Side0Actual = 0;
        BrushDataParser.zone3Side1Actual = 0;
        BrushDataParser.zone3Side2Actual = 0;
        BrushDataParser.zone4Side0Actual = 0;
        BrushDataParser.zone4Side2Actual = 0;
        BrushDataParser.zone5Side0Actual = 0;
        BrushDataParser.zone5Side1Actual = 0;
        BrushDataParser.zone5Side2Actual = 0;
        BrushDataParser.zone0Side0LargeShake = 0;
        BrushDataParser.zone0Side1LargeShake = 0;
        BrushDataParser.zone0Side2LargeShake = 0;
        BrushDataParser.zone1Side0LargeShake = 0;
        BrushDataParser.zone1Side2LargeShake = 0;
        BrushDataParser.zone2Side0LargeShake = 0;
        BrushDataParser.zone2Side1LargeShake = 0;
        BrushDataParser.zone2Side2LargeShake = 0;
        BrushDataParser.zone3Side0LargeShake = 0;
        BrushDataParser.zone3Side1LargeShake = 0;
        BrushDataParser.zone3Side2LargeShake = 0;
        BrushDataParser.zone4Side0LargeShake = 0;
        BrushDataParser.zone4Side2LargeShake = 0;
        BrushDataParser.zone5Side0LargeShake = 0;
        BrushDataParser.zone5Side1LargeShake = 0;
        BrushDataParser.zone5Side2LargeShake = 0;
        // Cleared in the same call as the totals, so after resetData the elapsed time and the
        // totals are all zero together.
        BrushDataParser.elapsedSeconds = 0;
    }

    /**
     * Wraps the device from the manager's getRemoteDevice(mac) in a BleDevice, with 0, null and 0L
     * as its other constructor arguments, and connects it with gattCallback.
     */
    public void connectByMac(String mac) {
        a manager = a.a_2.a;
        BluetoothDevice remoteDevice = manager.c.getRemoteDevice(mac);
        manager.b(new BleDevice(remoteDevice, 0, null, 0L), gattCallback);
    }

    /**
     * Does nothing when the manager's controller field d is null; otherwise passes the device to
     * its c method.
     */
    public void disconnect(BleDevice device) {
        com.torlenia.lebooobleutils.c.a.c_2 controller = a.a_2.a.d;
        if (controller != null) {
            controller.c(device);
        }
    }

    /**
     * Same null guard as disconnect, but calls the controller's d() with no device argument.
     */
    public void disconnectAll() {
        com.torlenia.lebooobleutils.c.a.c_2 controller = a.a_2.a.d;
        if (controller != null) {
            controller.d();
        }
    }

    /**
     * Returns the manager's a_4 field, which every command guard below uses as its toast context.
     */
    public Context getContext() {
        return a.a_2.a.a_4;
    }

    /**
     * Same write call as writeCommand but with caller-chosen service and characteristic UUIDs;
     * progress and failures arrive on writeCallback.
     */
    public void writeData(BleDevice bleDevice, String serviceUuid, String characterUuid, byte[] data) {
        a.a_2.a.g(bleDevice, serviceUuid, characterUuid, data, true, true, 0L, writeCallback);
    }

    /**
     * Service and characteristic UUIDs come from NativeUtils; every model-gated command below
     * writes through here.
     */
    public final void writeCommand(BleDevice bleDevice, byte[] data) {
        a.a_2.a.g(bleDevice, NativeUtils.uuidMainService(), NativeUtils.uuidWriteCharacter(), data, true, true, 0L, writeCallback);
    }

    /**
     * Checks model like the other commands, then sends 0503, the byte-reversed timestamp, and
     * BrushDataParser.checksumHex of those two joined.
     */
    public void sendTimeSync(BleDevice bleDevice) {
        if (model == null) {
            // This toast says the device model is empty and asks for a reconnect; the one after it
            // says the device is not supported yet.
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unix time in seconds, hex bytes in reverse order
        String currentTimestamp = Integer.toHexString((int) (System.currentTimeMillis() / 1000));
        // Example: 1700000000 s is 6553f100, split into 65 53 f1 00 and rejoined as 00f15365. The
        // int cast keeps the low 32 bits and Integer.toHexString prints no leading zeros, so only
        // an 8-digit result is reordered; a shorter one leaves reversedHex empty.
        String reversedHex = "";
        if (currentTimestamp.length() == 8) {
            String byte0 = currentTimestamp.substring(6);
            String byte1 = currentTimestamp.substring(4, 6);
            String byte2 = currentTimestamp.substring(2, 4);
            String byte3 = currentTimestamp.substring(0, 2);
            reversedHex = byte0 + byte1 + byte2 + byte3;
        }
        // An empty reversedHex makes cmd null, and that null is still passed to writeCommand.
        byte[] cmd = (reversedHex.equals("")) ? null : BrushDataParser.hexStringToBytes("0503" + reversedHex + BrushDataParser.checksumHex("0503" + reversedHex));
        writeCommand(bleDevice, cmd);
    }

    /**
     * The model is stored before it is checked, so an unsupported model stays in the field and
     * later commands show the unsupported toast; only a supported one enables notifications on the
     * NativeUtils main service and notify characteristic.
     */
    public void setModelAndEnableNotify(BleDevice bleDevice, String model) {
        this.model = model;
        if (this.model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        enableNotify(bleDevice, NativeUtils.uuidMainService(), NativeUtils.uuidNotifyCharacter());
    }

    public String getModel() {
        return model;
    }

    /**
     * Same steps as the read, confirm and stop commands that follow: check model, convert the
     * NativeUtils hex string with hexToBytes, and write through writeCommand.
     */
    public void readBattery(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.readBattery());
        writeCommand(bleDevice, cmd);
    }

    public void readLargePressureStatus(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.readLargePressureStatus());
        writeCommand(bleDevice, cmd);
    }

    /**
     * Reading history and confirming it are separate writes; nothing here calls
     * confirmHistoryData, so the caller decides when to send it.
     */
    public void readHistoryData(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.readHistoryData());
        writeCommand(bleDevice, cmd);
    }

    public void confirmHistoryData(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.confirmHistoryData());
        writeCommand(bleDevice, cmd);
    }

    public void readFirmwareVersion(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.readFirmwareVersion());
        writeCommand(bleDevice, cmd);
    }

    public void readSplashStatus(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.readSplashStatus());
        writeCommand(bleDevice, cmd);
    }

    public void readModeSet(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.readModeSet());
        writeCommand(bleDevice, cmd);
    }

    /**
     * Sends the bytes of NativeUtils.endBrush() through the same guard and write path.
     */
    public void stopBrushing(BleDevice bleDevice) {
        if (model == null) {
            Toast.makeText(getContext(), "设备型号为空, 请重新连接设备", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!BrushDataParser.allowedDeviceNames.contains(model)) {
            Toast.makeText(getContext(), "暂不支持该设备", Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] cmd = hexToBytes(NativeUtils.endBrush());
        writeCommand(bleDevice, cmd);
    }

    /**
     * Uppercases the input, then packs each pair of characters into one byte, taking each
     * character's position in 0123456789ABCDEF as the high or low nibble: 0a1F becomes {0x0A,
     * 0x1F}. Null or empty input gives null, and an odd trailing character is dropped because the
     * length is halved with integer division.
     */
    public static byte[] hexToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        String hexDigits = "0123456789ABCDEF";
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (hexDigits.indexOf(hexChars[pos]) << 4 | hexDigits.indexOf(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Same h() test that startScan uses to choose between scanning and reporting Bluetooth off.
     */
    public boolean isBleReady() {
        return a.a_2.a.h();
    }

    /**
     * Returns the manager's i() result.
     */
    public boolean isBluetoothEnabled() {
        return a.a_2.a.i();
    }

    /**
     * Passes straight to c(), the call init makes with 1 and 5000L, and returns whatever c()
     * returns.
     */
    public a createConfig(int maxConnectCount, long scanTimeout) {
        return a.a_2.a.c(maxConnectCount, scanTimeout);
    }

    /**
     * A zero or negative delay is stored as 100, so 0 or -5 give 100L and 250 stays 250L; the
     * shared manager is returned so calls can be chained.
     */
    public a setOperateDelay(long operateDelayMillis) {
        a manager = a.a_2.a;
        manager.k = operateDelayMillis <= 0L ? 100L : operateDelayMillis;
        return manager;
    }

    /**
     * Built by BrushDataParser from its own state; this method neither resets nor filters it.
     */
    public JSONObject getHistoryJson() {
        return BrushDataParser.buildReportJson();
    }

    /**
     * These getters return the static totals kept in BrushDataParser, which resetData sets to 0.0;
     * each reads the current value with no lock, so two calls can see different values.
     */
    public double getZone0Side0Score() {
        return BrushDataParser.zone0Side0Score;
    }

    public double getZone0Side1Score() {
        return BrushDataParser.zone0Side1Score;
    }

    public double getZone0Side2Score() {
        return BrushDataParser.zone0Side2Score;
    }

    public double getZone1Side0Score() {
        return BrushDataParser.zone1Side0Score;
    }

    public double getZone1Side2Score() {
        return BrushDataParser.zone1Side2Score;
    }

    public double getZone2Side0Score() {
        return BrushDataParser.zone2Side0Score;
    }

    public double getZone2Side1Score() {
        return BrushDataParser.zone2Side1Score;
    }

    public double getZone2Side2Score() {
        return BrushDataParser.zone2Side2Score;
    }

    public double getZone3Side0Score() {
        return BrushDataParser.zone3Side0Score;
    }

    public double getZone3Side1Score() {
        return BrushDataParser.zone3Side1Score;
    }

    public double getZone3Side2Score() {
        return BrushDataParser.zone3Side2Score;
    }

    public double getZone4Side0Score() {
        return BrushDataParser.zone4Side0Score;
    }

    public double getZone4Side2Score() {
        return BrushDataParser.zone4Side2Score;
    }

    public double getZone5Side0Score() {
        return BrushDataParser.zone5Side0Score;
    }

    public double getZone5Side1Score() {
        return BrushDataParser.zone5Side1Score;
    }

    /**
     * Last of the getters; as in resetData, there are none for zone 1 side 1 or zone 4 side 1.
     */
    public double getZone5Side2Score() {
        return BrushDataParser.zone5Side2Score;
    }
}
