/*
 * Immutable pair of a tag code and a tag name.
 */
package com.user.wisdomOral.bean

data class TagParam(
    val tagCode: String,
    val tagName: String
)
