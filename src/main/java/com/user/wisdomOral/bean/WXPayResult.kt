/*
 * Payment result carrying a type, a message and an error code.
 */
package com.user.wisdomOral.bean

data class WXPayResult(
    val type: Int,
    val msg: String,
    val errorCode: Int
)
