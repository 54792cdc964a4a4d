/*
 * Gives view models a base that starts coroutines in viewModelScope and turns a Result2 from a
 * suspend call into UiState values on a MutableLiveData. distributeResult posts a loading state,
 * then a final state with data on success, the exception message on error, or a fixed message for
 * SuccessNull.
 */
package ynby.mvvm.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2

/**
 * ViewModel基类
 */
open class BaseViewModel : ViewModel() {

    private val errors = MutableLiveData<Throwable?>()

    suspend fun <R> distributeResult(
        block: suspend () -> Result2<R>,
        liveData: MutableLiveData<UiState<R>>,
    ) {
        // Setting value directly needs the main thread, which launchOnUI's viewModelScope
        // provides; if block throws, the loading state is the last one posted.
        liveData.value = UiState(loading = true)
        when (val result = block()) {
            is Result2.Success -> liveData.value = UiState(data = result.data)
            is Result2.Error -> liveData.value = UiState(message = result.exception.message)
            is Result2.SuccessNull -> liveData.value = UiState(message = "数据异常")
        }
    }



    /**
     * Coroutines started here are cancelled when the view model is cleared.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }

    open class UiState<T>(
        val loading: Boolean = false,
        val finished: Boolean = false,
        val data: T? = null,
        val message: String? = null,
    )

    class ViewEvent<T>(
        val success: Boolean = false,
        val message: String? = null,
        val data: T? = null,
        private val silent: Boolean = false
    )
}
