/*
 * Extends the stock text-message binding, applying a direction-based colour and a fixed size after
 * the default layout is bound.
 */
package com.user.wisdomOral.im.conversation.provider

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.user.wisdomOral.R
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

/**
 * 按消息方向设置文字颜色，字号统一为 14
 */
class TextMessageProvider : TextMessageItemProvider() {

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        vh: ViewHolder?,
        content: TextMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The default binding runs first, so the colour and size set below override whatever it
        // applied.
        super.bindMessageContentViewHolder(holder, vh, content, message, position, list, listener)
        holder!!.getView<TextView>(io.rong.callkit.R.id.rc_text).let {
            // Received messages use the dark colour; every other direction, including sent
            // messages, uses white.
            if (message?.messageDirection == Message.MessageDirection.RECEIVE) {
                it.setTextColor(ContextCompat.getColor(holder.context, R.color.color_333333))
            } else {
                it.setTextColor(ContextCompat.getColor(holder.context, R.color.white))
            }
            // The value is in scaled pixels, because the textSize setter takes sp.
            it.textSize = 14f
        }
    }

}
