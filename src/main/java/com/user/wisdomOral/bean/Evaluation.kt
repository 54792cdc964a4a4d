/*
 * Holds one rating with star, text and tags for a doctor inquiry.
 */
package com.user.wisdomOral.bean

data class Evaluation(
    val content: String,
    val hospitalDoctorId: String,
    val inquiryId: String,
    val star: String,
    val tagParams: List<TagParam>
)
