/*
 * Describes one inquiry fee option.
 */
package com.user.wisdomOral.bean

/**
 * Price is a Double here, unlike minInquiryPrice in Doctor, which is a String.
 */
data class DoctorInquiryFeeVOS (
    val inquiryName: String,
    val inquiryPrice: Double,
    val inquiryType: String,
    val timeRange: String
)
