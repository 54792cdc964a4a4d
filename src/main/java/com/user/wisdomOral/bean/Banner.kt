/*
 * Holds a banner's image URL, name and jump target with its type.
 */
package com.user.wisdomOral.bean

data class Banner(
    val imgUrl: String,
    val jumpTo: String,
    val jumpType: String,
    val name: String
)
