package com.user.wisdomOral.util

import android.app.Application
import com.user.wisdomOral.bean.RongInfo
import com.user.wisdomOral.im.conversation.message.SystemMessage
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * The chat session: system notices received are kept per group, newest first, with their unread
 * counts.
 */
class RongUtils {
    companion object {
        val systemDataS = LinkedHashMap<Int, MutableList<SystemMessage>>()
        val unReadCount = HashMap<Int, Int>()

        /** The groups that have sent notices, in the order they first arrived. */
        val systemUserIds: List<Int> get() = systemDataS.keys.toList()

        fun initRong(application: Application) {
            RongIM.init(application, "")
            RongIM.registerMessageType(SystemMessage::class.java)
            RongIM.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
                override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                    val notice = message.content as? SystemMessage ?: return false
                    systemDataS.getOrPut(notice.group) { mutableListOf() }.add(0, notice)
                    unReadCount[notice.group] = (unReadCount[notice.group] ?: 0) + 1
                    return true
                }
            })
        }

        fun connect(info: RongInfo) {
            RongIM.connect(info.rcloudToken, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {}
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        }

        fun updateUnReadStatus(type: Int) {
            unReadCount[type] = 0
        }
    }
}
