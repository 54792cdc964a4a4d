package com.user.wisdomOral.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.TabFragment
import com.user.wisdomOral.support.waitFor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The screens a job test opens, in order; [closeAll] closes them in @After. */
class JobScreens {
    private val open = ArrayList<ActivityController<out Activity>>()

    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().also { open += it }.get()

    /** The screen [from] started last, opened as the system would. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no screen started")
        return start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    fun close(activity: Activity) {
        open.firstOrNull { it.get() === activity }?.let { open -= it; it.pause().stop().destroy() }
    }

    fun closeAll() = open.reversed().forEach { runCatching { it.pause().stop().destroy() } }
}

/** Selects [item] in the main screen's bottom bar and answers that tab's page once it shows. */
inline fun <reified F : Fragment> NavigationActivity.tab(item: Int): F {
    waitFor { supportFragmentManager.findFragmentById(R.id.rootHostFragment) != null }
    val host = supportFragmentManager.findFragmentById(R.id.rootHostFragment) as NavHostFragment
    waitFor { host.childFragmentManager.primaryNavigationFragment is TabFragment }
    val tabs = host.childFragmentManager.primaryNavigationFragment as TabFragment
    tabs.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
    waitFor { tabs.childFragmentManager.fragments.any { it is F && it.isResumed } }
    return tabs.childFragmentManager.fragments.first { it is F } as F
}

fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()
