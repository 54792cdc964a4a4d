/*
 * Checks that each bottom tab page shows what the backend serves from the test data once the user
 * is signed in. Each test first shapes the user's state through session.api calls such as
 * nickname, answers, plan, device, follows and reads. It then starts the app on one tab with
 * startOn and waits on shown texts, because the pages load asynchronously. ViewPager2 pages are
 * found in the activity's fragment manager and switched without animation. The mall test also
 * reads the Flutter event channel's payload to compare the store authorisation with the server's
 * answer.
 */
package com.user.wisdomOral.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.AuthInfo
import com.user.wisdomOral.bean.Banner
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.dataList
import com.user.wisdomOral.support.shownTexts
import com.user.wisdomOral.support.startOn
import com.user.wisdomOral.support.testData
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.viewmodel.MallViewModel
import com.youth.banner.Banner as BannerView
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.EventChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Each bottom tab's page, opened signed in, shows what the backend serves from the test data file. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TabPagesTest {
    @get:Rule
    val session = AppSession(testData)
    private val backend get() = session.backend
    private val api get() = session.api
    private val user get() = session.user

    /**
     * shownTexts() is treated as a collection of strings, so this matches a whole shown text
     * exactly, not a substring.
     */
    private fun Fragment.shows(text: String) = requireView().shownTexts().contains(text)

    @Test
    fun homeShowsNicknameBannersFamousDoctorsArticlesAndPlans() {
        // Set before the tab starts, so the page's first load already carries the nickname.
        api.setNickname(user, "测试昵称首页")
        val home = session.screens.startOn<HomeFragment>(R.id.navigation_home)
        val view = home.requireView()
        waitFor { view.findViewById<TextView>(R.id.tvName).text.toString() == "测试昵称首页" }

        @Suppress("UNCHECKED_CAST")
        val banner = view.findViewById<BannerView<Banner, *>>(R.id.banner)
        // The home data holds two banners, and their image URLs are checked below in adapter
        // order.
        waitFor { banner.realCount == 2 }
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(listOf("https://img.test.example/banner/home-1.jpg", "https://img.test.example/banner/home-2.jpg"),
            (0 until 2).map { (banner.adapter.getData(it) as Banner).imgUrl })

        // page 0: the famous doctors only
        val pages = home.requireActivity().supportFragmentManager
        // The pager's pages live in the activity's fragment manager, not the home fragment's, and
        // the wait lasts until the second famous doctor is rendered.
        waitFor { pages.fragments.filterIsInstance<DoctorListFragment>().any { it.shows("测试名医乙") } }
        // single() fails if more than one doctor list is attached, so only one can be present.
        val doctors = pages.fragments.filterIsInstance<DoctorListFragment>().single()
        assertTrue(doctors.shows("测试名医甲"))
        // The ordinary doctor from the same data must be absent, because the list shows famous
        // doctors only.
        assertFalse(doctors.shows("测试普通医生"))

        // page 1: the articles, newest first, with their authors
        view.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        // ViewPager2 keeps neighbouring pages created but not resumed, so isResumed picks out the
        // page actually shown.
        waitFor { pages.fragments.any { it is ArticleHomeFragment && it.isResumed } }
        val articleHome = pages.fragments.first { it is ArticleHomeFragment }
        waitFor { articleHome.childFragmentManager.fragments.any { it is ArticleListFragment && it.isResumed && it.shows("测试视频：巴氏刷牙法") } }
        val all = articleHome.childFragmentManager.fragments.first { it is ArticleListFragment && it.isResumed }
        // Only article and video titles are kept by prefix, and their order must be newest first
        // across both kinds.
        val titles = all.requireView().shownTexts().filter { it.startsWith("测试文章") || it.startsWith("测试视频") }
        assertEquals(listOf("测试文章：牙龈出血怎么办", "测试文章：儿童刷牙指南", "测试视频：巴氏刷牙法"), titles)
        assertTrue(all.shows("测试作者甲"))

        // page 2: the plan templates
        view.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(2, false)
        // the list lays out in a frame: let the paused clock run
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); pages.fragments.any { it is PlanListFragment && it.shows("测试护理方案乙（30天）") } }
        // Waited on above with the clock advanced in steps, so the list is laid out by now.
        val plans = pages.fragments.first { it is PlanListFragment }
        assertTrue(plans.shows("测试护理方案甲（21天）"))
        assertTrue(plans.shows("测试方案甲的说明"))
    }

    @Test
    fun healthShowsTheLatestSummaryTodaysPlanAndTheBoundDevice() {
        // this user's state: a questionnaire answer and its summary, a plan in use, a control box
        api.call("PUT", "questionnaire/601/answer", """[{"questionId":61,"optionIds":[611,612,613]}]""")
        // Builds a summary from the answer just stored, and the newest one is then read back for
        // its timestamp.
        api.call("PUT", "user/health/summary/0")
        val summary = api.call("GET", "user/health/summary/newest").asJsonObject
        // Starting plan 1 returns useTime and endTime, which the header shows as a date range.
        val plan = api.call("POST", "nursingPlan/use/1/1").asJsonObject
        api.call("POST", "api/controlBox/bind/0/SN-TEST-0001")

        val health = session.screens.startOn<HealthFragment>(R.id.navigation_health)
        val view = health.requireView()
        // The summary's gmtModified text appearing marks that the summary section has loaded.
        waitFor { health.shows(summary["gmtModified"].asString) }
        assertTrue(health.shows("最近一次：问卷检测"))
        assertTrue(health.shows("其他：测试想要美白, 测试口气清新"))

        // Each timestamp is cut to its first ten characters, and the two are joined inside the
        // full-width brackets the page uses.
        waitFor { health.shows("（${plan["useTime"].asString.take(10)}至${plan["endTime"].asString.take(10)}）") }
        val slots = view.findViewById<RecyclerView>(R.id.rvPlan)
        // The plan's slots are rows of rvPlan; none is done yet, so both show as not completed.
        waitFor { slots.shownTexts().contains("晚上（未完成）") }
        assertTrue(slots.shownTexts().contains("早上（未完成）"))

        // With a control box bound, only the box card shows, while the empty state and the
        // toothbrush card stay hidden.
        waitFor { view.findViewById<View>(R.id.clBox).visibility == View.VISIBLE }
        assertEquals(View.GONE, view.findViewById<View>(R.id.clEmpty).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.clToothbrush).visibility)
    }

    @Test
    fun mallOpensWithTheStoreAuthorisationFromTheServer() {
        // The server's store authorisation, parsed the same way as the app, serves as the value
        // MallViewModel must end up holding.
        val expected = Gson().fromJson(api.call("GET", "saas-store/auth"), AuthInfo::class.java)
        val mall = session.screens.startOn<MallFragment>(R.id.navigation_mall)
        waitFor { mall.childFragmentManager.findFragmentByTag("flutter_fragment") is FlutterFragment }

        assertEquals(expected, MallViewModel.authInfo)
        assertEquals("test_shop_700", expected.shopId)
        // what the store page receives when it starts listening
        val events = FlutterEngineCache.getInstance().get("HOME")!!.dartExecutor.getStreamHandler("mall.event.channel")
        assertNotNull(events)
        var params: Map<*, *>? = null
        // The first event sent to a new listener carries the store page's start parameters.
        events.onListen(null, EventChannel.EventSink { params = it as Map<*, *> })
        assertEquals(expected.auth, params!!["token"])
        // userId is sent as a string, so the numeric id is converted before comparing.
        assertEquals(user.userId.toString(), params!!["userId"])
        assertEquals("test_shop_700", params!!["shopId"])
        assertEquals("test_tenant_900", params!!["tenantId"])
        assertEquals("test_belong_800", params!!["onlineStoreId"])
    }

    @Test
    fun mineShowsTheProfileAndTheCounters() {
        api.setNickname(user, "测试昵称我的")
        // Follows every author in the data file, which gives the follow counter its value.
        for (author in dataList("authors")) api.call("POST", "author/${author["id"].asLong}/focus")
        val articles = dataList("articles")
        api.call("POST", "article/${articles[0]["id"].asString}/${articles[0]["type"].asInt}/collection")
        // One collection (the first article) and a read for every article: with two authors and
        // three articles, the counters read 2, 1, 3.
        for (a in articles) api.call("POST", "article/${a["id"].asString}/${a["type"].asInt}/read")

        val mine = session.screens.startOn<MineFragment>(R.id.navigation_mine)
        val view = mine.requireView()
        waitFor { view.findViewById<TextView>(R.id.tvName).text.toString() == "测试昵称我的" }
        fun counters() = listOf(R.id.tvFocus, R.id.tvCollect, R.id.tvHistory).map { view.findViewById<TextView>(it).text.toString() }
        waitFor { counters() == listOf("2", "1", "3") }
    }
}
