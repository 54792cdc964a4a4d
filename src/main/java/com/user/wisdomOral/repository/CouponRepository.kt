package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.executeResponse
import com.user.wisdomOral.util.RequestHelper

/**
 * Every method wraps one OralService call in safeApiCall with the same ifExecuteLogin argument, so
 * they all handle failures and login the same way.
 */
class CouponRepository(private val service: OralService) :
    BaseRepository() {

    suspend fun getCouponList(pageNum: Int, pageSize: Int, type: Int, isReceive: Int) =
        safeApiCall(
            call = { service.getCouponList(pageNum, pageSize,type,isReceive).executeResponse() },
            errorMessage = ""
        )

    suspend fun getCouponCollectableList() =
        safeApiCall(
            call = { service.getCouponCollectableList().executeResponse() },
            errorMessage = ""
        )

    /**
     * 优惠券列表获取优惠券
     */
    suspend fun receiveCoupon(couponId: String) =
        safeApiCall(
            call = { service.receiveCoupon(couponId).executeResponse() },
            errorMessage = ""
        )

    /**
     * Unlike receiveCoupon, the whole id list goes out as one request body built by RequestHelper,
     * not as a separate parameter per id.
     */
    suspend fun receiveCoupons(ids:List<String>) =
        safeApiCall(
            call = {
                service.receiveCoupons(RequestHelper.getRequestBody(ids))
                    .executeResponse() },
            errorMessage = ""
        )

    suspend fun exchangeCoupon(type: Int, code: String) =
        safeApiCall(
            call = { service.exchangeCoupon(type, code).executeResponse() },
            errorMessage = ""
        )

    /**
     * Takes the same arguments as exchangeCoupon but calls a different service endpoint.
     */
    suspend fun exchangeCoupons(type: Int, code: String) =
        safeApiCall(
            call = { service.exchangeCoupons(type, code).executeResponse() },
            errorMessage = ""
        )

    /**
     * ids is one String passed through unchanged.
     */
    suspend fun getInquiryCouponChoose(type: String, ids: String) =
        safeApiCall(
            call = { service.getInquiryCouponChoose(type, ids).executeResponse() },
            errorMessage = ""
        )

    suspend fun couponDecrypt(code: String) =
        safeApiCall(
            call = { service.couponDecrypt(code).executeResponse() },
            errorMessage = ""
        )
}
