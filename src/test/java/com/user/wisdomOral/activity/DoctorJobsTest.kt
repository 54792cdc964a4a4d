/*
 * Robolectric tests of asking a doctor from the home page and confirming the order, signed in
 * through AppSession against the backend replacement. Patients and coupons are set up through the
 * API. The tests then tap through the consultation, tag, doctor list, doctor detail and order
 * screens, read the order page through rows(), and finally check the inquiry the server stored.
 * quickConsultationOrder is the shared setup of the two coupon tests. tomorrow is computed per
 * test instance so that expected slot dates match day index 1 of the detail's day group.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.DoctorAdapter
import com.user.wisdomOral.fragment.CouponChoosePagerFragment
import com.user.wisdomOral.fragment.DoctorListFragment
import com.user.wisdomOral.fragment.HomeFragment
import com.user.wisdomOral.fragment.TabFragment
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.addPatient
import com.user.wisdomOral.support.lastToast
import com.user.wisdomOral.support.rows
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.tapAgain
import com.user.wisdomOral.support.tapRow
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.widget.SelectCouponDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import javax.imageio.ImageIO
import org.junit.Rule
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Doctors, asking a doctor and confirming its order, from the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DoctorJobsTest {
    @get:Rule
    val session = AppSession()
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens
    /**
     * LocalDate.toString gives the ISO yyyy-MM-dd form, which both the order's service time row
     * and the stored schedule times begin with.
     */
    private val tomorrow = LocalDate.now().plusDays(1).toString()

    /**
     * The tab starts its HomeFragment asynchronously, so the lookup waits until one is resumed
     * rather than taking whatever is present at once.
     */
    private fun TabFragment.home(): HomeFragment {
        waitFor { childFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
        return childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The order page's 优惠券 row (label 7, child 2*7+2), which opens the coupon choice. */
    private fun Activity.couponRow(): View = findViewById<ViewGroup>(R.id.ll_content).getChildAt(16).findViewById(R.id.item_content)

    /** Checks day [day] of a slot group and answers the shown slots once there are [count]. */
    private fun Activity.slotsOf(days: Int, list: Int, day: Int, count: Int): RecyclerView {
        (findViewById<RadioGroup>(days).getChildAt(day) as RadioButton).isChecked = true
        val slots = findViewById<RecyclerView>(list)
        // Slots load after the day is checked, so the adapter count is polled until it reaches the
        // expected number.
        waitFor { slots.adapter?.itemCount == count }
        return slots
    }

    @Test
    fun askADoctorByAppointmentWithATagAPhotoAndATextSlot() {
        val patient = api.addPatient("测试就诊人甲")
        screens.startApp().home().requireView().findViewById<View>(R.id.llEntry2).performClick()
        val ask = screens.follow(ConsultationActivity::class.java)
        waitFor { ask.text(R.id.select_name).startsWith("测试就诊人甲") }

        // the mistakes, in the order the screen checks them
        val send = ask.findViewById<View>(R.id.mbComplete)
        send.performClick()
        assertEquals("请填写描述信息", lastToast())
        val describe = ask.findViewById<EditText>(R.id.etDescribe)
        // This text is shorter than 10 characters, so the next tap must stop at the length rule;
        // the text after it is long enough to reach the photo rule.
        describe.setText("牙疼三天")
        send.tapAgain()
        assertEquals("请至少输入10个字以讲清问题", lastToast())
        describe.setText("右下后牙疼了三天，冷热都疼，晚上更明显")
        send.tapAgain()
        assertEquals("请上传图片信息", lastToast())

        // a symptom tag
        ask.findViewById<View>(R.id.mbSet).performClick()
        // The intent the consultation screen started is opened as a real TagsActivity, and that
        // screen's result intent is passed back with receiveResult, as the framework would deliver
        // it.
        val tagsIntent = screens.started(TagsActivity::class.java)
        val tags = screens.open(TagsActivity::class.java, tagsIntent)
        val tagLayout = tags.findViewById<ViewGroup>(R.id.relation_tag_layout)
        // The tag screen shows six tags once loaded; child 1 becomes the consultation's only tag.
        waitFor { tagLayout.childCount == 6 }
        tagLayout.getChildAt(1).performClick()
        tags.findViewById<View>(R.id.mb_complete).performClick()
        shadowOf(ask).receiveResult(tagsIntent, Activity.RESULT_OK, shadowOf(tags).resultIntent)
        assertEquals(listOf("牙龈出血"), ask.findViewById<View>(R.id.relationTagLayout).shownTexts())

        // a photo from the gallery, uploaded
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ask.findViewById<RecyclerView>(R.id.recyclerView).tapRow(0)
        val pick = screens.started(null)
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File.createTempFile("tooth", ".png").apply { deleteOnExit() }
        // An 8x8 PNG written with ImageIO on the JVM is the picked photo; the upload is confirmed
        // when the ViewModel's file list holds one entry.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo)
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val uploaded = ask.getViewModel<ConsultationViewModel>()
        waitFor { uploaded.getFileList()?.size == 1 }

        // no doctor yet, so the doctors open now who treat the tag; then the doctor's text slots
        send.tapAgain()
        val list = screens.follow(DoctorListActivity::class.java)
        val doctors = list.findViewById<RecyclerView>(R.id.recycler)
        // shown is a lambda, so each poll reads the adapter's current data.
        val shown = { (doctors.adapter as DoctorAdapter).data.map { it.hospitalDoctorName } }
        waitFor { shown().isNotEmpty() }
        assertEquals(listOf("李明华"), shown())
        doctors.tapRow(0)
        val detail = screens.follow(DoctorDetailActivity::class.java)
        waitFor { detail.text(R.id.tv_name) == "李明华" }
        // The detail offers seven days. slotsOf checks day 1, waits for its two slots and books
        // the first one, which the order later shows as tomorrow 09:00-11:30.
        assertEquals(7, detail.findViewById<RadioGroup>(R.id.time_group).childCount)
        detail.slotsOf(R.id.time_group, R.id.source_recycle, 1, 2).tapRow(0)
        val book = detail.findViewById<TextView>(R.id.mb_complete)
        assertEquals("图文咨询（39.00元）", book.text.toString())
        book.performClick()

        // the order without a coupon
        val confirm = screens.follow(InquiryOrderConfirmActivity::class.java)
        // The service number row fills once the order exists on the server, so a non-empty value
        // marks the page as loaded.
        waitFor { confirm.rows()["服务编号"]!!.isNotEmpty() }
        val rows = confirm.rows()
        assertEquals("测试就诊人甲", rows["咨询人"])
        assertEquals("$tomorrow 09:00-11:30", rows["服务时间"])
        assertEquals("图文咨询", rows["服务类型"])
        assertEquals("李明华 主任医师", rows["服务医生"])
        assertEquals("39.0元", rows["咨询费"])
        assertEquals("无可用优惠券", rows["优惠券"])
        assertEquals("39.0元", rows["实付金额"])
        confirm.findViewById<View>(R.id.inquiry_confirm_submit).performClick()
        screens.started(PaymentActivity::class.java)

        // The single stored inquiry is copied under the store's lock, so the assertions read a
        // snapshot while server threads may still write.
        val stored = synchronized(backend.server.store) { backend.server.store.inquiries.single().deepCopy() }
        assertEquals(rows["服务编号"], stored["guid"].asString)
        assertEquals(patient["qianmoPatientsId"].asString, stored["customerBindingId"].asString)
        assertEquals("1", stored["inquiryType"].asString)
        // Stored slot times carry seconds, so the 09:00 start appears as tomorrow's date followed
        // by 09:00:00.
        assertEquals("$tomorrow 09:00:00", stored["scheduleStartTime"].asString)
        assertEquals("$tomorrow 11:30:00", stored["scheduleEndTime"].asString)
        assertEquals("[\"牙龈出血\"]", stored["tags"].toString())
        assertEquals(1, stored["picUrls"].asJsonArray.size())

        // the same patient can't book this doctor again while the order is open
        book.tapAgain()
        waitFor { lastToast() == "已存在该医生的未完成订单，无法再次预约" }
    }

    @Test
    fun aFamousDoctorShowsVideoSlotsAndAllReviews() {
        val tab = screens.startApp()
        val fm = tab.requireActivity().supportFragmentManager
        // The home page can hold several DoctorListFragments that load later, so famous() searches
        // all of them for the one showing the doctor's name.
        fun famous() = fm.fragments.filterIsInstance<DoctorListFragment>().firstOrNull { it.view?.shownTexts()?.contains("李明华") == true }
        waitFor { famous() != null }
        famous()!!.requireView().findViewById<RecyclerView>(R.id.recycler).tapRow(0)

        val detail = screens.follow(DoctorDetailActivity::class.java)
        waitFor { detail.text(R.id.tv_name) == "李明华" }
        assertEquals("99.00", detail.text(R.id.tv_price2))
        detail.findViewById<View>(R.id.cl_video).performClick()
        assertEquals(7, detail.findViewById<RadioGroup>(R.id.time_group2).childCount)
        // On the video group, day 1 again has two slots; booking row 1 switches the button to the
        // 99.00 price.
        val slots = detail.slotsOf(R.id.time_group2, R.id.source_recycle2, 1, 2)
        slots.tapRow(1)
        assertEquals("视频咨询（99.00元）", detail.text(R.id.mb_complete))

        detail.findViewById<View>(R.id.ll_all_comment).performClick()
        val reviews = screens.follow(CommentListActivity::class.java)
        val shown = { reviews.window.decorView.shownTexts() }
        waitFor { shown().contains("回复很快，按医生说的去洗了牙，好多了。") }
        assertEquals(true, shown().contains("李主任讲解很耐心，建议很专业。"))
        // Two reviews are present and a third is absent, which shows the list is filtered and not
        // merely loaded.
        assertEquals(false, shown().contains("孩子的问题讲得很清楚，很有耐心。"))
    }

    /** Asks for a quick consultation with two coupons received; answers its order page once the best one is applied. */
    private fun quickConsultationOrder(): InquiryOrderConfirmActivity {
        // Two coupons are received first. The order page is returned only once its coupon row
        // shows -10.0元, the 满30减10 coupon applied to the 39.0 fee.
        api.addPatient("测试就诊人乙")
        api.call("POST", "user/coupon/receive/A1001")
        api.call("POST", "user/coupon/receive/A1005")
        screens.startApp().home().requireView().findViewById<View>(R.id.llEntry1).performClick()
        val ask = screens.follow(ConsultationActivity::class.java)
        waitFor { ask.text(R.id.select_name).startsWith("测试就诊人乙") }
        ask.findViewById<EditText>(R.id.etDescribe).setText("牙龈出血一周了，刷牙时尤其明显")
        ask.findViewById<View>(R.id.mbComplete).performClick()

        // the best coupon first: 满30减10 on 39
        val confirm = screens.follow(InquiryOrderConfirmActivity::class.java)
        waitFor { confirm.rows()["服务编号"]!!.isNotEmpty() && confirm.rows()["优惠券"] == "-10.0元" }
        return confirm
    }

    @Test
    fun theCouponChoiceClosesWhenTheScreenTurnsAndItsRowOpensItAgain() {
        val confirm = quickConsultationOrder()
        confirm.couponRow().performClick()
        val turned = screens.turn(confirm)
        // Turning the screen with the choice open leaves no "couponChoose" fragment, and the
        // recreated page keeps the best coupon; its row must then open a new SelectCouponDialog.
        waitFor { turned.supportFragmentManager.findFragmentByTag("couponChoose") == null && turned.rows()["优惠券"] == "-10.0元" }
        turned.couponRow().performClick()
        assertTrue(turned.supportFragmentManager.findFragmentByTag("couponChoose") is SelectCouponDialog)
    }

    @Test
    fun aQuickConsultationTakesTheBestCouponAndAPicked折Coupon() {
        val confirm = quickConsultationOrder()
        assertEquals("图文咨询(快速咨询)", confirm.rows()["服务类型"])
        assertEquals("39.0元", confirm.rows()["咨询费"])
        // A 39.0 fee minus the coupon's 10.0 leaves 29.0.
        assertEquals("29.0元", confirm.rows()["实付金额"])

        // then the 8折 coupon, picked in the dialog
        confirm.couponRow().performClick()
        val dialog = confirm.supportFragmentManager.findFragmentByTag("couponChoose") as SelectCouponDialog
        // page() finds the stage-0 CouponChoosePagerFragment once its view exists; row 1 in its
        // list is the 8折 coupon.
        fun page(): Fragment? = confirm.supportFragmentManager.fragments.firstOrNull { it is CouponChoosePagerFragment && it.arguments?.getInt("stage") == 0 && it.view != null }
        waitFor { page() != null }
        page()!!.requireView().findViewById<RecyclerView>(R.id.recycler).tapRow(1)
        // 8折 of 39.0 is 31.2, so the shown discount is 39.0 − 31.2 = 7.8; confirming updates the
        // coupon and amount rows to match.
        assertEquals("本单可优惠：¥7.8", dialog.requireView().findViewById<TextView>(R.id.tvDiscount).text.toString())
        dialog.requireView().findViewById<View>(R.id.tvSure).performClick()
        assertEquals("8.0折", confirm.rows()["优惠券"])
        assertEquals("31.2元", confirm.rows()["实付金额"])

        confirm.findViewById<View>(R.id.inquiry_confirm_submit).performClick()
        screens.started(PaymentActivity::class.java)
        val stored = synchronized(backend.server.store) { backend.server.store.inquiries.single().deepCopy() }
        // A quick consultation is stored as type 5, against 1 for the appointment test. The
        // amounts are doubles, so they are compared with a 1e-9 tolerance.
        assertEquals("5", stored["inquiryType"].asString)
        assertEquals(7.8, stored["couponAmount"].asDouble, 1e-9)
        assertEquals(31.2, stored["payAmount"].asDouble, 1e-9)
    }
}
