/*
 * Extends the library's text message provider to restyle the text view after the base binding:
 * received messages get the black_85 color, all others white, and the text size is fixed at 14.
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

class MyTextMessageItemProvider : TextMessageItemProvider() {

    override fun bindMessageContentViewHolder(holder: ViewHolder?, parentHolder: ViewHolder?, data: TextMessage?, uiMessage: UiMessage?, position: Int, list: List<UiMessage?>?, iViewProviderListener: IViewProviderListener<UiMessage?>?) {
        // The base binding runs first, so the color and size set below override any it applied.
        super.bindMessageContentViewHolder(holder, parentHolder, data, uiMessage, position, list, iViewProviderListener)
        // holder is asserted non-null here; a null holder throws NullPointerException.
        val textView = holder!!.getView<TextView>(io.rong.imkit.R.id.rc_text)
        if (uiMessage?.messageDirection == Message.MessageDirection.RECEIVE) {
            textView.setTextColor(ContextCompat.getColor(holder.context, R.color.black_85))
        } else {
            textView.setTextColor(ContextCompat.getColor(holder.context, R.color.white))
        }
        textView.textSize = 14f
    }
}
