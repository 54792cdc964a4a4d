/*
 * One summary group: a category string, a sort number and its tags.
 */
package com.user.wisdomOral.bean

data class SummaryDetail(
    val catagory: String,
val sort: Int,
    val tags: List<Tag>
)
