/*
 * Loads auth info from the repository's flow and publishes each emitted value three ways: to
 * authInfoLiveData, to the companion's shared authInfo, and as the mall service base URL. Inquiry
 * details are loaded separately through BaseViewModel's distributeResult into a UiState LiveData.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.api.MallService
import com.user.wisdomOral.bean.AuthInfo
import com.user.wisdomOral.bean.InquiryDetail
import com.user.wisdomOral.bean.WXPayResult
import com.user.wisdomOral.repository.MallRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ynby.mvvm.core.base.BaseViewModel

class MallViewModel(private val repository: MallRepository) : BaseViewModel() {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and keeps the last value any of
         * them collected.
         */
        var authInfo: AuthInfo? = null
        val wxPayResults = MutableSharedFlow<WXPayResult>()
    }

    val authInfoLiveData = MutableLiveData<AuthInfo?>()

    fun fetchAuthInfo(){
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when this ViewModel is cleared.
            repository.getAuthFlow().collect(AuthInfoEmitter(this@MallViewModel))
        }
    }

    private val _inquiryDetailLiveData = MutableLiveData<UiState<InquiryDetail>>()
    val inquiryDetailResult: LiveData<UiState<InquiryDetail>> get() = _inquiryDetailLiveData

    //查询询诊单详情
    fun fetchInquiryDetail(id: Long)  {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getInquiryDetail(id)
            },_inquiryDetailLiveData)
        }
    }

    private class AuthInfoEmitter(private val model: MallViewModel) : FlowCollector<AuthInfo?> {
        override suspend fun emit(value: AuthInfo?) {
            // postValue queues the update for the main thread, so observers run only after the
            // fields below are set.
            model.authInfoLiveData.postValue(value)
            authInfo = value
            // A null value or serviceHost leaves it empty, so MallRepository uses its fallback.
            MallService.BASE_URL_MALL = value?.serviceHost.orEmpty()
        }
    }
}
