/*
 * Every call to bind throws a NullPointerException, whatever helper or binding it is given.
 */
package ynby.mvvm.core.util

import androidx.viewbinding.ViewBinding

class ViewBindingHelper<T: ViewBinding> {
    companion object {
        /**
         * Lets Java callers reach bind as a static method.
         */
        @JvmStatic
        fun bind(helper: ViewBindingHelper<*>, binding: ViewBinding) {
            throw NullPointerException()
        }
    }
}
