/*
 * Immutable holder for an authorization outcome: a success flag, error code, locale fields, state
 * and URL.
 */
package com.user.wisdomOral.bean

data class AuthResult(
    val authResult: Boolean,
    val code: String,
    val country: String,
    val errCode: Int,
    val lang: String,
    val state: String,
    val url: String
)
