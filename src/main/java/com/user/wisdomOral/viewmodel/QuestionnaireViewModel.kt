/*
 * Loads a questionnaire and posts its loading, data, error and saved outcomes to one LiveData
 * stream as QuestionnaireState values. Each state replaces the previous one, so the flags it does
 * not set fall back to their defaults. A successful load also stores the questionnaire, and the
 * save and submit calls read its id. Because of this, one of the load methods must succeed before
 * answers can be saved or submitted.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Answer
import com.user.wisdomOral.bean.Questionnaire
import com.user.wisdomOral.repository.QuestionnaireRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class QuestionnaireViewModel(private val repository: QuestionnaireRepository) : BaseViewModel() {
    private val state = MutableLiveData<QuestionnaireState<Questionnaire>>()
    /**
     * This is assigned only on a Success result. If saveAnswers or submitAnswers runs before that,
     * reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var questionnaire: Questionnaire

    fun getState(): LiveData<QuestionnaireState<Questionnaire>> {
        return state
    }

    //获取问卷详情
    fun loadQuestionnaire(code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            state.value = QuestionnaireState(loading = true)
            val result = repository.getQuestionnaire(code)
            if (result is Result2.Success) {
                questionnaire = result.data
                state.value = QuestionnaireState(data = result.data)
            } else if (result is Result2.Error) {
                state.value = QuestionnaireState(message = result.exception.message)
            }
        }
    }

    //加载用户最新问卷
    fun loadNewestQuestionnaire(code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            state.value = QuestionnaireState(loading = true)
            val result = repository.getQuestionnaireNewest(code)
            when (result) {
                is Result2.Success -> {
                    questionnaire = result.data
                    // Editable is true only when the status equals "2". For example, a status of
                    // "1" posts the data with editable = false.
                    state.value = QuestionnaireState(data = result.data, editable = result.data.status == "2")
                }
                is Result2.SuccessNull -> {
                    // With no newest record, the plain questionnaire is fetched instead. That call
                    // launches its own coroutine and does not wait for it, so the editable = false
                    // state below is posted before its loading and data states arrive.
                    loadQuestionnaire(code)
                    state.value = QuestionnaireState(editable = false)
                }
                is Result2.Error -> {
                    state.value = QuestionnaireState(message = result.exception.message)
                }
            }
        }
    }

    //暂存当前答案
    fun saveAnswers(answers: List<Answer>) {
        viewModelScope.launch(Dispatchers.Main) {
            // The result is ignored and the state is left unchanged. A failed save is therefore
            // not reported to observers.
            repository.saveQuestionnaire(questionnaire.id, answers)
        }
    }

    //提交问卷
    fun submitAnswers(answers: List<Answer>) {
        viewModelScope.launch(Dispatchers.Main) {
            state.value = QuestionnaireState(loading = true)
            val result = repository.submitQuestionnaire(questionnaire.id, answers)
            // An empty success counts as submitted, the same as a success that carries data.
            if (result is Result2.Success || result is Result2.SuccessNull) {
                state.value = QuestionnaireState(saved = true)
            } else if (result is Result2.Error) {
                state.value = QuestionnaireState(message = result.exception.message)
            }
        }
    }

    /**
     * The second UiState argument is always false here. Editable stays null unless
     * loadNewestQuestionnaire sets it.
     */
    class QuestionnaireState<T>(
        loading: Boolean = false,
        data: T? = null,
        message: String? = null,
        val saved: Boolean = false,
        val editable: Boolean? = null,
    ) : BaseViewModel.UiState<T>(loading, false, data, message)
}
