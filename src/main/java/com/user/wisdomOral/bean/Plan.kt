/*
 * Holds one plan, with its stages, owner, status and time fields. It implements Serializable so it
 * can be passed through Java serialization.
 */
package com.user.wisdomOral.bean

import java.io.Serializable

data class Plan(
    val description: String,
    val effectType: Int,
    val healthSummaryId: Int,
    var id: Int,
    val templateId: Int,
    val sourceType: Int,
    val name: String,
    val stages: List<Stage>,
    val totalDays : Int,
    val userId : Int,
    val status : String,
    val useTime: String,
    val endTime: String

):Serializable
