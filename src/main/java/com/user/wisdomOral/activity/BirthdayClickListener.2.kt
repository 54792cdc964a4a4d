package com.user.wisdomOral.activity

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

/**
 * Clicks within intervalMillis of the last accepted one, stored in the view's tag, are dropped;
 * Checkable views always pass. Accepted clicks open the birthday picker.
 */
internal class BirthdayClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val curTimeMillis = System.currentTimeMillis()
        val lastTimeMillis = clickView.getLongTag()
        if (curTimeMillis - lastTimeMillis > intervalMillis || clickView is Checkable) {
            clickView.setLongTag(curTimeMillis)
            val constraintLayout = clickView as ConstraintLayout
            activity.showBirthdayPicker()
        }
    }
}
