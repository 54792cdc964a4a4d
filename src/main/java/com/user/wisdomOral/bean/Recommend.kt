package com.user.wisdomOral.bean

/**
 * 推荐模板内容
 */
data class Recommend (
    val doctorTemplateNursingPlan : Plan?,
    val sourceType : Int
)
