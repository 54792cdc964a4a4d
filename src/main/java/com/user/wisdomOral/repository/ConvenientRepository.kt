/*
 * Wraps the OralService consultation, inquiry, upload and payment endpoints as suspend calls that
 * return Result2 values. Each public method builds its request from a string map, a body from
 * RequestHelper or plain arguments. It passes the service response through executeResponse inside
 * safeApiCall, with an empty string as the second argument. The private helpers create, upload and
 * completed each hold the executeResponse step for one endpoint. The class keeps no mutable state
 * beyond the injected service.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.CheckInquiry
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.DistributeDoctor
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.bean.InquiryRemainingTime
import com.user.wisdomOral.bean.OrderInit
import com.user.wisdomOral.bean.PayStatus
import com.user.wisdomOral.bean.PayTimeLeft
import com.user.wisdomOral.util.RequestHelper
import okhttp3.MultipartBody
import ynby.mvvm.core.Result2

class ConvenientRepository(private val service: OralService) : BaseRepository() {
    private suspend fun create(map: Map<String, String>): Result2<OrderInit> {
        return executeResponse(service.createOrder(map))
    }

    private suspend fun upload(body: MultipartBody): Result2<FileImgDto> {
        return executeResponse(service.fileUpload(body))
    }

    private suspend fun completed(consultationId: Long): Result2<Any> {
        return executeResponse(service.consultationCompleted(consultationId))
    }

    suspend fun getPayTimeLeft(orderId: Long, time: Long) = safeApiCall({
        executeResponse(service.getPayTimeLeft(orderId, time))
    },"")

    suspend fun getSysTags(type: Int) = safeApiCall({
        executeResponse(service.getSysTags(type))
    },"")

    /**
     * The two identifiers are sent as a string map keyed doctorId and customerBindingId.
     */
    suspend fun checkInquiry(doctorId: String, customerBindingId: String) = safeApiCall({
        val map = HashMap<String, String>()
        map.put("doctorId", doctorId)
        map.put("customerBindingId", customerBindingId)
        executeResponse(service.checkInquiry(map))
    },"")

    suspend fun getInquiryTimeRemaining(inquiryId: String) = safeApiCall({
        executeResponse(service.getInquiryTimeRemaining(inquiryId))
    },"")

    suspend fun consultationInit(consultation: Consultation) = safeApiCall({
        val body = RequestHelper.getRequestBody(consultation)
        executeResponse(service.consultationInit(body))
    },"")

    suspend fun consultationSave(result: ConsultationInitResult) = safeApiCall({
        val body = RequestHelper.getRequestBody(result)
        executeResponse(service.consultationSave(body))
    },"")

    suspend fun consultationCompleted(consultationId: Long) = safeApiCall({
        completed(consultationId)
    },"")

    /**
     * The overload of RequestHelper.getRequestBody that takes a path string yields the
     * MultipartBody that upload expects.
     */
    suspend fun fileUpload(filePath: String) = safeApiCall({
        val body = RequestHelper.getRequestBody(filePath)
        upload(body)
    },"")

    suspend fun cancelInquiry(inquiryId: String, reason: String) = safeApiCall({
        // toLong throws NumberFormatException for a non-numeric id such as "abc", and it does so
        // inside the safeApiCall block.
        executeResponse(service.cancelInquiry(inquiryId.toLong(), reason))
    },"")

    suspend fun createOrder(inquiryId: String, amount: String, customerBindingId: String, payType: String,appid:String) =
        safeApiCall({
            val map = HashMap<String, String>()
            // The inquiry id goes out under the key qianmoInquiryId, not inquiryId.
            map.put("qianmoInquiryId", inquiryId)
            map.put("amount", amount)
            map.put("customerBindingId", customerBindingId)
            map.put("payType", payType)
            map.put("appid",appid)
            // The labeled return makes the Result2 from create the block's result, just as a final
            // expression would.
            return@safeApiCall create(map)
        },"")

    /**
     * A null payType is passed through to the service unchanged.
     */
    suspend fun getPayStatus(orderId: Long, payType: String?) = safeApiCall({
        executeResponse(service.getPayStatus(orderId, payType))
    },"")

    /**
     * A null doctorId is forwarded as is.
     */
    suspend fun distributeDoctor(doctorId: Long?) = safeApiCall({
        executeResponse(service.distributeDoctor(doctorId))
    },"")
}
