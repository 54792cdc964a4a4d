/*
 * Binds doctor rows in a list with load-more support. Each row gets text fields, a tag flow of
 * labels built by the nested DoctorLabelAdapter, an avatar with a sex-based default, a split price
 * and a famous mark. The description, tags and famous mark are switched shown or hidden on every
 * bind, since holders are reused.
 */
package com.user.wisdomOral.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Doctor
import com.user.wisdomOral.util.ImageLoaderUtil
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout

class DoctorAdapter(layoutResId: Int = R.layout.item_doctor_list) :
    BaseQuickAdapter<Doctor, BaseViewHolder>(layoutResId), LoadMoreModule {

    @Suppress("DEPRECATION")
    override fun convert(holder: BaseViewHolder, item: Doctor) {
        holder.setText(R.id.tv_name, item.hospitalDoctorName)
        holder.setText(R.id.tv_good, item.doctorDesc)
        val good = holder.getView<TextView>(R.id.tv_good)
        // The description text is set both above and here. Visibility decides whether it appears:
        // it is gone when the description is null or empty.
        if (item.doctorDesc.isNullOrEmpty()) {
            good.visibility = View.GONE
        } else {
            good.visibility = View.VISIBLE
            good.text = item.doctorDesc
        }

        holder.setText(R.id.tv_little_good, item.praiseRate)
        holder.setText(R.id.tv_job, item.jobName + "  " + item.educationTitle)
        val tagLayout = holder.getView<TagFlowLayout>(R.id.tag_layout)


        holder.setText(R.id.tv_inquiry_count, "${item.inquiryCount}人")

        // A fresh DoctorLabelAdapter is attached only when labels has entries. Otherwise the
        // layout is hidden and its earlier adapter is left in place but unseen.
        if (!item.labels.isNullOrEmpty()) {
            tagLayout.visibility = View.VISIBLE
            tagLayout.adapter = item.labels?.let { DoctorLabelAdapter(item, it) }
        } else {
            tagLayout.visibility = View.GONE
        }


        // Only sex "1" gets the boy default avatar; any other value gets the girl default.
        val defaultDrawableRes = if (item.sex == "1") {
            R.mipmap.ic_default_boy
        } else {
            R.mipmap.ic_default_girl
        }
        ImageLoaderUtil.displayImage(item.headUrl, holder.getView(R.id.iv), defaultDrawableRes)



        // Both price parts are reset on every bind because holders are reused. The integer part is
        // replaced when the price has at most one dot, the decimal part only when it has exactly
        // one: "35.50" gives "35" and ".50", while "35" gives "35" and ".00".
        holder.setText(R.id.tv_price_integer, "0")
        holder.setText(R.id.tv_price_decimal, ".00")
        item.minInquiryPrice?.let {
            if (it.isNotEmpty()) {
                val price = it.split(".")
                if (price.size == 2) {
                    holder.setText(R.id.tv_price_integer, price[0])
                    holder.setText(R.id.tv_price_decimal, "." + price[1])
                } else if (price.size == 1) {
                    holder.setText(R.id.tv_price_integer, price[0])
                }

            }
        }


        // The famous mark is hidden only when isFamous equals false; any other value shows it.
        holder.setGone(R.id.iv_renqi, item.isFamous == false)


    }


    /**
     * Feeds label strings to a TagFlowLayout, inflating one view per label from item_doctor_label.
     * The inflated root must be a TextView, because getView casts it.
     */
    class DoctorLabelAdapter(private val doctor: Doctor, labels: List<String>) :
        TagAdapter<String>(labels) {
        override fun getCount(): Int {
            // The count comes from doctor.labels, the same list that convert passes in. The
            // non-null assertion holds because convert builds this adapter only when labels is
            // non-empty.
            return doctor.labels!!.size
        }

        override fun getView(parent: FlowLayout, position: Int, t: String): View {
            val v: View =
                LayoutInflater.from(parent.context).inflate(R.layout.item_doctor_label, parent, false)
            val tv = v as TextView
            tv.text = t
            return tv
        }

    }
}
