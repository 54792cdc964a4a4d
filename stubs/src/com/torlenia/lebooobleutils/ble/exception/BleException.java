/*
 * Stand-in for the vendor BLE library, which is not available; a real toothbrush/Bluetooth stack
 * cannot be had here. Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.ble.exception;

/**
 * Failure type named by ToothbrushFragment and BrushToothGuideNew2Activity. Neither reads a member
 * of it.
 */
public class BleException extends Exception {
}
