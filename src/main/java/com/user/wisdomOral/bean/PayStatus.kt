/*
 * Holds two string fields, paymentStatus and isSendHis, describing a payment.
 */
package com.user.wisdomOral.bean

data class PayStatus(
    val isSendHis: String,

    val paymentStatus: String
)
