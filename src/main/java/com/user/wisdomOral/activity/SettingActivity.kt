/*
 * Settings screen whose rows are handled by their list position. Row 0 runs an update check, rows
 * 1 to 4 open web pages in BrowserActivity, row 5 clears the cache and row 6 asks to cancel the
 * account. A successful cancellation and the logout button both end in logout. logout wipes the
 * stored user values, signs out of RongIM and Umeng, opens LoginActivity and finishes every other
 * activity except the login one.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import com.umeng.analytics.MobclickAgent
import com.user.wisdomOral.App
import com.user.wisdomOral.adapter.MyAdapter
import com.user.wisdomOral.bean.TabBean
import com.user.wisdomOral.databinding.ActivitySettingBinding
import com.user.wisdomOral.fragment.CancelAccountFragment
import com.user.wisdomOral.util.DataCleanManager
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.updateApk
import com.user.wisdomOral.viewmodel.UpdateViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import io.rong.imkit.RongIM
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.lifecycle.ActivityStack

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    private val updateViewModel by viewModel<UpdateViewModel>()

    private val userViewModel by viewModel<UserViewModel>()

    /**
     * These three values are held by Preference delegates under the keys shown. logout blanks them
     * by assigning empty strings.
     */
    private var userJson by Preference(prefName = "user_gson", prefDefault = "")

    private var userDetail by Preference(prefName = "user_detail", prefDefault = "")

    private var rongInfo by Preference(prefName = "rong_info", prefDefault = "")

    override fun initParams() {
        // Any non-null data is treated as a completed cancellation and leads straight to logout.
        userViewModel.getUnsubscribeState().observe(this) {
            handleState(it)
            it.data?.let {
                showToast("您已注销成功")
                logout()
            }
        }
    }

    override fun initData() {
        // Each id equals the row's index, and the click handler switches on position, so
        // reordering this list changes which action a row runs. The cache row shows "0KB" when the
        // size lookup returns null.
        val mList = listOf(
            TabBean("版本信息", id = 0, value = "V1.7.0.1026_beta"),
            TabBean("关于我们", id = 1),
            TabBean("隐私政策", id = 2),
            TabBean("服务协议", id = 3),
            TabBean("免责协议", id = 4),
            TabBean("清理缓存", id = 5, value = DataCleanManager.getTotalCacheSize(this) ?: "0KB"),
            TabBean("注销账号", id = 6),
        )
        val mAdapter = MyAdapter().also {
            it.setList(mList)
        }
        binding.recycler.adapter = mAdapter

        // Rows 1 to 3 build their URLs from this host. Row 4 calls getHost with an explicit
        // argument instead.
        var host = Utils.getHost()

        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // The callback hands the update result to updateApk together with true.
                    updateViewModel.updateApk(1701026) {
                        updateApk(it, true)
                    }

                }
                1 -> {
                    BrowserActivity.start(
                        this,
                        host + "oral/oral-app-health/system/about-us"
                    )
                }
                2 -> {
                    BrowserActivity.start(
                        this,
                        host + "oral/oral-app-health/system/privacy-policy"
                    )
                }
                3 -> {
                    BrowserActivity.start(
                        this,
                        host + "oral/oral-app-health/system/protocol"
                    )
                }
                4 -> {
                    BrowserActivity.start(
                        this,
                        Utils.getHost("https://health-portal.example/") + "oral/static/html/user/app/disclaimer.html"
                    )
                }
                5 -> {
                    // After clearing, only row 5 is swapped for a fresh TabBean showing "0KB", and
                    // the size is not measured again.
                    DataCleanManager.clearAllCache(this)
                    mAdapter.setData(
                        position,
                        TabBean("清理缓存", id = 5, value = "0KB")
                    )
                }
                6 -> {
                    // unsubscribe runs only from the lambda given to the fragment. Its result
                    // reaches the observer set up in initParams.
                    CancelAccountFragment {
                        userViewModel.unsubscribe(App.CURRENT_USER.userId, 0)
                    }.show(supportFragmentManager, CancelAccountFragment::class.java.name)
                }
            }
        }

        binding.btnLogout.click {
            logout()
        }
    }

    override fun initView() {
        setToolBar(binding.toolbar, "设置", true)
    }

    private fun logout() {
        // The coupon key includes the current user id, so only that user's coupon entry is
        // blanked.
        val couponPref = Preference("", "")
        couponPref.putValue("${App.CURRENT_USER.userId}_coupon", "")
        userJson = ""
        userDetail = ""
        rongInfo = ""
        App.isLoggedIn = false
        // Signing out of the chat and analytics services happens before navigation.
        RongIM.getInstance().logout()
        MobclickAgent.onProfileSignOff()
        // LoginActivity is started before finishAllExceptLogin, so it survives as the only
        // remaining screen.
        startActivity(Intent(this, LoginActivity::class.java))
        ActivityStack.finishAllExceptLogin()
    }

}
