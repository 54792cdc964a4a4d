/*
 * Adds the shared token and fixed client headers to each request passing through OkHttp, replacing
 * same-named headers, then sends it on.
 */
package com.user.wisdomOral.api

import okhttp3.Interceptor
import okhttp3.Response
import ynby.mvvm.core.ext.debug
import java.io.IOException

class TokenInterceptor : Interceptor {
    companion object {
        /**
         * Global and mutable; read anew per request, so a change affects the next call.
         */
        var token = ""
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Only whether a token is present is logged, never its value
        ("token:" + if (token.isEmpty()) "" else "***").debug()
        val newRequest = originalRequest.newBuilder()
            .header("token", token)
            .header("x-requester-tt", "0")
            .header("x-u-l-c-h", "0")
            .header("x-client-version", "1701026")
            .build()
        return chain.proceed(newRequest)
    }
}
