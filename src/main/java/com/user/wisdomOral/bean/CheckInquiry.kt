/*
 * Holds whether an inquiry exists and its numeric id.
 */
package com.user.wisdomOral.bean

data class CheckInquiry(
    val hasInquiry: Boolean,
    val qianmoInquiryId: Long
)
