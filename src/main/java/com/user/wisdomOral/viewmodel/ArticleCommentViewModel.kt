/*
 * Turns article-comment repository calls into LiveData updates for the UI. Each public action
 * launches a main-dispatcher coroutine, so its later value assignments run on the main thread.
 * Comment-list fetches go through distributeResult, which maps success, error and empty results to
 * ViewEvent values. Favorite, unfavorite and send actions first set a loading state, then set
 * either the error message or data = true.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.ArticleComment
import com.user.wisdomOral.repository.ArticleCommentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class ArticleCommentViewModel(
    private val repository: ArticleCommentRepository,
) : BaseViewModel() {

    /**
     * Each status holds loading, an error message, or true once the request finishes without an
     * error.
     */
    val sendCommentStatus = MutableLiveData<UiState<Boolean>>()
    val favoriteStatus = MutableLiveData<UiState<Boolean>>()
    val cancelFavoriteStatus = MutableLiveData<UiState<Boolean>>()

    val articleCommentResult = MutableLiveData<ViewEvent<DataList<ArticleComment>>>()

    fun cancelFavoriteComment(replyId: String) {
        // LiveData.value must be set on the main thread, so the whole method must be called from
        // the main thread.
        cancelFavoriteStatus.value = UiState(loading = true)
        viewModelScope.launch(Dispatchers.Main) {
            // Any result other than Error, including SuccessNull, counts as success here.
            when (val result = repository.cancelFavoriteComment(replyId)) {
                is Result2.Error -> cancelFavoriteStatus.value = UiState(message = result.exception.message)

                else -> cancelFavoriteStatus.value = UiState(data = true)
            }
        }
    }

    /**
     * 分发服务器请求后的结果
     */
    suspend fun distributeResult(
        block: suspend () -> Result2<DataList<ArticleComment>>,
    ) {
        // This event is set before block runs, so each request gives observers two updates.
        articleCommentResult.value = ViewEvent(success = true)
        when (val result = block.invoke()) {
            is Result2.Success -> {
                articleCommentResult.value = ViewEvent(data = result.data)
            }

            is Result2.Error -> {
                // A null exception message becomes "", which the list shows as a network error.
                articleCommentResult.value = ViewEvent(message = result.exception.message ?: "")
            }

            is Result2.SuccessNull -> {
                // An empty result becomes zero and an empty list, so observers still get data
                // rather than a message.
                articleCommentResult.value = ViewEvent(data = DataList(0, listOf()))
            }
        }
    }


    fun favoriteComment(replyId: String) {
        favoriteStatus.value = UiState(loading = true)
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.favoriteComment(replyId)) {
                is Result2.Error -> favoriteStatus.value = UiState(message = result.exception.message)
                else -> favoriteStatus.value = UiState(data = true)
            }
        }
    }


    fun getArticleComment(id: String, page: Int, pageSize: Int, sortType: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // The request is passed as a lambda so that distributeResult can set its first event
            // before the request starts.
            distributeResult { repository.getArticleComment(id, page, pageSize, sortType) }
        }
    }



    fun sendComment(articleId:String,parentType:Int,parentId:String?,content:String){
        sendCommentStatus.value= UiState(loading = true)
        viewModelScope.launch(Dispatchers.Main){
            // parentId may be null and is passed on unchanged.
            when(val result=repository.sendComment(articleId,parentType,parentId,content)){
                is Result2.Error->sendCommentStatus.value= UiState(message = result.exception.message)

                else->sendCommentStatus.value= UiState(data = true)
            }

        }


    }





}
