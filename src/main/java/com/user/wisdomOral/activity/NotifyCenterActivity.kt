/*
 * Lists system-message groups from NotifyViewModel, each row showing the group name, its unread
 * count from RongUtils.unReadCount, the latest title and its sent time. The list is pulled again
 * from the view model on pull-to-refresh, on a debounced tap of the empty view, in onRestart, when
 * RongIM delivers a SystemMessage, and after the toolbar "全部已读" action marks everything read. The
 * receive listener is registered in initParams and removed in onDestroy so it does not outlive the
 * activity. Tapping a row opens NotifyListActivity with that row's group under the "type" extra.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.databinding.ActivityNotifyCenterBinding
import com.user.wisdomOral.im.conversation.message.SystemMessage
import com.user.wisdomOral.util.RongUtils
import com.user.wisdomOral.util.groupToString
import com.user.wisdomOral.util.toSentTime
import com.user.wisdomOral.viewmodel.NotifyViewModel
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

class NotifyCenterActivity : BaseActivity<ActivityNotifyCenterBinding>() {
    private val notifyViewModel by viewModels<NotifyViewModel>()

    override fun initParams() {
        RongIM.addOnReceiveMessageListener(receiveListener)
    }

    //声明一个空布局
    private fun createEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(R.layout.layout_card_empty_msg, binding.recycler, false)
        emptyView.findViewById<TextView>(R.id.tvEmptyText).text = "暂无消息"
        // A tap on the empty placeholder reloads the list, at most once per 800 ms.
        emptyView.setOnClickListener(DebouncedClickListener(emptyView, 800, this))
        return emptyView
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        (binding.recycler.adapter as NotifyListAdapter?)?.setList(
            notifyViewModel.getSystemMessages()
        )
        // Cleared here so the spinner stops whichever path triggered the reload.
        binding.refreshLayout.isRefreshing = false
    }

    override fun initView() {
        setToolBar(binding.toolbar, "消息中心", true)
        binding.toolbar.setRightText(
            "全部已读",
            textColor = ContextCompat.getColor(this, R.color.main_color_red)
        )
        binding.recycler.let { recycler ->
            NotifyListAdapter().let {
                it.setList(notifyViewModel.getSystemMessages())
                it.setEmptyView(createEmptyView())
                // Position indexes the adapter's current data, so the group is read from the row
                // as it is shown now.
                it.setOnItemClickListener { adapter, view, position ->
                    //跳转到,系统消息列表页面
                    val intent = Intent(this, NotifyListActivity::class.java)
                    intent.putExtra(
                        "type",
                        it.data[position].group
                    )
                    startActivity(intent)
                }
                it.setEmptyView(createEmptyView())
                refreshData()
                recycler.adapter = it
            }
            // Performs the same steps as refreshData.
            binding.refreshLayout.setOnRefreshListener {
                (recycler.adapter as NotifyListAdapter?)?.setList(
                    notifyViewModel.getSystemMessages()
                )
                binding.refreshLayout.isRefreshing = false
            }
        }
        //设置全部已读
        binding.toolbar.setOnRightViewClickListener {
            // Marks messages read first, then rebuilds rows so the unread badges reflect the
            // change.
            notifyViewModel.markSystemMessagesRead()
            (binding.recycler.adapter as NotifyListAdapter?)?.setList(
                notifyViewModel.getSystemMessages()
            )
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        RongIM.removeOnReceiveMessageListener(receiveListener)
    }


    /**
     * Reloads when returning from another screen, such as NotifyListActivity, which may have
     * changed what is read.
     */
    override fun onRestart() {
        super.onRestart()
        refreshData()
    }

    private inner class NotifyListAdapter :
        BaseQuickAdapter<SystemMessage, BaseViewHolder>(R.layout.item_system_notify) {

        /**
         * Binds one group row; the title, count and visibility all key into RongUtils.unReadCount
         * by the item's group.
         */
        override fun convert(helper: BaseViewHolder, item: SystemMessage) {
            helper.setText(R.id.tvTitle, groupToString(item.group))
            RongUtils.unReadCount[item.group]
            helper.setText(R.id.tvUnReadCount, "${RongUtils.unReadCount[item.group]}")
            // The badge is hidden when the group's count equals zero.
            helper.setVisible(R.id.tvUnReadCount, RongUtils.unReadCount[item.group] != 0)
            helper.setText(R.id.tvContent, item.title)
            helper.setText(R.id.tvTime, item.extra.toSentTime())
        }
    }

    /**
     * Debounces using a timestamp kept in the target view's tag rather than in a field of the
     * listener.
     */
    private class DebouncedClickListener(
        private val target: View,
        private val interval: Long,
        private val activity: NotifyCenterActivity
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            val lastTime = target.getLongTag()
            // Example with interval 800: if the stored tag is 1000 and a click comes at 1500, the
            // gap of 500 is ignored; at 1900, the gap of 900 passes, so the tag becomes 1900 and
            // the list reloads. Checkable targets always pass.
            if (currentTime - lastTime > interval || target is Checkable) {
                target.setLongTag(currentTime)
                activity.refreshData()
            }
        }
    }


    private val receiveListener: RongIMClient.OnReceiveMessageWrapperListener =
        object :
            RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                // Only system messages trigger a reload; other message content is ignored.
                if (message.content is SystemMessage) {
                    refreshData()
                }
                return false
            }
        }
}
