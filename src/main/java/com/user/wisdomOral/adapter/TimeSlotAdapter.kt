/*
 * Shows each StageTimePhaseDetail in an ExpandableCardView. The card is titled with the item's
 * time phase and a completion label, and it is given the current selectedType.
 */
package com.user.wisdomOral.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.StageTimePhaseDetail
import com.user.wisdomOral.util.getToTimePhase
import com.user.wisdomOral.widget.ExpandableCardView

class TimeSlotAdapter(@LayoutRes layoutResId: Int = R.layout.item_time_slot) : BaseQuickAdapter<StageTimePhaseDetail, BaseViewHolder>(layoutResId) {

    private var selectedType: String = "1"

    override fun convert(holder: BaseViewHolder, item: StageTimePhaseDetail) {
        // useStatus values 0, 1 and 2 map to three labels; any other value leaves the parentheses
        // empty.
        val status = when (item.useStatus) {
            "0" -> "未完成"
            "1" -> "已完成（未达标）"
            "2" -> "已达标"
            else -> ""
        }
        holder.getView<ExpandableCardView>(R.id.ecv_plan).run {
            setTitle(title = "${item.timePhase.getToTimePhase()}（$status）")
            setInnerData(item, selectedType)
        }
    }

    /**
     * Only stores the value, which defaults to "1"; rows pick it up at their next bind.
     */
    fun setSelectedType(selectedType: String) {
        this.selectedType = selectedType
    }
}
