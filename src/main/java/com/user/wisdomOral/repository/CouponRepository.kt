/*
 * Exposes coupon operations as suspend functions that forward their arguments to the OralService,
 * pass each service result through executeResponse, and run that inside safeApiCall with an empty
 * error message. The repository keeps no state of its own beyond the injected service, so its
 * calls need no particular order but must be made from a coroutine.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.util.RequestHelper

class CouponRepository(private val service: OralService) :
    BaseRepository() {

    suspend fun getCouponList(pageNum: Int, pageSize: Int, type: Int, isReceive: Int) =
        safeApiCall(
            call = { executeResponse(service.getCouponList(pageNum, pageSize,type,isReceive)) },
            errorMessage = ""
        )

    suspend fun getCouponCollectableList() =
        safeApiCall(
            call = { executeResponse(service.getCouponCollectableList()) },
            errorMessage = ""
        )

    /**
     * 优惠券列表获取优惠券
     */
    suspend fun receiveCoupon(couponId: String) =
        safeApiCall(
            call = { executeResponse(service.receiveCoupon(couponId)) },
            errorMessage = ""
        )

    /**
     * The id list is not sent as is: RequestHelper.getRequestBody turns it into the request body
     * that service.receiveCoupons takes.
     */
    suspend fun receiveCoupons(ids:List<String>) =
        safeApiCall(
            call = {
                executeResponse(service.receiveCoupons(RequestHelper.getRequestBody(ids))) },
            errorMessage = ""
        )

    suspend fun exchangeCoupon(type: Int, code: String) =
        safeApiCall(
            call = { executeResponse(service.exchangeCoupon(type, code)) },
            errorMessage = ""
        )

    suspend fun exchangeCoupons(type: Int, code: String) =
        safeApiCall(
            call = { executeResponse(service.exchangeCoupons(type, code)) },
            errorMessage = ""
        )

    /**
     * Unlike receiveCoupons, ids here is a single String that is passed straight through with no
     * request-body conversion.
     */
    suspend fun getInquiryCouponChoose(type: String, ids: String) =
        safeApiCall(
            call = { executeResponse(service.getInquiryCouponChoose(type, ids)) },
            errorMessage = ""
        )

    suspend fun couponDecrypt(code: String) =
        safeApiCall(
            call = { executeResponse(service.couponDecrypt(code)) },
            errorMessage = ""
        )
}
