/*
 * Builds a Dialog in dialog_style that shows the inflated progress_dialog layout. The caller shows
 * and dismisses it.
 */
package ynby.mvvm.core.util

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import ynby.mvvm.core.R

class ProgressDialogUtil {
    companion object {
        /**
         * 创建ProgressDialog
         */
        fun createProgressDialog(context: Context): Dialog {
            return Dialog(context, R.style.dialog_style).apply {
                // The layout is inflated with no parent, so its root layout params are not
                // applied.
                setContentView(LayoutInflater.from(context).inflate(R.layout.progress_dialog, null))
            }
        }
    }
}
