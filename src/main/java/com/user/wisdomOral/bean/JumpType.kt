/*
 * Pairs each link kind with the lowercase string value it carries.
 */
package com.user.wisdomOral.bean

//跳转类型
enum class JumpType(val jumpType:String){
    EXTRA_LINK("extra_link"), INNER_LINK("inner_link")
}
