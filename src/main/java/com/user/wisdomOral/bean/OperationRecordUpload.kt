/*
 * Pairs a message type string with a device operation record for upload.
 */
package com.user.wisdomOral.bean

data class OperationRecordUpload(
    val msgType: String,
    val data: DeviceOperationRecord
)
