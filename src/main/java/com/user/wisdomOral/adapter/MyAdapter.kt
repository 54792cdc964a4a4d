/*
 * Binds TabBean rows with an optional icon, a title, an optional value text and a divider line.
 */
package com.user.wisdomOral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.bean.TabBean
import io.rong.callkit.R

class MyAdapter(layoutResId: Int = R.layout.item_rv_mine_list) : BaseQuickAdapter<TabBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: TabBean) {
        // A drawAble of 0 means no icon, so the icon view is removed from the layout rather than
        // left empty.
        if (item.drawAble==0){
            helper.setGone(R.id.iv_icon,true)
        }else{
            helper.setImageResource(R.id.iv_icon, item.drawAble)
            helper.setGone(R.id.iv_icon,false)
        }
        helper.setText(R.id.tv_title, item.title)
        // The divider hides only when the item's id equals the last index, so ids must match list
        // positions; with 5 items, id 4 hides it. setVisible keeps the divider's space when it is
        // hidden.
        helper.setVisible(R.id.line, item.id!=itemCount-1)
        if (item.value.isNullOrEmpty()){
            helper.setGone(R.id.tv_value, true)
        }else{
            helper.setGone(R.id.tv_value, false)
            helper.setText(R.id.tv_value, item.value)
        }

    }
}
