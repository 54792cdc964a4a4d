/*
 * Holds one doctor record as immutable, non-null fields covering hospital, department and doctor
 * identifiers, profile text, price, rating and inquiry types, with only the members Kotlin
 * generates for data classes.
 */
package com.user.wisdomOral.bean

data class InquiryDoctorVO(
    val communityHospitalName: String,
    val customerCount: Int,
    val deptIntroduction: String,
    val doctorDesc: String,
    val doctorHonorLabel: String,
    val goodat: String,
    val headUrl: String,
    val hisDepartmentId: String,
    val hospitalDepartmentId: Long,
    val hospitalDepartmentName: String,
    val hospitalDoctorId: Long,
    val hospitalDoctorName: String,
    val hospitalJobTitle: String,
    val hospitalLabel: String,
    val inquiryPrice: String,
    val inquiryTypeCodes: List<String>,
    val inquiryTypeNames: List<String>,
    val isFamous: Boolean,
    val labels: List<String>,
    val praiseRate: String,
    val sex: String,
    val sort: Int
)
