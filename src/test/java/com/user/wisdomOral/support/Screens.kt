package com.user.wisdomOral.support

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.fragment.TabFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The screens a job test opened, in order; [closeAll] closes them in @After. */
class Screens {
    private val opened = ArrayList<ActivityController<out Activity>>()

    /** Starts the app signed in ([intent] for a link) and selects [item] in the bottom bar; answers the tab host. */
    fun startApp(item: Int = R.id.navigation_home, intent: Intent? = null): TabFragment {
        val activity = open(NavigationActivity::class.java, intent)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.rootHostFragment) != null }
        val host = activity.supportFragmentManager.findFragmentById(R.id.rootHostFragment) as NavHostFragment
        waitFor { host.childFragmentManager.primaryNavigationFragment is TabFragment }
        val tab = host.childFragmentManager.primaryNavigationFragment as TabFragment
        tab.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        return tab
    }

    fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened += controller
        return controller.get()
    }

    /** The app's next started screen, which must be a [cls], set up from the app's own intent. */
    fun <A : Activity> follow(cls: Class<A>): A = open(cls, started(cls))

    /** The next intent the app started, waiting for it, which must open [cls] when given. */
    fun started(cls: Class<*>?): Intent {
        val instrumentation = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor { intent = instrumentation.nextStartedActivity; intent != null }
        check(cls == null || intent!!.component?.className == cls.name) { "started $intent, not ${cls?.name}" }
        return intent!!
    }

    /** Makes [activity] again from its saved state, as a turn of the screen does; answers the new one. */
    fun <A : Activity> turn(activity: A): A {
        @Suppress("UNCHECKED_CAST")
        val controller = opened.first { it.get() === activity } as ActivityController<A>
        return controller.recreate().get()
    }

    fun close(activity: Activity) {
        opened.firstOrNull { it.get() === activity }?.let { opened -= it; it.pause().stop().destroy() }
    }

    fun closeAll() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }
}

/** Starts the app signed in on [item]'s tab and answers that tab's page once it shows. */
inline fun <reified F : Fragment> Screens.startOn(item: Int): F {
    val tabs = startApp(item)
    waitFor { tabs.childFragmentManager.fragments.any { it is F && it.isResumed } }
    return tabs.childFragmentManager.fragments.first { it is F } as F
}

fun Fragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

/** Taps [v] after the main looper has run a second on. */
fun tap(v: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    v.performClick()
}

/** The text of the app's last toast (its own centred layout). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.title_tv)?.text?.toString()

/** The confirm screen's rows: each title with its content. */
fun Activity.rows(): Map<String, String> {
    val list = findViewById<ViewGroup>(R.id.ll_content)
    return (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { row ->
        row.findViewById<TextView>(R.id.item_title)?.let { it.text.toString() to row.findViewById<TextView>(R.id.item_content).text.toString() }
    }.toMap()
}

/** The dialog shown now that holds a view [id] (the app's loading dialogs come and go around it). */
fun shownDialogWith(id: Int): Dialog {
    fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
    waitFor { find() != null }
    return find()!!
}

/** Taps again after the app's 800 ms repeat guard. */
fun View.tapAgain() {
    Thread.sleep(850)
    performClick()
}

/** Row [position] of a list once it is laid out (frames run as time passes). */
fun RecyclerView.row(position: Int): View {
    waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps row [position] of a list once it is shown. */
fun RecyclerView.tapRow(position: Int) = row(position).performClick()

/** Adds a patient, with a health file when [withFile] (the consultation screen takes such a default). */
fun Api.addPatient(name: String, withFile: Boolean = true): JsonObject {
    val p = call("POST", "oral-patients/add", """{"realname":"$name","gender":0,"memberType":1,"birthday":"1990-01-01"}""").asJsonObject
    if (withFile) call("PUT", "oral-patients/${p["id"].asLong}/701/answer", """[{"questionId":71,"optionIds":[711]}]""")
    return p
}
