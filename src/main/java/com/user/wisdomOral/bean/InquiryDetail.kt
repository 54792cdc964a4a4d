/*
 * Plain data record for one inquiry: IDs, image URLs, recommendation, summary, symptom and tags.
 */
package com.user.wisdomOral.bean

data class InquiryDetail(
    val orderId: String,
    val picUrls: List<String>,
    val qianmoInquiryId: Long,
    val recommend: Recommend,
    val summary: String,
    val symptom: String,
    val tags: List<String>,
    val userId: Long,
    val oralPatientsId: Long
)
