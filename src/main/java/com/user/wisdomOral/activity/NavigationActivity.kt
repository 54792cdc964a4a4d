/*
 * Hosts the app's tab navigation once a user is logged in; otherwise it forwards the launching
 * intent's action and data to LoginActivity and closes itself. On creation and on every new
 * intent, showMainView reads the "scrollBottom" and "pos" extras, resets the tab graph, starts an
 * update check and schedules the coupon prompt. The coupon dialog is offered only when the
 * per-user stored value differs from DateUtil.now, and that value is written only when coupon data
 * actually arrives. Back presses go to the current TabFragment before default handling.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.fragment.TabFragment
import com.user.wisdomOral.fragment.TabFragmentArgs
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.startActivityByUri
import com.user.wisdomOral.util.updateApk
import com.user.wisdomOral.viewmodel.CouponViewModel
import com.user.wisdomOral.viewmodel.UpdateViewModel
import com.user.wisdomOral.widget.ReceiveCouponDialog
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.util.ProgressDialogUtil

class NavigationActivity : AppCompatActivity() {
    private val updateViewModel by viewModel<UpdateViewModel>()

    private val couponViewModel by viewModel<CouponViewModel>()

    /**
     * Created on first use; showLoading and dismissLoading share this single dialog instance.
     */
    private val loadingDialog by lazy {
        ProgressDialogUtil.createProgressDialog(this)
    }

    private fun observeCoupons() {
        // Stamps the per-user key with DateUtil.now only when data is non-null, so an empty
        // response leaves the prompt eligible on the next showMainView.
        couponViewModel.getCouponListData().observe(this) { state ->
            state.data?.let {
                val preference = Preference("", "")
                preference.putValue(
                    "${App.CURRENT_USER.userId}_coupon",
                    DateUtil.now
                )
                ReceiveCouponDialog(it).showNow(
                    supportFragmentManager,
                    "coupon"
                )
            }
        }
        //请求优惠券数据
        couponViewModel.loadCollectableList()
    }

    /**
     * 是否需要返回到主界面
     */
    private fun dispatchBackToTab(): Boolean {
        // Precondition: the last top-level fragment is the NavHostFragment and its last child is a
        // TabFragment; either `last()` on an empty list or a failed `as` cast throws.
        val topFragment =
            supportFragmentManager.fragments.last() as NavHostFragment
        val lastFragment =
            topFragment.childFragmentManager.fragments.last() as TabFragment
        // True means the tab fragment consumed the back press, so onBackPressed skips the default
        // finish/pop.
        return lastFragment.onBackPressed()
    }

    /**
     * Readable from outside, written only from the intent extra in showMainView, so a new intent
     * can change it.
     */
    var scrollBottom = false
        private set

    private fun showMainView() {
        scrollBottom = intent.getBooleanExtra("scrollBottom", false)
        // Setting the graph again on each call rebuilds navigation from the start destination;
        // "pos" becomes a TabFragment argument only when present.
        findNavController(R.id.rootHostFragment).setGraph(
            R.navigation.tab_navigation,
            intent.getStringExtra("pos")?.let {
                TabFragmentArgs(it).toBundle()
            })
        checkAppUpdate()
        // The block suspends until the activity is resumed, then compares the stored stamp with
        // DateUtil.now before waiting one second and loading coupons.
        lifecycleScope.launchWhenResumed {
            val regex =
                Preference("", "").getValue(
                    "${App.CURRENT_USER.userId}_coupon",
                    ""
                )
            if (regex != DateUtil.now) {
                delay(1000L)
                observeCoupons()
            }
        }
    }

    private fun checkAppUpdate() {
        updateViewModel.updateApk(1701026) {
            this.updateApk(it, false)
        }
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    fun showLoading() {
        loadingDialog.setCancelable(false)
        loadingDialog.show()
    }

    /**
     * Falls through to the default behaviour only when the tab fragment returns false.
     */
    override fun onBackPressed() {
        if (!dispatchBackToTab()) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Transparent status bar with dark icons, with content laid out underneath it.
        window.let { window ->
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        if (!App.isLoggedIn) {
            // Copying action and data keeps a deep link available to LoginActivity after this
            // activity finishes.
            val intent = Intent(this, LoginActivity::class.java)
            intent.action = this.intent.action
            intent.data = this.intent.data
            startActivity(intent)
            finish()
        } else {
            // A view intent with data is opened through startActivityByUri, but the main layout is
            // still built underneath it.
            if (Intent.ACTION_VIEW == intent.action) {
                intent.data?.let { uri ->
                    startActivityByUri(uri, true)
                }
            }
            setContentView(R.layout.activity_navigation)
            showMainView()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes showMainView read the new extras instead of the ones
        // from creation.
        setIntent(intent)
        showMainView()
    }
}
