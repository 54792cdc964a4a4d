/*
 * Renders order life-cycle notices as centred text with no bubble or avatar, and binds only the
 * message content string. The conversation-list summary is picked from the message status string,
 * and unmatched codes fall back to a generic label. Taps are never consumed.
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

class OrderLifeCycleProvider : BaseMessageItemProvider<OrderLifeCycleMessage>() {

    init {
        mConfig.showReadState = true //设置是否显示已读未读
        mConfig.showContentBubble = false // 是否展示气泡
        mConfig.showPortrait = false // 是否展示头像
        mConfig.centerInHorizontal = true //设置是否展示在左右。true:居中
        mConfig.showSummaryWithName = false // 会话列表是否显示发送者名字
    }

    /**
     * parent may be null here, and both the inflater and the ViewHolder receive its possibly null
     * context.
     */
    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.layout_consultation_order_command, parent, false)
        return ViewHolder(parent?.context, view)
    }

    /**
     * content is declared non-null, so the notice text is bound directly without null checks.
     */
    override fun bindMessageContentViewHolder(viewHolder: ViewHolder, vh: ViewHolder, content: OrderLifeCycleMessage, message: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?) {
        viewHolder.setText(io.rong.callkit.R.id.tv_content, content.content)
    }

    override fun isMessageViewType(content: MessageContent?): Boolean {
        // Self-destructing notices are not matched by this provider.
        return content is OrderLifeCycleMessage && !content.isDestruct // 视图类型要符合内容
    }

    /**
     * 点击空方法，可以实现跳转功能
     */
    override fun onItemClick(holder: ViewHolder?, content: OrderLifeCycleMessage, message: UiMessage?, position: Int, list: MutableList<UiMessage>?, listener: IViewProviderListener<UiMessage>?): Boolean {
        return false
    }

    /**
     * 获取会话列表摘要内容
     */
    override fun getSummarySpannable(context: Context?, content: OrderLifeCycleMessage): Spannable {
        // Matches exact strings, for example status "3" yields "开始接单", while "8", "9", an empty
        // string or any other value falls to "订单状态".
        return when (content.status) {
            "1" -> SpannableString("订单已结束")
            "2" -> SpannableString("订单已取消")
            "3" -> SpannableString("开始接单")
            "4" -> SpannableString("购买通知")
            "5" -> SpannableString("处方附带说明")
            "6" -> SpannableString("取消订单说明")
            "7" -> SpannableString("邀请评价说明")
            "10" -> SpannableString("催促回复说明")
            else -> SpannableString("订单状态")
        }
    }
}
