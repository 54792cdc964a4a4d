/*
 * Sets up the RongIM chat SDK and keeps the app's system notices in memory. initRong must run
 * first. It registers the app's message types, adds their chat-row providers, routes the SDK's
 * conversation and conversation-list screens to the app's own activities, and installs a listener
 * that files each incoming SystemMessage. systemDataS and unReadCount are shared companion state
 * filled by that listener, and updateUnReadStatus clears one group's count. connect logs in with
 * the user's token; startRongIMChat and startVideoActivity then open group chats and video calls.
 */
package com.user.wisdomOral.util

import android.app.Application
import android.content.Context
import android.net.Uri
import com.user.wisdomOral.bean.RongInfo
import com.user.wisdomOral.im.conversation.ConversationActivity
import com.user.wisdomOral.im.conversation.message.GoodsMessage
import com.user.wisdomOral.im.conversation.message.InquirySummaryMessage
import com.user.wisdomOral.im.conversation.message.InviteCommentMessage
import com.user.wisdomOral.im.conversation.message.OrderLifeCycleMessage
import com.user.wisdomOral.im.conversation.message.PatientInquiryMessage
import com.user.wisdomOral.im.conversation.message.SystemMessage
import com.user.wisdomOral.im.conversation.provider.GoodsMessageProvider
import com.user.wisdomOral.im.conversation.provider.InquirySummaryMessageProvider
import com.user.wisdomOral.im.conversation.provider.InviteCommentMessageProvider
import com.user.wisdomOral.im.conversation.provider.OrderLifeCycleMessageProvider
import com.user.wisdomOral.im.conversation.provider.PatientInquiryMessageProvider
import com.user.wisdomOral.im.conversation.provider.TextMessageProvider
import com.user.wisdomOral.im.conversationlist.ConversationListActivity
import io.rong.callkit.RongCallKit
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.Message

/**
 * The chat session: system notices received are kept per group, newest first, with their unread
 * counts.
 */
class RongUtils {
    companion object {
        /**
         * Insertion-ordered, so group keys keep the order of their first notice; each list holds
         * that group's notices with the newest at index 0.
         */
        val systemDataS = LinkedHashMap<Int, MutableList<SystemMessage>>()
        /**
         * A group with no entry has no unread notices; the receive listener adds one per notice.
         */
        val unReadCount = HashMap<Int, Int>()

        /** The groups that have sent notices, in the order they first arrived. */
        val systemUserIds: List<Int> get() = systemDataS.keys.toList()

        fun initRong(application: Application) {
            RongIM.init(application, "")
            // Custom content classes are registered with the SDK so received messages can be built
            // as these types; the listener below relies on SystemMessage being one of them.
            RongIM.registerMessageType(SystemMessage::class.java)
            RongIM.registerMessageType(GoodsMessage::class.java)
            RongIM.registerMessageType(InquirySummaryMessage::class.java)
            RongIM.registerMessageType(InviteCommentMessage::class.java)
            RongIM.registerMessageType(OrderLifeCycleMessage::class.java)
            RongIM.registerMessageType(PatientInquiryMessage::class.java)
            // Chat rows: the build's provider for each app message type, and the app's text colours.
            RongConfigCenter.conversationConfig().apply {
                addMessageProvider(GoodsMessageProvider())
                addMessageProvider(InquirySummaryMessageProvider())
                addMessageProvider(InviteCommentMessageProvider())
                addMessageProvider(OrderLifeCycleMessageProvider())
                addMessageProvider(PatientInquiryMessageProvider())
                // The SDK's default text row is swapped out rather than added to, so plain text
                // messages render through TextMessageProvider.
                replaceMessageProvider(TextMessageItemProvider::class.java, TextMessageProvider())
            }
            // When the SDK opens a conversation or the conversation list, it starts the app's
            // activities.
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity::class.java)
            RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, ConversationListActivity::class.java)
            RongIM.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
                override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
                    // Only SystemMessage content is filed; for anything else the listener returns
                    // false without touching the maps.
                    val notice = message.content as? SystemMessage ?: return false
                    // Example: two notices for group 3 give systemDataS[3] = [second, first] and
                    // unReadCount[3] = 2.
                    systemDataS.getOrPut(notice.group) { mutableListOf() }.add(0, notice)
                    unReadCount[notice.group] = (unReadCount[notice.group] ?: 0) + 1
                    return true
                }
            })
        }

        fun connect(info: RongInfo) {
            // Logs in with the token carried in info.rcloudToken.
            RongIM.connect(info.rcloudToken, object : RongIMClient.ConnectCallback() {
                override fun onSuccess(userId: String) {}
                override fun onError(errorCode: RongIMClient.ErrorCode) {}
            })
        }

        /**
         * Marks all notices of one group as read by setting its count to 0; the stored notices are
         * kept.
         */
        fun updateUnReadStatus(type: Int) {
            unReadCount[type] = 0
        }

        /** Opens the group chat with a doctor, caching the group's name and portrait for its title. */
        fun Context.startRongIMChat(groupId: String?, name: String?, portrait: String?) {
            // Runs before startConversation, so the cached group is in place when the chat opens.
            refreshGroup(groupId, name, portrait)
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.GROUP, groupId, name)
        }

        fun refreshGroup(groupId: String?, name: String?, portrait: String?) {
            // A null portrait gives a group with no portrait Uri; otherwise the string is parsed
            // as a Uri.
            RongUserInfoManager.getInstance().refreshGroupInfoCache(Group(groupId, name, portrait?.let { Uri.parse(it) }))
        }

        /** Starts a video call in the conversation with the given members. */
        fun startVideoActivity(context: Context, type: Conversation.ConversationType, targetId: String?, userIds: ArrayList<String>) {
            // userIds lists the members to ring; targetId is the conversation the call belongs to.
            RongCallKit.startMultiCall(context, type, targetId, RongCallKit.CallMediaType.CALL_MEDIA_TYPE_VIDEO, userIds)
        }
    }
}
