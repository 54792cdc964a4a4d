/*
 * Immutable record of one stage's use, with per-time-phase details and timing strings.
 */
package com.user.wisdomOral.bean

data class StageUseDetail(
    val endTime: String,
val id: Int,
val name: String,
val serialNum: Int,
val stageTimePhaseDetails: List<StageTimePhaseDetail>,
    val useTime: String
)
