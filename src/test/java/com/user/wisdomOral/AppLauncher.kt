package com.user.wisdomOral

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.support.Backend
import com.user.wisdomOral.support.waitFor
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Not a test (surefire skips the name): the host's part. It starts the backend replacement
 * (stubs/server) on 127.0.0.1 and points the app at it, then Robolectric creates App and launches
 * NavigationActivity as the launcher would; this prints the screen then shown and draws it to a PNG.
 * With -Dapp.phone=NUMBER it signs in on the login screen as a person would: phone, send code, the
 * code the replacement printed, agreement, login.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val backend = Backend(File(System.getProperty("oral.server.data", "stubs/server/data.json")))
        println("backend replacement at ${backend.server.url}")
        if (System.getProperty("app.toothbrush") == "on") toothbrush.Toothbrush.install()
        val launcher = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        settle()
        // A launcher that hands over (signed out: to the login screen) is followed to that screen.
        val next = if (launcher.isFinishing) shadowOf(launcher).nextStartedActivity else null
        val activity = next?.let {
            Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get()
        } ?: launcher
        settle()
        val shown = System.getProperty("app.phone").orEmpty().takeIf { it.isNotEmpty() }?.let { signIn(activity, it, backend) } ?: activity
        show(shown)
        backend.stop()
        stopKoin()
    }

    private fun signIn(login: Activity, phone: String, backend: Backend): Activity {
        login.findViewById<TextView>(R.id.et_input_phone).text = phone
        login.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor { backend.server.lastCode(phone) != null }
        login.findViewById<TextView>(R.id.et_input_code).text = backend.server.lastCode(phone)
        login.findViewById<android.widget.CheckBox>(R.id.rb_agreement).isChecked = true
        login.findViewById<View>(R.id.mb_login).performClick()
        waitFor { App.isLoggedIn }
        settle()
        // A first login asks first (LoginSuccessFragment); the main screen is shown either way.
        val next = shadowOf(login).nextStartedActivity ?: android.content.Intent(login, NavigationActivity::class.java)
        val main = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        settle()
        return main
    }

    /** Lets the pages' requests (on real threads) come back and be shown. */
    private fun settle() = repeat(System.getProperty("app.seconds", "2").toInt() * 10) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.name}")
        dump(activity.window.decorView, 0)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("app.png", "target/screen.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen drawn to ${out.absolutePath}")
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}

object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
