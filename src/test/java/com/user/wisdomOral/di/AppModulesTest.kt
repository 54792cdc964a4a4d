/*
 * Scans the app's Kotlin sources for every view model asked of Koin, then resolves each one from
 * the running Koin context. Generic calls and property delegates are both matched, and
 * NotifyViewModel is taken out of the set. Each name is loaded from the viewmodel package, falling
 * back to the conversation list package; tearDown stops Koin so the next test's application can
 * start it again.
 */
package com.user.wisdomOral.di

import androidx.lifecycle.ViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppModulesTest {
    @After
    fun tearDown() = stopKoin()

    /** Every view model a screen asks Koin for (by viewModel/sharedViewModel/getViewModel) resolves. */
    @Test
    fun everyViewModelTheScreensAskForResolves() {
        // The path is relative, so the test must run with the module directory as its working
        // directory.
        val asked = File("src/main/java").walk().filter { it.extension == "kt" }
            .flatMap { Regex("""(?:viewModel|sharedViewModel|getViewModel)<(\w+ViewModel)>""").findAll(it.readText()).map { m -> m.groupValues[1] } +
                Regex("""val \w+\s*:\s*(\w+ViewModel)\s+by\s+(?:viewModel|sharedViewModel)\(""").findAll(it.readText()).map { m -> m.groupValues[1] } }
            .toSet() - "NotifyViewModel"
        // More than 15 names are required, so a pattern that matches nothing cannot pass without
        // checking anything.
        assertTrue(asked.size > 15)
        // Koin must already be started by the time the test body runs.
        val koin = GlobalContext.get()
        for (name in asked) {
            // A class missing from both packages throws ClassNotFoundException and fails the test.
            val kind = runCatching { Class.forName("com.user.wisdomOral.viewmodel.$name") }
                .getOrElse { Class.forName("com.user.wisdomOral.im.conversationlist.$name") }
            assertTrue(name, koin.get<ViewModel>(kind.kotlin) != null)
        }
    }
}
