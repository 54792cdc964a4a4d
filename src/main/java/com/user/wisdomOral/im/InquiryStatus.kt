/*
 * Keeps the inquiry status codes as string constants and turns a status code into display text
 * through the getToInquiryStatus extension.
 */
package com.user.wisdomOral.im

import com.user.wisdomOral.util.getToInquiryStatus

object InquiryStatus {

    const val INQUIRY_STATUS_NON_PAYMENT = "4"
    const val INQUIRY_STATUS_NON_INQUIRY = "5"
    const val INQUIRY_STATUS_NON_COMMENT = "7"
    const val INQUIRY_STATUS_PAID = "1"
    const val INQUIRY_STATUS_CANCEL_AUTO = "0"
    const val INQUIRY_STATUS_INIT = "3"
    const val INQUIRY_STATUS_WAITING_INQUIRY = "10"
    const val INQUIRY_STATUS_INQUIRING = "11"
    const val INQUIRY_STATUS_CANCEL= "12"
    const val INQUIRY_STATUS_FINISH = "13"

    /**
     * A null code, or a null result from getToInquiryStatus, yields an empty string.
     */
    fun getInquiryStatusText(inquiryStatus:String?):String{
        return inquiryStatus?.getToInquiryStatus()?:""
    }
}
