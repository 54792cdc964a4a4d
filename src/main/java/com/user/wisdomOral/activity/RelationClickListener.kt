/*
 * Debounces clicks on the relation field the same way as the other form listeners, then opens the
 * activity's relation picker.
 */
package com.user.wisdomOral.activity

import android.view.View
import android.widget.Checkable
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

class RelationClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: AddPatientActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime: Long = System.currentTimeMillis()
        if ((currentClickTime - targetView.getLongTag()) > delayMillis || targetView is Checkable) {
            targetView.setLongTag(currentClickTime)
            activity.openRelationPicker()
        }
    }

}
