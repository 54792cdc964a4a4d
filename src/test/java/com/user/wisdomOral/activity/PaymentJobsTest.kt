package com.user.wisdomOral.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import billing.WeChatPayStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.fragment.TabFragment
import com.user.wisdomOral.support.Api
import com.user.wisdomOral.support.Backend
import com.user.wisdomOral.support.forgetSignedInApp
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.shows
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.wxapi.WXPayEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J20: paying a consultation with WeChat and with Alipay, neither of which can be reached here. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [WeChatPayStandIn::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi"])
class PaymentJobsTest {
    private lateinit var backend: Backend
    private lateinit var api: Api
    private val screens = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        backend = Backend()
        api = Api(backend)
        api.signIn()
    }

    @After
    fun tearDown() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        forgetSignedInApp()
    }

    private fun <A : Activity> open(cls: Class<A>, intent: Intent?): A {
        assertEquals(cls.name, intent!!.component?.className)
        return Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()
    }

    private fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    private fun next(from: Activity? = null): Intent {
        var i: Intent? = null
        waitFor { (if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity else shadowOf(from).nextStartedActivity).also { i = it } != null }
        return i!!
    }

    /** Mine → 咨询订单 → the unpaid order's 去付款 → the payment screen. */
    private fun paymentScreen(nav: NavigationActivity, records: Array<InquiryRecordActivity?>): PaymentActivity {
        val record = records[0] ?: run {
            val host = nav.supportFragmentManager.findFragmentById(R.id.rootHostFragment) as NavHostFragment
            waitFor { host.childFragmentManager.primaryNavigationFragment is TabFragment }
            val tab = host.childFragmentManager.primaryNavigationFragment as TabFragment
            tab.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_mine
            waitFor { tab.childFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
            val menu = tab.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { menu.findViewHolderForAdapterPosition(3) != null }
            tap(menu.findViewHolderForAdapterPosition(3)!!.itemView)
            open(InquiryRecordActivity::class.java, next(nav)).also { records[0] = it }
        }
        waitFor { record.findViewById<View>(R.id.btn_pay)?.isShown == true }
        tap(record.findViewById(R.id.btn_pay))
        return open(PaymentActivity::class.java, next(record))
    }

    @Test
    fun payingAConsultationWithWeChatOrAlipayShowsUnpaidAndTheOrderStaysUnpaid() {
        val patient = api.call("POST", "oral-patients/add", """{"realname":"张三","birthday":"1990-01-01","gender":0}""").asJsonObject
        val inquiry = api.call("POST", "inquiry/init",
            """{"oralPatientsId":${patient["id"].asLong},"doctorId":3003,"inquiryType":"1","symptom":"牙龈出血"}""").asJsonObject
        val guid = inquiry["qianmoInquiryId"].asLong
        val nav = Robolectric.buildActivity(NavigationActivity::class.java).also { screens += it }.setup().get()
        val records = arrayOfNulls<InquiryRecordActivity>(1)

        // WeChat (the default channel)
        val wechat = paymentScreen(nav, records)
        waitFor { wechat.shows("¥19.0") }
        tap(wechat.findViewById(R.id.mbPay))
        open(WXPayEntryActivity::class.java, next())
        waitFor { wechat.shows("支付失败") }
        assertTrue(wechat.shows("微信支付"))
        assertEquals(listOf("支付出现错误"), ShadowToast.getLatestToast().view.shownTexts())

        // Alipay
        val alipay = paymentScreen(nav, records)
        tap(alipay.findViewById(R.id.clAlipay))
        tap(alipay.findViewById(R.id.mbPay))
        waitFor { alipay.shows("支付失败") }
        assertTrue(alipay.shows("支付宝支付"))

        val detail = api.call("POST", "inquiry/getinquirydetail?guid=$guid").asJsonObject
        assertEquals("4", detail["inquiryStatus"].asString)
        assertEquals("0", api.call("GET", "online/order/getPayStatus?qianmoInquiryId=$guid").asJsonObject["paymentStatus"].asString)
    }
}
