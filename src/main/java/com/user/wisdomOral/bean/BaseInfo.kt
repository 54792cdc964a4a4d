/*
 * Holds user profile values; only birthday and gender are reassignable.
 */
package com.user.wisdomOral.bean

data class BaseInfo(

       var birthday: String,
    val customUserId: Long,
       var gender: Int,
    val icon: String,
    val id: Long,
    val idCard: String,
    val realname: String

)
