/*
 * Tab data where drawAble and value have defaults, so callers need only title and id.
 */
package com.user.wisdomOral.bean

data class TabBean(
    val title: String,
    val drawAble: Int = 0,
    val id: Int,
    val value: String = ""
)
