/*
 * Robolectric tests that drive the account screens through their views against the backend
 * replacement. Each checks the result both on screen, through toasts, dialogs and started intents,
 * and in the server's store or served files. An AppSession rule created signed out supplies the
 * backend, an API client for direct calls and a screen helper; tests that need a user sign in
 * through the API. FileProvider's static root cache is cleared before and after each test so that
 * file Uris resolve against that test's own storage.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.user.wisdomOral.support.AppSession
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.tap
import com.user.wisdomOral.support.lastToast
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.wxapi.WXEntryActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Sign-in by WeChat and phone binding, the avatar, and the update offer, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class AccountJobsTest {
    /**
     * signIn = false leaves the app signed out, which the WeChat and binding tests need in order
     * to reach the login and bind screens; the other tests call api.signIn themselves.
     */
    @get:Rule
    val session = AppSession(signIn = false)
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = forgetFileRoots()

    @After
    fun tearDown() = forgetFileRoots()

    /** FileProvider keeps the storage roots it saw first, in this JVM; each test has its own storage. */
    private fun forgetFileRoots() = FileProvider::class.java.getDeclaredField("sCache").run {
        // sCache is a private static field, so reflection has to open it; clearing the map makes
        // the roots get looked up again from the current test's context.
        isAccessible = true
        (get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun weChatLoginShowsTheBackendsRefusal() {
        screens.open(NavigationActivity::class.java)
        val login = screens.follow(LoginActivity::class.java)
        login.findViewById<View>(R.id.wechat_login).performClick()
        // WeChat answers the authorisation by starting the app's entry screen with the code
        val answer = Bundle().apply {
            // SendAuth.Resp writes its fields into this bundle, which MMessageActV2 below delivers
            // to WXEntryActivity as WeChat's answer.
            SendAuth.Resp().apply { code = "wx-auth-code"; state = app.packageName }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName; targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp"; bundle = answer
        })
        // The delivered intent is taken from the application's started activities and opened as a
        // real activity. The entry screen finishes at once, and the refusal shows only later as a
        // toast, so the signed-out state is checked last.
        val entry = screens.open(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(true, entry.isFinishing)
        waitFor { lastToast() == "微信服务暂不可用，请使用手机验证码登录" }
        assertFalse(App.isLoggedIn)
    }

    @Test
    fun bindingAPhoneShowsTheBackendsAnswer() {
        val phone = "13800000002"
        // LoginActivity opens this with the third-party token of an unbound WeChat account
        val bind = screens.open(BindPhoneActivity::class.java, Intent(app, BindPhoneActivity::class.java).putExtra("key", "third-party-token"))
        bind.findViewById<EditText>(R.id.et_input_phone).setText(phone)
        bind.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor { backend.server.lastCode(phone) != null }
        bind.findViewById<EditText>(R.id.et_input_code).setText(backend.server.lastCode(phone))
        bind.findViewById<CheckBox>(R.id.rbAgreement).isChecked = true
        bind.findViewById<View>(R.id.mb_bind).performClick()
        waitFor { lastToast() == "微信服务暂不可用，无法绑定微信账号" }
    }

    @Test
    fun aPickedAndCroppedPhotoIsUploadedAsTheAvatar() {
        val user = api.signIn()
        // as on a device, the app's external cache lies in the external storage
        ShadowEnvironment.setExternalStorageDirectory(app.externalCacheDir!!.parentFile!!.parentFile!!.toPath())
        val mine = screens.startOn<MineFragment>(R.id.navigation_mine)
        mine.tap(R.id.clUser)
        val info = screens.follow(UserInfoActivity::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.findViewById<View>(R.id.cl_avatar).performClick()
        // the gallery answers a photo, the crop screen writes its square where it is asked to
        val pick = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File(info.cacheDir, "photo.jpg").apply { writeBytes(jpeg(40)) }
        // receiveResult hands the pick's result to the activity as the framework would, with the
        // photo's file Uri as data; the screen is then expected to start a crop of that same Uri.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(Uri.fromFile(photo), crop.data)
        val cropped = jpeg(20)
        // The test plays the crop screen by writing a 20 px JPEG to the EXTRA_OUTPUT Uri the app
        // supplied. Because the picked photo is 40 px, the byte comparison below shows that the
        // cropped file, not the picked one, was uploaded.
        info.contentResolver.openOutputStream(crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(cropped) }
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, Intent())

        waitFor { lastToast() == "保存成功" }
        // The store is shared with the server's threads, so it is read under its own lock; icon
        // holds the URL the server serves the upload from.
        val icon = synchronized(backend.server.store) { backend.server.store.users[user.userId]!!.icon }
        val served = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(icon)).build(), HttpResponse.BodyHandlers.ofByteArray())
        assertArrayEquals(cropped, served.body())
    }

    /**
     * Encodes a blank square bitmap of size px as a JPEG at quality 90, giving picked and cropped
     * files with different bytes.
     */
    private fun jpeg(size: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun theNewerVersionIsOfferedAndDownloadedForInstalling() {
        api.signIn()
        val main = screens.open(NavigationActivity::class.java)
        // The update offer appears asynchronously after the main screen opens, so the test waits
        // for the latest alert dialog to be showing before reading its title, message and buttons.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("发现新版本 2.3.0", shadowOf(offer).title)
        assertEquals("1. 新增口腔健康小结\n2. 优化问诊体验\n3. 修复已知问题", shadowOf(offer).message)
        assertEquals("取消", offer.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        offer.getButton(AlertDialog.BUTTON_POSITIVE).apply { assertEquals("升级", text) }.performClick()

        // The download finishes off the main thread. peekNextStartedActivity checks the pending
        // intent without consuming it, so nextStartedActivity below can still take it.
        waitFor { shadowOf(main).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        val served = File("stubs/server/download/wisdom-oral-2.3.0.apk").readBytes()
        // The install intent's content Uri must read back byte for byte the APK file the backend
        // replacement serves.
        assertArrayEquals(served, main.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() })
    }
}
