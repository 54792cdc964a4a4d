/*
 * Holds one plan's use record: its stage use detail and time fields.
 */
package com.user.wisdomOral.bean

data class PlanUseDetail(
    val endTime: String,
    val id: Int,
    val someTime: String,
    val someTimePhase: String,
    val sourceType: String,
    val stageUseDetail: StageUseDetail,
    val useTime: String
)
