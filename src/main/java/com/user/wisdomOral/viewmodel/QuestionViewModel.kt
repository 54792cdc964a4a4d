/*
 * Loads a paged question list, submits a new question and fetches question tags through the
 * repository, each in a coroutine on the main dispatcher tied to the view model's scope. Commit
 * progress and outcome go to uiState and tags to tagState, while list results go to
 * distributeResult with no target state.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Question
import com.user.wisdomOral.bean.QuestionCommit
import com.user.wisdomOral.bean.Tag2
import com.user.wisdomOral.repository.QuestionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2 as Result
import ynby.mvvm.core.base.BaseListViewModel

class QuestionViewModel internal constructor(private val repository: QuestionRepository) : BaseListViewModel<Question>() {

    private val _uiState = MutableLiveData<QuestionUiState<DataList<Question?>?>>()
    val uiState: LiveData<QuestionUiState<DataList<Question?>?>>
        get() = _uiState

    fun getQuestionList(current:Int,size:Int,scopeType:Int,tagId:Int) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({repository.getQuestionList(current, size, scopeType,tagId)})
        }
    }

    /**
     * Maps isSuccess to UiState's data and isError to its message; isCreateSuccess is set only by
     * a successful commit.
     */
    class QuestionUiState<T>(isLoading: Boolean = false, isSuccess: T? = null, isError: String? = null, val isCreateSuccess: Boolean = false) : UiState<T>(isLoading, data = isSuccess, message = isError)

    fun commitQuestion(questionCommit: QuestionCommit){
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is posted before the suspend call, so observers see it until the repository
            // answers.
            _uiState.value = QuestionUiState(isLoading = true)
            val result = repository.commitQuestion(questionCommit)
            // A success with or without a body both count as created.
            if (result is Result.Success || result is Result.SuccessNull) {
                // 创建成功
                _uiState.value = QuestionUiState(isCreateSuccess = true)
            } else if (result is Result.Error) {
                // 创建失败
                _uiState.value = QuestionUiState(isError = result.exception.message)
            }
        }
    }

    private val _tagState = MutableLiveData<UiState<List<Tag2>?>>()
    val tagState: LiveData<UiState<List<Tag2>?>>
        get() = _tagState
    fun getQuestionTags(){
        viewModelScope.launch(Dispatchers.Main) {
            // Unlike the list call, the tag result is routed into _tagState explicitly.
            distributeResult({ repository.getQuestionTags() },_tagState)
        }
    }

}
