/*
 * Binds inquiry evaluations into rows with load-more support, showing phone, content, time,
 * inquiry type and a star rating.
 */
package com.user.wisdomOral.adapter

import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.InquiryEvaluationVOS
import com.user.wisdomOral.util.getToInquiryType

class CommentListAdapter : BaseQuickAdapter<InquiryEvaluationVOS, BaseViewHolder>(R.layout.item_comment_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: InquiryEvaluationVOS) {
        holder.setText(R.id.tv_username,item.userPhone)
        holder.setText(R.id.tv_content,item.content)
        holder.setText(R.id.tv_comment_time,item.timeStr)
        // The type code is turned into text by getToInquiryType and wrapped in full-width
        // brackets.
        holder.setText(R.id.tv_type,"【"+item.inquiryType.getToInquiryType()+"】")
        holder.getView<RatingBar>(R.id.rbComment).setRating(item.star.toFloat())
        // The separator is hidden only on the row at the current last position, measured when the
        // row is bound.
        holder.setVisible(R.id.v_line,holder.layoutPosition != itemCount - 1)
    }
}
