/*
 * Checks how BaseRepository.executeResponse turns an OralResponse's code and data into a Result2.
 * Code 1000 with data gives Success; with an empty list it gives SuccessNull; other codes give an
 * Error that carries the server's message and code and starts no screen. Code 4003, even sent
 * twice, must send the top activity to LoginActivity exactly once and finish it. tearDown stops
 * Koin and clears ActivityStack's login flag, since both are process-wide and would carry into the
 * next test.
 */
package com.user.wisdomOral.api

import android.os.Looper
import com.user.wisdomOral.activity.LoginActivity
import com.user.wisdomOral.activity.SettingActivity
import com.user.wisdomOral.bean.OralResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ynby.mvvm.core.Result2
import ynby.mvvm.core.lifecycle.ActivityStack

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    /**
     * An empty anonymous subclass is enough to call executeResponse.
     */
    private val repository = object : BaseRepository() {}

    @After
    fun tearDown() {
        stopKoin()
        ActivityStack.setLoginFlag(false)
    }

    @Test
    fun successCarriesDataAndEmptyDataIsSuccessNull() = runBlocking {
        assertEquals(Result2.Success("a"), repository.executeResponse(OralResponse(1000, "", "a")))
        assertEquals(Result2.SuccessNull, repository.executeResponse(OralResponse(1000, "", emptyList<String>())))
    }

    @Test
    fun otherCodesAreErrorsWithTheServerMessage() = runBlocking {
        val result = repository.executeResponse(OralResponse(2000, "验证码错误", "")) as Result2.Error
        assertEquals("验证码错误", result.exception.message)
        assertEquals(2000, result.code)
        // An ordinary error must not start any screen.
        assertNull(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun expiredLoginSendsTheTopScreenToLoginOnce() {
        // SettingActivity only needs to be created so there is a top screen to redirect.
        val screen = Robolectric.buildActivity(SettingActivity::class.java).create().get()
        runBlocking {
            repository.executeResponse(OralResponse(4003, "expired", ""))
            // The repeated call must not start a second login: the second nextStartedActivity read
            // below must be null.
            repository.executeResponse(OralResponse(4003, "expired", ""))
        }
        // The redirect is posted to the main looper, so idle runs it before the started intents
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(screen.isFinishing)
    }
}
