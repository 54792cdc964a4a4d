/*
 * Pairs an optional author id with an optional type code.
 */
package com.user.wisdomOral.bean

data class Condition(
    val authorId: Int?,
    val type: Int?
)
