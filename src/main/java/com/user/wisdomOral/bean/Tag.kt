/*
 * Immutable tag record holding a category, code, numeric id and value.
 */
package com.user.wisdomOral.bean

data class Tag(
    val category: String,
    val code: String,
    val id: Int,
val value: String
)
