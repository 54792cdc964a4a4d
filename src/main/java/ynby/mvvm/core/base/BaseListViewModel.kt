package ynby.mvvm.core.base

import androidx.lifecycle.MutableLiveData
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2

open class BaseListViewModel<T> : BaseViewModel() {
    val resultLiveData = MutableLiveData<ViewEvent<List<T>>>()

    /**
     * 服务端返回的数据总数
     */
    var pageNumber: Int = 0

    private var loads = 0

    /**
     * value is set directly, not posted, so this must be called on the main thread.
     */
    suspend fun distributeResult(block: suspend () -> Result2<DataList<T>>) {
        // Observers see a loading event before every result.
        resultLiveData.value = ViewEvent(success = true)
        val load = ++loads
        val result = block()
        // A load started meanwhile replaces this one, so overlapping loads don't list a page twice.
        if (load != loads) return
        if (result is Result2.Success) {
            pageNumber = result.data.total
            // The fallback covers Gson leaving data null despite its non-null type.
            resultLiveData.value = ViewEvent(data = result.data.data ?: emptyList())
        } else if (result is Result2.Error) {
            // The error code is dropped. A null exception message becomes "", which the list shows
            // as a network error.
            resultLiveData.value = ViewEvent(message = result.exception.message ?: "")
        } else if (result is Result2.SuccessNull) {
            resultLiveData.value = ViewEvent(data = emptyList())
        }
    }
}
