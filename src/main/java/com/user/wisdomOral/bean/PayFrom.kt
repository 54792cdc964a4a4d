/*
 * Lists where a payment comes from, each with an integer code.
 */
package com.user.wisdomOral.bean

enum class PayFrom(val value: Int) {
    QIANMO(0),
    MALL(1)
}
