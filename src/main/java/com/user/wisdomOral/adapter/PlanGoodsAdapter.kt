/*
 * Shows Goods rows with an editable amount, a select icon, a name, a price and an image. Edits in
 * the amount field are written straight back into the Goods at the row's current position.
 */
package com.user.wisdomOral.adapter

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Goods
import ynby.mvvm.core.ext.watchText

class PlanGoodsAdapter(layoutResId: Int =  R.layout.item_plan_goods) : BaseQuickAdapter<Goods, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Goods) {
        val tvNum = holder.getView<EditText>(R.id.et_amount)
        tvNum.setText("${item.amount}")
        // The tag marks an EditText that already has a watcher, so a recycled row gets exactly
        // one. The watcher looks up the item by holder.layoutPosition, so it follows whichever
        // Goods the row is showing. Clearing the field stores an amount of 1.
        if (tvNum.getTag(R.id.et_amount) == null) {
            tvNum.setTag(R.id.et_amount, true)
            tvNum.watchText {
                if (it.isEmpty()) {
                    getItem(holder.layoutPosition).amount = 1
                } else {
                    getItem(holder.layoutPosition).amount = it.toInt()
                }
            }
        }
        holder.getView<ImageView>(R.id.ivSelect).setImageResource(if (item.isSelected) R.drawable.ic_checked else R.drawable.ic_select)
        holder.getView<View>(R.id.layoutLine).isVisible = !(holder.layoutPosition == itemCount - 1)
        holder.setText(R.id.tvName, item.goodsName)
        holder.setText(R.id.tvPrice, "￥${item.price}")
        Glide.with(holder.itemView).load(item.image).into(holder.getView<ImageView>(R.id.ivImage))
    }
}
