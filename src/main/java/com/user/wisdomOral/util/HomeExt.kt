package com.user.wisdomOral.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Calls onChange(true) when the soft keyboard opens and onChange(false) when it closes, judged by
 * how much of the window the keyboard covers (more than a quarter of the content height).
 */
fun Activity.observeKeyboardChange(onChange: (Boolean) -> Unit) {
    val content: View = window.decorView.findViewById(android.R.id.content)
    var shown = false
    content.viewTreeObserver.addOnGlobalLayoutListener {
        val rect = Rect()
        content.getWindowVisibleDisplayFrame(rect)
        val height = content.rootView.height
        val isShow = height - rect.bottom > height / 4
        if (isShow != shown) {
            shown = isShow
            onChange(isShow)
        }
    }
}
