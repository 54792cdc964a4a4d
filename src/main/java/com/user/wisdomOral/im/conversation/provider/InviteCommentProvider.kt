/*
 * Renders invite-to-review messages, showing the message title next to a fixed "立即评价" label. A tap
 * opens ServiceEvaluationActivity with the inquiry and doctor ids taken from the message. The
 * conversation-list summary is always the fixed text "邀请评价". The provider is declared over a
 * nullable message type, so content may be null in every callback.
 */
package com.user.wisdomOral.im.conversation.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.ServiceEvaluationActivity
import com.user.wisdomOral.im.conversation.message.InviteCommentMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class InviteCommentProvider : BaseMessageItemProvider<InviteCommentMessage?>() {

    /**
     * Read receipts are shown, and the sender name is left out of the list summary.
     */
    init {
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_consultation_invite_comment,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        vh: ViewHolder?,
        content: InviteCommentMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // A null content or title is passed straight to setText for the content view.
        viewHolder?.setText(R.id.tv_content, content?.title)
        viewHolder?.setText(R.id.tv_comment, "立即评价")
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Self-destructing invite messages are not matched by this provider.
        return content is InviteCommentMessage && !content.isDestruct // 视图类型要符合内容
    }

    /**
     * 点击跳转到服务评价页面
     */
    override fun onItemClick(
        holder: ViewHolder?,
        content: InviteCommentMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // A missing holder or context means the tap does nothing.
        holder?.let { mHolder ->
            mHolder.context?.let { ctx ->
                ctx.startActivity(Intent(holder.context, ServiceEvaluationActivity::class.java).apply {
                    // Both ids are copied from the message and may be null when content is null.
                    putExtra("inquiryId", content?.inquiryId)
                    putExtra("hospitalDoctorId", content?.hospitalDoctorId)
                })
            }
        }
        // Returns false even after launching the evaluation page, so the tap is not reported as
        // consumed.
        return false
    }

    /**
     * 获取会话列表摘要内容
     */
    override fun getSummarySpannable(
        context: Context?,
        content: InviteCommentMessage?
    ): Spannable {
        return SpannableString("邀请评价")
    }
}
