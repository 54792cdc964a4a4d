/*
 * Loads doctor lists and one doctor's detail through DoctorRepository, launching each request in
 * viewModelScope on the main dispatcher and handing the repository call to distributeResult. The
 * three list loaders pass no target LiveData, while the detail loader passes the private
 * detailLiveData, which getDetail exposes.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Doctor
import com.user.wisdomOral.bean.DoctorDetailVO
import com.user.wisdomOral.repository.DoctorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.base.BaseListViewModel
import ynby.mvvm.core.base.BaseViewModel

/**
 * 医生相关 ViewModel
 */
class DoctorViewModel(
    private val repository: DoctorRepository
) : BaseListViewModel<Doctor>() {

    /**
     * Holds detail results apart from the list loaders, written only through getDoctorDetail.
     */
    private val detailLiveData = MutableLiveData<BaseViewModel.UiState<DoctorDetailVO>>()

    /**
     * 获取医生列表
     */
    fun getDoctorList(pageNumber: Int, pageSize: Int, keyword: String?, oralPatientsId: String, flag: Boolean) {
        // The repository call is wrapped in a lambda for distributeResult; arguments, including a
        // null keyword, pass through unchanged.
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getDoctorList(pageNumber, pageSize, keyword, oralPatientsId, flag)
            })
        }
    }

    /**
     * 获取我的医生列表
     */
    fun getMyDoctorList(pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getMyDoctorList(pageNumber, pageSize)
            })
        }
    }

    /**
     * 获取名医列表
     */
    fun getFamousDoctorList(pageNumber: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getFamousDoctorList(pageNumber, pageSize)
            })
        }
    }

    /**
     * 获取医生详情
     */
    fun getDoctorDetail(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            // Unlike the list loaders, this passes detailLiveData as the second argument.
            distributeResult({
                repository.getDoctorDetail(id)
            }, detailLiveData)
        }
    }

    /**
     * Typed as LiveData so observers cannot post values to it.
     */
    fun getDetail(): LiveData<BaseViewModel.UiState<DoctorDetailVO>> = detailLiveData
}
