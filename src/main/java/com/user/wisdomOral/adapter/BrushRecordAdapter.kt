/*
 * Binds brushing records to rows showing date, time, score and duration, and hides the separator
 * line on the last row.
 */
package com.user.wisdomOral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.BrushOperationData
import io.rong.callkit.R as CallKitR

class BrushRecordAdapter : BaseQuickAdapter<BrushOperationData, BaseViewHolder>(R.layout.item_brush_record) {

    override fun convert(holder: BaseViewHolder, item: BrushOperationData) {
        // createTime must be "date time" with exactly one space; null or any other shape leaves
        // both views unbound.
        val times = item.createTime?.split(" ")
        if(times != null && times.size == 2){
            holder.setText(R.id.tv_brush_time,times[1])
            holder.setText(R.id.tv_date,times[0])
        }
        holder.setText(R.id.tv_score,item.customTotalScore.toString())
        holder.setVisible(R.id.v_line,holder.layoutPosition != itemCount - 1)
        // totalTime is truncated to whole seconds and split into minutes and seconds, e.g. 135.7
        // gives 2 min 15 s.
        holder.setText(CallKitR.id.tv_duration,"时长 "+ item.totalTime.toInt()/60 +" min " + item.totalTime.toInt()%60 + " s")
    }
}
