/*
 * Serializable value pairing a time phase string with its list of devices.
 */
package com.user.wisdomOral.bean

import java.io.Serializable

data class StageDetail(
    val devices: List<Device>,
val timePhase: String
) : Serializable
