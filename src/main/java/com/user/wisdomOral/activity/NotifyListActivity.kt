/*
 * Lists the stored system notifications of one group, taken from the intent's "type" extra, and
 * sends a tapped notification to the screen its group and notifyType call for. The list is loaded
 * from NotifyViewModel.getSystemMessagesByType when the view is built, on pull-to-refresh, and
 * whenever the Rong IM listener receives a SystemMessage. Each of these paths also resets the
 * group's unread status through RongUtils, except pull-to-refresh. The listener is added in
 * initParams and removed in onDestroy, so the two calls must stay paired.
 */
package com.user.wisdomOral.activity

import android.app.AlertDialog
import android.content.Intent
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.MessageExtra
import com.user.wisdomOral.databinding.ActivityNotifyListBinding
import com.user.wisdomOral.im.conversation.message.SystemMessage
import com.user.wisdomOral.util.RongUtils
import com.user.wisdomOral.util.groupToString
import com.user.wisdomOral.util.toSentTime
import com.user.wisdomOral.viewmodel.NotifyViewModel
import io.rong.imkit.RongIM
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import ynby.mvvm.core.base.BaseActivity

class NotifyListActivity : BaseActivity<ActivityNotifyListBinding>() {
    private val viewModel by viewModels<NotifyViewModel>()
    /**
     * Group number read lazily from the intent, defaulting to 0. It picks the messages to load,
     * the unread status to reset and the toolbar title.
     */
    val type by lazy {
        intent.getIntExtra("type", 0)
    }

    /**
     * Only incoming SystemMessage content causes a reload. Any other content is ignored, and the
     * listener always returns false.
     */
    private val receiveListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(
            message: Message,
            left: Int,
            hasPackage: Boolean,
            offline: Boolean
        ): Boolean {
            val content = message.content
            if (content is SystemMessage) {
                RongUtils.updateUnReadStatus(type)
                // If no adapter is attached yet, only the unread reset happens and the list is not
                // reloaded.
                binding.recycler.adapter?.let {
                    (it as MessageAdapter).setList(viewModel.getSystemMessagesByType(type))
                }
            }

            return false
        }
    }

    /**
     * Binds each SystemMessage into an item_notify row with its time, title and body.
     */
    private inner class MessageAdapter :
        BaseQuickAdapter<SystemMessage, BaseViewHolder>(R.layout.item_notify) {
        override fun convert(holder: BaseViewHolder, item: SystemMessage) {
            holder.run {
                // The shown time comes from the message's extra string through toSentTime, not
                // from a separate timestamp field.
                setText(R.id.tvDatetime, item.extra.toSentTime())
                setText(R.id.tvTitle, item.title)
                setText(R.id.tvAbstract, item.content)
            }
        }
    }

    override fun initParams() {
        // Must be matched by the removal in onDestroy so the listener does not outlive this
        // screen.
        RongIM.addOnReceiveMessageListener(receiveListener)
    }

    override fun initData() {

    }

    override fun initView() {
        // Opening the screen counts as reading this group, so its unread status is reset before
        // the list is shown.
        RongUtils.updateUnReadStatus(type)
        setToolBar(binding.toolbar, groupToString(type), true)
        val adapter = MessageAdapter()
        adapter.setList(viewModel.getSystemMessagesByType(type))
        // The tapped row's SystemMessage is looked up by position in the adapter's current data
        // and handed to handleMessage.
        adapter.setOnItemClickListener { _, view, position ->
            println(adapter.data[position])
            handleMessage(adapter.data[position])
        }
        binding.recycler.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            binding.recycler.adapter?.let { (it as MessageAdapter).setList(viewModel.getSystemMessagesByType(type)) }
            // getSystemMessagesByType returns its list directly, so the spinner can be stopped right after the
            // reload.
            binding.refreshLayout.isRefreshing = false
        }
    }

    private fun handleMessage(systemMessage: SystemMessage) {
        println("systemMessage" + systemMessage.toString())
        // A malformed extra, or a parse that yields null, falls back to a MessageExtra with every
        // field null. The branches below then return early or do nothing instead of crashing.
        val messageExtra = runCatching { Gson().fromJson(systemMessage.extra, MessageExtra::class.java) }.getOrNull()
            ?: MessageExtra(null, null, null, null, null, null, null, null)
        // Only groups 0, 1 and 3 are handled; any other group, and any unlisted notifyType, does
        // nothing on tap.
        when (systemMessage.group) {
            0 ->{
                // A comment-reply notice needs both an article id and an article type. A
                // "TEXT_AND_PICTURE" article opens in the browser at a URL built from the host
                // plus the id, a "VIDEO" article opens the video detail screen, and any other type
                // does nothing.
                if(systemMessage.notifyType.equals("author_reply_user_comment")){
                    if (messageExtra.articleId.isNullOrEmpty() || messageExtra.articleType.isNullOrEmpty()){
                        return
                    }
                    if (messageExtra.articleType.equals("TEXT_AND_PICTURE")){
                        val url = com.user.wisdomOral.util.Utils.getHost() + "oral/oral-app-health/article/page/"+messageExtra.articleId +"/1/detail"
                        BrowserActivity.start(this,url)
                    }else if (messageExtra.articleType.equals("VIDEO")){
                        ArticleVideoDetailActivity.start(messageExtra.articleId,this)
                    }
                }else if (systemMessage.supportJump == true){
                    BrowserActivity.start(this, systemMessage.jumpTo)
                }
            }
            1 -> {
                when (systemMessage.notifyType) {
                    "inquiry_order_comment_timeout" ->{
                        // The evaluation screen needs both the inquiry id and the doctor id; if
                        // either is missing, the tap is ignored.
                        if (messageExtra.inquiryId.isNullOrEmpty() || messageExtra.qianmoDoctorId.isNullOrEmpty()){
                            return
                        }else{
                            ServiceEvaluationActivity.start(this,messageExtra.inquiryId,messageExtra.qianmoDoctorId)
                        }
                    }
                    "doctor_wait_accept_inquiry" -> {
                        RouteUtils.routeToConversationListActivity(this,"")
                    }
                    "doctor_timeout_not_confirm_inquiry_order_auto_cancel" ->{
                        val intent = Intent()
                        intent.setClass(this,InquiryDetailActivity::class.java)
                        // inquiryModel is 1 only when inquiryType is 5, so type 5 passes 1 and
                        // type 2 or null passes 0.
                        intent.putExtra("guid",messageExtra.inquiryId)
                        intent.putExtra("inquiryModel",if (messageExtra.inquiryType == 5)
                        1 else 0)
                        startActivity(intent)
                    }
                }
            }
            3 -> when(systemMessage.notifyType){
                "nursing_plan_stage_change" -> {
                    // Both nursing-plan notices ask for confirmation. The "yes" choice sits on the
                    // negative button and opens QuestionnaireActivity, while the neutral "no" only
                    // closes the dialog.
                    AlertDialog.Builder(this)
                        .setTitle("您的养护方案当前阶段即将结束，请确认是否进入下一阶段")
                        .setNegativeButton(
                            "是"
                        ) { di, _ ->
                            di.dismiss()
                            startActivity(Intent(this,QuestionnaireActivity::class.java))
                        }
                        .setNeutralButton("否") { di, _ ->
                            di.dismiss()
                        }
                        .create().show()
                }
                "nursing_plan_end" -> {
                    AlertDialog.Builder(this)
                        .setTitle("您的养护方案即将完成，请进行问卷检测以更新新的方案")
                        .setNegativeButton(
                            "是"
                        ) { di, _ ->
                            di.dismiss()
                            startActivity(Intent(this,QuestionnaireActivity::class.java))
                        }
                        .setNeutralButton("否") { di, _ ->
                            di.dismiss()
                        }
                        .create().show()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        RongIM.removeOnReceiveMessageListener(receiveListener)
    }
}
