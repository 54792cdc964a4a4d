/*
 * Turns server responses into Result2 values for repositories that extend this class.
 * executeResponse maps a response code to Success, SuccessNull or Error and runs the optional
 * callbacks. For codes 4000 to 4999 it also sends the user to the login screen. safeApiCall wraps
 * a whole request so that thrown exceptions also become Error, and apiCall just runs a request
 * block.
 */
package com.user.wisdomOral.api

import android.content.Intent
import com.user.wisdomOral.activity.LoginActivity
import com.user.wisdomOral.bean.OralResponse
import com.user.wisdomOral.bean.ResultCode
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import ynby.mvvm.core.Result2
import ynby.mvvm.core.lifecycle.ActivityStack

//在 Repository 中进行真正的数据请求
open class BaseRepository {
    /**
     * 处理返回值，code不等于ResultCode.SUCCESS的code时按失败处理
     * @param response 接口返回数据
     * @param successBlock 成功回调方法
     * @param errorBlock   失败回调方法
     */
    suspend fun <T : Any> executeResponse(
        response: OralResponse<T>, successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): Result2<T> {
        return coroutineScope {
            // Any code other than the success code takes the failure path, and errorBlock runs
            // before the Error is built.
            if (response.code != ResultCode.SUCCESS.code) {
                when (response.code) {
                    in 4000 until 5000 -> {
                        //票据过期，跳转登录页
                        println("票据过期")
                        var topActivity = ActivityStack.getTopActivity()
                        // The login flag is set before navigating, so a second expired-ticket
                        // response, checked through isLoginFlag, does not open the login screen
                        // again; responses arriving while the login screen is on top are skipped
                        // too.
                        if (topActivity != null && topActivity !is LoginActivity && !ActivityStack.isLoginFlag()) {
                            ActivityStack.setLoginFlag(true)
                            topActivity.startActivity(Intent(topActivity,LoginActivity::class.java))
                            ActivityStack.finishAllExceptLogin()
                        }
                    }
                }
                errorBlock?.apply {
                    errorBlock()
                }
                Result2.Error(
                    IOException(response.msg),
                    response.code
                )
            } else {
                successBlock?.apply {
                    successBlock()
                }
                // An empty collection counts as no data: data of [] gives SuccessNull, while [x]
                // gives Success([x]).
                if (response.data == null || (response.data is Collection<*> && (response.data as Collection<*>).isEmpty())) Result2.SuccessNull else Result2.Success(
                    response.data!!
                )
            }
        }
    }

    /**
     * 扩展的安全请求网络方法
     * @param call   请求体
     * @param errorMessage  error信息
     */
    suspend fun <T : Any> safeApiCall(
        call: suspend () -> Result2<T>,
        errorMessage: String
    ): Result2<T> {
        // Any exception, including parse or timeout errors, becomes Result2.Error with errorMessage,
        // keeping the original as the cause.
        return try {
            call()
        } catch (e: Exception) {
            println(e.message)
            Result2.Error(IOException(errorMessage, e))
        }
    }

    /**
     * Returns the raw response without catching exceptions, so failures reach the caller.
     */
    suspend fun <T : Any> apiCall(
        block: suspend () -> OralResponse<T>
    ): OralResponse<T> {
        return block()
    }
}
