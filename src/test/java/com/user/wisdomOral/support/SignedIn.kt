package com.user.wisdomOral.support

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.user.wisdomOral.App
import com.user.wisdomOral.api.MallService
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.viewmodel.MallViewModel
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The trimmed data file the page tests read their expectations from. */
val testData = File("src/test/resources/backend-data.json")

/** Calls the backend replacement the way the app does (token header, JSON), for setting up state. */
class Api(private val backend: Backend, var token: String = "") {
    private val http = HttpClient.newHttpClient()

    /** [method] on oral/oral-app-health/[path]; answers the envelope's data, failing on any other code. */
    fun call(method: String, path: String, body: String? = null): JsonElement {
        val request = HttpRequest.newBuilder(URI.create(backend.server.url + "oral/oral-app-health/" + path))
            .header("token", token)
            .header("Content-Type", "application/json; charset=utf-8")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
            .build()
        val answer = JsonParser.parseString(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
        check(answer["code"].asInt == 1000) { "$method $path: $answer" }
        return answer["data"]
    }

    /** Registers [phone] through SMS code + login, then saves the user as a login leaves it. */
    fun signIn(phone: String = "13900000009"): User {
        call("GET", "sms/$phone/verifyCode")
        val data = call("POST", "user/login/sms", """{"phoneNum":"$phone","verifyCode":"${backend.server.lastCode(phone)}"}""")
        val user = Gson().fromJson(data, User::class.java)
        token = user.token
        var saved by Preference("user_gson", "")
        saved = Gson().toJson(user)
        App.signIn(user)
        return user
    }

    fun setNickname(user: User, nickname: String) = call("POST", "user/info/attribute/${user.userId}/nickname", nickname)
}

/**
 * One test's app, as a rule: the backend replacement on [dataFile], an [api] to it (with [user] signed in
 * unless [signIn] is false) and the [screens] the test opens. After the test's own @After the screens
 * close, the backend stops and the app forgets the signed-in user.
 */
class AppSession(private val dataFile: File = File("stubs/server/data.json"), private val signIn: Boolean = true) : ExternalResource() {
    lateinit var backend: Backend
    lateinit var api: Api
    lateinit var user: User
    val screens = Screens()

    override fun before() {
        backend = Backend(dataFile)
        api = Api(backend)
        if (signIn) user = api.signIn()
    }

    override fun after() {
        screens.closeAll()
        backend.stop()
        forgetSignedInApp()
    }
}

/** Undoes what a signed-in test leaves in the app's process: Koin, the signed-in user, the mall login. */
fun forgetSignedInApp() {
    stopKoin()
    App.isLoggedIn = false
    MallViewModel.authInfo = null
    MallService.BASE_URL_MALL = ""
}

/** The catalog's list [name] from the data file. */
fun dataList(name: String): List<JsonObject> =
    JsonParser.parseString(testData.readText()).asJsonObject[name].asJsonArray.map { it.asJsonObject }

/** Whether a visible view of this screen shows [text]. */
fun Activity.shows(text: String) = window.decorView.shownTexts().contains(text)

/** Every text shown by the visible TextViews under this view. */
fun View.shownTexts(): List<String> {
    if (visibility != View.VISIBLE) return emptyList()
    val own = if (this is TextView) listOf(text.toString()) else emptyList()
    return own + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).shownTexts() } else emptyList()
}
