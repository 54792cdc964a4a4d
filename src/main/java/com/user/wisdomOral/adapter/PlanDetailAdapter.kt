/*
 * Lists a plan stage's StageDetail rows. Each row's title, label background and line colour come
 * from its timePhase, and the content text has one line per device.
 */
package com.user.wisdomOral.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.StageDetail
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.getToColor
import com.user.wisdomOral.util.getToTimePhase

class PlanDetailAdapter(layoutResId: Int) :
    BaseQuickAdapter<StageDetail, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: StageDetail) {
        holder.setText(R.id.tvTitle, item.timePhase.getToTimePhase())
        holder.setBackgroundResource(R.id.llyLabel, Utils.getTimePhaseBg(item.timePhase))
        holder.setBackgroundColor(R.id.mvLine, Color.parseColor(item.timePhase.getToColor()))
        // Each device adds "name：" followed by its non-empty parts joined with "，": child device
        // names, model name, goods names and a frequency note. Lines are separated by "\n", with
        // none after the last. For example, device A with children x and y, no model, no goods and
        // period 7 gives "A：x，y，（每周一次）".
        var content = ""
        item.devices.forEachIndexed { deviceIndex, device ->
            content += "${device.name}："
            val str1 = device.matchChildDeviceList?.joinToString("，") { it.name }.orEmpty()
            val str2 = device.deviceModelName.orEmpty()
            val str3 = device.matchGoodsList?.joinToString("，") { it.name }.orEmpty()
            // A period of 7 reads as once a week, and any other period above 1 reads as once every
            // N days. A period of 1 or less adds nothing.
            val str4 = if (device.period > 1) {
                if (device.period == 7) {
                    "（每周一次）"
                } else {
                    "（每${device.period}天一次）"
                }
            } else ""
            var time = ""
            if (str1.isNotEmpty()) {
                time += str1
            }
            if (str2.isNotEmpty()) {
                time = if (time.isEmpty()) "$time$str2" else "$time，$str2"
            }
            if (str3.isNotEmpty()) {
                time = if (time.isEmpty()) "$time$str3" else "$time，$str3"
            }
            if (str4.isNotEmpty()) {
                time = if (time.isEmpty()) "$time$str4" else "$time，$str4"
            }
            content += time
            if (deviceIndex != item.devices.size - 1)
                content += "\n"
        }
        holder.setText(R.id.tvContent, content)
    }
}
