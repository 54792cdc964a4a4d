/*
 * Tracks the state of one article detail screen: loading the article, liking it, collecting it and
 * marking it read, each through the repository inside viewModelScope on the main dispatcher. Every
 * action has its own LiveData of UiState. The like, collect and read actions post loading first,
 * then either data or a message. Loading the article is passed to the base class's
 * distributeResult.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.repository.ArticleDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2 as Result
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.base.BaseViewModel.UiState

class ArticleDetailViewModel(private val repository: ArticleDetailRepository) : BaseViewModel() {

    /**
     * Each holder is exposed only through its getter below, which returns the mutable instance
     * itself.
     */
    private val articleLiveData = MutableLiveData<UiState<Article>>()

    private val favoriteLiveData = MutableLiveData<UiState<Boolean>>()

    private val collectLiveData = MutableLiveData<UiState<Boolean>>()

    private val readLiveData = MutableLiveData<UiState<Boolean>>()

    fun getArticleLiveData(): MutableLiveData<UiState<Article>> {
        return articleLiveData
    }

    fun getReadLiveData(): MutableLiveData<UiState<Boolean>> {
        return readLiveData
    }

    fun getCollectLiveData(): MutableLiveData<UiState<Boolean>> {
        return collectLiveData
    }

    fun getFavoriteLiveData(): MutableLiveData<UiState<Boolean>> {
        return favoriteLiveData
    }

    // 文章详情 -- begin ->>
    fun getArticleDetail(id: String, userId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // The repository call is passed as a lambda, so distributeResult decides when it runs
            // and what reaches articleLiveData.
            distributeResult({ repository.getArticleDetail(id, userId) }, articleLiveData)
        }
    }
    // 文章详情 -- end <<-

    // 点赞 -- begin ->>
    fun favoriteArticle(id: String, like: Boolean, userId: Int) {
        // Set synchronously before launching, so observers see loading before the request begins.
        favoriteLiveData.value = UiState(loading = true)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.favoriteArticle(id, userId, like)
            // Any result other than Result.Error counts as success.
            if (result is Result.Error) {
                favoriteLiveData.value = UiState(message = if (like) "点赞失败" else "取消点赞失败")
            } else {
                // Publishes the requested state, not a server value; for example, like = false
                // that succeeds posts data = false.
                favoriteLiveData.value = UiState(data = like)
            }
        }
    }
    // 点赞 -- end <<-

    // 收藏 -- begin ->>
    fun collectArticle(id: String, collect: Boolean, userId: Int) {
        collectLiveData.value = UiState(loading = true)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.collectArticle(id, userId, collect)
            if (result is Result.Error) {
                // The failure text depends on direction: collect true gives the collect failure,
                // false the cancel failure.
                collectLiveData.value = UiState(message = if (collect) "收藏失败" else "取消收藏失败")
            } else {
                collectLiveData.value = UiState(data = collect)
            }
        }
    }
    // 收藏 -- end <<-

    // 已读 -- begin ->>
    fun articleRead(id: String, userId: Int) {
        readLiveData.value = UiState(loading = true)
        viewModelScope.launch(Dispatchers.Main) {
            val result = repository.articleRead(id, userId)
            if (result is Result.Error) {
                // Unlike like and collect, the message comes from the exception, so it may be
                // null.
                readLiveData.value = UiState(message = result.exception.message)
            } else {
                readLiveData.value = UiState(data = true)
            }
        }
    }
    // 已读 -- end <<-
}
