package com.user.wisdomOral.bean

/**
 * 保存每日问卷
 */
data class SaveHealthRequest (
    val questionId : Int,
    val optionIds : MutableList<Int>,
    val blanks : MutableList<String>?,
    val childAnswer : Answer? = null
)
