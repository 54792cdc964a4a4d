/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.c;

import com.torlenia.lebooobleutils.core.exception.BleOperationException;

/**
 * Failure handed to the manager's callbacks. It is a BleOperationException because BleHelper
 * passes it straight on to BleListenerDispatcher.
 */
public class a extends BleOperationException {

    public a(String description) {
        super(description);
    }
}
