/*
 * Loads a doctor's inquiry orders from InquiryRepository, both as a paged list and as the detail
 * of one order. Each call starts a coroutine and hands the repository call to distributeResult.
 * The list uses the single-argument form, so delivery is left to the base list ViewModel, while
 * the detail result goes into orderDetailData.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.InquiryOrder
import com.user.wisdomOral.bean.InquiryRequest
import com.user.wisdomOral.repository.InquiryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.base.BaseListViewModel
import ynby.mvvm.core.base.BaseViewModel

class InquiryViewModel(private val repository: InquiryRepository) : BaseListViewModel<InquiryOrder>() {

    fun getInquiryList(
        pageNum: Int,
        pageSize: Int,
        doctorId: Long,
        consultCategory: String?,
        consultType: String?
    ) {
        // Runs on the main dispatcher inside viewModelScope, so the request is cancelled when this
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult {
                // Packs paging and filter arguments into one InquiryRequest, passing the nullable
                // category and type unchanged.
                repository.getInquiryList(
                    InquiryRequest(
                        pageNum,
                        pageSize,
                        doctorId,
                        consultCategory,
                        consultType
                    )
                )
            }
        }
    }

    /**
     * Observers read the UiState from getOrderDetailById here.
     */
    val orderDetailData = MutableLiveData<BaseViewModel.UiState<InquiryOrder>>()

    fun getOrderDetailById(orderId: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({ repository.getOrderDetailById(orderId) }, orderDetailData)
        }
    }
}
