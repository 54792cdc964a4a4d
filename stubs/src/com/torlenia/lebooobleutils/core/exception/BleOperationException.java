/*
 * Stand-in for the vendor BLE library, which is not available; a real toothbrush/Bluetooth stack
 * cannot be had here. Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.core.exception;

/**
 * Failure type of BleListener.
 */
public class BleOperationException extends Exception {

    public BleOperationException(String description) {
        super(description);
    }
}
