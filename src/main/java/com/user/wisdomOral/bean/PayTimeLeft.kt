/*
 * Holds an isOpen flag and a timeout, both as plain integers.
 */
package com.user.wisdomOral.bean

data class PayTimeLeft(
    val isOpen: Int,
    val timeout: Int
)
