/*
 * Loads pages of articles, collections, a doctor's articles or history from the repository, each
 * call launching its own coroutine that wraps the repository call in the inherited
 * distributeResult.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.repository.ArticleRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.base.BaseListViewModel

class ArticleViewModel(private val repository: ArticleRepository) : BaseListViewModel<Article>() {

    fun getArticleList(page: Int, pageSize: Int, typeId: Int?, subTypeId: Int?) {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and
        // Dispatchers.Main starts it on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult {
                repository.getArticleList(page, pageSize, typeId, subTypeId)
            }
        }
    }

    fun getCollectionList(page: Int, pageSize: Int, typeId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult {
                repository.getCollectionList(page, pageSize, typeId)
            }
        }
    }

    /**
     * doctorId is required, while the nullable typeId is passed on to the repository unchanged.
     */
    fun getDoctorArticleList(page: Int, pageSize: Int, doctorId: Long, typeId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult {
                repository.getDoctorArticleList(page, pageSize, doctorId, typeId)
            }
        }
    }

    // 历史记录加载方法
    fun getHistoryList(page: Int, pageSize: Int, typeId: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult {
                repository.getHistoryList(page, pageSize, typeId)
            }
        }
    }

}
