/*
 * Groups inquiry sources under one date string.
 */
package com.user.wisdomOral.bean

/**
 * Neither the list nor the date may be null.
 */
data class DoctorSource(
   val inquiryDoctorSourceVOS: List<InquiryDoctorSourceVOS>,
   val sourceDate: String
)
