/*
 * Groups question content with image and tag lists, and either list may be null.
 */
package com.user.wisdomOral.bean

data class QuestionCommit(
    val content: String,
    val fileImgDtos: List<FileImgDto>?,
    val tagDtos: List<Tag2>?
)
