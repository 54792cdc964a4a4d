/*
 * Handles clicks on the address field by opening a new province/city/county picker each time. A
 * tag on the view stores the last accepted click time, and repeats within delayMillis are ignored.
 * The picker is preset from the patient's saved area, and AddressPickedListener writes the result
 * back to the form and to patient.
 */
package com.user.wisdomOral.activity

import android.view.View
import android.widget.Checkable
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.user.wisdomOral.databinding.ActivityAddPatientBinding
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

class AddressClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: AddPatientActivity,
    private val binding: ActivityAddPatientBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime: Long = System.currentTimeMillis()
        // For example, with a delay of 800, a click at 1500 after one accepted at 1000 is ignored;
        // a Checkable view skips this check.
        if ((currentClickTime - targetView.getLongTag()) > delayMillis || targetView is Checkable) {
            targetView.setLongTag(currentClickTime)
            val dialog = AddressPicker(activity)
            dialog.setAddressMode(0)
            dialog.setOnAddressPickedListener(
                AddressPickedListener(
                    binding,
                    activity,
                    dialog
                )
            )
            // With no patient or no area, the picker opens without defaults; missing lower levels
            // are passed as null.
            activity.patient?.area?.let { area ->
                dialog.setDefaultValue(
                    area.name,
                    area.chilren?.name,
                    area.chilren?.chilren?.name
                )
            }
            dialog.show()
        }
    }

}
