/*
 * Holds one scanned BLE device and its raw scan record; equals and hashCode compare the byte array
 * by content.
 */
package com.user.wisdomOral.bean

data class BleDeviceBean(
    val deviceMac: String? = null,
    val deviceModel: String? = null,
    val deviceRssi: Int? = 0,
    val scanRecordBytes: ByteArray,
    val index: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as BleDeviceBean

        if (deviceMac != other.deviceMac) return false
        if (deviceModel != other.deviceModel) return false
        if (deviceRssi != other.deviceRssi) return false
        // Arrays compare by reference by default, so contentEquals lets two beans with identical
        // bytes be equal.
        if (!scanRecordBytes.contentEquals(other.scanRecordBytes)) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = deviceMac?.hashCode() ?: 0
        result = 31 * result + (deviceModel?.hashCode() ?: 0)
        // A null RSSI adds 0, like the other null fields.
        result = 31 * result + (deviceRssi ?: 0)
        result = 31 * result + scanRecordBytes.contentHashCode()
        result = 31 * result + (index?.hashCode() ?: 0)
        return result
    }
}
