/*
 * Checks, under Robolectric with a plain Application, how the view models turn a request's Result2
 * into UI state. BaseViewModel.distributeResult posts into a LiveData the caller hands in, while
 * BaseListViewModel keeps its own resultLiveData and a page count. Each test runs its suspend
 * calls one after another inside runBlocking, so the order of the calls is the order of the states
 * asserted.
 */
package ynby.mvvm.core.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {

    @Test
    fun distributeResultEndsEveryRequestWithItsOutcome() = runBlocking {
        val vm = BaseViewModel()
        val state = MutableLiveData<BaseViewModel.UiState<String>>()
        val seen = mutableListOf<BaseViewModel.UiState<String>>()
        // observeForever takes no lifecycle owner, so the observer stays active for the whole test
        // and records each state in turn.
        state.observeForever { seen.add(it) }
        vm.distributeResult({ Result2.Success("x") }, state)
        vm.distributeResult({ Result2.Error(IOException("down")) }, state)
        vm.distributeResult({ Result2.SuccessNull }, state)
        // Three requests give six states, because each one posts loading true and then loading
        // false with its outcome. The outcomes therefore sit at indexes 1, 3 and 5.
        assertEquals(listOf(true, false, true, false, true, false), seen.map { it.loading })
        assertEquals("x", seen[1].data)
        assertEquals("down", seen[3].message)
        // A success without data is expected to arrive as this fixed message, not as data.
        assertEquals("数据异常", seen[5].message)
    }

    @Test
    fun listResultsKeepTheTotalAndTurnEmptyIntoNoRows() = runBlocking {
        val vm = BaseListViewModel<Int>()
        vm.distributeResult { Result2.Success(DataList(25, listOf(1, 2))) }
        // The asserted 25 is the DataList's first value, which the view model is expected to keep
        // as pageNumber.
        assertEquals(25, vm.pageNumber)
        assertEquals(listOf(1, 2), vm.resultLiveData.value!!.data)
        vm.distributeResult { Result2.SuccessNull }
        // After a SuccessNull the rows become an empty list, while after the error below they are
        // null.
        assertEquals(emptyList<Int>(), vm.resultLiveData.value!!.data)
        vm.distributeResult { Result2.Error(IOException("500")) }
        assertEquals("500", vm.resultLiveData.value!!.message)
        assertFalse(vm.resultLiveData.value!!.success)
        assertTrue(vm.resultLiveData.value!!.data == null)
    }
}
