/*
 * User profile with base info, where only nickname and icon can change.
 */
package com.user.wisdomOral.bean

data class UserDetail(
        val baseInfo: BaseInfo,
        val id: Long,
        var nickname: String,
        val phoneNum: String,
        var icon: String
)
