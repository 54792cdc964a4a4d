/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.core.exception;

/**
 * Failure type of BleListener. SearchDeviceActivity logs its code and description.
 */
public class BleOperationException extends Exception {

    private int code;
    private String description;

    public BleOperationException(String description) {
        this(0, description);
    }

    public BleOperationException(int code, String description) {
        super(description);
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
