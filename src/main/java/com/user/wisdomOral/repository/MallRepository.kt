/*
 * Wraps the oral-service and mall payment calls in coroutine flows that run on the IO dispatcher
 * and report failures as values rather than exceptions. getAuthFlow fetches the mall authorization
 * and, when it carries a service host, builds the shared mall service for that host. The two
 * payment flows reuse that service or, if none exists yet, build it from a base URL that falls
 * back to a system property.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.MallService
import com.user.wisdomOral.api.OralRetrofitClient
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.AuthInfo
import com.user.wisdomOral.bean.InquiryDetail
import com.user.wisdomOral.bean.MallPayModel
import com.user.wisdomOral.bean.doError
import com.user.wisdomOral.bean.doSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class MallRepository constructor(private val oralService: OralService
): BaseRepository(){
    /**
     * Shared by all three flows. getAuthFlow replaces it whenever a host arrives, and the payment
     * flows create it only if it was never set.
     */
    private lateinit var mallService: MallService

    private suspend fun getDetail(id: Long): Result2<InquiryDetail> =
        executeResponse(oralService.getInquiryDetail(id))

    /**
     * 获取商城权限
     */
    fun getAuthFlow() = flow {
        // Exceptions are caught below and reported by emitting null, as for an error result.
        oralService.getAuthAInfo().doSuccess { mall->
            emit(mall)
            // With no host, the existing service, or the uninitialized state, is left as it was.
            mall?.serviceHost?.let {host->
                mallService = OralRetrofitClient.getService(MallService::class.java, host)
            }
        }.doError {
            // A successful result whose data is null also emits null, so collectors cannot tell a
            // failure from an empty authorization.
            emit(null)
        }
    }.flowOn(Dispatchers.IO).catch { emit(null) }


    suspend fun getInquiryDetail(id: Long): Result2<InquiryDetail> {
       // The detail request runs inside the lambda, so safeApiCall controls how it executes.
       return safeApiCall({getDetail(id)},"")
    }




    suspend fun getMallAliPaySecret(orderId:Int) = flow<BaseViewModel.UiState<MallPayModel?>> {
        // The base URL is written back to the shared field, so later builds skip the property
        // lookup.
        if (!::mallService.isInitialized){
            if (MallService.BASE_URL_MALL.isBlank()){
                MallService.BASE_URL_MALL = System.getProperty("mall.baseUrl", "https://mall-test.example/")
            }
            mallService = OralRetrofitClient.getService(MallService::class.java,MallService.BASE_URL_MALL)
        }
        // A thrown exception is turned into a UiState that carries only its message ("" when it
        // has none), so the pay call is always answered.
        mallService.getPaymentApp(
            HashMap<String,String>().apply {
                put("orderId",orderId.toString())
                // For example, orderId 42 is sent as the string "42", and the method is always the
                // fixed value "ali_app".
                put("method","ali_app")
            }
        ).doSuccess { payModel->
            emit(BaseViewModel.UiState(data = payModel))
        }.doError {
            emit(BaseViewModel.UiState(message = it))
        }
    }.flowOn(Dispatchers.IO).catch { e->
        emit(BaseViewModel.UiState(message = e.message ?: ""))
    }


    /**
     * 微信支付
     * @param appId String
     * @param orderId Int
     * @return Flow<BaseViewModel.UiState<MallPayModel?>>
     */
    suspend fun getMallWeChatPaySecret(appId:String,orderId:Int) =
        flow<BaseViewModel.UiState<MallPayModel?>> {
        if (!::mallService.isInitialized){
            if (MallService.BASE_URL_MALL.isBlank()){
                MallService.BASE_URL_MALL = System.getProperty("mall.baseUrl", "https://mall-test.example/")
            }
            mallService = OralRetrofitClient.getService(MallService::class.java,MallService.BASE_URL_MALL)
        }
        mallService.getPaymentApp(
            HashMap<String,String>().apply {
                // This uses the same endpoint as the Alipay flow but sends appId in place of the
                // method key.
                put("appId",appId)
                put("orderId",orderId.toString())
            }
        ).doSuccess { payModel->
            emit(BaseViewModel.UiState(data = payModel))
        }.doError {
            emit(BaseViewModel.UiState(message = it))
        }
    }.flowOn(Dispatchers.IO).catch { e->
        emit(BaseViewModel.UiState(message = e.message ?: ""))
    }
}
