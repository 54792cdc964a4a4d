/*
 * Drives the author screens. Each public method starts a main-dispatcher coroutine that calls
 * AuthorRepository and publishes the outcome to LiveData. Detail and list loads hand the call to
 * the inherited distributeResult, while following an author is mapped by hand into State values on
 * focus.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.AuthorInfo
import com.user.wisdomOral.repository.AuthorRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseListViewModel
import ynby.mvvm.core.base.BaseViewModel

/**
 * 作者信息列表
 */
class AuthorViewModel(
    private val repository: AuthorRepository
) : BaseListViewModel<AuthorInfo>() {
    //关注作者
    val focus: MutableLiveData<State<Boolean>> = MutableLiveData()

    //作者详情
    val detail: MutableLiveData<BaseViewModel.UiState<AuthorInfo>> = MutableLiveData()

    fun getAuthorDetail(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({
                repository.getAuthorDetail(id)
            }, detail)
        }
    }

    fun focusAuthor(id: Long, isFollow: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // Publishes a loading state before the repository call; Success, SuccessNull or Error
            // then replace it.
            focus.value = State(true)
            // Success and SuccessNull both count as done and record isFollow as focused. Error
            // passes on only the exception message.
            when (val result = repository.focusAuthor(id, isFollow)) {
                is Result2.Success<*>, Result2.SuccessNull ->
                    focus.value = State(false,focused = isFollow)
                is Result2.Error ->
                    focus.value = State(false,message = result.exception.message)
                else -> {}
            }
        }
    }

    /**
     * 获取作者列表
     */
    fun getAuthorList(page: Int, chapter: Int) {
        viewModelScope.launch(Dispatchers.Main)  {
            distributeResult { repository.getAuthorList(page, chapter) }
        }
    }

    /**
     * Always passes false as the second UiState flag; focusAuthor sets focused only on success.
     */
    class State<T>(
        loading: Boolean = false,
        data: T? = null,
        message: String? = null,
        val focused: Boolean? = null
    ) : BaseViewModel.UiState<T>(loading, false, data, message)
}
