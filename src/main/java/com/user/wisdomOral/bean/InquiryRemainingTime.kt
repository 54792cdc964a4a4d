/*
 * Holds an inquiry's remaining time, status, comment flag and chat identifiers.
 */
package com.user.wisdomOral.bean

data class InquiryRemainingTime(
    val isComment:Int,
    val remainingTime:Int,
    val status:String,
    val rcloudUserId:String,
    val inquiryId:String,
    val inquiryType:String,//1图文 2语音 3 视频
    val qianmoDoctorId:Long
)
