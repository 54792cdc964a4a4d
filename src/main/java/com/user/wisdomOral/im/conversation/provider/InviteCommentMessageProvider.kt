/*
 * Supplies the conversation view for InviteCommentMessage content: it inflates a fixed layout,
 * fills in the message title and a fixed button label, gives a fixed summary string, and on click
 * opens ServiceEvaluationActivity with the message's inquiryId and hospitalDoctorId.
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

class InviteCommentMessageProvider : BaseMessageItemProvider<InviteCommentMessage>() {

    init {
        // Config flags are set once per provider instance, so they hold for every item it renders.
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun getSummarySpannable(p0: Context?, p1: InviteCommentMessage?): Spannable  = SpannableString("邀请评价")

    override fun onCreateMessageContentViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        val view = LayoutInflater.from(p0.context).inflate(R.layout.invite_evaluate_message_provider_layout, p0, false)
        return ViewHolder(p0.context, view)
    }


    override fun bindMessageContentViewHolder(p0: ViewHolder?, p1: ViewHolder?, p2: InviteCommentMessage?, p3: UiMessage?, p4: Int, p5: MutableList<UiMessage>?, p6: IViewProviderListener<UiMessage>?) {
        // Both texts are set on each bind; with a null holder the calls are skipped.
        p0?.setText(R.id.tv_tip1,p2?.title)
        p0?.setText(R.id.btnTv,"立即评价")
    }

    override fun isMessageViewType(p0: MessageContent?): Boolean {

        // Claims only non-destruct InviteCommentMessage content; null or other types return false.
        return p0 is InviteCommentMessage  && !p0.isDestruct
    }


    override fun onItemClick(p0: ViewHolder?, p1: InviteCommentMessage?, p2: UiMessage?, p3: Int, p4: MutableList<UiMessage>?, p5: IViewProviderListener<UiMessage>?): Boolean {
        // Starting the activity needs a non-null holder context; null ids are still put as extras,
        // and the method returns false either way.
        p0?.context?.let {
            var intent = Intent(p0?.context, ServiceEvaluationActivity::class.java)
            intent.putExtra("inquiryId", p1?.inquiryId)
            intent.putExtra("hospitalDoctorId", p1?.hospitalDoctorId)
            it.startActivity(intent)
        }
        return false
    }
}
