/*
 * Renders goods cards in the chat list. Each card shows the goods description as its title and an
 * image loaded with Glide that opens a full-screen viewer when tapped. A detail button hands the
 * goods to ConversationActivity.selectGoods, but only when that activity is on top of the stack.
 * Taps on the item itself are not consumed, and the conversation-list summary is a fixed string
 * whatever the goods are.
 */
package com.user.wisdomOral.im.conversation.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.draggable.library.extension.ImageViewerHelper
import com.user.wisdomOral.R
import com.user.wisdomOral.im.conversation.ConversationActivity
import com.user.wisdomOral.im.conversation.message.GoodsMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import ynby.mvvm.core.lifecycle.ActivityStack

class GoodsMessageProvider : BaseMessageItemProvider<GoodsMessage>() {

    /**
     * Shows read receipts, and leaves the sender name out of the conversation-list summary.
     */
    init {
        mConfig.showReadState = true
        mConfig.showSummaryWithName = false
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_consultation_goods_message,
            parent,
            false
        )
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        viewHolder: ViewHolder?,
        vh: ViewHolder?,
        content: GoodsMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        viewHolder?.setText(R.id.tv_title, content?.goods?.description.orEmpty())
        // The listener is set again on every bind so that it captures this row's content rather
        // than a recycled row's.
        viewHolder?.getView<View>(R.id.tv_detail)?.setOnClickListener { onGoodsDetailClick(content, it) }

        val image = viewHolder?.getView<ImageView>(io.rong.callkit.R.id.iv_image)
        val imgUrl = content?.goods?.image
        // Without an image URL, any previous Glide load, drawable and click listener are cleared,
        // so a recycled row never shows another message's picture.
        if (viewHolder != null && imgUrl != null) {
            Glide.with(viewHolder.context).load(imgUrl).into(image!!)
            image.setOnClickListener { onImageClick(viewHolder, imgUrl, it) }
        } else if (image != null) {
            Glide.with(image).clear(image)
            image.setImageDrawable(null)
            image.setOnClickListener(null)
        }
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Self-destructing goods messages are not matched here, so this provider does not render
        // them.
        return content is GoodsMessage && !content.isDestruct // 视图类型要符合内容
    }

    /**
     * 点击空方法，可以实现跳转功能
     */
    override fun onItemClick(
        holder: ViewHolder?,
        content: GoodsMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        return false
    }

    /**
     * 获取会话列表摘要内容
     */
    override fun getSummarySpannable(
        context: Context?,
        content: GoodsMessage?
    ): Spannable {
        return SpannableString("咨询小结")
    }

    private fun onGoodsDetailClick(content: GoodsMessage?, v: View) {
        // A detail tap does nothing unless ConversationActivity is the top activity and the
        // message carries goods.
        if (ActivityStack.getTopActivity() is ConversationActivity && content != null) {
            val goods = content.goods
            if (goods != null) {
                (ActivityStack.getTopActivity() as ConversationActivity).selectGoods(goods)
            }
        }
    }

    private fun onImageClick(viewHolder: ViewHolder, url: String, v: View) {
        // Opens the viewer on a single-image list, starting at index 0.
        ImageViewerHelper.showImages(viewHolder.context, listOf(url), 0, true)
    }

}
