package com.user.wisdomOral.util

object BluetoothUtils {
    /** Upper-case hex, two characters a byte; null for null input. */
    fun bytesToHexString(bytes: ByteArray?): String? = bytes?.joinToString("") { String.format("%02X", it) }
}
