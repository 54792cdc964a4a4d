/*
 * Adds a TextWatcher to an EditText that passes the current text as a String to action on every
 * change. Each call adds another watcher.
 */
package ynby.mvvm.core.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 监听输入框文本改变操作
 */
inline fun EditText.watchText(crossinline action: (String) -> Unit) {

    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null s becomes the string "null" through toString.
            action.invoke(s.toString())
        }
    })

}
