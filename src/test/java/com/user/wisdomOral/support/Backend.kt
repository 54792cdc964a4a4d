package com.user.wisdomOral.support

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.OralServer
import java.io.File

/** The backend replacement on 127.0.0.1 with the app pointed at it, for one test. */
class Backend(dataFile: File = File("stubs/server/data.json")) {
    val server = OralServer(dataFile).apply { start() }

    init {
        System.setProperty("oral.baseUrl", server.url)
        System.setProperty("mall.baseUrl", server.url + "mall/")
        System.setProperty("oral.webUrl", server.url)
    }

    fun stop() = server.stop()
}

/** Runs the main looper until [done] holds; the app's requests run on real threads meanwhile. */
fun waitFor(seconds: Int = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(30)
    }
    throw AssertionError("condition not reached in $seconds s")
}
