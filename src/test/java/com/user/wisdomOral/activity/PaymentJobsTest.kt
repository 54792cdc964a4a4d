/*
 * Creates a patient and an unpaid consultation through the API, then walks the app from Mine to
 * the payment screen twice: once paying with the default WeChat channel and once after picking
 * Alipay. Each navigation step reads the Intent that Robolectric recorded for startActivity and
 * opens that screen by hand with open, which first checks the intent names the expected class. A
 * one-slot array keeps the record list activity, so the second trip starts from it instead of from
 * Mine. At the end the server is asked whether the consultation is still unpaid.
 */
package com.user.wisdomOral.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import billing.WeChatPayStandIn
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.shows
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.tap
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Paying a consultation with WeChat and with Alipay, neither of which can be reached here. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [WeChatPayStandIn::class], instrumentedPackages = ["com.tencent.mm.opensdk.openapi"])
class PaymentJobsTest {
    @get:Rule
    val session = AppSession()
    private val api get() = session.api
    private val screens get() = session.screens

    private fun <A : Activity> open(cls: Class<A>, intent: Intent?): A {
        // Fails at once if no intent was recorded (!!) or if it targets another class, before any
        // screen is built.
        assertEquals(cls.name, intent!!.component?.className)
        return screens.open(cls, intent)
    }

    private fun next(from: Activity? = null): Intent {
        var i: Intent? = null
        // With no source activity, the application's queue of started activities is read, as for
        // starts made through the application context. also() keeps the polled intent so it can be
        // returned after the wait.
        waitFor { (if (from == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity else shadowOf(from).nextStartedActivity).also { i = it } != null }
        return i!!
    }

    /** Mine → 咨询订单 → the unpaid order's 去付款 → the payment screen. */
    private fun paymentScreen(records: Array<InquiryRecordActivity?>): PaymentActivity {
        // records[0] is null only on the first call. That call opens the record list and stores
        // it, and later calls reuse it from the same array.
        val record = records[0] ?: run {
            val mine = screens.startOn<MineFragment>(R.id.navigation_mine)
            val menu = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Row 3 of Mine's menu is the consultation orders entry; the wait lets the list lay
            // that row out before it is tapped.
            waitFor { menu.findViewHolderForAdapterPosition(3) != null }
            tap(menu.findViewHolderForAdapterPosition(3)!!.itemView)
            open(InquiryRecordActivity::class.java, next(mine.requireActivity())).also { records[0] = it }
        }
        // The safe call with == true keeps a missing button from passing or throwing while the
        // list loads.
        waitFor { record.findViewById<View>(R.id.btn_pay)?.isShown == true }
        tap(record.findViewById(R.id.btn_pay))
        return open(PaymentActivity::class.java, next(record))
    }

    @Test
    fun payingAConsultationWithWeChatOrAlipayShowsUnpaidAndTheOrderStaysUnpaid() {
        val patient = api.call("POST", "oral-patients/add", """{"realname":"张三","birthday":"1990-01-01","gender":0}""").asJsonObject
        val inquiry = api.call("POST", "inquiry/init",
            """{"oralPatientsId":${patient["id"].asLong},"doctorId":3003,"inquiryType":"1","symptom":"牙龈出血"}""").asJsonObject
        // This id is what the server's detail and pay-status queries take at the end.
        val guid = inquiry["qianmoInquiryId"].asLong
        val records = arrayOfNulls<InquiryRecordActivity>(1)

        // WeChat (the default channel)
        val wechat = paymentScreen(records)
        waitFor { wechat.shows("¥19.0") }
        tap(wechat.findViewById(R.id.mbPay))
        // The WeChat result screen is started outside the payment activity, so next() is called
        // without a source and reads the application-level queue.
        open(WXPayEntryActivity::class.java, next())
        waitFor { wechat.shows("支付失败") }
        assertTrue(wechat.shows("微信支付"))
        // The toast's text is read from its view, which holds exactly one shown string.
        assertEquals(listOf("支付出现错误"), ShadowToast.getLatestToast().view.shownTexts())

        // Alipay
        val alipay = paymentScreen(records)
        tap(alipay.findViewById(R.id.clAlipay))
        tap(alipay.findViewById(R.id.mbPay))
        waitFor { alipay.shows("支付失败") }
        assertTrue(alipay.shows("支付宝支付"))

        val detail = api.call("POST", "inquiry/getinquirydetail?guid=$guid").asJsonObject
        // The consultation status is "4" and payment status "0" after both attempts, the same as
        // before paying was tried.
        assertEquals("4", detail["inquiryStatus"].asString)
        assertEquals("0", api.call("GET", "online/order/getPayStatus?qianmoInquiryId=$guid").asJsonObject["paymentStatus"].asString)
    }
}
