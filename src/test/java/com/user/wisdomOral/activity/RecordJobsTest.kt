/*
 * Seeds patients and consultations through the API, sometimes edits the server's store directly,
 * and then drives the screens Mine's menu leads to. These are the consultation records with their
 * tabs and filters, rating, the detail and cancel flow, and the notice centre. stored() reads one
 * consultation from the server's store under its lock, both to set states the API does not offer
 * and to check what the app sent. openFromMine starts the app on the Mine tab and taps one menu
 * row, and each test follows the started screens from there. tearDown empties RongUtils' static
 * collections, so notices from one test cannot show in the next.
 */
package com.user.wisdomOral.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.InquiryRecordAdapter
import com.user.wisdomOral.fragment.InquiryPagerFragment
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.addPatient
import com.user.wisdomOral.support.lastToast
import com.user.wisdomOral.support.row
import com.user.wisdomOral.support.shownDialogWith
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.tapAgain
import com.user.wisdomOral.support.tapRow
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.util.RongUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Consultation records and notices, from Mine. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RecordJobsTest {
    @get:Rule
    val session = AppSession()
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens

    @After
    fun tearDown() {
        screens.closeAll()
        // These are static collections that live as long as the test process, not as long as one
        // app instance.
        RongUtils.systemDataS.clear()
        RongUtils.unReadCount.clear()
    }

    /** A consultation of [patient] with [doctorId], unpaid; answers its id. */
    private fun ask(patient: JsonObject, doctorId: Int, type: String) = api.call(
        "POST", "inquiry/init",
        """{"oralPatientsId":${patient["id"]},"doctorId":$doctorId,"inquiryType":"$type","symptom":"牙疼了好几天，想请医生看看"}"""
    ).asJsonObject["qianmoInquiryId"].asLong

    /**
     * Locks the store because the server thread also changes it; first() throws if no consultation
     * has that guid.
     */
    private fun stored(guid: Long) = synchronized(backend.server.store) { backend.server.store.inquiries.first { it["guid"].asLong == guid } }

    /** Mine → row [row] of its menu. */
    private fun openFromMine(row: Int, ready: () -> Boolean = { true }) {
        val tab = screens.startApp(R.id.navigation_mine)
        // The ready check lets a caller wait for data the menu row depends on, after the app
        // starts and before the row is tapped.
        waitFor(done = ready)
        // The Mine fragment is a child of the tab returned by startApp, so the tap waits for it to
        // be resumed.
        waitFor { tab.childFragmentManager.fragments.any { it is com.user.wisdomOral.fragment.MineFragment && it.isResumed } }
        tab.childFragmentManager.fragments.first { it is com.user.wisdomOral.fragment.MineFragment }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView).tapRow(row)
    }

    private fun InquiryRecordActivity.page(index: Int): RecyclerView {
        // Jumps without a smooth scroll, then waits for the page fragment whose param1 argument
        // equals index, since the pager may hold pages for other tabs too.
        findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(index, false)
        waitFor { supportFragmentManager.fragments.any { it is InquiryPagerFragment && it.isResumed && it.arguments?.getInt("param1") == index } }
        val page = supportFragmentManager.fragments.first { it is InquiryPagerFragment && it.arguments?.getInt("param1") == index }
        return page.requireView().findViewById(R.id.recycler)
    }

    /**
     * Reads the adapter's data rather than the laid-out rows, so records scrolled off screen still
     * count.
     */
    private fun RecyclerView.doctors() = (adapter as InquiryRecordAdapter).data.map { it.doctorName }

    /** Picks row [row] of the bottom sheet the app shows now. */
    private fun pickInSheet(row: Int) {
        // The sheet on screen is found as the dialog that contains R.id.recyclerView.
        shownDialogWith(R.id.recyclerView).findViewById<RecyclerView>(R.id.recyclerView).tapRow(row)
    }

    @Test
    fun recordsByTabTypeAndPatientAndRatingAFinishedOne() {
        val first = api.addPatient("测试就诊人甲")
        val second = api.addPatient("测试就诊人乙")
        // The first patient gets three consultations and the second gets one, all unpaid.
        ask(first, 3001, "1")
        ask(first, 3003, "5")
        val finished = ask(first, 3002, "1")
        ask(second, 3002, "1")
        // Status "13" is written straight into the store, which moves this consultation off the
        // unpaid tab and onto tab 3 later in the test.
        synchronized(backend.server.store) { stored(finished).addProperty("inquiryStatus", "13") }

        // Row 3 of Mine's menu opens the consultation records.
        openFromMine(3)
        val records = screens.follow(InquiryRecordActivity::class.java)
        // The first patient added is the one selected when the records open.
        waitFor { records.findViewById<TextView>(R.id.tv_name).text.toString() == "测试就诊人甲" }
        val unpaid = records.page(0)
        waitFor { unpaid.doctors() == listOf("张伟", "李明华") }

        // by type: quick only, then all again after going through the tabs to the last one
        records.findViewById<View>(R.id.ll_inquiry_type).performClick()
        // Row 2 of the type sheet narrows the unpaid tab to one of its two consultations.
        pickInSheet(2)
        waitFor { unpaid.doctors() == listOf("张伟") }
        // Tabs 1 and 2 are visited in order on the way to tab 3, the finished consultations.
        records.page(1)
        records.page(2)
        val done = records.page(3)
        records.findViewById<View>(R.id.ll_inquiry_type).tapAgain()
        // On tab 3, row 3 of the type sheet leaves exactly the finished consultation listed.
        pickInSheet(3)
        waitFor { done.doctors() == listOf("王静") }

        // rate the finished one
        done.row(0).findViewById<View>(R.id.btn_evaluation).performClick()
        val rate = screens.follow(ServiceEvaluationActivity::class.java)
        rate.findViewById<RatingBar>(R.id.rb_start).rating = 4f
        // Four stars are labelled "好" as soon as the rating is set, before anything is submitted.
        assertEquals("好", rate.findViewById<TextView>(R.id.tv_leve).text.toString())
        rate.findViewById<EditText>(R.id.et_describe).setText("回复及时，讲得很清楚")
        rate.findViewById<View>(R.id.mb_complete).performClick()
        waitFor { lastToast() == "提交成功" }
        // Submitting marks the consultation as commented and stores exactly one evaluation, with
        // the stars and text entered.
        assertTrue(stored(finished)["isComment"].asBoolean)
        val review = synchronized(backend.server.store) { backend.server.store.evaluations.single() }
        assertEquals(4, review["star"].asInt)
        assertEquals("回复及时，讲得很清楚", review["content"].asString)

        // by patient: the other one's orders only
        records.findViewById<View>(R.id.iv_switch).performClick()
        // Row 1 of the patient sheet is the second patient.
        pickInSheet(1)
        waitFor { records.findViewById<TextView>(R.id.tv_name).text.toString() == "测试就诊人乙" }
        // The second patient has no finished consultation, while their single unpaid one shows on
        // tab 0.
        waitFor { done.doctors().isEmpty() }
        waitFor { records.page(0).doctors() == listOf("王静") }
    }

    @Test
    fun aRecordShowsItsFeeAndCancelsWithAReason() {
        // One unpaid consultation of type "3" with doctor 3001, whose name the list then shows.
        val guid = ask(api.addPatient("测试就诊人甲"), 3001, "3")
        openFromMine(3)
        val records = screens.follow(InquiryRecordActivity::class.java)
        val unpaid = records.page(0)
        waitFor { unpaid.doctors() == listOf("李明华") }
        unpaid.tapRow(0)

        val detail = screens.follow(InquiryDetailActivity::class.java)
        // The fee is shown with two decimals and the total with one, so both texts are asserted
        // exactly.
        assertEquals("99.00元", detail.findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals("99.0元", detail.findViewById<TextView>(R.id.tv_price_total).text.toString())
        // the 30 minutes to pay that the screen names
        val left = detail.findViewById<TextView>(R.id.tv_time)
        waitFor { left.text.startsWith("剩余时间：") }
        // Accepts "30:00" or any "29:ss", allowing for the countdown having ticked; on failure the
        // message shows the actual text.
        assertTrue(left.text.toString(), Regex("剩余时间：(30:00|29:\\d\\d)").matches(left.text))
        detail.findViewById<View>(R.id.mb_cancel).performClick()
        // The cancel screen is opened by hand from its recorded intent so its result can be handed
        // back to the detail screen later.
        val cancelIntent = screens.started(InquiryCancelActivity::class.java)
        val cancel = screens.open(InquiryCancelActivity::class.java, cancelIntent)
        val reasons = cancel.findViewById<ViewGroup>(R.id.reasonLayout)
        // The cancel reasons arrive as four child views once loaded.
        waitFor { reasons.childCount == 4 }
        cancel.findViewById<View>(R.id.mb_submit).performClick()
        // Submitting before a reason is picked only shows this toast.
        assertEquals("请选择取消原因", lastToast())
        reasons.getChildAt(1).performClick()
        Thread.sleep(850)
        cancel.findViewById<View>(R.id.mb_submit).performClick()
        waitFor { lastToast() == "取消成功" }
        // The server now holds status "12" and the note of the second reason, the one at index 1.
        assertEquals("12", stored(guid)["inquiryStatus"].asString)
        assertEquals("不想咨询了", stored(guid)["note"].asString)

        // Delivers the cancel screen's result to the detail screen as the answer to the intent
        // that started it, as the system would on return.
        shadowOf(detail).receiveResult(cancelIntent, Activity.RESULT_OK, shadowOf(cancel).resultIntent)
        waitFor { detail.findViewById<TextView>(R.id.tv_tip).text.toString() == "取消原因：不想咨询了" }
    }

    @Test
    fun noticesAreListedByGroupAndOneOpensItsConsultation() {
        val guid = ask(api.addPatient("测试就诊人甲"), 3003, "1")
        // Cancels through the API with a percent-encoded reason, which the detail screen shows at
        // the end of the test.
        api.call("PUT", "inquiry/cancelinquiry?guid=$guid&reason=%E5%85%B6%E4%BB%96%E5%8E%9F%E5%9B%A0")
        // extra is itself a JSON string inside the notice's content, so its quotes are
        // backslash-escaped; sentTime is the current time.
        val extra = """{\"inquiryId\":\"$guid\",\"inquiryType\":1,\"sentTime\":${System.currentTimeMillis()}}"""
        val notice = """{"notifyType":"doctor_timeout_not_confirm_inquiry_order_auto_cancel","title":"订单已取消",""" +
            """"content":"医生未及时确认，订单已自动取消","supportJump":false,"group":1,"extra":"$extra"}"""
        // the notice reaches the app through the chat replacement once it connects
        val request = HttpRequest.newBuilder(URI.create(backend.server.url + "doctor/inquiries/$guid/messages"))
            .POST(HttpRequest.BodyPublishers.ofString("""{"objectName":"ORAL:Msg","content":$notice}""")).build()
        // The response is not checked; the test relies on the notice appearing in
        // RongUtils.systemDataS instead.
        HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())

        // Row 2 opens the notice centre. The tap waits until the notice has reached RongUtils, so
        // the centre lists it when it opens.
        openFromMine(2) { RongUtils.systemDataS.isNotEmpty() }
        val centre = screens.follow(NotifyCenterActivity::class.java)
        val groups = centre.findViewById<RecyclerView>(R.id.recycler)
        // The first group row shows the consultation message group and the latest notice's title.
        assertTrue(groups.row(0).shownTexts().containsAll(listOf("咨询消息", "订单已取消")))
        groups.tapRow(0)

        val list = screens.follow(NotifyListActivity::class.java)
        val notices = list.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(notices.row(0).shownTexts().contains("医生未及时确认，订单已自动取消"))
        notices.tapRow(0)

        val detail = screens.follow(InquiryDetailActivity::class.java)
        // The notice opens the consultation it names, which shows the cancel reason and the
        // cancelled status.
        waitFor { detail.findViewById<TextView>(R.id.tv_tip).text.toString() == "取消原因：其他原因" }
        assertEquals("已取消", detail.findViewById<TextView>(R.id.tv_status).text.toString())
    }
}
