/*
 * Binds coupon rows in a list where at most one row is marked selected. convert fills the text,
 * the amount format and the limit line from the coupon's type. It then applies one of two looks
 * chosen by the constructor's style. setSelectedPosition stores the chosen index and asks the list
 * to rebind the old and new rows, so convert redraws the check mark from that stored index.
 */
package com.user.wisdomOral.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.bean.Coupon
import io.rong.imkit.R
import ynby.mvvm.core.ext.viewDpToPx

class CouponChooseAdapter(layoutResId: Int = R.layout.item_coupon_choose_list, private val style: Int = 0) :
    BaseQuickAdapter<Coupon, BaseViewHolder>(layoutResId) {

    /**
     * Index of the selected row, or -1 for none. convert compares it with each holder's
     * layoutPosition, so it must track positions in the current data list.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Coupon) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_desc, item.desc)
        helper.setText(R.id.tv_date, "有效期：" + item.beginDate + " - " + item.endDate)

        // Types 1 and 3 show the amount with the unit view beside it. Type 2 hides the unit view
        // and appends 折 to the amount instead.
        when (item.type) {
            1 -> {
                helper.setVisible(R.id.tv_discount_unit, true)
                helper.setText(R.id.tv_amount, item.discountAmount.toString())
            }
            2 -> {
                helper.setVisible(R.id.tv_discount_unit, false)
                helper.setText(R.id.tv_amount, item.discountAmount.toString() + "折")

            }
            3 -> {
                helper.setVisible(R.id.tv_discount_unit, true)
                helper.setText(R.id.tv_amount, item.discountAmount.toString())
            }
        }

        // The limit line is never shown for type 3. For other types it needs a usedAmountDesc that
        // is neither null nor 0.0; for example, 50.0 gives 满50.0元可用.
        if (item.type == 3) {
            helper.setGone(R.id.tv_limit, true)
        } else {
            if (item.usedAmountDesc != null && item.usedAmountDesc != 0.0) {
                helper.setGone(R.id.tv_limit, false)
                helper.setText(R.id.tv_limit, "满" + item.usedAmountDesc + "元可用")
            } else {
                helper.setGone(R.id.tv_limit, true)
            }
        }
        helper.setGone(R.id.iv_selected, selectedPosition != helper.layoutPosition)
        // Hidden on every bind so a reused holder never keeps a count. Only style 0 with status -1
        // and num above 1 shows it again; for example, num 3 gives x3.
        helper.setGone(R.id.tv_multiple, true)

        when (style) {

            // Style 0 caps the title width at 180 dp and shows the expired mark only for status
            // -1. Style 1 gives all five text views one shared colour and leaves the expired mark
            // as it was.
            0 -> {
                val title = helper.getView<TextView>(R.id.tv_title)
                title.maxWidth = title.viewDpToPx(180)
                helper.setBackgroundResource(R.id.root_view, R.drawable.bg_coupon_choose_list2)
                if (item.status == -1) {
                    helper.setGone(R.id.iv_expired, false)
                    if (item.num > 1) {
                        helper.setGone(R.id.tv_multiple, false)
                        helper.setText(R.id.tv_multiple, "x${item.num}")
                    }

                } else {
                    helper.setGone(R.id.iv_expired, true)
                }
                helper.setTextColor(R.id.tv_amount, Color.parseColor("#07A48A"))
                helper.setTextColor(R.id.tv_discount_unit, Color.parseColor("#07A48A"))
            }
            1 -> {

                helper.setBackgroundResource(R.id.root_view, R.drawable.bg_coupon_choose_list3)
                helper.setTextColor(R.id.tv_amount, Color.parseColor("#B1B1B9"))
                helper.setTextColor(R.id.tv_discount_unit, Color.parseColor("#B1B1B9"))
                helper.setTextColor(R.id.tv_limit, Color.parseColor("#B1B1B9"))
                helper.setTextColor(R.id.tv_title, Color.parseColor("#B1B1B9"))
                helper.setTextColor(R.id.tv_desc, Color.parseColor("#B1B1B9"))

            }

        }


    }

    /**
     * Returns early when the index is unchanged. The old row is rebound first so its check mark
     * clears, then the new row is rebound if the index is below itemCount.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) {
            return
        }
        val oldPosition = selectedPosition
        selectedPosition = position
        if (oldPosition != -1) {
            //先刷新之前的item
            notifyItemChanged(oldPosition)
        }
        if (selectedPosition <= itemCount - 1) {
            //刷新当前的item
            notifyItemChanged(selectedPosition)
        }
    }
}
