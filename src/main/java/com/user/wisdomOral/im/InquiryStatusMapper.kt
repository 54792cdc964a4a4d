/*
 * Wraps the getToInquiryStatus string extension so callers can pass a null status.
 */
package com.user.wisdomOral.im

import com.user.wisdomOral.util.getToInquiryStatus

object InquiryStatusMapper {
    /**
     * 转换咨询状态，无结果时返回空字符串
     */
    fun toInquiryStatus(status: String?) = status?.let { it.getToInquiryStatus() }.orEmpty()

}
