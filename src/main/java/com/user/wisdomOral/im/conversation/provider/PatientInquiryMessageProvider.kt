/*
 * Renders PatientInquiryMessage items: the description goes into a text view, and when the message
 * carries images a photo list and divider are shown, backed by an InqueryPhotoAdapter; without
 * images both are hidden.
 */
package com.user.wisdomOral.im.conversation.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.user.wisdomOral.R
import com.user.wisdomOral.im.InqueryPhotoAdapter
import com.user.wisdomOral.im.conversation.message.PatientInquiryMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PatientInquiryMessageProvider : BaseMessageItemProvider<PatientInquiryMessage>() {

    init {
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun getSummarySpannable(p0: Context?, p1: PatientInquiryMessage?): Spannable  = SpannableString("咨询单消息")

    override fun onCreateMessageContentViewHolder(p0: ViewGroup?, p1: Int): ViewHolder {
        val view = LayoutInflater.from(p0?.context).inflate(R.layout.inquery_message_layout, p0, false)
        return ViewHolder(p0?.context, view)
    }

    override fun bindMessageContentViewHolder(p0: ViewHolder, p1: ViewHolder, p2: PatientInquiryMessage, p3: UiMessage?, p4: Int, p5: MutableList<UiMessage>?, p6: IViewProviderListener<UiMessage>?) {

        p0.setText(R.id.tv_desc,p2.desc)
        // A null or empty imgs list both make this test false, so the else branch handles them
        // alike.
        if(p2.imgs?.isNotEmpty() == true){
            p0.setVisible(R.id.photoRv,true)
            p0.setVisible(R.id.line,true)
            val rv: RecyclerView = p0.getView(R.id.photoRv)
            // A new adapter is built on every bind, so the list shows this message's images, not
            // those from the holder's last bind.
            val adapter = InqueryPhotoAdapter(p0.itemView.context)
            adapter.setPhotos(p2.imgs)
            rv.adapter = adapter
        }else{
            // Hiding here is needed because holders are reused: a view made visible for an earlier
            // message with images would otherwise stay visible.
            p0.setVisible(R.id.photoRv,false)
            p0.setVisible(R.id.line,false)

        }
    }

    override fun isMessageViewType(p0: MessageContent?): Boolean {

        return p0 is PatientInquiryMessage  && !p0.isDestruct
    }


    override fun onItemClick(p0: ViewHolder?, p1: PatientInquiryMessage, p2: UiMessage?, p3: Int, p4: MutableList<UiMessage>?, p5: IViewProviderListener<UiMessage>?): Boolean {

        // No click handling; always returns false.
        return false
    }
}
