/*
 * Renders each Patient as a card row. The default patient gets white text, the highlighted edit
 * icon and an accent-coloured background. Any other patient gets gray text, the plain icon and a
 * light gray background. Both branches set every styled view, so a recycled row never keeps the
 * other style. After that, the name, the relation label and a health-info status line are filled
 * in.
 */
package com.user.wisdomOral.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.util.getToRelationType

class PatientsAdapter(@LayoutRes layoutResId: Int = R.layout.item_patients) : BaseQuickAdapter<Patient, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Patient) {
        val bg = holder.getView<View>(R.id.llyContent)
        val tvDefault = holder.getView<View>(R.id.tvDefault)
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvIdentity = holder.getView<TextView>(R.id.tvIdentity)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivEdit = holder.getView<ImageView>(R.id.ivEdit)
        val tvTip = holder.getView<TextView>(R.id.tvTip)
        tvDefault.isVisible = item.defaultPatients
        // The row background must be a GradientDrawable, or the cast throws; setColor recolours
        // the row's own mutated copy for each bind.
        if (item.defaultPatients) {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvIdentity.setTextColor(ContextCompat.getColor(context, R.color.white))
            ivEdit.setImageResource(R.drawable.ic_user_edit_highlight)
            (bg.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.gray_3d))
            tvIdentity.setTextColor(ContextCompat.getColor(context, R.color.gray_3d))
            tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_3d))
            ivEdit.setImageResource(R.drawable.ic_user_edit)
            (bg.background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(context, R.color.gray_ee))
        }
        tvName.text = item.realname
        // The relation label comes from getToRelationType applied to memberType, wrapped in a
        // leading space and parentheses.
        tvIdentity.text = " (${getToRelationType(item.memberType)})"
        // When health info is present, the tip shows the text before the first space in
        // gmtModified, so "A B" shows "A". When healthInfo is null, it shows a fixed
        // not-yet-filled prompt.
        tvTip.text = if (item.healthInfo != null) {
            "更新于${item.gmtModified?.split(" ")?.get(0)}"
        } else {
            "尚未填写"
        }
    }
}
