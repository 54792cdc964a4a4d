/*
 * Maps each gender to the string code stored in its value.
 */
package com.user.wisdomOral.im

enum class Gender(val value: String) {
    MALE("0"),
    FEMALE("1")
}
