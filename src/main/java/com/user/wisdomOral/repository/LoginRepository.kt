/*
 * Runs the login steps (code login, sending a verification code, WeChat login, and binding a phone
 * to a third-party token) as cold flows of LoginState. Each flow first emits a loading state from
 * onStart, then checks its inputs and calls OralService. On a user result it calls App.signIn,
 * stores the user JSON through the user_gson preference and clears user_detail before emitting the
 * final state. flowOn moves the request and the onStart emission to Dispatchers.IO, and the
 * trailing catch turns any thrown exception into a state carrying its message, emitted in the
 * collector's context.
 */
package com.user.wisdomOral.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.user.wisdomOral.App
import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.ResultCode
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.bean.doError
import com.user.wisdomOral.bean.doSuccess
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.RequestHelper
import com.user.wisdomOral.viewmodel.LoginViewModel.LoginState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class LoginRepository(private val service: OralService) : BaseRepository() {

    /**
     * Both fields are delegated to Preference under the keys user_gson and user_detail, each
     * defaulting to an empty string, so reads and writes go through that delegate.
     */
    private var userJson: String by Preference("user_gson", "")
    private var userDetail: String by Preference("user_detail", "")


    private fun saveUserDetail(json: String) {
        userDetail = json
    }

    private fun saveUserJson(json: String) {
        userJson = json
    }

    /**第三方绑定手机号
     *
     */
    suspend fun bindLogin(
        phone: String,
        verifyCode: String,
        thirdPartyToken: String
    ): Flow<LoginState<User>> {
        return flow<LoginState<User>> {
            // All three values must be non-blank. Otherwise no request is made, and a single
            // LoginState(finished = false) follows the loading state.
            if (phone.isBlank() || verifyCode.isBlank() || thirdPartyToken.isBlank()) {
                emit(LoginState(finished = false))
            } else {
                service.bindLogin(phone, verifyCode, thirdPartyToken).doSuccess {
                    val user = it
                    App.signIn(user)
                    // This path serializes the user object with Gson, while the other login flows
                    // store the raw response data string.
                    val json = Gson().toJson(user)
                    saveUserJson(json)
                    // Every successful sign-in in this class resets user_detail to an empty string
                    // after storing the new user JSON.
                    saveUserDetail("")
                    emit(LoginState(data = user, finished = true, phoneValid = true))
                }.doError { err ->
                    emit(LoginState(finished = true, phoneValid = true, message2 = err))
                }
            }
        }.onStart {
            emit(LoginState(loading = true))
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                emit(LoginState(finished = true, phoneValid = true, message2 = e.message))
            }
    }


    /**
     * 验证码登录
     */
    suspend fun loginFlow(phone: String, pwd: String): Flow<LoginState<User>> {
        return flow<LoginState<User>> {
            if (phone.isBlank() || pwd.isBlank()) {
                emit(LoginState(finished = false))
            } else {
                val jsonObject = JsonObject()
                jsonObject.addProperty("phoneNum", phone)
                jsonObject.addProperty("verifyCode", pwd)
                jsonObject.addProperty("channel", 0)
                // The pwd argument is sent as verifyCode. For example, phone "123" and pwd "4567"
                // give the body {"phoneNum":"123","verifyCode":"4567","channel":0}.
                val body = jsonObject.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
                service.login(body).doSuccess { data ->
                    val user = Gson().fromJson(data.toString(), User::class.java)
                    App.signIn(user)
                    saveUserJson(data.toString())
                    saveUserDetail("")
                    // model "0" marks the code-login path; wxloginFlow emits "1" for the same kind
                    // of result.
                    emit(LoginState(data = user, finished = true, phoneValid = true, model = "0"))
                }.doError { err ->
                    emit(LoginState(finished = true, phoneValid = true, message2 = err))
                }
            }
        }.onStart {
            emit(LoginState(loading = true))
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                emit(LoginState(finished = true, phoneValid = true, message2 = e.message))
            }

    }


    suspend fun verifyCodeFlow(phone: String, pwd: String): Flow<LoginState<User>> {
        return flow<LoginState<User>> {
            // Only the phone is checked, and pwd is passed on even if it is blank. A blank phone
            // emits phoneValid = false and makes no request.
            if (phone.isBlank()) {
                emit(LoginState(phoneValid = false))
            } else {
                service.verifyCode(phone, pwd).doSuccess {
                    // agreed = true is emitted only from the doSuccess block. The error block
                    // leaves it unset and carries the message instead.
                    emit(LoginState(phoneValid = true, agreed = true))
                }.doError { err ->
                    emit(LoginState(phoneValid = true, message2 = err))
                }
            }
        }.onStart {
            emit(LoginState(loading = true))
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                emit(LoginState(phoneValid = true, message2 = e.message))
            }

    }

    /**
     * 微信登录
     */
    suspend fun wxloginFlow(code: String): Flow<LoginState<User>> {
        return flow<LoginState<User>> {
            if (code.isBlank()) {
                emit(LoginState(finished = false))
            } else {
                // The body is built from an empty Any(). The code and channel 0 go to wxlogin as
                // separate arguments.
                val requestBody = RequestHelper.getRequestBody(Any())
                // res keeps the value returned by doSuccess, so its code, data and msg can still
                // be inspected below.
                val res = service.wxlogin(code, 0, requestBody).doSuccess { data ->
                    val user = Gson().fromJson(data.toString(), User::class.java)
                    App.signIn(user)
                    saveUserJson(data.toString())
                    saveUserDetail("")
                    emit(LoginState(data = user, finished = true, phoneValid = true, model = "1"))
                }
                // With code 5012, the response data as a string is emitted as message3. A SUCCESS
                // or SUCCESS2 code emits nothing more here and leaves the result to the doSuccess
                // block. Any other code emits res.msg as message2.
                if (res.code == 5012) {
                    /**第三方身份验证成功后，返回微信登录的token*/
                    val thirdPartyToken = res.data.toString()
                    emit(LoginState(finished = true, phoneValid = true, message3 = thirdPartyToken))

                } else if (res.code != ResultCode.SUCCESS.code && res.code != ResultCode.SUCCESS2.code) {
                    emit(LoginState(finished = true, phoneValid = true, message2 = res.msg))
                }
            }
        }.onStart {
            emit(LoginState(loading = true))
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                emit(LoginState(finished = true, phoneValid = true, message2 = e.message))
            }

    }

}
