/*
 * Binds patient rows with the patient's name, a relation label mapped from memberType by
 * getToRelationType, and a gender icon.
 */
package com.user.wisdomOral.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.im.Gender
import com.user.wisdomOral.util.getToRelationType

class DialogPatientAdapter(layoutResId: Int = R.layout.item_dialog_patient_list) :
    BaseQuickAdapter<Patient, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: Patient) {
        holder.setText(R.id.tv_name, item.realname)
        holder.setText(R.id.tv_relation, getToRelationType(item.memberType))
        // gender is compared as text with Gender.FEMALE.value. A match gives the girl icon, and
        // any other value gives the boy icon.
        holder.setImageResource(
            R.id.iv,
            if (item.gender.toString() == Gender.FEMALE.value) R.mipmap.ic_sex_gril_small else R.mipmap.ic_sex_boy_small
        )
    }
}
