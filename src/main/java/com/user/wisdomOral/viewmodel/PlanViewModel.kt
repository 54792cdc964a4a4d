/*
 * Fetches plan data from PlanRepository and publishes each outcome as a UiState through LiveData.
 * Each request is a coroutine in viewModelScope on the main dispatcher, so setValue is called on
 * the main thread. getUsingPlan and getCustomizedNursingPlan both write planLiveData, so whichever
 * finishes last decides what plan observers see. The paged plan list goes through the base class's
 * distributeResult without a LiveData of its own here.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Goods
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanUseDetail
import com.user.wisdomOral.repository.PlanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseListViewModel
import ynby.mvvm.core.base.BaseViewModel.UiState

class PlanViewModel(private val repository: PlanRepository): BaseListViewModel<Plan>() {

    private val planLiveData = MutableLiveData<UiState<Plan>>()
    private val planListLiveData = MutableLiveData<PlanState<Plan>>()
    private val usingPlanDetailLiveData = MutableLiveData<UiState<PlanUseDetail>>()
    private val goodsLiveData = MutableLiveData<UiState<List<Goods>>>()


    val planListState: LiveData<PlanState<Plan>>
        get() = planListLiveData

    val usingPlanDetail: LiveData<UiState<PlanUseDetail>>
        get() = usingPlanDetailLiveData
    val plan: LiveData<UiState<Plan>>
        get() = planLiveData

    fun getUsingPlan() {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getUsingPlan()
            }, planLiveData)
        }
    }

    fun getUsingPlanWithStatus() {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getUsingPlanWithStatus()
            }, usingPlanDetailLiveData)
        }
    }
    fun getPlanGoods(userId: Int, id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.getPlanGoods(userId, id)
            // The three Result2 branches are checked separately; a result of any other kind leaves
            // goodsLiveData unchanged.
            if (result is Result2.Success)
                goodsLiveData.setValue(UiState(data = result.data))
            else if (result is Result2.Error)
                goodsLiveData.setValue(UiState(message = result.exception.message))
            else if (result is Result2.SuccessNull)
                // SuccessNull becomes an empty list, so observers receive data rather than a
                // message.
                goodsLiveData.setValue(UiState(data = emptyList()))
        }
    }

    fun getCustomizedNursingPlan(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Shares planLiveData with getUsingPlan, so observers cannot tell which call produced
            // the value.
            distributeResult({
                repository.getCustomizedNursingPlan(id)
            }, planLiveData)
        }
    }

    fun getPlanList(userId: Int, page: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // No target LiveData is passed, so BaseListViewModel decides where the page result
            // goes.
            distributeResult {
                repository.getPlanList(userId, page)
            }
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also post into it.
     */
    fun getGoodsLiveData(): MutableLiveData<UiState<List<Goods>>> = goodsLiveData


    fun usePlan(uid: Int, id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // An interim state with Finished set is emitted before the request and is then
            // replaced by a success or message state.
            planListLiveData.setValue(PlanState(Finished = true))
            val result = repository.usePlan(uid, id)
            // Success is matched by type and SuccessNull by equality; both count as success.
            if (result is Result2.Success || result == Result2.SuccessNull)
                planListLiveData.setValue(PlanState(success = true))
            else if (result is Result2.Error)
                planListLiveData.setValue(PlanState(message = result.exception.message))
        }
    }

    /**
     * Extends UiState with a success flag, which only usePlan sets.
     */
    class PlanState <T> (
        Finished: Boolean = false,
        data: T? = null,
        message: String? = null,
        val success: Boolean = false
    ): UiState<T>(
        Finished,
        data = data,
        message = message
    )
}
