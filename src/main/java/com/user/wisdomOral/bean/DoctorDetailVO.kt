/*
 * Bundles one doctor's record with fees, evaluations and dated sources.
 */
package com.user.wisdomOral.bean

/**
 * Only the fee and evaluation lists may be null.
 */
data class DoctorDetailVO (
    val doctorInquiryFeeVOS: List<DoctorInquiryFeeVOS>?,
    val evaluationCount: Int,
    val inquiryDoctorVO: InquiryDoctorVO,
    val inquiryEvaluationVOS: List<InquiryEvaluationVOS>?,
    val serviceProcess: String,
    val sourceInfo: List<DoctorSource>
)
