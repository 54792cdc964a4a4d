/*
 * Base for paged list screens: a refresh or the first show resets the page counter to 1 and asks
 * the subclass to load, and result events from the view model drive the adapter. Each data event
 * replaces the list on page 1 or appends otherwise, then advances the counter; a page under 10
 * items ends load-more. Error events show a toast, clear page 1 and show an error view that
 * refreshes when tapped.
 */
package ynby.mvvm.core.base

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ynby.mvvm.core.R
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast

abstract class BaseListFragment<T, VM : BaseListViewModel<T>, A : BaseQuickAdapter<T, BaseViewHolder>>(@LayoutRes layoutRes: Int) :
    BaseFragment(layoutRes) {

    lateinit var mAdapter: A

    abstract fun createAdapter(): A

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getRefreshLayout(): SwipeRefreshLayout

    abstract fun getViewModel(): VM


    abstract fun loadData()

    override fun initData() {
        getRefreshLayout().isRefreshing = true
        refreshData()
    }

    open fun isLoadMoreEnabled(): Boolean = true

    open fun getEmptyText(): String = "暂无数据"

    abstract fun setupListeners()

    /**
     * 简易页码计数器，封装第一页及其他页的判断逻辑
     */
    class PageCounter {
        // Page to request next: it starts at 1 and advances only after a data event, so a failed
        // load leaves it unchanged.
        var page = 1
            private set

        fun isFirstPage() = page == 1

        fun nextPage() {
            page++
        }

        fun resetPage() {
            page = 1
        }
    }

    var pageCounter = PageCounter()
        private set

    override fun observeData() {
        getViewModel().resultLiveData.observe(viewLifecycleOwner, {
            handleResult(it)
        })
    }

    private fun handleResult(event: BaseViewModel.ViewEvent<List<T>>) {
        event.apply {
            // The view model emits success when a load starts, which clears any empty view; any
            // event without success stops the refresh spinner.
            if (success) {
                mAdapter.removeEmptyView()
            } else {
                getRefreshLayout().isRefreshing = false
            }
            data?.let {
                if (pageCounter.isFirstPage()) mAdapter.setList(it) else mAdapter.addData(it)
                if (mAdapter.getItemCount() == 0) showEmptyView(false)
                // Fewer than 10 items counts as the last page: 7 items ends load-more, while 10
                // re-enables it as isLoadMoreEnabled allows.
                if (it.size < 10) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.isEnableLoadMore = isLoadMoreEnabled()
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                pageCounter.nextPage()
            }
            message?.let { msg ->
                if (!pageCounter.isFirstPage() && mAdapter.data.size == getViewModel().pageNumber) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    activity?.showToast(msg.takeIf { !it.isBlank() } ?: "网络异常")
                    // Only a failed first page clears the list; a failed later page keeps the
                    // loaded items and marks load-more as failed.
                    if (pageCounter.isFirstPage()) {
                        mAdapter.setList(emptyList())
                        mAdapter.notifyDataSetChanged()
                    }
                    mAdapter.loadMoreModule.isEnableLoadMore = isLoadMoreEnabled()
                    mAdapter.loadMoreModule.loadMoreFail()
                    if (mAdapter.getItemCount() == 0) showEmptyView(true)
                }
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                loadMore()
            }
            isAutoLoadMore = true
        }
    }

    private fun loadMore() {
        loadData()
    }

    private fun showEmptyView(isError: Boolean) {
        mAdapter.setEmptyView(createEmptyView(isError))
        mAdapter.notifyDataSetChanged()
    }

    open fun createEmptyView(isError: Boolean): View {
        val emptyView = layoutInflater.inflate(R.layout.empty_plan, getRecyclerView(), false)
        emptyView.findViewById<TextView>(R.id.tv_text).text = if (isError) "网络异常" else getEmptyText()
        // 800ms 内的重复点击不触发刷新
        emptyView.setOnClickListener {
            val now = System.currentTimeMillis()
            // Checkable views skip the 800 ms guard and refresh on every click.
            if (now - it.getLongTag() > 800 || it is Checkable) {
                it.setLongTag(now)
                refreshData()
            }
        }
        return emptyView
    }

    override fun initView() {
        mAdapter = createAdapter()
        getRecyclerView().adapter = mAdapter
        getRefreshLayout().setOnRefreshListener { refreshData() }
        initLoadMore()
        setupListeners()
    }

    fun refreshData() {
        // Load-more stays off until a full page arrives, so scrolling during a refresh can't
        // request a later page; the counter resets before loadData so the reload fetches page 1.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        pageCounter.resetPage()
        loadData()
    }

    companion object
}
