/*
 * Builds the navigation arguments for the browser from a Bundle, giving an empty url when the key
 * is absent.
 */
package com.user.wisdomOral.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class BrowserActivityArgs(
    val url: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowserActivityArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(BrowserActivityArgs::class.java.classLoader)
            val url: String = with(bundle) {
                // A "url" key that is present but null throws an exception, while a missing key
                // falls back to an empty string.
                if (containsKey("url")) {
                    getString("url")
                        ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            }
            return BrowserActivityArgs(url)
        }
    }
}
