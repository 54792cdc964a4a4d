package ynby.mvvm.core.ext

import android.view.View
import android.widget.Checkable

/**
 * Runs action on a click, but not again within interval ms of the last accepted click. A Checkable
 * view takes every click, so its checked state and the action stay in step.
 */
fun <T : View> T.click(interval: Long = 800, action: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - getLongTag() > interval || this is Checkable) {
            setLongTag(now)
            action(this)
        }
    }
}
