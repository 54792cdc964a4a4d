/*
 * Summary of a user's id, icon and nickname, where userType may be null.
 */
package com.user.wisdomOral.bean

data class UserInfo(
    val id: String,
    val icon: String,
    val nickname: String,
    val userType: String?
)
