/*
 * Binds goods rows. Glide loads the image into the row's image view, and the name and price are
 * shown as text, with the price produced by its toString.
 */
package com.user.wisdomOral.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Goods

class GoodsAdapter(layoutResId: Int = R.layout.item_goods_list) :
    BaseQuickAdapter<Goods, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Goods) {
        val iv = holder.getView<ImageView>(R.id.iv)
        // Glide is tied to the view, so the request follows that view's lifecycle, and a new load
        // into the same view replaces the old one.
        Glide.with(iv).load(item.image).into(iv)
        holder.setText(R.id.tv_title, item.goodsName)
        holder.setText(R.id.tv_price, item.price.toString())


    }
}
