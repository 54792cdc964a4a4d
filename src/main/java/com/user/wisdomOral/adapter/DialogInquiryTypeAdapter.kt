/*
 * Binds a plain list of strings, putting each string into the row's title view unchanged.
 */
package com.user.wisdomOral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R

class DialogInquiryTypeAdapter(layoutResId: Int = R.layout.item_dialog_inquiry_type_list) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
    }
}
