/*
 * Stand-in for the vendor's native command table (NativeUtils), which is hidden from a reader and
 * not available. The UUIDs and command codes below are NOT the vendor's: they are invented for
 * the toothbrush stand-in (stubs/toothbrush), which offers this service and these characteristics
 * and answers these commands. Only the members the project calls are declared.
 */
package com.torlenia.lebooobleutils;

/**
 * Command and UUID table as hex strings; BleHelper.hexToBytes turns a command into its bytes.
 */
public class NativeUtils {

    public static String uuidMainService() {
        return "5d1e0100-7a3c-4f2b-9e61-0c8b4a2f7d10";
    }

    public static String uuidWriteCharacter() {
        return "5d1e0101-7a3c-4f2b-9e61-0c8b4a2f7d10";
    }

    public static String uuidNotifyCharacter() {
        return "5d1e0102-7a3c-4f2b-9e61-0c8b4a2f7d10";
    }

    public static String readBattery() {
        return "C101";
    }

    public static String readLargePressureStatus() {
        return "C102";
    }

    public static String readHistoryData() {
        return "C103";
    }

    public static String confirmHistoryData() {
        return "C104";
    }

    public static String readFirmwareVersion() {
        return "C105";
    }

    public static String readSplashStatus() {
        return "C106";
    }

    public static String readModeSet() {
        return "C107";
    }

    public static String endBrush() {
        return "C108";
    }
}
