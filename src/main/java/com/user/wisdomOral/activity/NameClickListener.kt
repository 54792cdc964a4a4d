/*
 * Debounced click handler for the name row that opens an edit-text dialog filled with the name now
 * shown and passes the confirmed text to NameEditCallback.
 */
package com.user.wisdomOral.activity

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.util.CommonDialogHelper
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

internal class NameClickListener(
    private val clickView: View,
    private val intervalMillis: Long,
    private val activity: UserInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val curTimeMillis = System.currentTimeMillis()
        val lastTimeMillis = clickView.getLongTag()
        // The tap passes only if more than intervalMillis has passed since the time stored on the
        // view by the last accepted tap, or if the view is Checkable.
        if (curTimeMillis - lastTimeMillis > intervalMillis || clickView is Checkable) {
            clickView.setLongTag(curTimeMillis)
            val constraintLayout: ConstraintLayout = clickView as ConstraintLayout
            // The current tvName text is read at tap time, so the dialog starts with any name
            // already set in this session by NameEditCallback.
            CommonDialogHelper.getInstance().commonEditTextDialog(
                activity,
                activity.getString(R.string.tab_name),
                activity.getString(R.string.input_name_tips),
                activity.userInfoBinding.tvName.text.toString(),
                NameEditCallback(activity)
            )
        }
    }
}
