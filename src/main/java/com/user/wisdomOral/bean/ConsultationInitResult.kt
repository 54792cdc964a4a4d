package com.user.wisdomOral.bean

/**
 * 发起问诊后返回的标识信息。
 */
data class ConsultationInitResult(
    val customerBindingId: Long,
    val oralInquiryId: Long,
    val qianmoInquiryId: Long,
    var customerCouponId: Long? = null,
)
