package com.user.wisdomOral.bean

/**
 * 问卷
 */
data class Questionnaire (
    val code : String,
    val content : List<Content>,
    val description : String,
    val status : String,
    val id : Long,
    val title : String,
    val type : Int,
    val version : Int,
    val answer: List<Answer>? = null
)
