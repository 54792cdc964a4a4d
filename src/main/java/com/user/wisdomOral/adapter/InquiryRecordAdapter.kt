/*
 * Binds inquiry order rows in a list with load-more support. convert fills the fixed text first
 * and hides all five action buttons. It then uses one when on inquiryStatus to pick the status
 * colour and decide which buttons, the message button and the button row to show. Because every
 * bind starts from the hidden state, a reused holder never keeps buttons from another order.
 */
package com.user.wisdomOral.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.InquiryOrder
import com.user.wisdomOral.util.getToInquiryStatus

class InquiryRecordAdapter(layoutResId: Int = R.layout.item_inquiry_record_list) :
    BaseQuickAdapter<InquiryOrder, BaseViewHolder>(layoutResId), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: InquiryOrder) {
        // Type "3" gets one label and every other type gets the other. Type "5" also shows the
        // picture and arrow; these use setVisible, so they keep their space when hidden.
        holder.setText(R.id.tv_type, if (item.inquiryType == "3") "视频咨询" else "图文咨询")
        holder.setVisible(R.id.iv_pic, item.inquiryType == "5")
        holder.setVisible(R.id.iv_right, item.inquiryType == "5")
        // The status text comes from getToInquiryStatus on the raw code. The when below only
        // chooses colours and buttons for the same code.
        holder.setText(R.id.tv_status, item.inquiryStatus.getToInquiryStatus())
        holder.setText(R.id.tv_name, item.doctorName + "    " + item.hospitalJobTitle)
        holder.setText(R.id.tv_flow_name, item.userName)
        holder.setText(R.id.tv_price, "¥${item.payAmount}")
        holder.setText(R.id.tv_time, item.createTime)
        // The five action buttons start hidden here, and each status branch below only turns some
        // back on.
        holder.setGone(R.id.btn_cancel, true)
        holder.setGone(R.id.btn_pay, true)
        holder.setGone(R.id.btn_details, true)
        holder.setGone(R.id.btn_evaluation, true)
        holder.setGone(R.id.btn_feedback, true)
        // Codes "0" and "10" show no buttons and hide the message button and row. "13" shows
        // feedback, and shows evaluation unless isComment is true. "1", "5" and "6" show cancel,
        // "4" shows pay and details, and "11" shows details. Unknown codes hide the message button
        // and row and set no colour.
        when (item.inquiryStatus) {
            "0" -> {
                holder.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_status_pending)
                )
                holder.setGone(R.id.btn_send_message,true)
                holder.setGone(R.id.view_button,true)
            }
            "10" -> {
                holder.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_status_complete)
                )
                holder.setGone(R.id.btn_send_message,true)
                holder.setGone(R.id.view_button,true)
            }
            "13" -> {
                holder.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_status_pending)
                )
                holder.setGone(R.id.btn_send_message,false)
                holder.setGone(R.id.view_button,false)

                // setGone takes isComment directly, so the evaluation button is gone once the
                // order has a comment; isComment false leaves it visible.
                holder.setGone(R.id.btn_evaluation,item.isComment)
                holder.setGone(R.id.btn_feedback,false)

            }
            "1", "5", "6" -> {
                holder.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_status_complete)
                )
                holder.setGone(R.id.btn_send_message,false)
                holder.setGone(R.id.view_button,false)
                holder.setGone(R.id.btn_cancel,false)
            }
            "4" -> {
                holder.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_status_pending2)
                )
                holder.setGone(R.id.btn_send_message,false)
                holder.setGone(R.id.view_button,false)
                holder.setGone(R.id.btn_pay, false)
                holder.setGone(R.id.btn_details, false)

            }
            "11" -> {
                holder.setTextColor(
                    R.id.tv_status,
                    ContextCompat.getColor(context, R.color.color_status_complete)
                )
                holder.setGone(R.id.btn_send_message,false)
                holder.setGone(R.id.view_button,false)
                holder.setGone(R.id.btn_details, false)

            }
            else -> {
                holder.setGone(R.id.btn_send_message,true)
                holder.setGone(R.id.view_button,true)
            }

        }
    }


}
