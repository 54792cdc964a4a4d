/*
 * Drives the SMS-code login screen against a local backend and checks whether the user ends up
 * signed in. Each test gets a fresh Backend in setUp. The shared helper types the phone, asks for
 * a code, reads the code the server issued and types it or a changed one, then ticks the agreement
 * and submits. tearDown clears every global the login can touch, so each test starts signed out.
 */
package com.user.wisdomOral.activity

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.api.TokenInterceptor
import com.user.wisdomOral.fragment.LoginSuccessFragment
import com.user.wisdomOral.support.Backend
import com.user.wisdomOral.support.Screens
import com.user.wisdomOral.support.lastToast
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.util.Preference
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * Created anew in setUp, so the codes a test reads were issued by its own server.
     */
    private lateinit var backend: Backend
    private val phone = "13800000001"
    private val screens = Screens()

    @Before
    fun setUp() {
        backend = Backend()
    }

    @After
    fun tearDown() {
        // Koin is stopped so the next test's App can start its own context. App.isLoggedIn is a
        // static flag that would otherwise carry a login into later tests.
        screens.closeAll()
        backend.stop()
        stopKoin()
        App.isLoggedIn = false
    }

    /**
     * The code lambda maps the server's real code to the text typed, so one helper drives both the
     * right and the wrong attempt.
     */
    private fun LoginActivity.sendCodeAndType(code: (String) -> String) {
        findViewById<EditText>(R.id.et_input_phone).setText(phone)
        findViewById<TextView>(R.id.tv_get_code).performClick()
        // The code request is answered asynchronously, so this waits until the server holds a code
        // for this phone before the !! below reads it.
        waitFor { backend.server.lastCode(phone) != null }
        findViewById<EditText>(R.id.et_input_code).setText(code(backend.server.lastCode(phone)!!))
        findViewById<CheckBox>(R.id.rb_agreement).isChecked = true
        findViewById<TextView>(R.id.mb_login).performClick()
    }

    @Test
    fun theSmsCodeSignsInAndAFirstLoginIsWelcomed() {
        val activity = screens.open(LoginActivity::class.java)
        activity.sendCodeAndType { it }
        val saved by Preference("user_gson", "")
        // saved is a delegated property, so each poll calls its getter again and sees a value
        // written after this line. The poll passes once the flag is set and the token is in memory
        // and inside the stored user JSON.
        waitFor { App.isLoggedIn && TokenInterceptor.token.isNotEmpty() && saved.contains(TokenInterceptor.token) }
        // The welcome for a first login is a fragment added under its class name as tag.
        waitFor { activity.supportFragmentManager.findFragmentByTag(LoginSuccessFragment::class.java.name) != null }
    }

    @Test
    fun aWrongCodeKeepsTheLoginScreen() {
        val activity = screens.open(LoginActivity::class.java)
        // Always types a wrong code: if the server issued "000000", it types "111111"; for any
        // other code it types "000000".
        activity.sendCodeAndType { if (it == "000000") "111111" else "000000" }
        waitFor { lastToast() == "验证码错误" }
        assertFalse(App.isLoggedIn)
        assertFalse(activity.isFinishing)
        // No other screen was started from the login screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aShortPhoneCannotAskForACodeOrLogIn() {
        val activity = screens.open(LoginActivity::class.java)
        // dropLast(1) leaves ten digits, so both buttons must stay disabled even with a code
        // typed.
        activity.findViewById<EditText>(R.id.et_input_phone).setText(phone.dropLast(1))
        activity.findViewById<EditText>(R.id.et_input_code).setText("123456")
        assertFalse(activity.findViewById<TextView>(R.id.tv_get_code).isEnabled)
        assertFalse(activity.findViewById<TextView>(R.id.mb_login).isEnabled)
        activity.findViewById<EditText>(R.id.et_input_phone).setText(phone)
        assertTrue(activity.findViewById<TextView>(R.id.tv_get_code).isEnabled)
        // Enabling the button does not itself send a request; no code exists until the user taps
        // it.
        assertNull(backend.server.lastCode(phone))
    }
}
