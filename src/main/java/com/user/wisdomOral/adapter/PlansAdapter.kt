/*
 * Lists Plan cards with load-more support and cycles three colour styles through the rows. The
 * fragment is held only to read its resources and theme for the button tints.
 */
package com.user.wisdomOral.adapter

import android.os.Build
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Plan

class PlansAdapter(private val fragment: Fragment, @LayoutRes layoutResId: Int = R.layout.item_plans)
    : BaseQuickAdapter<Plan, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Plan) {
        // A totalDays of 0 appends an ongoing label; otherwise the day count is appended, so 30
        // gives "（30天）".
        holder.setText(R.id.tvName, item.name + if (item.totalDays == 0) "（持续）" else "（${item.totalDays}天）")
        holder.setText(R.id.tvDescription, item.description)
        // The position modulo 3 picks the style. Positions 0, 3 and 6 get colorBlue1 and
        // img_plan1, while position 4 gives 1, so colorBlue2 and img_plan2.
        val index = holder.layoutPosition % 3
        val btnJoin = holder.getView<Button>(R.id.mb_detail)
        // Resources.getColorStateList with a theme exists from API 23, so on older versions
        // neither the tint nor the background is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(fragment.resources) {
                val theme = fragment.context?.theme
                when (index) {
                    0 -> {
                        btnJoin.backgroundTintList = getColorStateList(R.color.colorBlue1, theme)
                        holder.setBackgroundResource(R.id.layoutBg, R.drawable.img_plan1)
                    }
                    1 -> {
                        btnJoin.backgroundTintList = getColorStateList(R.color.colorBlue2, theme)
                        holder.setBackgroundResource(R.id.layoutBg, R.drawable.img_plan2)
                    }
                    2 -> {
                        btnJoin.backgroundTintList = getColorStateList(R.color.colorAccent, theme)
                        holder.setBackgroundResource(R.id.layoutBg, R.drawable.img_plan3)
                    }
                }
            }
        }
    }
}
