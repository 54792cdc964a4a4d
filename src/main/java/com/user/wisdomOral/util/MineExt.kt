package com.user.wisdomOral.util

import com.google.gson.Gson
import com.user.wisdomOral.bean.MessageExtra
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Title of a system-message group: 0 interactions (replies, links), 1 consultations, 2 system
 * notices, 3 care plans.
 */
fun groupToString(group: Int): String {
    return when (group) {
        0 -> "互动消息"
        1 -> "咨询消息"
        2 -> "系统通知"
        3 -> "养护方案"
        else -> "系统消息"
    }
}

/**
 * The send time kept in a system message's extra JSON (MessageExtra.sentTime), as
 * "yyyy-MM-dd HH:mm"; "" when the extra is missing, unreadable or has no time.
 */
fun String?.toSentTime(): String {
    if (this.isNullOrEmpty()) return ""
    val sentTime = try {
        Gson().fromJson(this, MessageExtra::class.java)?.sentTime
    } catch (e: Exception) {
        null
    } ?: return ""
    return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(sentTime))
}
