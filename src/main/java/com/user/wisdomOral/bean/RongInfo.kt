package com.user.wisdomOral.bean

/**
 * 快速问诊用户信息
 */
data class RongInfo(val access_token : String,
                    val expires_in : String,
                    val rcloudPortraitUri : String,
                    val rcloudToken : String,
                    val rcloudUserId : String,
                    val rcloudUserName : String,
                    val token : String)
