/*
 * Handles a patient's evaluation of a doctor: it submits one evaluation and loads a doctor's paged
 * evaluation list and the selectable tags. The submit path sets stateLiveData itself, first to
 * loading and then to success or an error message. The list and tag loads pass their repository
 * calls to the base class's distributeResult, and tag results are routed into tagsLiveData.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Evaluation
import com.user.wisdomOral.bean.InquiryEvaluationVOS
import com.user.wisdomOral.bean.TagParam
import com.user.wisdomOral.repository.EvaluationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseListViewModel
import ynby.mvvm.core.base.BaseViewModel.UiState

class EvaluationViewModel(private val repository: EvaluationRepository) : BaseListViewModel<InquiryEvaluationVOS>() {
    //标签状态
    val tagsLiveData = MutableLiveData<UiState<List<TagParam>>>()

    //提交结果状态
    val stateLiveData = MutableLiveData<UiState<Boolean>>()

    fun submitEvaluation(
        evaluation: Evaluation
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            // 显示加载状态
            stateLiveData.value = UiState(loading = true)
            // The local name hides the constructor property from here on, but the right side still
            // calls the property, since a val is not in scope inside its own initializer.
            val repository = repository.evaluation(evaluation)
            when (repository) {
                is Result2.Error -> {
                    // The message is null if the exception carries none.
                    stateLiveData.value = UiState(message = repository.exception.message)
                }
                else -> {
                    stateLiveData.value = UiState(data = true)
                }
            }

        }
    }

    fun loadEvaluationList(pageNum: Int, pageSize: Int, doctorId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult { repository.getEvaluationList(pageNum, pageSize, doctorId) }
        }
    }

    fun loadEvaluationTags() {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getEvaluationTags()
            }, tagsLiveData)
        }
    }
}
