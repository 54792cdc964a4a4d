/*
 * Paged inquiry query for one customer binding, with optional filters defaulting to null.
 */
package com.user.wisdomOral.bean

data class InquiryRequest(
    val pageNum:Int,
    val pageSize:Int,
    val customerBindingId:Long,
    val inquiryType:String? = null,//1:图文 2：语音 3：视频
    val inquiryStatus:String? = null,
    val hospitalCode:String? = null,
)
