/*
 * Extension functions that act on a server response with a code, a message and a data payload.
 * doSuccess and doError each return their receiver, so a call like response.doSuccess { }.doError
 * { } runs exactly one of the two callbacks. Both treat SUCCESS and SUCCESS2 as success.
 * executeResponse instead turns the response into a Result2, using its own rule based on code -1.
 */
package com.user.wisdomOral.bean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.IOException
import ynby.mvvm.core.Result2 as Result

/**
 * 响应基类
 */
data class OralResponse<out T> (
    val code:Int,
    val msg: String,
    val data: T
)
/**
 * 请求错误情况回调
 */
suspend fun <T : Any> OralResponse<out T>.doError(
    errorBlock: (suspend CoroutineScope.(String) -> Unit)? = null
): OralResponse<T> {
    return coroutineScope {
        this@doError.let {
            // SUCCESS and SUCCESS2 both count as success, matching doSuccess, so neither
            // reaches errorBlock here.
            if (it.code != ResultCode.SUCCESS.code && it.code != ResultCode.SUCCESS2.code) {
                when (it.code) {
                    // For these three codes the error text comes from data, placed inside a fixed
                    // account-abnormal sentence, rather than from msg.
                    4007, 4008, 4012 -> {
                        val error = "您的账户异常，请尽快拨打客服电话${it.data}解决"
                        errorBlock?.invoke(this, error)
                    }
                    else -> {
                        errorBlock?.invoke(this, it.msg)
                    }
                }

            }
        }
        // Returning the receiver lets doSuccess or doError follow in a chain.
        this@doError
    }
}

/**
 * 请求成功回调
 */
suspend fun <T : Any> OralResponse<out T>.doSuccess(
    successBlock: (suspend CoroutineScope.(T?) -> Unit)? = null
): OralResponse<T> {
    return coroutineScope {
        this@doSuccess.let {
            // A null successBlock makes this a no-op that still returns the response.
            if (it.code == ResultCode.SUCCESS.code || it.code == ResultCode.SUCCESS2.code) {
                successBlock?.invoke(this, it.data)
            }
        }
        this@doSuccess
    }
}

/**
 * 请求结果统一处理
 */
suspend fun <T : Any> OralResponse<out T>.executeResponse(
    successBlock: (suspend CoroutineScope.() -> Unit)? = null,
    errorBlock: (suspend CoroutineScope.() -> Unit)? = null
): Result<T> {
    return coroutineScope {
        // Only -1 counts as failure here, so code 4007 still yields Result.Success(data).
        if (this@executeResponse.code != -1) {
            successBlock?.invoke(this)
            Result.Success(this@executeResponse.data)
        } else {
            errorBlock?.invoke(this)
            // The Error result wraps msg in an IOException and keeps the code -1.
            Result.Error(IOException(this@executeResponse.msg), this@executeResponse.code)
        }
    }
}
