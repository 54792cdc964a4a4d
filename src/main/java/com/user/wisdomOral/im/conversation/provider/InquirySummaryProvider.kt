/*
 * Renders inquiry-summary messages as a static card and opens ConsultationSummaryActivity for the
 * message's inquiryId when the card is tapped. Binding sets nothing per message, so every summary
 * card looks the same. The conversation-list summary is always the same fixed label, and taps are
 * reported as not consumed even after navigating.
 */
package com.user.wisdomOral.im.conversation.provider

import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.ConsultationSummaryActivity
import com.user.wisdomOral.im.conversation.message.InquirySummaryMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class InquirySummaryProvider : BaseMessageItemProvider<InquirySummaryMessage>() {

    /**
     * Read receipts are shown, and the sender name is left out of the list summary.
     */
    init {
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_inquiry_summary_message,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    /**
     * Intentionally empty: the inflated layout has no per-message fields to fill.
     */
    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        vh: ViewHolder?,
        content: InquirySummaryMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Self-destructing summary messages are not matched by this provider.
        return content is InquirySummaryMessage && !content.isDestruct // 视图类型要符合内容
    }

    /**
     * 点击跳转到咨询小结页面
     */
    override fun onItemClick(
        holder: ViewHolder?,
        content: InquirySummaryMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        println("inquiryId:" + content?.inquiryId)
        // Navigation happens only when both the holder and its context are present; otherwise the
        // tap is ignored.
        holder?.let { mHolder ->
            mHolder.context?.let { ctx ->
                ctx.startActivity(Intent(holder.context, ConsultationSummaryActivity::class.java).apply {
                    // The extra is put even when content or its inquiryId is null.
                    putExtra("inquiryId", content?.inquiryId)
                })
            }
        }
        // Returns false after starting the activity, so the tap is reported as not consumed.
        return false
    }

    /**
     * 获取会话列表摘要内容
     */
    override fun getSummarySpannable(
        context: Context?,
        content: InquirySummaryMessage?
    ): Spannable {
        return SpannableString("咨询小结")
    }
}
