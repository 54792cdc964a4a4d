/*
 * Supplies the conversation view for InquirySummaryMessage content: isMessageViewType picks the
 * messages it handles, onCreateMessageContentViewHolder inflates a fixed layout,
 * getSummarySpannable gives a fixed summary string, and a click opens ConsultationSummaryActivity
 * for the message's inquiryId.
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

class InquirySummaryMessageProvider : BaseMessageItemProvider<InquirySummaryMessage>() {

    /**
     * Sets display flags on the base provider's config once, at construction, so they apply to
     * every item this provider draws.
     */
    init {
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun getSummarySpannable(p0: Context?, p1: InquirySummaryMessage?): Spannable  = SpannableString("咨询小结")

    override fun onCreateMessageContentViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        val view = LayoutInflater.from(p0.context).inflate(R.layout.inquiry_summary_message_provider_layout, p0, false)
        return ViewHolder(p0.context, view)
    }


    override fun bindMessageContentViewHolder(p0: ViewHolder?, p1: ViewHolder?, p2: InquirySummaryMessage?, p3: UiMessage?, p4: Int, p5: MutableList<UiMessage>?, p6: IViewProviderListener<UiMessage>?) {

    }

    override fun isMessageViewType(p0: MessageContent?): Boolean {

        // Only non-destruct InquirySummaryMessage content is claimed; anything else, including
        // null, returns false.
        return p0 is InquirySummaryMessage  && !p0.isDestruct
    }


    override fun onItemClick(p0: ViewHolder?, p1: InquirySummaryMessage?, p2: UiMessage?, p3: Int, p4: MutableList<UiMessage>?, p5: IViewProviderListener<UiMessage>?): Boolean {
        println("inquiryId:${p1?.inquiryId}")
        // The activity is started only when the holder's context is non-null; a null inquiryId is
        // still put as the extra.
        p0?.context?.let {
            var intent = Intent(p0?.context, ConsultationSummaryActivity::class.java)
            intent.putExtra("inquiryId", p1?.inquiryId)
            it.startActivity(intent)
        }
        // Returns false whether or not the activity was started.
        return false
    }
}
