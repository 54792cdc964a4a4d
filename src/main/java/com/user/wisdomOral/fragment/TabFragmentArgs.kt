/*
 * Holds the "pos" navigation argument as a string that defaults to "0", and converts it to and
 * from a Bundle under the same key.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class TabFragmentArgs(
    val pos: String = "0",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pos", this.pos)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TabFragmentArgs {
            bundle.classLoader = TabFragmentArgs::class.java.classLoader
            val __pos : String?
            if (bundle.containsKey("pos")) {
                __pos = bundle.getString("pos")
                if (__pos == null) {
                    throw IllegalArgumentException("Argument \"pos\" is marked as non-null but was passed a null value.")
                }
            } else {
                __pos = "0"
            }
            return TabFragmentArgs(__pos)
        }
    }
}
