/*
 * Creates a summary and loads the newest one, posting each step to a single LiveData as a
 * SummaryState. Every call first posts a loading state, then replaces it with a completed, data or
 * message state. A new state carries only the fields it names, so any earlier data is dropped.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Summary
import com.user.wisdomOral.repository.SummaryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class SummaryViewModel(private val repository: SummaryRepository) : BaseViewModel() {
    private val state = MutableLiveData<SummaryState<Summary>>()

    fun getState(): LiveData<SummaryState<Summary>> {
        return state
    }

    /**
     * The questionnaire number is only passed on to the repository. Success and SuccessNull both
     * end in completed = true without keeping any returned data, so observers must call
     * loadNewestSummary to see the result.
     */
    fun createSummary(questionnaire: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            state.value = SummaryState(loading = true)
            val result = repository.createSummary(questionnaire)
            if (result is Result2.Success || result is Result2.SuccessNull) {
                state.value = SummaryState(completed = true)
            } else if (result is Result2.Error) {
                state.value = SummaryState(message = result.exception.message)
            }
        }
    }

    fun loadNewestSummary() {
        viewModelScope.launch(Dispatchers.Main) {
            state.value = SummaryState(loading = true)
            val result = repository.getNewestSummary()
            // A SuccessNull result clears loading and posts no data.
            if (result is Result2.Success) {
                state.value = SummaryState(data = result.data)
            } else if (result is Result2.SuccessNull) {
                state.value = SummaryState()
            } else if (result is Result2.Error) {
                state.value = SummaryState(message = result.exception.message)
            }
        }
    }

    /**
     * The completed flag is set only by createSummary. The second UiState argument is always
     * false.
     */
    class SummaryState<T>(
        loading: Boolean = false,
        data: T? = null,
        message: String? = null,
        val completed: Boolean = false
    ) : BaseViewModel.UiState<T>(loading, false, data,message)
}
