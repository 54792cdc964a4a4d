/*
 * Exposes device calls as suspend functions that forward their arguments to an OralService
 * endpoint, pass its result through executeResponse, and wrap that in safeApiCall with an empty
 * string. Only the injected service is kept, so calls can come in any order.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.OperationRecordUpload
import com.user.wisdomOral.util.RequestHelper

class DeviceRepository(private val service: OralService) : BaseRepository() {
    suspend fun controlBoxBind(
        sn: String,
        mac: String
    ) = safeApiCall({ executeResponse(service.controlBoxBind(sn, mac)) }, "")

    /**
     * The five values go into a map keyed by the parameter names, so renaming a key changes what
     * the endpoint receives; no serial number is sent here.
     */
    suspend fun deviceBind(
        type: String,
        name: String,
        mac: String,
        softwareVersion: String,
        firmwareVersion: String
    ) = safeApiCall({
        executeResponse(
            service.deviceBind(
                hashMapOf(
                    "type" to type,
                    "name" to name,
                    "mac" to mac,
                    "softwareVersion" to softwareVersion,
                    "firmwareVersion" to firmwareVersion
                )
            )
        )
    }, "")

    /**
     * Builds the same map as deviceBind but carries sn in place of name.
     */
    suspend fun deviceUnbind(
        type: String,
        sn: String,
        mac: String,
        softwareVersion: String,
        firmwareVersion: String
    ) = safeApiCall({
        executeResponse(
            service.deviceUnbind(
                hashMapOf(
                    "type" to type,
                    "sn" to sn,
                    "mac" to mac,
                    "softwareVersion" to softwareVersion,
                    "firmwareVersion" to firmwareVersion
                )
            )
        )
    }, "")

    suspend fun getDeviceList() = safeApiCall({ executeResponse(service.getDeviceList()) }, "")

    /**
     * The sn and date strings are passed through unchanged.
     */
    suspend fun getToothbrushRecords(sn: String, date: String) =
        safeApiCall({ executeResponse(service.getToothbrushRecords(sn, date)) }, "")

    /**
     * RequestHelper turns the whole list into one request body.
     */
    suspend fun operationDataUpload(list: List<OperationRecordUpload>) = safeApiCall({
        executeResponse(
            service.operationDataUpload(
                RequestHelper.getRequestBody(
                    list
                )
            )
        )
    }, "")
}
