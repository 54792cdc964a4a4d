/*
 * Singleton Retrofit client that adds a TokenInterceptor to the OkHttp builder it is given.
 */
package com.user.wisdomOral.api

import okhttp3.OkHttpClient

object OralRetrofitClient : BaseRetrofitClient() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(TokenInterceptor())
    }
}
