/*
 * Immutable summary record linking a questionnaire, user and creator to grouped summary details,
 * plus a deleted flag.
 */
package com.user.wisdomOral.bean

data class Summary(
    val creatorId: Int,
val deleted: Boolean,
val gmtCreate: String,
val gmtModified: String,
val id: Int,
val questionnaireId: Int,
val summaryDetails: List<SummaryDetail>,
val type: Int,
    val userId: Int
)
