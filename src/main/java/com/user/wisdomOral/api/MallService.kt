/*
 * Declares the mall payment request as a Retrofit suspend call; BASE_URL_MALL is a mutable
 * companion value that starts empty.
 */
package com.user.wisdomOral.api

import com.user.wisdomOral.bean.MallPayModel
import com.user.wisdomOral.bean.OralResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 商城模块接口
 */
interface MallService {
    companion object {
        var BASE_URL_MALL: String = ""
    }

    @POST("api/applet/pay/getPaymentApp")
    @Headers(
        "Content-Type: application/json",
        "clientHeaderVersion: 1.0.0",
        "clientHeaderName: applet",
        "Accept: */*"
    )
    /**
     * The map is sent as the JSON request body by the attached converter.
     */
    suspend fun getPaymentApp(
        @Body body: MutableMap<String, String>
    ): OralResponse<MallPayModel>
}
