/*
 * Debounces clicks on a birthday field and opens the birthday picker of the activity the listener
 * was built with. Any other activity type makes the click do nothing.
 */
package com.user.wisdomOral.activity

import android.app.Activity
import android.view.View
import android.widget.Checkable
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

class BirthdayClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime: Long = System.currentTimeMillis()
        // The click time is recorded only when the click is accepted, so repeats within
        // delayMillis are measured from the last accepted click.
        if ((currentClickTime - targetView.getLongTag()) > delayMillis || targetView is Checkable) {
            targetView.setLongTag(currentClickTime)
            // The add-patient form and the user-info screen each open their own birthday picker.
            when (activity) {
                is AddPatientActivity -> activity.openBirthdayPicker()
                is UserInfoActivity -> activity.showBirthdayPicker()
            }
        }
    }

}
