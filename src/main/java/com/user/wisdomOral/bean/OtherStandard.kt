/*
 * Pairs a whole-number time length with its unit string.
 */
package com.user.wisdomOral.bean

data class OtherStandard(val timeLength: Int,val unit: String)
