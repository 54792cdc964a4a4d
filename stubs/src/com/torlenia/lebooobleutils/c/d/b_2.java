/*
 * Stand-in for the vendor BLE library, which is not available (part of its small replacement over
 * the platform's Bluetooth API). Only the members the project calls or overrides are declared.
 */
package com.torlenia.lebooobleutils.c.d;

import java.util.UUID;

/**
 * Scan rule. Only the builder calls BleHelper makes are declared, so the service, name and MAC
 * filters stay empty and fuzzy matching stays off.
 */
public class b_2 {

    private UUID[] serviceUuids;
    private String[] deviceNames;
    private String deviceMac;
    private boolean fuzzy;
    private boolean autoConnect;
    private long scanTimeout;

    /* Builder */
    public static class a {

        private boolean autoConnect;
        private long scanTimeout;

        public a c(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public a d(long scanTimeout) {
            this.scanTimeout = scanTimeout;
            return this;
        }

        public b_2 b() {
            b_2 rule = new b_2();
            rule.autoConnect = autoConnect;
            rule.scanTimeout = scanTimeout;
            return rule;
        }
    }

    /* device MAC filter */
    public String g() {
        return deviceMac;
    }

    /* device name filter */
    public String[] h() {
        return deviceNames;
    }

    /* scan timeout in ms */
    public long i() {
        return scanTimeout;
    }

    /* service UUID filter */
    public UUID[] j() {
        return serviceUuids;
    }

    /* fuzzy name matching */
    public boolean l() {
        return fuzzy;
    }
}
