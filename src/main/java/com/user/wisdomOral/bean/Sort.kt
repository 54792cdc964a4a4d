package com.user.wisdomOral.bean

/**
 * 排序条件类
 * @param field 字段
 * @param isAsc 是否按正序排列 true 正序 false  逆序
 */
data class Sort(val field: String, val isAsc: Boolean)
