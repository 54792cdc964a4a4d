/*
 * Reads inquiry orders through OralService in two ways: as a list selected by an InquiryRequest,
 * or as one order looked up by its id. Both calls run inside safeApiCall, and executeResponse
 * turns each raw response into a Result2.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.InquiryOrder
import com.user.wisdomOral.bean.InquiryRequest
import com.user.wisdomOral.util.RequestHelper
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2

class InquiryRepository(private val service: OralService) : BaseRepository() {

    suspend fun getInquiryList(request: InquiryRequest): Result2<DataList<InquiryOrder>> {
        return safeApiCall({
            // The whole InquiryRequest is serialised as the request body, so all of its fields are
            // sent to the service.
            val body = RequestHelper.getRequestBody(request)
            val response = service.getInquiryList(body)
            executeResponse(response)
        }, "")
    }

    suspend fun getOrderDetailById(orderId: Long): Result2<InquiryOrder> {
        return safeApiCall({
            // Unlike the list call, this passes the id straight to the service and builds no body.
            val response = service.getOrderDetailById(orderId)
            executeResponse(response)
        }, "")
    }
}
