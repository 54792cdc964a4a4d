/*
 * Immutable record of profile fields, a userId and a list of TreatRecord entries.
 */
package com.user.wisdomOral.bean

data class Archive(
    val birthday: String,
    val complete: Boolean,
    val gender: Int,
    val id: String,
    val nickname: String,
    val treatRecords: List<TreatRecord>,
    val userId: String
)
