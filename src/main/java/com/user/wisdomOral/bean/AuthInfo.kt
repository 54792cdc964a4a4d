/*
 * Holds an auth value with client, tenant and user profile fields, all nullable so any may be
 * absent.
 */
package com.user.wisdomOral.bean

data class AuthInfo(
    val auth: String?,
    val clientId: String?,
    val tenantId: String?,
    val belongId: String?,
    val customerId: String?,
    val nickName: String?,
    val phone: String?,
    val headUrl: String?,
    val sex: String?,
    val email: String?,
    val realName: String?,
    val shopId: String?,
    val serviceHost: String?
)
