package com.user.wisdomOral.bean

import java.io.Serializable

/**
 * 阶段
 */
data class Stage(
    val description: String,
    val effectType: Int,
    val endActionType: String,
    val id: Int,
    val name: String,
    val poriority: Int, //排序
    val stageDetails: List<StageDetail>,
    val totalDays: Int
) : Serializable {}
