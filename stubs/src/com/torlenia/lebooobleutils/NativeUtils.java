/*
 * Stand-in for the vendor BLE library, which is not available; a real toothbrush/Bluetooth stack
 * cannot be had here. Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils;

/**
 * Command and UUID table as hex strings. BleHelper.hexToBytes turns an empty string into null,
 * and the manager stand-in fails every notify and write, so the empty values never reach a device.
 */
public class NativeUtils {

    public static String uuidMainService() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String uuidWriteCharacter() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String uuidNotifyCharacter() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String readBattery() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String readLargePressureStatus() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String readHistoryData() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String confirmHistoryData() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String readFirmwareVersion() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String readSplashStatus() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String readModeSet() {
        return ""; // the command table is the vendor's native library, which is not available
    }

    public static String endBrush() {
        return ""; // the command table is the vendor's native library, which is not available
    }
}
