/*
 * Runs the chat features against the backend's doctor-side routes. Each test creates a
 * consultation through the user API and drives the doctor's accept, finish, summary and messages
 * over plain HTTP. It then opens screens from the Mine tab's menu and checks what they show and
 * which activities they start. Robolectric does not launch started activities, so each intent is
 * taken with nextStartedActivity and opened through screens. stored and inquiry read the backend
 * store under its lock, while mineItem waits for the chat client to connect before tapping.
 * tearDown closes all screens and logs the chat client out, so the next test starts without a
 * connection.
 */
package com.user.wisdomOral.im

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.ConsultationSummaryActivity
import com.user.wisdomOral.activity.InquiryCancelActivity
import com.user.wisdomOral.activity.InquiryRecordActivity
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.activity.NotifyCenterActivity
import com.user.wisdomOral.activity.NotifyListActivity
import com.user.wisdomOral.activity.ServiceEvaluationActivity
import com.user.wisdomOral.fragment.InquiryPagerFragment
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.im.conversation.ConversationActivity
import com.user.wisdomOral.im.conversationlist.ConversationListActivity
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.row
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.shows
import com.user.wisdomOral.support.tapRow
import com.user.wisdomOral.support.testData
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.waitFor
import io.flutter.embedding.android.FlutterActivity
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.ChatRoutes
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The chat jobs, signed in from NavigationActivity, with the backend replacement's doctor's side as input. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ChatJobsTest {
    @get:Rule
    val session = AppSession(testData)
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens

    @After
    fun tearDown() {
        // Screens are closed before logging out, so no open chat keeps using the client while it
        // disconnects.
        screens.closeAll()
        RongIMClient.getInstance().logout()
    }

    @Test
    fun consultationListShowsEachDoctorWithUnreadCountAndTimeLatestFirstAndOpensTheChat() {
        val first = consultation(3001, "1")
        val second = consultation(3002, "1")
        // The first consultation gets an accept and a text, and the second only an accept, which
        // is also the latest event.
        doctor(first, "accept")
        send(first, "RC:TxtMsg", """{"content":"甲医生：请描述疼痛位置"}""")
        doctor(second, "accept")

        val list = screens.open(ConversationListActivity::class.java, mineItem(0))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows.shownTexts().containsAll(listOf("测试名医甲", "测试名医乙")) }
        // Latest first: the second consultation was accepted after the first one's message, so it
        // heads the list.
        assertEquals(listOf("测试名医乙", "测试名医甲"), rows.shownTexts().filter { it.startsWith("测试名医") })
        // Each accept stores a notice message, so the second row has 1 unread and the first row
        // has 2 (notice plus text).
        assertEquals(listOf("1", "2"), (0..1).map { rows.row(it).findViewById<TextView>(R.id.tv_num_unread).text.toString() })
        // Row 1's time is the HH:mm of the first consultation's last stored message, in the
        // default locale.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(stored(first).last().sentTime))
        assertEquals(time, rows.row(1).findViewById<TextView>(R.id.my_rc_conversation_time).text.toString())
        // the patients are female ("1"): each row gets the female head while the doctor has no picture
        waitFor { (0..1).all { shadowOf(rows.row(it).findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId == R.drawable.ic_consult_female_head } }

        rows.row(1).performClick()
        val intent = shadowOf(list).nextStartedActivity
        // The chat target id is the guid prefixed with "inquiry_", the same group id that stored()
        // filters on.
        assertEquals("inquiry_$first", intent.getStringExtra("targetId"))
        val chat = screens.open(ConversationActivity::class.java, intent)
        waitFor { chat.findViewById<View>(R.id.rc_message_list).shownTexts().contains("甲医生：请描述疼痛位置") }
        // Opening the chat must mark every stored message of that group as read.
        waitFor { stored(first).all { it.read } }
    }

    @Test
    fun chatShowsStatusAndCountdownSendsTextsAndAPhotoGetsTheReplyCallsAndOffersRating() {
        // Type "3" is shown as a video consultation.
        val guid = consultation(3001, "3")
        doctor(guid, "accept")
        val list = screens.open(ConversationListActivity::class.java, mineItem(0))
        val chat = openChat(list)
        val status = chat.findViewById<TextView>(R.id.tv_status)
        waitFor { status.text.endsWith("结束") }
        // The status reads "mm:ss" before the suffix, so "14:58结束" gives 14*60+58 = 898 seconds.
        val (minutes, seconds) = status.text.removeSuffix("结束").split(":").map { it.toInt() }
        // The range allows up to five minutes of clock to pass since the accept.
        assertTrue(status.text.toString(), minutes * 60 + seconds in 600..900) // 15 minutes from the accept
        assertEquals("视频咨询", chat.findViewById<TextView>(R.id.tv_inquiry_type).text.toString())

        // The extension's first child is the text input and its second is the send button; a
        // cleared input shows the send went through.
        val input = chat.findViewById<ViewGroup>(R.id.rc_extension).getChildAt(0) as EditText
        for (text in listOf("牙龈有点肿", "刷牙会出血")) {
            input.setText(text)
            chat.findViewById<ViewGroup>(R.id.rc_extension).getChildAt(1).performClick()
            waitFor { input.text.isEmpty() }
        }
        val app = RuntimeEnvironment.getApplication()
        // Granted up front so the photo button goes straight to the picker instead of asking for
        // permissions.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
        // Maps the temp file's .png extension to image/png, so the picked file resolves to an
        // image type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // the screen's buttons ignore taps within 800 ms of the last one, on the paused clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val photo = File.createTempFile("tooth", ".png").apply { writeBytes(byteArrayOf(7, 8, 9)); deleteOnExit() }
        chat.findViewById<View>(R.id.r2).performClick()
        // The picker's intent is answered with the temp file's URI as an OK result.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivity, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(photo)))
        send(guid, "RC:TxtMsg", """{"content":"医生：请拍一张牙龈的照片"}""")

        val messages = chat.findViewById<RecyclerView>(R.id.rc_message_list)
        // Five stored messages: the accept notice, two texts, the photo and the doctor's reply.
        waitFor { messages.shownTexts().contains("医生：请拍一张牙龈的照片") && stored(guid).size == 5 }
        // The photo has no text, so the shown texts are the other four in order.
        assertEquals(listOf("医生已接诊，问诊开始", "牙龈有点肿", "刷牙会出血", "医生：请拍一张牙龈的照片"), messages.shownTexts())
        val image = stored(guid).single { it.objectName == "RC:ImgMsg" }
        // The file id is the path segment after "files/" in the image URI, and the uploaded bytes
        // must equal the three written.
        val fileId = JsonParser.parseString(image.content).asJsonObject["imageUri"].asString.substringAfter("files/").substringBefore("/").toLong()
        assertEquals(listOf<Byte>(7, 8, 9), backend.server.store.files[fileId]!!.second.toList())
        // A photo bubble is a row whose first child is a group whose own first child is an
        // ImageView.
        waitFor { (0 until messages.childCount).any { (messages.getChildAt(it) as ViewGroup).getChildAt(0).let { b -> b is ViewGroup && b.getChildAt(0) is ImageView } } }

        chat.findViewById<View>(R.id.r4).performClick()
        val call = ShadowDialog.getLatestDialog()
        // The call dialog lists the doctor as doctor_ plus the doctor id.
        assertTrue(call.window!!.decorView.shownTexts().contains("成员：doctor_3001"))
        call.window!!.decorView.withText("挂断").performClick()
        assertFalse(call.isShowing)

        doctor(guid, "finish")
        waitFor { status.text == "已完成" }
        // The chat is opened again from the list, and for a finished consultation it offers the
        // rating link.
        val again = openChat(list)
        val evaluate = again.findViewById<View>(R.id.tv_evaluation)
        waitFor { evaluate.visibility == View.VISIBLE }
        evaluate.performClick()
        val rate = shadowOf(again).nextStartedActivity
        assertEquals(ServiceEvaluationActivity::class.java.name, rate.component!!.className)
        assertEquals(guid, rate.getStringExtra("inquiryId"))
    }

    @Test
    fun paidConsultationIsCancelledFromItsChatWithAReason() {
        val guid = consultation(3001, "1")
        // paid: no payment succeeds in the replacement, so only a test sets it
        synchronized(backend.server.store) { inquiry(guid).addProperty("inquiryStatus", "5") }
        // Menu row 3 opens the consultation records, and pager page 1 holds this paid
        // consultation.
        val records = screens.open(InquiryRecordActivity::class.java, mineItem(3))
        records.findViewById<ViewPager2>(R.id.view_pager).setCurrentItem(1, false)
        // Pages are told apart by their "param1" argument, and the wait lasts until page 1 is the
        // resumed one.
        waitFor { records.supportFragmentManager.fragments.any { it is InquiryPagerFragment && it.isResumed && it.arguments?.getInt("param1") == 1 } }
        val page = records.supportFragmentManager.fragments.first { it is InquiryPagerFragment && it.arguments?.getInt("param1") == 1 }
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.row(0).findViewById<View>(R.id.btn_send_message).performClick()
        val chat = screens.open(ConversationActivity::class.java, shadowOf(records).nextStartedActivity)
        val status = chat.findViewById<TextView>(R.id.tv_status)
        // Status "5" is shown as waiting to start.
        waitFor { status.text == "待开始" }

        chat.findViewById<View>(R.id.toolbar).withText("取消订单").performClick()
        val cancelIntent = shadowOf(chat).nextStartedActivity
        val cancel = screens.open(InquiryCancelActivity::class.java, cancelIntent)
        val reasons = cancel.findViewById<ViewGroup>(R.id.reasonLayout)
        waitFor { reasons.childCount > 1 }
        // Child 1 is the reason whose text the note check below expects.
        reasons.getChildAt(1).performClick()
        cancel.findViewById<View>(R.id.mb_submit).performClick()
        waitFor { cancel.isFinishing }
        // Cancelling sets status "12" and stores the chosen reason as the note.
        assertEquals("12", inquiry(guid)["inquiryStatus"].asString)
        assertEquals("测试原因：不想咨询了", inquiry(guid)["note"].asString)
        // Robolectric does not return results between activities, so the cancel screen's result
        // code is delivered to the chat by hand.
        shadowOf(chat).receiveResult(cancelIntent, shadowOf(cancel).resultCode, Intent())
        waitFor { status.text == "已取消" }
        // Once cancelled, the toolbar no longer offers the cancel action.
        assertFalse(chat.findViewById<View>(R.id.toolbar).shownTexts().contains("取消订单"))
    }

    @Test
    fun quickConsultationAcceptedByTheDoctorIsFinishedFromItsChat() {
        // Type "5" is the quick text consultation, which the patient can finish from the chat.
        val guid = consultation(3001, "5")
        doctor(guid, "accept")
        val chat = openChat(screens.open(ConversationListActivity::class.java, mineItem(0)))
        val status = chat.findViewById<TextView>(R.id.tv_status)
        waitFor { status.text.endsWith("结束") }
        assertEquals("图文咨询(快速咨询)", chat.findViewById<TextView>(R.id.tv_inquiry_type).text.toString())
        val finish = chat.findViewById<View>(R.id.r1)
        assertTrue(finish.isShown)

        finish.performClick()
        waitFor { status.text == "已完成" }
        // Finishing from the chat sets status "13" and hides the finish action.
        assertEquals("13", inquiry(guid)["inquiryStatus"].asString)
        assertFalse(finish.isShown)
        // no countdown left to write the header
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("已完成", status.text.toString())
    }

    @Test
    fun doctorsCardsShowThroughTheirProvidersAndOpenWhatTheyShould() {
        val guid = consultation(3001, "1")
        doctor(guid, "accept")
        send(guid, "QMDoctor:mouthGoods", """{"payload":{"goodsId":501,"skuId":7,"shopId":"test_shop_700","description":"测试牙线","image":"https://img.test.example/goods/501.jpg"}}""")
        // The summary goes through the doctor route, and the consultation detail below must return
        // it.
        doctor(guid, "summary", """{"summary":"牙龈炎，注意刷牙方法"}""")
        send(guid, "QMDoctor:inviteComment", """{"title":"请为本次问诊评价","inquiryId":"$guid","hospitalDoctorId":"3001"}""")
        send(guid, "QMDoctor:InterrogationOfDocument", """{"desc":"牙疼三天","imgs":"https://img.test.example/p/1.jpg","inquiryId":"$guid"}""")
        send(guid, "QMDoctor:orderLifeCycle", """{"status":"4","content":"订单待开始"}""")
        val chat = openChat(screens.open(ConversationListActivity::class.java, mineItem(0)))
        val messages = chat.findViewById<RecyclerView>(R.id.rc_message_list)
        waitFor { messages.shownTexts().containsAll(listOf("测试牙线", "请为本次问诊评价", "立即评价", "牙疼三天", "订单待开始")) }
        assertEquals("牙龈炎，注意刷牙方法", api.call("GET", "inquiry/detail/$guid").asJsonObject["summary"].asString)

        // The prescription icon may have no click listener of its own, so tap() climbs to the
        // nearest parent that handles the tap.
        messages.findViewById<View>(R.id.iv_rx).tap()
        val summary = shadowOf(chat).nextStartedActivity
        assertEquals(ConsultationSummaryActivity::class.java.name, summary.component!!.className)
        // The summary screen gets the guid as a long extra.
        assertEquals(guid.toLong(), summary.getLongExtra("inquiryId", 0))

        messages.withText("请为本次问诊评价").tap()
        val rate = shadowOf(chat).nextStartedActivity
        assertEquals(ServiceEvaluationActivity::class.java.name, rate.component!!.className)
        // The rating screen takes the doctor id from the invite card.
        assertEquals("3001", rate.getStringExtra("hospitalDoctorId"))

        messages.findViewById<RecyclerView>(R.id.photoRv).getChildAt(0).findViewById<View>(R.id.iv_photo).performClick()
        // Tapping a photo in the document card opens a preview dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        messages.findViewById<View>(R.id.tv_detail).performClick()
        var mall: Intent? = null
        waitFor { shadowOf(chat).nextStartedActivity?.also { mall = it } != null }
        // The goods card's detail link opens the Flutter activity.
        assertEquals(FlutterActivity::class.java.name, mall!!.component!!.className)
    }

    @Test
    fun systemNoticeArrivingWhileTheMessageCentreIsOpenIsListed() {
        val guid = consultation(3001, "1")
        // Opened before the notice is sent, so the listing must update while the centre is
        // showing.
        val centre = screens.open(NotifyCenterActivity::class.java, mineItem(2))
        send(guid, "ORAL:Msg", """{"title":"测试通知：系统维护","content":"今晚维护","notifyType":"1","group":2,"extra":"{\"sentTime\":1700000000000}"}""")
        waitFor { centre.window.decorView.shownTexts().contains("测试通知：系统维护") }
        // Group 2 is listed under the system notice heading.
        assertTrue(centre.window.decorView.shownTexts().contains("系统通知"))
    }

    @Test
    fun aNoticeWithoutExtraIsListedAndItsTapOpensNothing() {
        val guid = consultation(3001, "1")
        val centre = screens.open(NotifyCenterActivity::class.java, mineItem(2))
        send(guid, "ORAL:Msg", """{"title":"测试通知：新版本","content":"新版本已发布","notifyType":"1","group":0}""")
        waitFor { centre.shows("测试通知：新版本") }
        val groups = centre.findViewById<RecyclerView>(R.id.recycler)
        // Taps the group row whose texts include this notice, whatever its position.
        groups.tapRow((0 until groups.adapter!!.itemCount).first { groups.row(it).shownTexts().contains("测试通知：新版本") })
        val list = screens.open(NotifyListActivity::class.java, shadowOf(centre).nextStartedActivity)
        waitFor { list.shows("新版本已发布") }
        list.findViewById<RecyclerView>(R.id.recycler).tapRow(0)
        // A notice without extra leaves nothing to open, so tapping its row starts no activity.
        assertNull(shadowOf(list).nextStartedActivity)
    }

    // ------------------------------------------------------------------ helpers

    /** A consultation of the signed-in user with [doctorId], of [type]; answers its guid. */
    private fun consultation(doctorId: Long, type: String): String {
        val patient = api.call("POST", "oral-patients/add", """{"realname":"测试就诊人","gender":1}""").asJsonObject["id"].asLong
        return api.call("POST", "inquiry/init", """{"oralPatientsId":$patient,"doctorId":$doctorId,"inquiryType":"$type","symptom":"牙疼三天"}""")
            .asJsonObject["qianmoInquiryId"].asString
    }

    /** The doctor's side of the backend replacement: [action] on consultation [guid]. */
    private fun doctor(guid: String, action: String, body: String = "{}"): JsonElement {
        // Doctor routes are called directly on the server url, without the user's token.
        val request = HttpRequest.newBuilder(URI.create(backend.server.url + "doctor/inquiries/$guid/$action"))
            .POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val answer = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
        // Any code other than 1000 throws IllegalStateException with the action and the full
        // answer.
        check(answer["code"].asInt == 1000) { "$action: $answer" }
        return answer["data"]
    }

    /**
     * Reads under the store's lock, so it does not race the server threads; it throws
     * NoSuchElementException if no inquiry has this guid.
     */
    private fun inquiry(guid: String) = synchronized(backend.server.store) { backend.server.store.inquiries.first { it["guid"].asString == guid } }

    /**
     * content is inserted unquoted, so it must already be a JSON value.
     */
    private fun send(guid: String, tag: String, content: String) = doctor(guid, "messages", """{"objectName":"$tag","content":$content}""")

    /**
     * Takes the server's chat messages for group "inquiry_<guid>", under the same lock.
     */
    private fun stored(guid: String) = synchronized(backend.server.store) {
        ChatRoutes.chat(backend.server.store).messages.filter { it.groupId == "inquiry_$guid" }
    }

    /**
     * The app signed in on Mine, once its chat client has connected and asked for messages: taps row
     * [position] of Mine's menu and answers the intent it started.
     */
    private fun mineItem(position: Int): Intent {
        val mine = screens.startOn<MineFragment>(R.id.navigation_mine)
        // Looks the user up in the store by phone, so the wait can check for a delivery to that
        // user's id.
        val me = backend.server.store.userByPhone("13900000009")!!
        // A delivery entry for this user shows that the chat client has connected and asked for
        // messages.
        waitFor { synchronized(backend.server.store) { ChatRoutes.chat(backend.server.store).delivered.containsKey(me.id) } }
        val menu = mine.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { menu.findViewHolderForAdapterPosition(position) != null }
        // Rows used here: 0 is the consultation list, 2 the notice centre and 3 the consultation
        // records.
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(mine.requireActivity()).nextStartedActivity
    }

    /** Taps the first consultation of 我的咨询 and opens the chat it starts. */
    private fun openChat(list: ConversationListActivity): ConversationActivity {
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Taps row 0, so it waits until at least one row is laid out.
        waitFor { rows.childCount > 0 }
        rows.row(0).performClick()
        return screens.open(ConversationActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    private fun View.withText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        // Depth-first search: runCatching swallows a child's NoSuchElementException so the next
        // child is tried, and the non-local return ends at the first match.
        if (this is ViewGroup) (0 until childCount).forEach { i -> runCatching { return getChildAt(i).withText(text) } }
        throw NoSuchElementException(text)
    }

    /** A tap reaches the nearest view that handles it. */
    private fun View.tap() {
        var view = this
        // If no view up the chain has a listener, the walk reaches a parent that is not a View and
        // the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
