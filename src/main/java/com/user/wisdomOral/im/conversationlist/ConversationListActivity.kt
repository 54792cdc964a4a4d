/*
 * Shows the user's list of consultation sessions and keeps it in step with a LiveData of loading
 * states from ConversationListViewModel. Each state is checked in turn for its loading flag, error
 * message and data. The result is a loading dialog or refresh indicator, a toast, a filled list or
 * the empty view. The lazily built adapter wraps the sessions list itself, so showSessions refills
 * that list in place and notifies. Refreshes come from initData, pull-to-refresh, a tap on the
 * empty view and onRestart.
 */
package com.user.wisdomOral.im.conversationlist

import android.view.View
import com.user.wisdomOral.bean.SessionStatusBean
import com.user.wisdomOral.databinding.ActivityConversationListBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.showToast

class ConversationListActivity : BaseActivity<ActivityConversationListBinding>() {
    private val viewModel: ConversationListViewModel by viewModel()
    /**
     * This exact list instance is handed to the adapter; it must be mutated, never replaced, or
     * the adapter would keep showing stale rows.
     */
    private val sessions: ArrayList<SessionStatusBean> by lazy { ArrayList<SessionStatusBean>() }
    private val adapter: MyConversationlistAdapter by lazy {
        // A row click only clears the unread count locally and redraws that row.
        val mAdapter = MyConversationlistAdapter(this, object : MyConversationlistAdapter.ItemClickListener{
            override fun onItemClick(bean: SessionStatusBean?, position: Int) {
                //减少未读消息
                bean?.unReadCount = 0
                adapter.notifyItemChanged(position)
            }
        })
        mAdapter.setConversations(sessions)
        mAdapter
    }
    /**
     * Allows exactly one delayed retry when the first result is empty.
     */
    private var firstLoad = true

    override fun initParams() {
        viewModel.getSessionStatusLiveData().observe(this) { state ->
            if (state.loading) {
                // The dialog appears only while the list is empty, so a pull-to-refresh over
                // existing rows shows just the swipe indicator.
                if (adapter.itemCount == 0){
                    //列表还没有数据时才显示加载框
                    showLoading()
                }
                binding.viewEmpty.llEmpty.visibility = View.GONE
            } else {
                binding.refreshLayout.isRefreshing = false
            }
            // Any non-null message is treated as an error; a blank one is replaced with a generic
            // network-failure toast.
            state.message?.let {
                hideLoading()
                showToast(if (it.isBlank()) "网络异常" else it)
            }
            state.data?.let {
                // Example: the first load returns an empty list, so firstLoad becomes false and a
                // refresh is scheduled 2000 ms later, with the loading dialog still shown. If that
                // retry is empty too, the dialog closes and the empty view appears.
                if (it.isEmpty()){
                    //第一次拿到空列表时，延迟2秒再刷新一次
                    if (firstLoad){
                        firstLoad = false
                        viewModel.refreshSessions(delay = 2000L)
                    }else{
                        hideLoading()
                        binding.viewEmpty.llEmpty.visibility = View.VISIBLE
                    }
                }else{
                    hideLoading()
                    showSessions(it)
                }
            }
        }
    }

    /**
     * Clearing and refilling keeps the adapter's list reference valid; the whole list is redrawn.
     */
    private fun showSessions(list: List<SessionStatusBean>) {
        sessions.clear()
        sessions.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        viewModel.refreshSessions()
    }

    override fun initView() {
        binding.viewEmpty.llEmpty.visibility = View.GONE
        setToolBar(binding.toolbar, "我的咨询", true)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshSessions()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addSpaceDecoration(dpToPx(12),
            dpToPx(12),
            0,
            dpToPx(12))
        binding.viewEmpty.tvEmpty.text = "暂无咨询消息"
        // Tapping the empty view reruns the initial load.
        binding.viewEmpty.llEmpty.click {
           initData()
        }
    }

    /**
     * Reloads sessions whenever the activity restarts after being stopped, so unread counts are
     * refetched.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refreshSessions()
    }
}
