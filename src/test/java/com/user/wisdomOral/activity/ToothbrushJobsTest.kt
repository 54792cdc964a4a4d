/*
 * Runs the toothbrush and control-box flows end to end from the signed-in Health tab: binding a
 * searched toothbrush, the connection card with battery and today's plan status, the brushing
 * guide, activating a box by QR code, and the records calendar with its detail. The AppSession
 * rule serves plan data rewritten by dataWithEveryPhase so every stage asks for the toothbrush in
 * all three phases. Tests seed the server through api.call or upload, open screens with open and
 * openHealth, and poll with until, which advances the main looper between checks. tearDown stops
 * the BLE scan and resets the global device fields and AppState, because these outlive each test's
 * activities.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.getRecyclerView
import com.bralatec.leblibrary.activity.BrushToothGuideNew2Activity
import com.bralatec.leblibrary.common.AppState
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.king.zxing.CameraScan
import com.necer.calendar.BaseCalendar
import com.necer.painter.InnerPainter
import com.torlenia.lebooobleutils.BleHelper
import com.torlenia.lebooobleutils.NativeUtils
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.HealthFragment
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.lastToast
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.testData
import com.user.wisdomOral.util.DEVICE_ID_CONNECTING
import com.user.wisdomOral.util.DEVICE_MAC
import com.user.wisdomOral.util.IS_NOTIFY_OK
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.getToTimePhase
import com.user.wisdomOral.widget.CirclePercentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothbrush.Toothbrush
import java.awt.image.BufferedImage
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import javax.imageio.ImageIO

/** The toothbrush and control-box jobs, from the Health tab signed in, with the toothbrush stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ToothbrushJobsTest {
    /**
     * The rule is built with the test instance, so dataWithEveryPhase runs first; it reads
     * testData and writes a temporary plan file for the session to serve.
     */
    @get:Rule
    val session = AppSession(dataWithEveryPhase())
    /**
     * Read through getters, so every use goes to the session's current backend and api.
     */
    private val backend get() = session.backend
    private val api get() = session.api
    /**
     * Set only by openHealth; tests that read started intents from main must open Health first.
     */
    private lateinit var main: NavigationActivity

    @Before
    fun setUp() {
        // Fine location is granted before every test, so the search and connection flows run with
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        session.screens.closeAll()
        // The scan, the camera image property, the notify and device fields and AppState are
        // process-wide, so each one is cleared here for the next test.
        BleHelper.getInstance().stopScan()
        System.clearProperty(CameraScan.CAMERA_IMAGE)
        IS_NOTIFY_OK = false
        DEVICE_MAC = ""
        DEVICE_ID_CONNECTING = ""
        AppState.bleDevice = null
        AppState.guideStarted = false
    }

    @Test
    fun searchListsTheToothbrushAndBindsItAfterAskingToSwitchBluetoothOn() {
        val brush = Toothbrush.install()
        // Bluetooth starts off, so the search screen must ask to enable it; the test checks that
        // request, switches the adapter on and answers RESULT_OK.
        shadowOf(adapter()).setEnabled(false)
        val health = openHealth()
        health.requireView().findViewById<View>(R.id.tvAddDevice).performClick()
        tapSheetItem(0) // 绑定牙刷
        val search = open<SearchDeviceActivity>(shadowOf(main).nextStartedActivity)

        // The enable request is started for a result; receiveResult delivers the answer the way
        // the system dialog would.
        val ask = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.action)
        shadowOf(adapter()).setEnabled(true)
        shadowOf(search).receiveResult(ask, Activity.RESULT_OK, null)

        val list = search.findViewById<RecyclerView>(R.id.recycler)
        until { list.shownTexts().contains(brush.mac) }
        // The row is picked by the MAC text it shows rather than by position, since the list may
        // hold other rows.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.shownTexts().contains(brush.mac) }
        row.findViewById<View>(R.id.tv_bind).performClick()
        until { search.isFinishing }
        assertEquals("牙刷绑定成功", lastToast())
        assertTrue(brush.connected)
        // The bind is checked on the server as well: single() fails unless exactly one device is
        // listed, and that device must carry the toothbrush's MAC and name.
        val bound = api.call("GET", "device/list").asJsonArray.single().asJsonObject
        assertEquals(brush.mac, bound["mac"].asString)
        assertEquals(brush.name, bound["name"].asString)
    }

    @Test
    fun healthCardConnectsShowsBatteryAndUploadsASessionThatTodaysPlanFollows() {
        val brush = boundToothbrush()
        // A nursing plan is put in use before Health opens, so the plan list has today's slots to
        // show.
        api.call("POST", "nursingPlan/use/1/1")
        val health = openHealth()
        // the Health page as it shows now (the tab pager may give the page a new view)
        fun <V : View> shown(id: Int) = health.requireView().findViewById<V>(id)
        // Connected means the status text and a battery of 80% are both shown, so the check also
        // waits for the battery read to arrive.
        val connected = { shown<TextView>(R.id.tvStatus).text == "已连接" && shown<TextView>(R.id.tvElectricity).text == "80%" }
        until(done = connected)
        // The label of the current time phase with a slot for the status; for example, at 09:00
        // currentPhase gives "1", and that phase's label is followed by the bracketed status.
        val phase = "${currentPhase().getToTimePhase()}（%s）"
        val slots = { shown<RecyclerView>(R.id.rvPlan).shownTexts() }
        until { slots().contains(phase.format("未完成")) }
        // SwipeRefreshLayout keeps its listener in the private mListener field; the test calls
        // onRefresh on it directly instead of faking a pull gesture.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        // a pull to refresh reconnects: the card comes back connected with the battery
        val pull = {
            val batteryReads = brush.commands.count { it == NativeUtils.readBattery() }
            (refresh.get(shown(R.id.refreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            until { brush.commands.count { it == NativeUtils.readBattery() } > batteryReads }
            until(done = connected)
        }
        // Each pull first waits for a new readBattery command at the brush, which proves the
        // reconnect reached it, and then for the card to show connected again.
        pull()
        // today's plan after a pull, pulled again (three pulls at most) while it shows an older status
        fun planShows(status: String) {
            // Up to three pulls, each followed by a 10 s wait for the status; a failed wait
            // throws, runCatching turns that into another try, and the return leaves planShows on
            // the first success.
            repeat(3) {
                pull()
                if (runCatching { until(10) { slots().contains(phase.format(status)) } }.isSuccess) return
            }
            // After three misses the error lists the shown slots and each of today's records with
            // its time and length.
            throw AssertionError("today's plan shows ${slots()} with the records ${records().map { it.asJsonObject.let { r -> "${r["createTime"]} ${r["totalTime"]} s" } }}")
        }

        // a short session is done, not met; the whole one meets the plan
        brushSession(brush, areas = 1, seconds = 28)
        // The server must hold the short record before the plan status is checked, otherwise the
        // pull could read a stale plan.
        until { records().size() == 1 }
        planShows("已完成（未达标）")
        Thread.sleep(1000) // the app keeps one session a second (its brushTime)
        // Default session: six areas of 20 s each, 6 × 20 = 120 s in total.
        brushSession(brush)
        until { records().size() == 2 }
        // Sorting makes the check independent of record order; destructuring into two values
        // requires at least two records.
        val (short, whole) = records().map { it.asJsonObject["totalTime"].asInt }.sorted()
        assertTrue(short < 30)
        assertEquals(120, whole)
        assertTrue(records().all { it.asJsonObject["mac"].asString == brush.mac })

        // After the full 120 s session, the same phase slot must move on to the met status.
        planShows("已达标")
    }

    @Test
    fun brushingGuideOpensOnStartFollowsTheAreasAndClosesAtTheEnd() {
        val brush = boundToothbrush()
        val view = openHealth().requireView()
        // Brushing events are sent only once the card shows connected, so the app is listening
        // when they arrive.
        until { view.findViewById<TextView>(R.id.tvStatus).text == "已连接" }

        // Brushing starts at area 0, and the app answers by starting the guide from main;
        // peekNextStartedActivity polls without consuming the intent that nextStartedActivity then
        // takes.
        brush.startBrushing(0)
        until { shadowOf(main).peekNextStartedActivity() != null }
        val guide = open<BrushToothGuideNew2Activity>(shadowOf(main).nextStartedActivity)
        val area = guide.findViewById<TextView>(R.id.text_area)
        assertEquals("左上区", area.text.toString())
        // After 20 s in area 0 the brush moves to area 1, and the guide's area text must follow
        // it.
        brush.brush(20)
        brush.moveTo(1)
        until { area.text == "中上区" }
        // While guiding, the app must have asked the brush for its pressure and splash status.
        assertTrue(brush.commands.containsAll(listOf(NativeUtils.readLargePressureStatus(), NativeUtils.readSplashStatus())))

        brush.brush(20)
        brush.endBrushing()
        until { guide.isFinishing }
        // Ending the session finishes the guide, and the app must have sent endBrush to the brush.
        assertTrue(brush.commands.contains(NativeUtils.endBrush()))
    }

    @Test
    fun controlBoxIsActivatedByItsQrCodeAfterAWrongCodesMessage() {
        // The camera frame is read from the file named by this property; showQr rewrites the file
        // to change what the scanner sees.
        val camera = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        System.setProperty(CameraScan.CAMERA_IMAGE, camera.path)
        // A URL that is not a box code comes first, so the scanner must show the wrong-code toast
        // and stay open.
        showQr(camera, "https://example.test/not-a-box")
        openHealth().requireView().findViewById<View>(R.id.tvAddDevice).performClick()
        tapSheetItem(1) // 激活口腔智能集成盒
        val scanner = open<QRCodeActivity>(shadowOf(main).nextStartedActivity)
        until { lastToast() == "请扫描安牙口腔智能集成盒二维码" }

        // A code in the box's form follows; the part after its last slash must become the device's
        // sn on the server.
        showQr(camera, "JH://0/SN-QR-0001")
        until { scanner.isFinishing }
        assertEquals("恭喜您，设备激活成功", lastToast())
        assertEquals("SN-QR-0001", api.call("GET", "device/list").asJsonArray.single().asJsonObject["sn"].asString)
    }

    @Test
    fun recordsCalendarListsTwoSessionsWithScoresAndTheDetailShowsOne() {
        // The toothbrush is bound through the API alone, with no brush installed, so that Health
        // shows the toothbrush card.
        api.call("POST", "device/bind", """{"type":"1","name":"${Toothbrush.NAME}","mac":"${Toothbrush.MAC}"}""")
        val today = LocalDate.now()
        // Two sessions today with scores 85.6 and 40.2; the list must show them as 86 and 40, so
        // scores are rounded to whole numbers.
        upload("$today 08:01:02", 85.6, listOf(1.0, 0.5, 0.0), actual = 11.0, shake = 0)
        upload("$today 20:03:04", 40.2, listOf(0.25, 0.25, 1.0), actual = 3.0, shake = 2)
        val view = openHealth().requireView()
        until { view.findViewById<View>(R.id.clToothbrush).visibility == View.VISIBLE }
        view.findViewById<View>(R.id.clToothbrush).performClick()
        val records = open<BrushRecordActivity>(shadowOf(main).nextStartedActivity)

        val list = records.findViewById<RecyclerView>(R.id.recycler)
        until { list.shownTexts().containsAll(listOf("86", "40")) }
        // The rows show the time part of each createTime, and totalTime 120 is shown as 2 min 0 s.
        assertTrue(list.shownTexts().containsAll(listOf("08:01:02", "20:03:04", "时长 2 min 0 s")))
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.shownTexts().contains("40") }
        row.performClick()
        val detail = open<BrushDetailActivity>(shadowOf(records).nextStartedActivity)
        // The detail shows the 40-point session; of its clean rates 0.25, 0.25 and 1.0, only one
        // side reaches 1.0, and the message gives that count of 1.
        until { detail.window.decorView.shownTexts().containsAll(listOf("40", "刷牙时长：2分0秒", "刷牙日期：$today 20:03:04", "本次刷牙有1个面刷干净了,下次要认真点！")) }
        // The view keeps its drawn percent in the private mCurPercent field; the expected 50
        // equals the mean of the uploaded clean rates, (0.25 + 0.25 + 1.0) / 3 = 0.5.
        val percent = CirclePercentView::class.java.getDeclaredField("mCurPercent").apply { isAccessible = true }
        until { percent.getInt(detail.findViewById<CirclePercentView>(R.id.cpv)) == 50 }
    }

    @Test
    fun recordsOfLaterDaysStayAfterAnUploadWhileAnEarlierDayIsSelected() {
        // The first and last day of this month; for example, in a February of a non-leap year
        // monthEnd is the 28th.
        val first = LocalDate.now().withDayOfMonth(1)
        val monthEnd = first.withDayOfMonth(first.lengthOfMonth())
        upload("$monthEnd 07:00:00", 70.0, listOf(1.0), actual = 10.0, shake = 0)
        val records = open<BrushRecordActivity>(Intent(app(), BrushRecordActivity::class.java).putExtra("mac", Toothbrush.MAC))
        val calendar = records.findViewById<BaseCalendar>(R.id.calendar)
        val dots = calendar.calendarPainter as InnerPainter
        // hasPoint takes the ISO date string; the test waits until the month-end record is marked.
        until { dots.hasPoint(monthEnd.toString()) }

        // the 1st is selected (first row, its weekday's column), then a session of that day is uploaded
        val column = first.dayOfWeek.value % 7
        // Only an ACTION_UP is sent, at the middle of the column (width / 7 × (column + 0.5)) and
        // at one twelfth of the height, which falls in the first row.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, calendar.width / 7f * (column + 0.5f), calendar.height / 12f, 0))
        upload("$first 07:00:00", 60.0, listOf(0.5), actual = 5.0, shake = 0)
        // Posting to "tooth_record_update" makes the records screen reload after the upload, while
        // the 1st is still selected.
        LiveDataBus.with<Long>("tooth_record_update").value = System.currentTimeMillis()
        until { dots.hasPoint(first.toString()) }
        // The reload must keep the later day's mark, not just add the selected day's.
        assertTrue(dots.hasPoint(monthEnd.toString()))
    }

    @Test
    fun recordsOfTwoMonthsPagedBackBeforeTheFirstAnswersEachShowUnderTheirOwnMonth() {
        val today = LocalDate.now()
        val last = today.minusMonths(1)
        // For example, from March 31 last is the end of February and before is January 28 or 29.
        val before = last.minusMonths(1) // as the calendar pages: the day kept, clamped to each month
        upload("$today 07:00:00", 70.0, listOf(1.0), actual = 10.0, shake = 0)
        // Each month's record has its own second (00, 01, 02), so a shown time identifies the
        // month it came from.
        upload("$last 07:00:01", 70.0, listOf(1.0), actual = 10.0, shake = 0)
        upload("$before 07:00:02", 60.0, listOf(0.5), actual = 5.0, shake = 0)
        val records = open<BrushRecordActivity>(Intent(app(), BrushRecordActivity::class.java).putExtra("mac", Toothbrush.MAC))
        val list = records.findViewById<RecyclerView>(R.id.recycler)
        until { list.shownTexts().contains("07:00:00") }

        // last month's answer is back, not yet handled, when the user pages on to the month before
        val main = shadowOf(Looper.getMainLooper())
        // The first tap asks for last month; idle runs what is queued, and the loop then waits up
        // to 30 s until new work lands on the looper, meaning the answer has arrived but is not
        // handled yet.
        records.findViewById<View>(R.id.iv_last).performClick()
        main.idle()
        val end = System.currentTimeMillis() + 30_000
        while (main.isIdle && System.currentTimeMillis() < end) Thread.sleep(10)
        // The second tap pages on before last month's answer has been handled, so that answer
        // arrives late.
        records.findViewById<View>(R.id.iv_last).performClick()
        until { list.shownTexts().contains("07:00:02") }
        records.findViewById<View>(R.id.iv_next).performClick()
        until { list.shownTexts().contains("07:00:01") }
        // Paging back forward must show last month's record exactly once, with no copy left over
        // from the late answer.
        assertEquals(1, list.shownTexts().count { it == "07:00:01" })
    }

    // ------------------------------------------------------------------ helpers

    private fun adapter() = (RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    private fun app() = RuntimeEnvironment.getApplication()

    /** Runs the main looper, its clock moving on, until [done] holds. */
    private fun until(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper clock 100 ms, checks done, then sleeps 20 ms of real
            // time for background threads; at the deadline it throws AssertionError, which
            // planShows relies on to retry.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached in $seconds s")
    }

    private inline fun <reified A : Activity> open(intent: android.content.Intent): A {
        // The intent must target A before it is opened, so a wrong screen fails with both class
        // names shown.
        assertEquals(A::class.java.name, intent.component?.className)
        return session.screens.open(A::class.java, intent)
    }

    private fun openHealth(): HealthFragment {
        val health = session.screens.startOn<HealthFragment>(R.id.navigation_health)
        // Keeps the activity hosting Health, from which later tests read started intents.
        main = health.requireActivity() as NavigationActivity
        return health
    }

    /** Taps the [position]th entry of the add-device sheet. */
    private fun tapSheetItem(position: Int) {
        // The add-device sheet is the latest dialog shown, a MaterialDialog list; its rows exist
        // only after layout, hence the wait for the view holder.
        val list = (ShadowDialog.getLatestDialog() as MaterialDialog).getRecyclerView()
        until { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The stand-in toothbrush, on and bound to this user. */
    private fun boundToothbrush(): Toothbrush {
        val brush = Toothbrush.install()
        // Binds by API with type "1" and the brush's own name and MAC, so the app finds a bound
        // device on start.
        api.call("POST", "device/bind", """{"type":"1","name":"${brush.name}","mac":"${brush.mac}"}""")
        return brush
    }

    /** A session of [areas] areas, [seconds] each, then the end; the whole one is 120 s. */
    private fun brushSession(brush: Toothbrush, areas: Int = 6, seconds: Int = 20) {
        brush.startBrushing(0)
        // Areas are sent only after the app reports that its guide has started; for example, areas
        // = 1 and seconds = 28 gives one 28 s area, which the test expects to be stored as under
        // 30 s.
        until { AppState.guideStarted }
        for (area in 0 until areas) {
            // Brushing starts in area 0, so only later areas need a move.
            if (area > 0) brush.moveTo(area)
            brush.brush(seconds)
        }
        brush.endBrushing()
    }

    /**
     * Only today's records, since fromTime and toTime are both today's date.
     */
    private fun records(): JsonArray = LocalDate.now().let { api.call("GET", "device/toothbrush/records?fromTime=$it&toTime=$it").asJsonArray }

    /** The replacement's time phase now: 1 morning, 2 noon, 3 night. */
    private fun currentPhase() = when (LocalTime.now().hour) { in 0..10 -> "1"; in 11..16 -> "2"; else -> "3" }

    /** The test data with every plan stage asking for the toothbrush in all three phases. */
    private fun dataWithEveryPhase(): File {
        val root = JsonParser.parseString(testData.readText()).asJsonObject
        // Every stage of every plan template.
        for (stage in root["planTemplates"].asJsonArray.flatMap { it.asJsonObject["stages"].asJsonArray }.map { it.asJsonObject }) {
            // The first device of the first stage detail is taken as the toothbrush; each stage
            // must have at least one such entry or the indexing fails.
            val toothbrush = stage["stageDetails"].asJsonArray[0].asJsonObject["devices"].asJsonArray[0]
            // The stage details are replaced by three entries, phases "1", "2" and "3", each
            // asking only for that device.
            stage.add("stageDetails", JsonArray().apply {
                listOf("1", "2", "3").forEach { p -> add(JsonObject().apply { addProperty("timePhase", p); add("devices", JsonArray().apply { add(toothbrush) }) }) }
            })
        }
        // The rewritten data goes to a temporary file, deleted on exit, which the session serves.
        return File.createTempFile("plans", ".json").apply { deleteOnExit(); writeText(root.toString()) }
    }

    /** Puts a QR code of [text] before the camera stand-in: a 640×480 frame, the code in its middle. */
    private fun showQr(file: File, text: String) {
        // A 200 × 200 module matrix, placed at (220, 140) so it is centred: (640 − 200) / 2 = 220
        // and (480 − 200) / 2 = 140.
        val bits = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val image = BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 640) for (y in 0 until 480) {
            val bx = x - 220
            val by = y - 140
            // Set modules are drawn black (0); everything else, including the margin, is white.
            image.setRGB(x, y, if (bx in 0 until 200 && by in 0 until 200 && bits[bx, by]) 0 else 0xFFFFFF)
        }
        ImageIO.write(image, "png", file)
    }

    /** Uploads a toothbrush record as the app does (data/upload), its sides in area 0. */
    private fun upload(createTime: String, totalScore: Double, cleanRates: List<Double>, actual: Double, shake: Int) {
        // One side entry per clean rate, numbered by its index, with every number sent as a string
        // as in the record format below.
        val sides = cleanRates.mapIndexed { i, r -> """{"side":"$i","cleanRate":"$r","actualDuration":"$actual","largeShake":"$shake","score":"1.0"}""" }
        val record = """{"mac":"${Toothbrush.MAC}","totalScore":"$totalScore","totalTime":"120","brushDuration":"120","brushTime":"$createTime","data":[{"area":"0","sideData":[${sides.joinToString(",")}]}]}"""
        // Posts straight to the backend with the session token, outside the app, wrapped as a
        // one-element message array of type record.
        val request = HttpRequest.newBuilder(URI.create(backend.server.url + "oral/oral-portal/data/upload"))
            .header("token", api.token).header("Content-Type", "application/json; charset=utf-8")
            .POST(HttpRequest.BodyPublishers.ofString("""[{"msgType":"record","data":{"deviceType":"toothbrush","record":$record}}]""")).build()
        val answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()
        // The upload counts only if the answer's code is 1000.
        assertEquals(1000, JsonParser.parseString(answer).asJsonObject["code"].asInt)
    }
}
