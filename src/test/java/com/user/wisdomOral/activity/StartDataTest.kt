/*
 * Starts NavigationActivity signed in against testData and checks two things the start screen
 * does. First, it hands DownloadManager an update offer built from the data file's single
 * appVersions entry. Second, it shows a coupon dialog about one second after resuming, listing the
 * day's offers, and the test receives the first offer and checks the server's coupon list.
 */
package com.user.wisdomOral.activity

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.azhon.appupdate.manager.DownloadManager
import com.user.wisdomOral.R
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.dataList
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.testData
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.widget.ReceiveCouponDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A signed-in start offers the data file's newer version and the day's coupons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class StartDataTest {
    @get:Rule
    val session = AppSession(testData)
    private val api get() = session.api

    @Test
    fun theNewerVersionIsOffered() {
        // The last offer is remembered so the wait below compares by identity (!==) and passes
        // only on a new offer object, even one equal to the old.
        val before = DownloadManager.getLastOffered()
        session.screens.open(NavigationActivity::class.java)
        waitFor { DownloadManager.getLastOffered() !== before }
        val offer = DownloadManager.getLastOffered()
        // single() fails unless the data file holds exactly one app version.
        val v = dataList("appVersions").single()
        assertEquals(v["downloadAddress"].asString, offer.apkUrl)
        // The code and name are expected as these exact values, not read from the data file.
        assertEquals(1702001, offer.apkVersionCode)
        assertEquals("1.7.2-测试", offer.apkVersionName)
        assertEquals(v["md5sum"].asString, offer.apkMD5)
        assertEquals(v["featureDesc"].asString, offer.apkDescription)
        assertFalse(offer.isShowNewerToast)
    }

    @Test
    fun theDaysCouponsAreShownAndOneCanBeReceived() {
        val activity = session.screens.open(NavigationActivity::class.java)
        // the dialog follows a 1 s delay after the screen resumes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { activity.supportFragmentManager.findFragmentByTag("coupon") is ReceiveCouponDialog }
        val dialog = activity.supportFragmentManager.findFragmentByTag("coupon") as ReceiveCouponDialog
        val root = dialog.requireView()
        val list = root.findViewById<RecyclerView>(R.id.recycler)
        // Two offers, so the dialog's list must lay out two rows.
        waitFor { list.childCount == 2 }
        assertEquals("测试券：满30减10", root.findViewById<TextView>(R.id.tv_sub_title).text.toString())
        assertTrue(list.shownTexts().containsAll(listOf("测试问诊券", "测试抵扣券")))

        // receive the first one
        val first = list.getChildAt(0)
        first.findViewById<TextView>(R.id.tv_get).performClick()
        // Polls the server until the user's coupon list reports a total of one, since receiving is
        // answered asynchronously.
        waitFor { api.call("GET", "user/coupon/6/0").asJsonObject["total"].asInt == 1 }
        val received = api.call("GET", "user/coupon/6/0").asJsonObject["records"].asJsonArray[0].asJsonObject
        // The coupon received comes from the first offer in the data file, matched by activityId.
        assertEquals(dataList("couponOffers")[0]["activityId"].asString, received["activityId"].asString)
        waitFor { list.getChildAt(0).findViewById<TextView>(R.id.tv_get).text.toString() == "已领取" }
        // Only the tapped row changes; the second still offers "立即领取".
        assertEquals("立即领取", list.getChildAt(1).findViewById<TextView>(R.id.tv_get).text.toString())
    }
}
