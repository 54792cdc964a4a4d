/*
 * Lists a doctor's inquiry time slots, each with its start–end hours and remaining count. It marks
 * the slot equal to selectedItem and dims and disables slots flagged overdue.
 */
package com.user.wisdomOral.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.InquiryDoctorSourceVOS

class ConsultResourceAdapter(layoutResId: Int =  R.layout.item_consult_resource) : BaseQuickAdapter<InquiryDoctorSourceVOS, BaseViewHolder>(layoutResId) {
    /**
     * Compared with == (equals) during bind; assigning it does not rebind rows, so the caller must
     * notify the adapter.
     */
    var selectedItem : InquiryDoctorSourceVOS? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: InquiryDoctorSourceVOS) {
        holder.setVisible(R.id.c_status, selectedItem == item)
        holder.getView<TextView>(R.id.tv_source_time).text = "\n" +item.sourceHourStart + "-" + item.sourceHourEnd
        holder.getView<TextView>(R.id.tv_surplus).text = "剩余" +item.availableNum
        // Both branches set enabled and alpha, because holders are recycled and a dimmed row's 0.4
        // alpha would otherwise carry over into a reused row.
        if (item.overdue){
            holder.itemView.isEnabled = false
            holder.itemView.alpha = 0.4f
        }else{
            holder.itemView.isEnabled = true
            holder.itemView.alpha = 1f
        }
    }

}
