/*
 * Immutable record of one time phase with its device infos and use status.
 */
package com.user.wisdomOral.bean

data class StageTimePhaseDetail(
    val deviceInfos: List<DeviceInfo>,
val timePhase: String,
val useStatus: String
)
