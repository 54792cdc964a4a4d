/*
 * Starts NavigationActivity under Robolectric signed out and signed in, and checks the first
 * screens each state leads to. Signed out, the launcher finishes at once and hands off to
 * LoginActivity, whose inputs and login button must be visible. Signed in, the user is saved to
 * the "user_gson" preference and given to App.signIn before launch; the test then checks the four
 * bottom tabs, the page each tab selection resumes, and a start with a "pos" extra. Both tests
 * share one Backend and one Screens, and tearDown closes the screens, stops the backend and
 * forgets the sign-in so nothing leaks into the next test.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.fragment.HealthFragment
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.fragment.TabFragment
import com.user.wisdomOral.support.Backend
import com.user.wisdomOral.support.Screens
import com.user.wisdomOral.support.forgetSignedInApp
import com.user.wisdomOral.util.Preference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val backend = Backend()
    private val screens = Screens()

    @After
    fun tearDown() {
        screens.closeAll()
        backend.stop()
        forgetSignedInApp()
    }

    /**
     * Runs queued main-looper work with the clock moved on two seconds, so posted navigation and
     * fragment transactions finish before any view is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun signedOutStartShowsTheLoginScreen() {
        val launcher = screens.open(NavigationActivity::class.java)
        // The launcher shows nothing itself; its next started intent is taken from the shadow and
        // then opened as a real LoginActivity below.
        val next = shadowOf(launcher).nextStartedActivity
        assertTrue(launcher.isFinishing)
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = screens.open(LoginActivity::class.java, next)
        idle()
        for (id in listOf(R.id.et_input_phone, R.id.et_input_code, R.id.tv_get_code, R.id.rb_agreement, R.id.mb_login)) {
            assertEquals(View.VISIBLE, login.findViewById<View>(id).visibility)
        }
        assertEquals("登录", login.findViewById<TextView>(R.id.mb_login).text.toString())
    }

    @Test
    fun signedInStartShowsTheTabsAndTheirPages() {
        // A minimal user with only userId, token and status set.
        val user = Gson().fromJson("""{"userId":7,"token":"t","status":1}""", User::class.java)
        // The user is both stored in the preference and signed in on App before the activity
        // opens, so the start takes the signed-in path.
        var saved by Preference("user_gson", "")
        saved = Gson().toJson(user)
        App.signIn(user)
        val activity = screens.open(NavigationActivity::class.java)
        idle()
        // The tab screen is the primary navigation fragment of the root NavHostFragment; the tab
        // pages live in the tab's own child fragment manager.
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootHostFragment) as NavHostFragment
        val tab = host.childFragmentManager.primaryNavigationFragment as TabFragment
        val nav = tab.requireView().findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(listOf("首页", "健康", "商城", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // Setting selectedItemId stands for a tap on the tab; after idling, the matching page must
        // be resumed among the tab's child fragments.
        nav.selectedItemId = R.id.navigation_health
        idle()
        assertTrue(tab.childFragmentManager.fragments.any { it is HealthFragment && it.isResumed })
        nav.selectedItemId = R.id.navigation_mine
        idle()
        assertTrue(tab.childFragmentManager.fragments.any { it is MineFragment && it.isResumed })

        // The "pos" extra "1" opens Health.
        val intent = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java).putExtra("pos", "1")
        // A separate NavigationActivity opened with the extra must come up with Health selected
        // and resumed, not on the first tab.
        val onHealth = screens.open(NavigationActivity::class.java, intent)
        idle()
        val healthTab = (onHealth.supportFragmentManager.findFragmentById(R.id.rootHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as TabFragment
        assertEquals(R.id.navigation_health, healthTab.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertTrue(healthTab.childFragmentManager.fragments.any { it is HealthFragment && it.isResumed })
    }
}
