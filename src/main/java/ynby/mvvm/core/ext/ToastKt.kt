/*
 * Shows a message in a toast built from a custom layout near the top of the screen. Overloads take
 * a string resource, a Fragment, or an explicit Context from any object. All of them end in
 * Context.showToast, which ignores an empty message.
 */
package ynby.mvvm.core.ext

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ynby.mvvm.core.R

//启动Toast
fun Context.showToast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT
) {
    if (message.isNotEmpty()) {
        // Inflated without a parent because the view is owned by the toast window.
        val view = LayoutInflater.from(this).inflate(R.layout.baseui_view_toast_center, null)
        view.findViewById<TextView>(R.id.title_tv).text = message
        val toast = Toast(this)
        toast.view = view
        // The y offset is measured from the top, e.g. 270 dp at density 2 places the toast 540 px
        // down.
        toast.setGravity(Gravity.TOP, 0, dpToPx(270))
        toast.duration = duration
        toast.show()
    }
}


fun Context.showToastRes(
        @StringRes id: Int,
        duration: Int = Toast.LENGTH_SHORT
) {
    showToast(getString(id), duration)
}


fun Fragment.showFragmentToast(
        message: String,
        duration: Int = Toast.LENGTH_SHORT
) {
    // requireContext throws IllegalStateException if the fragment is not attached.
    requireContext().showToast(message, duration)
}

fun Fragment.showFragmentToastRes(
        @StringRes id: Int,
        duration: Int = Toast.LENGTH_SHORT
) {
    requireContext().showToast(getString(id), duration)
}

fun Any.showToastFromHost(
        context: Context,
        content: String,
        duration: Int = Toast.LENGTH_SHORT
) {
    context.showToast(content, duration)
}
