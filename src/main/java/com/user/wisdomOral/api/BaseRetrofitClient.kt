/*
 * Builds Retrofit service proxies over an OkHttp client with basic request logging and 60-second
 * timeouts. getService creates a fresh client on each call through getClient, which lets
 * subclasses adjust the builder in handleBuilder.
 */
package com.user.wisdomOral.api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseRetrofitClient {
    companion object {
        //超时时间
        private const val TIME_OUT = 5

        //默认超时时间
        private const val DEFAULT_MILLISECONDS = 60000L

    }

    private fun getClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .apply {
                //网络请求日志拦截器
                val logging = HttpLoggingInterceptor()
                //日志显示级别
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
                connectTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
                readTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
                writeTimeout(DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
                addInterceptor(logging).writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                // Runs after the defaults above, so a subclass setting the same option here
                // replaces the default.
                handleBuilder(builder = this)
            }
        return builder.build()
    }

    fun <S> getService(serviceClass: Class<S>, url: String): S {
        var endPath=url.toHttpUrlOrNull()?.pathSegments?.last()
        val baseUrl=if(endPath!="") "$url/" else url
        return Retrofit.Builder()
            .client(getClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build().create(serviceClass)
    }

    protected abstract fun handleBuilder(builder: OkHttpClient.Builder)

}
