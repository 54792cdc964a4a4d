/*
 * Runs the login screen. On start it blanks the stored user preferences, marks the app logged out,
 * and signs out of the messaging and analytics sessions. It then forwards phone and code input to
 * LoginViewModel and asks it for an SMS code, an SMS login or a WeChat login. Results come back as
 * LoginState values, which handleLoginState turns into navigation, toasts and button states.
 * WeChat login takes two steps: the button sets wxLoginPending and sends the auth request, and a
 * later emission on the shared messageLiveData carries the code back.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.core.content.ContextCompat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.databinding.ActivityLoginBinding
import com.user.wisdomOral.fragment.LoginSuccessFragment
import com.user.wisdomOral.util.ConnectUtils
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.WX_ID
import com.user.wisdomOral.util.isPhoneNum
import com.user.wisdomOral.viewmodel.LoginViewModel
import com.user.wisdomOral.viewmodel.MallViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import io.rong.imkit.RongIM
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.error
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.showToastRes
import ynby.mvvm.core.ext.watchText

/**
 * 登录页
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val loginViewModel: LoginViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private lateinit var wxApi: IWXAPI
    /**
     * Set only by the WeChat button, so a code arriving on messageLiveData starts a login only
     * after this screen asked for one.
     */
    private var wxLoginPending = false

    /**
     * These three values are persisted; initData blanks all of them so no earlier session data
     * survives once this screen opens.
     */
    private var userJson: String by Preference("user_gson", "")
    private var userDetail: String by Preference("user_detail", "")
    private var rongInfo: String by Preference("rong_info", "")

    override fun initParams() {
        loginViewModel.loginState.observe(this) { state ->
            handleLoginState(state)
        }
        loginViewModel.countdown.observe(this) { seconds ->
            updateSendCodeButton(seconds)
        }
        // messageLiveData sits on the LoginViewModel companion, not this instance, so emissions
        // can arrive even when this screen sent no request; the flag filters those out.
        LoginViewModel.messageLiveData.observe(this) { code ->
            if (wxLoginPending) {
                loginViewModel.wxlogin(code)
                // The flag is cleared after forwarding, so a later emission with the same code
                // does not start a second login.
                wxLoginPending = false
            }
        }
    }

    override fun initData() {
        // wxApi is lateinit and the WeChat button uses it, so it must be created here before that
        // button can be pressed.
        wxApi = WXAPIFactory.createWXAPI(this, WX_ID, true)
        userJson = ""
        userDetail = ""
        rongInfo = ""
        //融云退出登录
        App.isLoggedIn = false
        RongIM.getInstance().logout()
        MobclickAgent.onProfileSignOff()

        MallViewModel.authInfo = null
        //断开连接
        ConnectUtils.disconnect()
        // Enabled buttons take the app button color and disabled ones take a light gray, so
        // setting isEnabled in handleLoginState also changes the tint.
        binding.mbLogin.backgroundTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled)),
            intArrayOf(ContextCompat.getColor(this, R.color.color_button), Color.parseColor("#F4F5F7"))
        )
    }

    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        binding.etInputPhone.watchText(loginViewModel.onPhoneChanged)
        binding.etInputCode.watchText(loginViewModel.onCodeChanged)
        // The phone format is checked before the agreement box, and each failure shows its own
        // toast and skips the login.
        binding.mbLogin.click {
            if (!loginViewModel.phone.isPhoneNum()) {
                showToast("请输入正确的手机号码")
                return@click
            }
            if (!binding.rbAgreement.isChecked) {
                showToast("请先阅读并同意用户协议")
                return@click
            }
            loginViewModel.login()
        }
        binding.tvGetCode.click {
            if (!loginViewModel.phone.isPhoneNum()) {
                showToast("请输入正确的手机号码")
                return@click
            }
            loginViewModel.verifyCode("smsLogin")
        }
        binding.thirdLogin.wechatLogin.click {
            wxLoginPending = true
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // The package name goes into the request's state field, which WeChat returns with the
            // response.
            req.state = packageName
            wxApi.sendReq(req)
        }
        // The host is resolved once, and both agreement links add their own path to it.
        val url = Utils.getHost("https://portal.example/")
        binding.tvServiceAgreement.click {
            showToast("")
            BrowserActivity.start(this, url + "oral/oral-app-health/system/protocol")
        }
        binding.tvPrivacyAgreement.click {
            BrowserActivity.start(this, url + "oral/oral-app-health/system/privacy-policy")
        }
    }

    private fun handleLoginState(state: LoginViewModel.LoginState<User>) {
        if (state.loading) showLoading() else hideLoading()
        // A non-null data value means login succeeded, so user and messaging info are loaded
        // before the app moves on.
        state.data?.let { user ->
            "login success".error()
            userViewModel.loadUserInfo()
            userViewModel.loadRongInfo()
            UmengHelper.loginMode(this, state.model)
            // Status 1 or a launch URI sends the user to NavigationActivity with this intent's
            // action and data, so a deep link is handled there. Any other case shows
            // LoginSuccessFragment, which finishes this screen through its callback.
            if (user.status == 1 || intent.data != null) {
                val intent = Intent(this, NavigationActivity::class.java)
                intent.action = this.intent.action
                intent.data = this.intent.data
                startActivity(intent)
                finish()
            } else {
                val fragment = LoginSuccessFragment { finish() }
                fragment.show(supportFragmentManager, LoginSuccessFragment::class.java.name)
            }
        }
        // message3 means the account must bind a phone. Its value is passed as the "key" extra,
        // and this screen stays open underneath.
        state.message3?.let {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("key", it)
            intent.action = this.intent.action
            intent.data = this.intent.data
            startActivity(intent)
        }
        state.message2?.let {
            "login error : $it".error()
            showToast(it)
        }
        binding.tvGetCode.isEnabled = state.phoneValid
        binding.mbLogin.isEnabled = state.loginEnabled
        // A valid code starts the login at once, without waiting for the button.
        if (state.codeValid) {
            loginViewModel.login()
        }
        if (state.agreed) showToastRes(R.string.please_read_user)
    }

    private fun updateSendCodeButton(seconds: Long?) {
        // Zero means the countdown is over and a new code can be requested. Other values are
        // milliseconds, so 59000 shows "重新发送59S".
        if (seconds == 0L) {
            binding.tvGetCode.isEnabled = true
            binding.tvGetCode.text = "获取验证码"
        } else {
            binding.tvGetCode.isEnabled = false
            binding.tvGetCode.text = "重新发送${seconds!! / 1000}S"
        }
    }

    // 忽略间隔时间内的重复点击（可勾选控件除外）
    private inline fun <T : View> T.click(time: Long = 800L, crossinline block: (T) -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The tag holds the time of the last accepted click, so a second tap within 800 ms is
            // dropped. Checkable views always pass so that no toggle is lost.
            if (currentTimeMillis - getLongTag() > time || this is Checkable) {
                setLongTag(currentTimeMillis)
                block(this)
            }
        }
    }
}
