/*
 * Robolectric tests of the coupon screens, signed in through AppSession against the backend
 * replacement. Coupons are seeded with direct API calls or by editing the store under its lock,
 * and the tests then read what the screens show. tab switches the CouponActivity pager and returns
 * that page's coupon names, exchange fills and submits the code sheet, and offerDialogOf waits for
 * the delayed offer dialog on the main screen. Claims are checked by counting the user's received
 * coupons per activity id in the store.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.CouponAdapter
import com.user.wisdomOral.bean.Banner as BannerBean
import com.user.wisdomOral.fragment.CouponPagerFragment
import com.user.wisdomOral.fragment.HomeFragment
import com.user.wisdomOral.fragment.MineFragment
import com.user.wisdomOral.support.AppSession
import com.user.wisdomOral.support.lastToast
import com.user.wisdomOral.support.row
import com.user.wisdomOral.support.shownDialogWith
import com.user.wisdomOral.support.tapRow
import com.user.wisdomOral.support.waitFor
import com.user.wisdomOral.widget.ReceiveCouponDialog
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** My coupons and exchange codes, claiming a coupon from the home banner and from a link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CouponJobsTest {
    @get:Rule
    val session = AppSession()
    private val backend get() = session.backend
    private val api get() = session.api
    private val screens get() = session.screens

    /** The user's received coupon of [activityId], as the replacement keeps it. */
    private fun mine(activityId: String) =
        synchronized(backend.server.store) { backend.server.store.userCoupons.filter { it["activityId"].asString == activityId } }

    /**
     * Moves to page index without animation and waits until the CouponPagerFragment whose "param1"
     * equals index is resumed. It returns the names in that page's CouponAdapter. Each call reads
     * the current data, so waitForTab can poll it until the list matches.
     */
    private fun CouponActivity.tab(index: Int): List<String> {
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
        waitFor { supportFragmentManager.fragments.any { it is CouponPagerFragment && it.isResumed && it.arguments?.getInt("param1") == index } }
        val page = supportFragmentManager.fragments.first { it is CouponPagerFragment && it.arguments?.getInt("param1") == index }
        return (page.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as CouponAdapter).data.map { it.name }
    }

    private fun CouponActivity.waitForTab(index: Int, names: List<String>) = waitFor { tab(index) == names }

    /** The offer dialog that [activity] shows a second after it resumes. */
    private fun offerDialogOf(activity: NavigationActivity): ReceiveCouponDialog {
        // Advancing the main looper by one second runs the delayed show; the dialog is then found
        // through its "coupon" tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitFor { activity.supportFragmentManager.findFragmentByTag("coupon") is ReceiveCouponDialog }
        return activity.supportFragmentManager.findFragmentByTag("coupon") as ReceiveCouponDialog
    }

    private fun CouponActivity.exchange(code: String) {
        findViewById<View>(R.id.mb_exchange).performClick()
        // The code is typed into the shown dialog that holds vceCode and submitted with that
        // dialog's own button.
        val sheet = shownDialogWith(R.id.vceCode)
        sheet.findViewById<EditText>(R.id.vceCode).setText(code)
        sheet.findViewById<View>(R.id.mbExchange).performClick()
    }

    @Test
    fun myCouponsByStateAndSystemAndAWrongAndARightExchangeCode() {
        // Each receive call gives one coupon. The store edits below change A1002's status and
        // A1005's end date, so the three coupons land in three different tabs and the fourth tab
        // stays empty.
        for (id in listOf("A1001", "A1002", "A1005")) api.call("POST", "user/coupon/receive/$id")
        synchronized(backend.server.store) {
            mine("A1002").single().addProperty("status", 1)
            mine("A1005").single().addProperty("endDate", "2024-01-31")
        }
        val tab = screens.startApp(R.id.navigation_mine)
        waitFor { tab.childFragmentManager.fragments.any { it is MineFragment && it.isResumed } }
        // Row 1 of the Mine page's list is the entry that opens CouponActivity, as the follow
        // below expects.
        tab.childFragmentManager.fragments.first { it is MineFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView).tapRow(1)

        val coupons = screens.follow(CouponActivity::class.java)
        coupons.waitForTab(0, listOf("新人问诊券"))
        coupons.waitForTab(1, listOf("问诊抵扣券"))
        coupons.waitForTab(2, listOf("问诊8折券"))
        coupons.waitForTab(3, emptyList())

        // the store's coupons, got with exchange codes
        coupons.findViewById<View>(R.id.tv_mall).performClick()
        assertEquals(View.VISIBLE, coupons.findViewById<View>(R.id.mb_exchange).visibility)
        coupons.waitForTab(0, emptyList())
        coupons.exchange("ABCDEF")
        waitFor { lastToast() == "兑换码无效" }
        // After the refused code, the first accepted code fills tab 0. The second accepted code
        // shows up in tab 3, while tab 0 still holds only the first one.
        coupons.exchange("HUCHI6")
        waitFor { lastToast() == "已兑换成功，请在优惠券列表中查看" }
        coupons.waitForTab(0, listOf("商城满减券"))
        coupons.exchange("XINPIN")
        waitFor { lastToast() == "已兑换成功，请在优惠券列表中查看" }
        coupons.waitForTab(3, listOf("商城新品券"))
        coupons.waitForTab(0, listOf("商城满减券"))
    }

    @Test
    fun aCouponIsClaimedFromTheHomeBannerOnceAndFromALinkAtOnce() {
        // Starts the app anew on each call, waits until the banner holds 3 real items, and picks
        // the one whose jump target starts with "/coupon/activity".
        fun tapBanner() {
            val tab = screens.startApp()
            waitFor { tab.childFragmentManager.fragments.any { it is HomeFragment && it.isResumed } }
            val banner = tab.childFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<Banner<*, *>>(R.id.banner)
            val pager = banner.viewPager2
            val items = pager.getChildAt(0) as RecyclerView
            waitFor { banner.realCount == 3 }
            val real = (0 until 3).first { (banner.adapter.getData(it) as BannerBean).jumpTo.startsWith("/coupon/activity") }
            // Pager positions are offset by one from the real items here, so real index r is shown
            // at pager position r + 1, and that row is tapped.
            pager.setCurrentItem(real + 1, false)
            items.tapRow(pager.currentItem)
        }
        tapBanner()
        val offer = screens.follow(CouponReceiveActivity::class.java)
        waitFor { offer.findViewById<TextView>(R.id.tv_title).text.toString() == "问诊抵扣券" }
        assertEquals("¥5.0", offer.findViewById<TextView>(R.id.tv_price).text.toString())
        offer.findViewById<View>(R.id.tv_receive).performClick()
        waitFor { lastToast() == "领取成功" }
        // Exactly one received coupon of A1002 is now stored, and the claim button turns into the
        // link to the user's coupons.
        assertEquals(1, mine("A1002").size)
        assertEquals("查看我的优惠券", offer.findViewById<TextView>(R.id.tv_receive).text.toString())

        // a second claim is refused with the replacement's reason
        tapBanner()
        val again = screens.follow(CouponReceiveActivity::class.java)
        waitFor { again.findViewById<TextView>(R.id.tv_title).text.toString() == "问诊抵扣券" }
        again.findViewById<View>(R.id.tv_receive).performClick()
        waitFor { lastToast() == "您已领取过该优惠券" }
        assertEquals(1, mine("A1002").size)

        // a link from outside claims at once
        screens.startApp(intent = Intent(Intent.ACTION_VIEW, Uri.parse("oral://open/coupon/activity?encryptStr=QTEwMDU")))
        val linked = screens.follow(CouponReceiveActivity::class.java)
        waitFor { lastToast() == "领取成功" }
        assertEquals("问诊8折券", linked.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(1, mine("A1005").size)
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theStartsOfferDialogKeepsClaimAllOnScreenAndClaimsEveryOffer() {
        val activity = screens.open(NavigationActivity::class.java)
        val dialog = offerDialogOf(activity)
        val offers = backend.server.catalog.list("couponOffers").map { it["activityId"].asString }
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { list.adapter?.itemCount == offers.size }
        val claimAll = dialog.requireView().findViewById<TextView>(R.id.tv_receive)
        val top = IntArray(2).also { claimAll.getLocationOnScreen(it) }[1]
        assertTrue("一键领取 at ${top}-${top + claimAll.height}", claimAll.isShown && top + claimAll.height <= activity.resources.displayMetrics.heightPixels)

        claimAll.performClick()
        waitFor { !dialog.isAdded }
        // One click claims every offer in the catalog and closes the dialog; each offer's activity
        // id is used as the assertion message for its count of one.
        offers.forEach { assertEquals(it, 1, mine(it).size) }
    }

    @Test
    fun theOfferDialogKeepsItsOffersWhenTheScreenTurns() {
        // screens.turn recreates the activity as a rotation would. The restored dialog must still
        // fill its list to the catalog's full size and accept a claim.
        val activity = screens.turn(screens.open(NavigationActivity::class.java).also { offerDialogOf(it) })
        val list = (activity.supportFragmentManager.findFragmentByTag("coupon") as ReceiveCouponDialog).requireView().findViewById<RecyclerView>(R.id.recycler)
        waitFor { list.adapter?.itemCount == backend.server.catalog.list("couponOffers").size }
        list.row(0).findViewById<View>(R.id.tv_get).performClick()
        waitFor { list.row(0).findViewById<TextView>(R.id.tv_get).text.toString() == "已领取" }
        // Exactly one ReceiveCouponDialog may exist after the turn, so the restored dialog must
        // not be joined by a newly shown one.
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ReceiveCouponDialog })
    }

    @Test
    fun twoOffersClaimedOneRightAfterTheOtherBothShowClaimed() {
        val list = offerDialogOf(screens.open(NavigationActivity::class.java)).requireView().findViewById<RecyclerView>(R.id.recycler)
        // the second tap comes before the first claim is answered
        (0..1).forEach { list.row(it).findViewById<View>(R.id.tv_get).performClick() }
        waitFor { (0..1).all { list.row(it).findViewById<TextView>(R.id.tv_get).text.toString() == "已领取" } }
        backend.server.catalog.list("couponOffers").take(2).forEach { assertEquals(1, mine(it["activityId"].asString).size) }
    }
}
