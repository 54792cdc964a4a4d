/*
 * Immutable value holding one doctor's profile, with equality, copy and toString generated by the
 * data class.
 */
package com.user.wisdomOral.bean

/**
 * Every property is nullable, but only the Int, Long and Boolean ones have defaults, so the others
 * must be passed.
 */
data class Doctor(

        val age: Int?=0,
        val contribution: String?,
        val departmentName: String?,
        val doctorDesc: String?,
        val doctorTime: String?,
        val guid: Long?=0,
        val headUrl: String?,
        val hospitalDoctorName: String?,
        val inquiryCount: Int?=0,
        val isFamous: Boolean?=false,
        val jobName: String?,
        val educationTitle: String?,
        val labels: List<String>?,
        val minInquiryPrice: String?,
        val phoneNum: String?,
        val praiseRate: String?,
        val sex: String?,
        val status: Int?=0
)
