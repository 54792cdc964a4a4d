/*
 * Groups a length, a type string and a data string into one immutable value.
 */
package com.user.wisdomOral.bean

data class ADStructure(
        val length: Int,
        val type: String,
        val data: String
)
