/*
 * Carries one feedback entry; its device code and picture list may be null.
 */
package com.user.wisdomOral.bean

data class Feedback(
    val typeCode: String,
    val deviceCode: String?,
    val content: String,
    val pictures : List<String>?
)
