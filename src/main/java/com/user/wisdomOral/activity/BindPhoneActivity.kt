/*
 * Binds a phone number to a third-party login, using the token passed as the "key" extra. Text
 * watchers feed the phone and code fields into LoginViewModel. It answers through two LiveData
 * streams: loginState sets loading, button enablement, errors and the success path, and countdown
 * drives the get-code button. The bind and get-code buttons check the phone locally before calling
 * the view model. On success the user goes either to NavigationActivity, after every activity in
 * ActivityStack is finished, or to LoginSuccessFragment, whose click finishes them.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.view.View
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.databinding.ActivityBindPhoneBinding
import com.user.wisdomOral.fragment.LoginSuccessFragment
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.isPhoneNum
import com.user.wisdomOral.viewmodel.LoginViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.error
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.showToastRes
import ynby.mvvm.core.ext.watchText
import ynby.mvvm.core.lifecycle.ActivityStack

/**
 * 绑定手机
 */
class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    private val loginViewModel: LoginViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()

    /**
     * 登录状态观察
     */
    private fun handleLoginResult(state: LoginViewModel.LoginState<User>) {
        // loading 数据
        if (state.loading) {
            showLoading()
        } else {
            hideLoading()
        }

        // 登录成功
        state.data?.let {
            "login success".error()
            // Both loads start before the navigation choice, so they run on either branch.
            userViewModel.loadUserInfo()
            userViewModel.loadRongInfo()

            // Status 1, or being opened with a data URI, goes straight to NavigationActivity; any
            // other status shows LoginSuccessFragment first.
            if (it.status == 1 || intent.data != null) {
                val intent = Intent(this, NavigationActivity::class.java)
                // The local val shadows the activity's intent, so getIntent() is needed to forward
                // the original action and data.
                intent.action = getIntent().action
                intent.data = getIntent().data
                startActivity(intent)
                ActivityStack.finishAll()
            } else {
                LoginSuccessFragment(
                    { onLoginSuccessClick(it) }
                ).show(supportFragmentManager, LoginSuccessFragment::class.java.name)
            }
        }

        // fail, 展示错误信息
        state.message2?.let {
            "login error : $it".error()
            showToast(it)
        }

        // isPhoneValid发生变化，展示给用户
        state.phoneValid.let {
            binding.tvGetCode.isEnabled = it
        }

        // 是否能绑定
        state.loginEnabled.let {
            binding.mbBind.isEnabled = it
        }

        // Login is called from the observer whenever an emitted state has codeValid set.
        if (state.codeValid) {
            loginViewModel.login()
        }

        if (state.agreed) {
            showToastRes(2131887008)
        }


    }

    private fun onLoginSuccessClick(view: View) {
        ActivityStack.finishAll()
    }

    /**
     * 倒计时观察
     */
    private fun handleCountdown(num: Long?) {
        // A value of 0 ends the countdown and re-enables the button. Any other value is
        // milliseconds shown as whole seconds: 59000 gives 重新发送59S, and 59500 also gives 59S
        // because the division truncates.
        binding.tvGetCode.text = if (num == 0L) {
            binding.tvGetCode.isEnabled = true
            "获取验证码"
        } else {
            binding.tvGetCode.isEnabled = false
            "重新发送${num!! / 1000}S"
        }
    }

    override fun initParams() {
        loginViewModel.loginState.observe(this) {
            handleLoginResult(it)
        }

        loginViewModel.countdown.observe(this) {
            handleCountdown(it)
        }
    }


    override fun initData() {
        // A missing extra becomes an empty token.
        loginViewModel.thirdPartyToken = intent.getStringExtra("key") ?: ""
    }

    override fun initView() {


        setToolBar(binding.toolbar, "绑定手机", true)

        /**
         * 手机号码、验证码输入监听
         */
        binding.etInputPhone.watchText(loginViewModel.onPhoneChanged)
        binding.etInputCode.watchText(loginViewModel.onCodeChanged)

        /**
         * 绑定按钮点击，防重复点击
         */
        binding.mbBind.click(800) {
            // The checks run in order: phone format, then the agreement checkbox, then bindLogin.
            // The first failure shows its toast and stops there.
            if (!loginViewModel.phone.isPhoneNum()) {
                showToast("请输入正确的手机号码")
            } else if(!binding.rbAgreement.isChecked){
                showToast("请阅读协议并同意")
            }else{
                loginViewModel.bindLogin()
            }
        }

        /**
         * 获取验证码按钮点击，防重复点击
         */
        binding.tvGetCode.click(800) {
            // Only the phone is checked here; requesting a code does not need the agreement
            // checkbox.
            if (!loginViewModel.phone.isPhoneNum()) {
                showToast("请输入正确的手机号码")
            } else {
                loginViewModel.verifyCode("bindAccount")
            }
        }

        binding.tvServiceAgreement.click(800) {
            // Both agreement pages are built from Utils.getHost() plus a fixed path and open in
            // BrowserActivity.
            BrowserActivity.start(
                this,
                "${Utils.getHost()}oral/oral-app-health/system/protocol"
            )
        }
        binding.tvPrivacyAgreement.click(800) {
            BrowserActivity.start(
                this,
                "${Utils.getHost()}oral/oral-app-health/system/privacy-policy"
            )
        }


    }

}
