/*
 * Builds NavDirections for the two actions leaving the tab destination: the browser action carries
 * a "url" string argument, and the login action carries none. The private constructor leaves the
 * companion factories as the only entry points.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.user.wisdomOral.R

class TabFragmentDirections private constructor() {
    private data class ActionTabToBrowser(val url: String = "") : NavDirections {
        /**
         * Each call builds a new Bundle holding url under the "url" key. When no url is given it
         * holds the empty string.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }

        override fun getActionId(): Int = R.id.action_tab_to_browser

    }

    companion object {
        fun actionTabToBrowser(url: String = "")
                : NavDirections = ActionTabToBrowser(url)

        fun actionTabToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_tab_to_login)
    }
}
