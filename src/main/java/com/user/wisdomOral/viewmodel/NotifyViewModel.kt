/*
 * Reads the system messages cached in RongUtils, keyed by system user id, to mark them read. It
 * can also list the first message for each system user, or list one type's messages filtered by
 * the target terminals in their JSON extra.
 */
package com.user.wisdomOral.viewmodel

import com.google.gson.Gson
import com.user.wisdomOral.bean.MessageExtra
import com.user.wisdomOral.im.conversation.message.SystemMessage
import com.user.wisdomOral.util.RongUtils
import ynby.mvvm.core.base.BaseViewModel

class NotifyViewModel : BaseViewModel() {

    /**
     * 标记 系统消息 为已读
     */
    fun markSystemMessagesRead() {
        RongUtils.systemUserIds.forEach {
            RongUtils.updateUnReadStatus(it)
        }
    }



    /**
     * 获取系统消息列表（每个系统用户取一条）
     */
    fun getSystemMessages(): List<SystemMessage> {
        val msgList = mutableListOf<SystemMessage>()
        RongUtils.systemUserIds.forEach {
            // Users with no cached messages are skipped, so the list can be shorter than
            // systemUserIds.
            if (RongUtils.systemDataS[it].isNullOrEmpty()) {
                return@forEach
            }
            msgList.add(RongUtils.systemDataS[it]!!.first())
        }
        return msgList
    }

    fun getSystemMessagesByType(type: Int): List<SystemMessage> {
        if (RongUtils.systemDataS[type].isNullOrEmpty()) {
            return emptyList()
        }
        return RongUtils.systemDataS[type]!!.filter {
            val bean = runCatching { Gson().fromJson(it.extra, MessageExtra::class.java) }.getOrNull()
            // Keeps a message whose extra fails to parse or has no targetTerminals, or whose
            // terminals include 0; [1, 2] is dropped.
            bean?.targetTerminals == null || bean?.targetTerminals?.contains(0) == true
        }
    }


}
