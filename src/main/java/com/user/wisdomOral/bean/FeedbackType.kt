/*
 * Holds one feedback type as a code, a name and an integer value.
 */
package com.user.wisdomOral.bean

data class FeedbackType(
    val code: String,
    val name: String,
    val value: Int
)
