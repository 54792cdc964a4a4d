/*
 * Binds Coupon items with load-more support into one of two presentations chosen by listType.
 * listType 0 styles every row from the adapter-wide state and colorStyle. listType 10 shows a
 * receive button and a count badge for each item. How the amount is formatted depends on
 * item.type, and the minimum-spend line appears only when type is not 3 and usedAmountDesc is
 * non-null and nonzero. setState and setColorStyle only store fields that are read at bind time,
 * so they take effect on rows bound afterwards.
 */
package com.user.wisdomOral.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Coupon
import io.rong.imkit.R as ImKitR
import ynby.mvvm.core.ext.dpToPx

class CouponAdapter(layoutResId: Int = R.layout.item_coupon, private val listType: Int = 0): BaseQuickAdapter<Coupon, BaseViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Shared by all rows; 0 styles coupons as usable, and any other value greys them out and picks
     * a mark drawable.
     */
    private var state = 0
    /**
     * 5 selects shape_coupon_yellow; any other value selects shape_coupon_green.
     */
    private var colorStyle = 5

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        holder.setText(ImKitR.id.tv_title,item.name)
        holder.setText(R.id.tv_desc,item.desc)
        holder.setText(R.id.tv_vailate,"有效期：${item.beginDate} - ${item.endDate}")
        when(item.type){
            // Types 1 and 3 show the symbol view beside the plain amount; type 2 hides it and
            // appends a suffix to the amount.
            1 ->{
                holder.setVisible(R.id.tv_fuhao,true)
                holder.setText(R.id.tv_amount, item.discountAmount.toString())
            }
            2 ->{
                //折扣
                holder.setVisible(R.id.tv_fuhao,false)
                holder.setText(R.id.tv_amount, item.discountAmount.toString() + "折")
            }
            3 ->{
                holder.setVisible(R.id.tv_fuhao,true)
                holder.setText(R.id.tv_amount, item.discountAmount.toString())
            }
        }
        //可用
        val usedAmountDesc = item.usedAmountDesc
        // Type 3 never shows the minimum-spend line; otherwise the Double is embedded as is, e.g.
        // 100.0 appears as 100.0 in the text.
        if(item.type == 3){
            holder.setGone(R.id.tv_amount_desc,true)
        }else if(usedAmountDesc != null && usedAmountDesc != 0.0){
            holder.setGone(R.id.tv_amount_desc,false)
            holder.setText(R.id.tv_amount_desc, "满${usedAmountDesc}元可用")
        }else{
            //不限制使用金额
            holder.setGone(R.id.tv_amount_desc,true)
        }

        // Only listType 0 and 10 get styled here; any other value keeps the layout's defaults.
        when(listType){
            0->{
                when(state){
                    0-> {
                        // Only the yellow style makes ivToUse visible.
                        if(colorStyle == 5){
                            holder.setBackgroundResource(R.id.lLCoupon, R.drawable.shape_coupon_yellow)
                            holder.setTextColor(R.id.tv_amount, ContextCompat.getColor(context, R.color.orange_ff7a00))
                            holder.setTextColor(R.id.tv_fuhao, ContextCompat.getColor(context, R.color.orange_ff7a00))
                            holder.setVisible(R.id.ivToUse, true)
                        }else{
                            holder.setBackgroundResource(R.id.lLCoupon, R.drawable.shape_coupon_green)
                            holder.setTextColor(R.id.tv_amount, Color.parseColor("#07A48A"))
                            holder.setTextColor(R.id.tv_fuhao, Color.parseColor("#07A48A"))
                        }
                    }
                    else-> {
                        holder.setBackgroundResource(R.id.lLCoupon, R.drawable.shape_coupon_gray)
                        holder.setTextColor(R.id.tv_amount, Color.parseColor("#B1B1B9"))
                        holder.setTextColor(R.id.tv_fuhao, Color.parseColor("#B1B1B9"))
                        holder.setTextColor(R.id.tv_amount_desc, Color.parseColor("#B1B1B9"))
                        holder.setTextColor(ImKitR.id.tv_title, Color.parseColor("#B1B1B9"))
                        holder.setTextColor(R.id.tv_desc, Color.parseColor("#B1B1B9"))
                        // States 1 and 3 have their own marks; any other nonzero state, e.g. 2,
                        // falls back to been_used.
                        holder.setImageResource(R.id.iv_used,when(state){
                            1-> R.drawable.used
                            3-> R.drawable.expired
                            else -> R.drawable.been_used
                        })
                    }
                }

            }
            10->{
                holder.setBackgroundResource(R.id.lLCoupon,R.drawable.shape_coupon_give)
                holder.setEnabled(R.id.tv_get,!item.isReceived)
                holder.setText(R.id.tv_get,if(item.isReceived) "已领取" else "立即领取")
                holder.setBackgroundResource(R.id.tv_get,if(item.isReceived) R.drawable.receive_bg else R.drawable.receive)
                // The badge is hidden when num is 0 or 1 and otherwise reads x followed by num,
                // e.g. x3.
                holder.setGone(R.id.tv_num,item.num <= 1)
                holder.setText(R.id.tv_num,"x${item.num}")
                //限制宽度
                val tvTitle = holder.getView<TextView>(ImKitR.id.tv_title)
                val tvNum = holder.getView<TextView>(R.id.tv_num)
                // Widths are known only after layout, so the title limit is applied in a posted
                // runnable once the row or badge has been measured.
                if(item.num <= 1){
                    holder.itemView.post {
                        limitTitleWidth(tvTitle)
                    }
                }else{
                    tvNum.post {
                        limitTitleWidthBesideNum(tvTitle, tvNum)
                    }
                }
            }
        }

    }

    private fun limitTitleWidthBesideNum(tvTitle: TextView,tvNum: TextView) {
        val params = tvTitle.parent as LinearLayout
        // The title may use the parent's width minus the badge width minus a 13 dp gap, e.g.
        // parent 600 px, badge 80 px, 13 dp at 3x density = 39 px gives 481 px.
        tvTitle.maxWidth =   (params.width - tvNum.width - context.dpToPx(13))
        println("${tvTitle.maxWidth}  ${tvNum.width}")
    }

    private fun limitTitleWidth(tvTitle: TextView) {
        val params = tvTitle.parent as LinearLayout
        // With no badge, the title may use the parent's full width.
        tvTitle.maxWidth = (params.width)
    }

    /**
     * Coupon state: 0 shows the coupon as usable, any other value greys it out with a state mark.
     */
    fun setState(state: Int) {
        // Only stores the value; rows reflect it the next time they are bound.
        this.state = state
    }

    fun setColorStyle(colorStyle: Int) {
        this.colorStyle = colorStyle
    }
}
