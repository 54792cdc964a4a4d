/*
 * Draws OrderLifeCycleMessage items as centered notices without portrait or bubble, showing the
 * message content, and maps the message's status code to a fixed summary label.
 */
package com.user.wisdomOral.im.conversation.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import com.user.wisdomOral.R
import com.user.wisdomOral.im.conversation.message.OrderLifeCycleMessage
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class OrderLifeCycleMessageProvider : BaseMessageItemProvider<OrderLifeCycleMessage>() {

    /**
     * Config flags are fixed per provider instance; changing them here alters every order
     * lifecycle item.
     */
    init {
        mConfig.showReadState = true
        mConfig.showPortrait = false
        mConfig.centerInHorizontal = true
        mConfig.showSummaryWithName = false
        mConfig.showContentBubble = false
    }

    /**
     * p1 is declared non-null, so Kotlin's parameter check throws if the framework ever passes
     * null.
     */
    override fun getSummarySpannable(p0: Context?, p1: OrderLifeCycleMessage): Spannable {


        var status = ""
        // Codes "1" to "7" and "10" have their own labels; any other value, such as "8", "9" or a
        // null status, falls to the default label.
        when(p1.status){
            "1" ->{
                status = "订单已结束"
            }
            "2" ->{
                status = "订单已取消"
            }
            "3" ->{
                status = "开始接单"
            }
            "4" ->{
                status = "购买通知"
            }
            "5" ->{
                status = "处方附带说明"
            }
            "6" ->{
                status = "取消订单说明"
            }
            "7" ->{
                status = "邀请评价说明"
            }
            "10" ->{
                status = "催促回复说明"
            }
            else ->{
                status = "订单状态"
            }

        }

        return SpannableString(status)

    }

    override fun onCreateMessageContentViewHolder(p0: ViewGroup?, p1: Int): ViewHolder {
        val view = LayoutInflater.from(p0?.context).inflate(R.layout.orderlife_msg_layout, p0, false)
        return ViewHolder(p0?.context, view)
    }


    /**
     * Only tv_content is bound; the three non-null parameters get Kotlin's null checks.
     */
    override fun bindMessageContentViewHolder(p0: ViewHolder, p1: ViewHolder, p2: OrderLifeCycleMessage, p3: UiMessage?, p4: Int, p5: MutableList<UiMessage>?, p6: IViewProviderListener<UiMessage>?) {

        p0.setText(R.id.tv_content,p2.content)

    }

    override fun isMessageViewType(p0: MessageContent?): Boolean {

        return p0 is OrderLifeCycleMessage  && !p0.isDestruct
    }


    override fun onItemClick(p0: ViewHolder?, p1: OrderLifeCycleMessage, p2: UiMessage?, p3: Int, p4: MutableList<UiMessage>?, p5: IViewProviderListener<UiMessage>?): Boolean {

        // Clicks are not handled here; the method always returns false.
        return false
    }
}
