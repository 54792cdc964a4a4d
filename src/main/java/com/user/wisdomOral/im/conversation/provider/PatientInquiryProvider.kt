/*
 * Displays PatientInquiryMessage items in the io.rong conversation screen. isMessageViewType
 * claims a message only when its destruct flag is off. onCreateMessageContentViewHolder inflates
 * the inquiry layout, and bindMessageContentViewHolder fills in the description. When the image
 * string is non-empty, binding also shows a horizontal-style RecyclerView backed by a new
 * InqueryPhotoAdapter. The init block turns on read state and hides the sender name in summaries.
 * Every summary is the same fixed text, and clicks are not consumed.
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

class PatientInquiryProvider : BaseMessageItemProvider<PatientInquiryMessage>() {
    override fun isMessageViewType(content: MessageContent?): Boolean {
        return content is PatientInquiryMessage && !(content as PatientInquiryMessage).isDestruct
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, i: Int): ViewHolder {
        // Inflates without attaching to the parent; the holder is built from the parent's context.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_msgitem_inquiry, parent, false)
        return ViewHolder(parent?.context, view)
    }

    /**
     * Only the first holder is used. Both branches set the visibility of rv_imgs and space_view
     * because holders are recycled. Without the false branch, a reused row would keep showing the
     * images of an earlier message.
     */
    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        holder1: ViewHolder,
        content: PatientInquiryMessage,
        uiMessage: UiMessage?,
        i: Int,
        list: MutableList<UiMessage>?,
        iViewProviderListener: IViewProviderListener<UiMessage>?
    ) {
       holder.setText(R.id.tv_inquery,content.desc)
        if (content.imgs.isNullOrEmpty()){
            //如果图片为空则 图片布局和左右两边的空白布局都不可见
            holder.setVisible(R.id.rv_imgs,false)
            holder.setVisible(R.id.space_view,false)
        }else{
            //配置Rv
            holder.setVisible(R.id.rv_imgs,true)
            holder.setVisible(R.id.space_view,true)
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_imgs)
            // A new adapter is created on every bind and receives the raw imgs string; how that
            // string is split into photos is left to InqueryPhotoAdapter.
            val adapter = InqueryPhotoAdapter(holder.itemView.context)
            adapter.setPhotos(content.imgs)
            recyclerView.adapter = adapter
        }
    }
    /**
     * mConfig is inherited from BaseMessageItemProvider and is set once per provider instance.
     */
    init {
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    /**
     * Returns the same summary for every inquiry message, ignoring its content.
     */
    override fun getSummarySpannable(context: Context?, data: PatientInquiryMessage?): Spannable {
        return SpannableString("咨询单消息")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: PatientInquiryMessage,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning false reports the click as not handled by this provider.
        return false
    }
}
