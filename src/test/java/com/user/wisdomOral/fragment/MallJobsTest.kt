/*
 * Drives the mall tab under Robolectric by acting as the store page itself. It starts the app on
 * the mall tab and waits for the Flutter fragment inside MallFragment. It then calls the event and
 * method channel handlers registered on the cached "HOME" engine directly. The event stream's
 * payload supplies a base URL, which is checked and then used for one real HTTP call. Route,
 * couponUse and pay calls then share one reply that appends answers, so later assertions index
 * them in arrival order.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import billing.WeChatPayStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.user.wisdomOral.R
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.viewmodel.MallViewModel
import com.user.wisdomOral.wxapi.WXPayEntryActivity
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** The mall page's host and its calls into the app (route, coupon, pay). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [WeChatPayStandIn::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi"])
class MallJobsTest {
    @get:Rule
    val session = AppSession()
    /**
     * Getters rather than stored values, so each access reads the session rule's current backend,
     * api and screens.
     */
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens

    @Before
    fun setUp() {
        // authInfo is a static field that persists across tests in the same JVM, so it is cleared
        // before each test.
        MallViewModel.authInfo = null
    }

    @Test
    fun mallPageReachesTheHostRouteCouponAndPayHandlersAndPayEndsUnpaid() {
        val tab = screens.startApp(R.id.navigation_mall)
        val bar = tab.requireView().findViewById<BottomNavigationView>(R.id.nav_view)
        // The steps below read handlers from the Flutter engine, so they wait until MallFragment
        // exists and holds a FlutterFragment under the "flutter_fragment" tag.
        waitFor { tab.childFragmentManager.fragments.any { f -> f is MallFragment && f.childFragmentManager.findFragmentByTag("flutter_fragment") is FlutterFragment } }

        // what the page starts with: its host, and a mall call through it
        val dart = FlutterEngineCache.getInstance().get("HOME")!!.dartExecutor
        var params: Map<*, *>? = null
        // onListen gets null arguments, and the sink keeps the last event as a map; if nothing is
        // emitted, params stays null and the next line fails on the !!.
        dart.getStreamHandler("mall.event.channel").onListen(null, EventChannel.EventSink { params = it as Map<*, *> })
        val baseUrl = params!!["baseUrl"] as String
        // For example, a server url ending in "/" gives "<url>mall/", and the payment path below
        // is appended to that.
        assertEquals(backend.server.url + "mall/", baseUrl)
        val call = HttpRequest.newBuilder(URI.create(baseUrl + "api/applet/pay/getPaymentApp")).header("token", api.token)
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("""{"orderId":"7001","appId":""}""")).build()
        val answer = JsonParser.parseString(HttpClient.newHttpClient().send(call, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
        // 1000 is the success code, the same one the doctor helper in ChatJobsTest requires.
        assertEquals(1000, answer["code"].asInt)

        // the page's calls into the app
        val channel = dart.getMethodCallHandler("mall.method.channel")
        val answers = ArrayList<Any?>()
        // Each reply the page receives is appended here, so answers[0] belongs to the first pay
        // call and answers[1] to the second.
        val reply = MethodChannel.Result { answers += it }
        // Type 0 goes to a sub page and must hide the bottom bar; the type 1 call below, going
        // back to "/", must show it again.
        channel.onMethodCall(MethodCall("mall.method.route", mapOf("type" to 0, "from" to "/", "to" to "/goods")), reply)
        waitFor { bar.visibility == View.GONE }
        channel.onMethodCall(MethodCall("mall.method.route", mapOf("type" to 1, "from" to "/goods", "to" to "/")), reply)
        waitFor { bar.visibility == View.VISIBLE }
        var couponUpdates = 0
        val counter = Observer<Long> { couponUpdates++ }
        LiveDataBus.with<Long>("coupon_update").observeForever(counter)
        // observeForever can deliver the bus's latest value at once, so the count is taken after
        // registering, and exactly one more update is expected.
        val before = couponUpdates
        channel.onMethodCall(MethodCall("mall.method.couponUse", null), reply)
        waitFor { couponUpdates == before + 1 }
        // Removed so the forever observer does not outlive this test.
        LiveDataBus.with<Long>("coupon_update").removeObserver(counter)

        // WeChat: the app's pay entry answers the page unpaid
        channel.onMethodCall(MethodCall("mall.method.pay", mapOf("orderId" to 7001, "token" to "t", "payType" to 0)), reply)
        var wx: Intent? = null
        // nextStartedActivity takes the intent off the application's queue, and also captures it
        // before the null check.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also { wx = it } != null }
        assertEquals(WXPayEntryActivity::class.java.name, wx!!.component?.className)
        // Robolectric does not launch started activities, so the pay entry is opened by hand with
        // the captured intent, and only then does the page get its answer.
        screens.open(WXPayEntryActivity::class.java, wx)
        waitFor { answers.size == 1 }
        // WeChat answers state -1 with the failure message, keyed by the order id that was sent.
        assertEquals(mapOf("orderId" to 7001, "state" to -1, "message" to "支付失败"), answers[0])

        // Alipay
        channel.onMethodCall(MethodCall("mall.method.pay", mapOf("orderId" to 7002, "token" to "t", "payType" to 1)), reply)
        waitFor { answers.size == 2 }
        // Alipay (payType 1) answers directly, with no activity started, giving state 1 but the
        // same failure message.
        assertEquals(mapOf("orderId" to 7002, "state" to 1, "message" to "支付失败"), answers[1])
    }
}
