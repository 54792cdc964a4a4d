/*
 * Drives a phone-and-SMS-code login screen. The text callbacks store the phone and code, then
 * republish a LoginState carrying validity flags. The login, bind, verify-code and wxlogin actions
 * each collect a repository flow and post every emitted state to the same loginState stream.
 * Observers therefore see form validation and request progress as one sequence. verifyCode also
 * starts a 60-second countdown, published in milliseconds, which is cancelled when the ViewModel
 * is cleared.
 */
package com.user.wisdomOral.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.repository.LoginRepository
import kotlinx.coroutines.flow.collect
import ynby.mvvm.core.base.BaseViewModel

class LoginViewModel(private val repository: LoginRepository) : BaseViewModel() {


    /**
     * Extends the base UI state with form flags. The constructor defaults every flag to false and
     * model to "0", so any state that omits them leaves the login button disabled.
     */
    class LoginState<T> : BaseViewModel.UiState<T> {
        val agreed: Boolean//是否选择认证
        val model: String
        val loginEnabled: Boolean //登录按钮是否可用
        val phoneValid: Boolean//手机号码合法
        val codeValid: Boolean//验证码合法
        val message2: String?
        val message3: String?

        constructor(
            loading: Boolean = false,
            finished: Boolean = false,
            data: T? = null,
            message: String? = null,
            message2: String? = null,
            message3: String? = null,
            loginEnabled: Boolean = false,
            phoneValid: Boolean = false,
            codeValid: Boolean = false,
            agreed: Boolean = false,
            model: String = "0"
        ) : super(loading, finished, data, message) {
            this.message2 = message2
            this.message3 = message3
            this.loginEnabled = loginEnabled
            this.phoneValid = phoneValid
            this.codeValid = codeValid
            this.agreed = agreed
            this.model = model
        }
    }

    companion object {
        /**
         * Lives in the companion object, so one instance is shared by every LoginViewModel and
         * outlives each of them.
         */
        val messageLiveData = MutableLiveData<String>()
    }


    var phone = ""
    var thirdPartyToken = ""
    private var smsCode = ""


    private val loginStateLiveData = MutableLiveData<LoginState<User>>()
    private val countdownLiveData = MutableLiveData<Long>()

    /**
     * Each text change replaces the stored phone and pushes a freshly validated state.
     */
    val onPhoneChanged = {
        it: String ->
        phone = it
        refreshState()
    }

    val onCodeChanged = {
        it: String ->
        smsCode = it
        refreshState()
    }

    val countdown: LiveData<Long>
        get() = countdownLiveData

    val loginState: LiveData<LoginState<User>>
        get() = loginStateLiveData

    private fun isValidPhone(phone: String): Boolean {
        // The length check alone decides the result, and any 11 characters pass because digits are
        // not checked.
        return phone.isNotEmpty() && phone.length == 11
    }

    private fun isValidCode(code: String): Boolean {
        // For example, "123" fails and "1234" passes.
        return code.isNotEmpty() && code.length >= 4
    }

    private fun refreshState() {
        val phoneValid = isValidPhone(phone)
        val codeAndPwdValid = isValidCode(smsCode) && isValidPhone(phone)
        // Each state is built fresh, so agreed, the messages and the data fall back to defaults.
        // An 11-character phone with code "12" gives phoneValid true and loginEnabled false.
        loginStateLiveData.value = LoginState(
            loginEnabled = codeAndPwdValid,
            phoneValid = phoneValid
        )
    }


    private var timer: CountDownTimer? = null
    private val timeoutMillis: Long = 60 * 1000
    private fun startCountdown() {
        // Ticks every 1000 ms from 60000 down. onTick publishes the remaining milliseconds and
        // onFinish publishes 0, so observers can treat 0 as the end of the countdown.
        timer = object : CountDownTimer(timeoutMillis, 1000) {
            override fun onFinish() {
                countdownLiveData.value = 0L
                timer?.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                countdownLiveData.value = millisUntilFinished
            }
        }.start()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops pending ticks from writing to the LiveData once the ViewModel is gone.
        timer?.cancel()
    }

    fun bindLogin() {
        launchOnUI {
            repository.bindLogin(thirdPartyToken, phone, smsCode)
                .collect {
                    // postValue accepts emissions from any thread, but several rapid emissions may
                    // coalesce so that observers only receive the last one.
                    loginStateLiveData.postValue(it)
                }
        }
    }

    fun login() {
        launchOnUI {
            repository.loginFlow(phone, smsCode)
                .collect {
                    loginStateLiveData.postValue(it)
                }
        }
    }

    fun verifyCode(templateName: String) {
        // 倒计时开始
        startCountdown()
        launchOnUI {
            repository.verifyCodeFlow(phone, templateName)
                .collect {
                    loginStateLiveData.postValue(it)
                }
        }
    }

    fun wxlogin(code: String) {
        launchOnUI {
            repository.wxloginFlow(code).collect{
                loginStateLiveData.postValue(it)
            }
        }
    }
}
