/*
 * Maps each inquiry kind to its string code, matching the inquiryType numbering.
 */
package com.user.wisdomOral.bean

//类型
enum class InquiryType(val type:String){
    TEXT("1"), AUDIO("2"), VIDEO("3")
}
