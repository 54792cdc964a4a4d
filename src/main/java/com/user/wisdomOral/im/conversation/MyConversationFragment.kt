/*
 * Extends the chat screen with a consultation panel showing the order status, the inquiry type, a
 * countdown and action buttons, all driven by the remaining-time result for the chat's target.
 * onCreateView finds the panel views and binds the gallery and finish buttons. onViewCreated then
 * reads targetId and the conversation type from the activity intent, builds the toolbar, observes
 * the view model, requests the remaining time and registers a global message listener.
 * onInquiryLoaded fills the panel from each result, and incoming OrderLifeCycleMessage events for
 * the same target change the status directly or trigger a reload. inquiryId, rcloudUserId and
 * countDownTimer are shared between these callbacks, and the listener and timer are released in
 * onDestroyView.
 */
package com.user.wisdomOral.im.conversation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.InquiryCancelActivity
import com.user.wisdomOral.activity.ServiceEvaluationActivity
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.InquiryRemainingTime
import com.user.wisdomOral.im.conversation.message.OrderLifeCycleMessage
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.RongUtils
import com.user.wisdomOral.util.getToInquiryStatus
import com.user.wisdomOral.util.getToInquiryType
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.widget.CenterTitleToolbar
import io.rong.callkit.util.CallKitUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.manager.SendImageManager
import io.rong.imkit.manager.SendMediaManager
import io.rong.imkit.picture.PictureSelector
import io.rong.imkit.picture.config.PictureMimeType
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.util.ProgressDialogUtil

class MyConversationFragment : ConversationFragment() {
    private var inquiryTypeView: TextView? = null
    private var statusView: TextView? = null
    private var evaluateButton: TextView? = null
    private var actionGroup: Group? = null
    private var videoCallButton: View? = null
    private var finishButton: View? = null
    /**
     * Set only by onInquiryLoaded; the finish, cancel and evaluation actions all read it, so it is
     * null until the first result arrives.
     */
    private var inquiryId: String? = null
    /**
     * At most one timer is kept, because startCountDown cancels the previous one before replacing
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var targetId: String? = null
    /**
     * Stays GROUP when the intent carries no "ConversationType" extra.
     */
    private var conversationType: Conversation.ConversationType = Conversation.ConversationType.GROUP
    private val galleryRequestCode: Int = -1
    private var rcloudUserId: String? = null
    private lateinit var toolbar: CenterTitleToolbar

    /**
     * Built on first use; if the fragment has no context at that moment, null is cached for good
     * and show and dismiss do nothing.
     */
    private val dialogLazy by lazy {
        context?.let {
            ProgressDialogUtil.createProgressDialog(
                it
            )
        }
    }

    /**
     * Registered with RongIM in onViewCreated and removed in onDestroyView with this same
     * instance, so the pair must stay matched.
     */
    private val messageListener: RongIMClient.OnReceiveMessageWrapperListener =
        object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                Log.i("Conversation", "onReceived: $message")
                println("targetId:${message.targetId} mTargetId:${targetId}")
                //订单状态通知
                if (message.targetId == targetId) {
                    val content = message.content
                    if (content is OrderLifeCycleMessage) {
                        Log.i("Conversation", "onReceived: ${content.status}")
                        // A status not listed here leaves the panel as it is; only "3" asks the
                        // server again, which can restart the countdown.
                        when (content.status) {
                            //完成（已完成）
                            "1" -> {
                                statusView?.text = "已完成"
                                actionGroup?.visibility = View.GONE
                                stopCountDown()
                            }
                            //取消（已取消）
                            "2", "6" -> {
                                statusView?.text = "已取消"
                                actionGroup?.visibility = View.GONE
                                stopCountDown()
                            }
                            //进行中
                            "3" -> {
                                statusView?.text = "进行中"
                                actionGroup?.visibility = View.VISIBLE
                                loadConversationInfo()
                            }
                            //待开始
                            "4" -> {
                                statusView?.text = "待开始"
                                actionGroup?.visibility = View.GONE
                            }
                        }

                    } else {
                        // Any other content type from this target makes the actions visible again,
                        // even after a finished or cancelled status hid them.
                        actionGroup?.visibility = View.VISIBLE
                    }
                }

                // Returns false for every message, handled or not.
                return false
            }
        }

    private val viewModelLazy: ConsultationViewModel by viewModel()

    companion object {
        fun newInstance(): MyConversationFragment {
            return MyConversationFragment()
        }
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // targetId must be read before setupToolbar and loadConversationInfo, which both depend on
        // it.
        targetId = activity?.intent?.getStringExtra("targetId")
        val type = activity?.intent?.getStringExtra("ConversationType")
        if (type != null) {
            // The extra is upper-cased to match the enum names, e.g. "private" becomes PRIVATE; a
            // string with no matching constant makes valueOf throw.
            conversationType =
                Conversation.ConversationType.valueOf(type.uppercase(Locale.US))
        }
        // Must run before observeViewModel, because onInquiryLoaded uses the lateinit toolbar that
        // this call assigns.
        setupToolbar(view)
        observeViewModel()
        loadConversationInfo()

        RongIM.addOnReceiveMessageListener(messageListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The panel views are looked up in the layout returned by the parent; if it returns null
        // every field stays null and later safe calls do nothing.
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        inquiryTypeView = ret?.findViewById(R.id.tv_inquiry_type)
        statusView = ret?.findViewById(R.id.tv_status)

        ret?.let { view ->
            bindButtons(view)
            actionGroup = view.findViewById(R.id.action_group)
        }

        evaluateButton = ret?.findViewById(R.id.tv_evaluation)
        return ret
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopCountDown()
        // Unregistering here keeps the global listener from writing to views of a destroyed
        // layout.
        RongIM.removeOnReceiveMessageListener(messageListener)

    }

    private fun setupToolbar(
        root: View
    ) {
        // Group names are used only for a non-empty targetId in a GROUP chat; otherwise the user
        // name is looked up, and either branch falls back to the raw targetId when the cached info
        // is null.
        val title = when {
            !TextUtils.isEmpty(targetId) && conversationType == Conversation.ConversationType.GROUP -> {
                val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId)
                if (groupInfo == null) targetId else groupInfo.name
            }
            else -> {
                val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
                if (userInfo == null) targetId else userInfo.name
            }
        }
        val toolbar = root.findViewById<CenterTitleToolbar>(R.id.toolbar)!!
        toolbar.setTitle(title)
        toolbar.navigationIcon =
            activity?.getDrawable(R.drawable.ic_baseline_arrow_back_ios_new_24)
        toolbar.setNavigationOnClickListener(::onBackClick)
        this.toolbar = toolbar
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    // Ignores repeated clicks within 800 ms, except on checkable views
    private inline fun View.clickDelay(crossinline block: () -> Unit) {
        setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // The last accepted time is stored on the view itself, so each button has its own
            // window, and Checkable views still update it.
            if (currentTime - getLongTag() > 800L || this is Checkable) {
                setLongTag(currentTime)
                block()
            }
        }
    }

    /**
     * Called from onCreateView, so both buttons are wired before any data arrives; the video
     * button is only stored here and gets its listener in onInquiryLoaded.
     */
    private fun bindButtons(root: View) {
        videoCallButton = root.findViewById(R.id.r4)
        val r2 = root.findViewById<View>(R.id.r2)
        r2.clickDelay {
            val permission = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            // With every permission granted the picker opens at once; otherwise the result comes
            // back through onGalleryPermissionResult.
            if (PermissionCheckUtil.checkPermissions(activity, permission)) {
                openGallery2(this)
            } else {
                galleryPermissionLauncher.launch(permission)
            }
        }

        finishButton = root.findViewById(R.id.r1)
        finishButton?.clickDelay {
            // Sends the inquiryId from the last loaded result; the outcome arrives through
            // consultationInit in onUiStateChanged.
            viewModelLazy.consultationCompleted(inquiryId.toString())
        }
    }

    private fun loadConversationInfo() {
        // Does nothing without a targetId; the answer is delivered to onInquiryLoaded through
        // inquiryTimeRemainingResult.
        targetId?.let { viewModelLazy.getInquiryTimeRemaining(it) }
    }

    /**
     * duration is in milliseconds. Non-positive values start nothing, and each one-second tick
     * shows the whole seconds left. A running countdown is stopped first.
     */
    private fun startCountDown(duration: Long) {
        if (duration <= 0) {
            return
        }
        stopCountDown()
        // Ticks every 1000 ms for the given total duration.
        countDownTimer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, e.g. 89 999 ms left shows as 89 seconds.
                statusView?.text = DateUtil.formatSecond(millisUntilFinished / 1000) + "结束"
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                // Asks the server again once time runs out, so the status shown comes from the new
                // result, which may start another countdown.
                loadConversationInfo()
            }
        }
        countDownTimer?.start()
    }

    private fun observeViewModel() {
        // All three observers use the activity as lifecycle owner.
        viewModelLazy.inquiryTimeRemainingResult.observe(requireActivity(), ::onInquiryLoaded)
        viewModelLazy.consultationInit.observe(requireActivity(), ::onUiStateChanged)
        LiveDataBus.with<Boolean>("evaluation").observe(requireActivity(), ::onEvaluationChanged)
    }

    private fun onInquiryLoaded(uiState: BaseViewModel.UiState<InquiryRemainingTime>) {
        uiState.data?.let {
            this.inquiryId = it.inquiryId
            statusView?.text = it.status.getToInquiryStatus()
            // Falls back to the fixed label when inquiryType is null.
            inquiryTypeView?.text = it.inquiryType?.let { it.getToInquiryType() } ?: "图文咨询"

            // Only "11" starts the countdown and shows the actions; "5" adds a cancel link but
            // leaves the action group as it was; every other status clears the link and hides the
            // actions.
            when (it.status) {
                "11" -> {
                    toolbar.setRightText("")
                    // remainingTime is in seconds and startCountDown expects milliseconds, e.g. 90
                    // becomes 90 000; zero or less starts no timer.
                    val duration = it.remainingTime * 1000L
                    startCountDown(duration)
                    actionGroup?.visibility = View.VISIBLE
                }
                "5" -> {
                    toolbar.setRightText(
                        "取消订单",
                        15f,
                        ContextCompat.getColor(requireContext(), R.color.blueTextLight)
                    )
                    toolbar.setOnRightViewClickListener(::onCancelInquiryClick)
                }
                else -> {
                    toolbar.setRightText("")
                    actionGroup?.visibility = View.GONE
                }
            }

            // Evaluation is offered only for status "13" when isComment is 0.
            evaluateButton?.visibility =
                if (it.status == "13" && it.isComment == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Setting the listener again replaces the previous one, so each load binds the doctor
            // id from the latest result.
            evaluateButton?.clickDelay {
                inquiryId?.let { inquiry ->
                    ServiceEvaluationActivity.start(
                        requireContext(),
                        inquiry,
                        it.qianmoDoctorId.toString()
                    )
                }
            }

            rcloudUserId = it.rcloudUserId
            // The finish button appears only for inquiryType "5" and the video button only for
            // "3", independent of the status.
            finishButton?.visibility = if (it.inquiryType == "5") {
                View.VISIBLE
            } else {
                View.GONE
            }
            videoCallButton?.visibility = if (it.inquiryType != "3") {
                View.GONE
            } else {
                View.VISIBLE
            }

            // Like the gallery button, it starts the call directly when permissions are held and
            // otherwise defers to onVideoPermissionResult.
            videoCallButton?.clickDelay {
                val permissions = CallKitUtils.getCallpermissions()
                if (PermissionCheckUtil.checkPermissions(activity, permissions)) {
                    RongUtils.startVideoActivity(
                        requireContext(),
                        conversationType,
                        targetId,
                        arrayListOf(rcloudUserId!!)
                    )
                } else {
                    videoPermissionLauncher.launch(permissions)
                }
            }
        }

        // Runs after the data branch, so any message in the state hides the actions even when data
        // was also delivered.
        if (uiState.message != null) {
            actionGroup?.visibility = View.GONE
        }
    }

    private fun onCancelInquiryClick(view: View) {
        val intent = Intent(requireContext(), InquiryCancelActivity::class.java)
        intent.putExtra("inquiryId", inquiryId)
        // On RESULT_OK, onCancelInquiryResult reloads the remaining time to show the new status.
        cancelInquiryLauncher.launch(intent)
    }

    /**
     * The loading flag alone controls the dialog; a blank message is replaced by a fixed
     * network-error text.
     */
    private fun onUiStateChanged(it: ConsultationViewModel.ViewState<ConsultationInitResult>) {
        if (it.loading) {
            showLoadingDialog()
        } else {
            dismissDialog()
        }
        it.message?.let { msg ->
            activity?.showToast(if (msg.isBlank()) "网络异常" else msg, 0)
        }
        // Completion stops the timer and marks the panel finished locally, without asking the
        // server again.
        if (it.completed) {
            stopCountDown()
            activity?.showToast("结束成功")
            statusView?.text = "已完成"
            actionGroup?.visibility = View.GONE
        }
    }

    private fun onEvaluationChanged(it: Any?) {
        // Any value other than exactly true, including null, shows the evaluation button.
        evaluateButton?.visibility = if (it != true) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun stopCountDown() {
        countDownTimer?.cancel()
    }

    private fun showLoadingDialog() {
        dialogLazy?.setCancelable(false)
        dialogLazy?.show()
    }

    fun dismissDialog() {
        dialogLazy?.dismiss()
    }

    /**
     * The launchers are created as property initializers, so registration happens while the
     * fragment is constructed, before it is created, as the Activity Result API requires.
     */
    private val videoPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onVideoPermissionResult(it)
        }

    private val galleryPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onGalleryPermissionResult(it)
        }

    private val cancelInquiryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCancelInquiryResult(it)
        }

    private fun onGalleryPermissionResult(result: Map<String, Boolean>) {
        // A single denied permission is enough to refuse; an empty result has no denials and opens
        // the picker.
        val failedList = result.filter { !it.value }.map { it.key }.toList()
        if (failedList.isNotEmpty()) {
            requireContext().showToast("权限已拒绝，无法图片")
        } else {
            openGallery2(this)
        }
    }

    private fun onCancelInquiryResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            loadConversationInfo()
        }
    }

    private fun onVideoPermissionResult(result: Map<String, Boolean>) {
        val failedList = result.filter { !it.value }.map { it.key }.toList()
        if (failedList.isNotEmpty()) {
            requireContext().showToast("权限已拒绝，无法发起视频聊天")
        } else {
            RongUtils.startVideoActivity(
                requireContext(),
                conversationType,
                targetId,
                arrayListOf(rcloudUserId!!)
            )

        }
    }

    /**
     * Receives the picker result started by openGallery2; requestCode is not checked, so any
     * successful result with selected media is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Nothing is sent when no media list can be read or it is empty.
        val list = PictureSelector.obtainMultipleResult(data)

        if (list == null || list.size <= 0) {
            return
        }
        // The original-quality flag of the first item applies to every image in the batch.
        val isOriginal = list[0].isOriginal
        for (media in list) {
            val mimeType = media.mimeType
            // Types that contain neither "image" nor "video" are skipped.
            when {
                mimeType.contains("image") -> SendImageManager.getInstance()
                    .sendImage(conversationType, targetId, media, isOriginal)
                mimeType.contains("video") -> {
                    var uri = Uri.parse(media.path)
                    if (TextUtils.isEmpty(uri.scheme)) {
                        uri = Uri.parse("file://" + media.path)
                    }
                    SendMediaManager.getInstance().sendMedia(
                        IMCenter.getInstance().context,
                        conversationType,
                        targetId,
                        uri,
                        media.duration
                    )
                }
            }
        }
    }

    private fun openGallery2(fragment: Fragment) {
        val config = RongConfigCenter.conversationConfig()
        // Videos are offered only when the conversation config allows them; otherwise the picker
        // shows images only, with up to 9 items in a 3-column grid, portrait orientation and GIFs
        // included.
        val selectionMode =
            if (config.rc_media_selector_contain_video) PictureMimeType.ofAll() else PictureMimeType.ofImage()
        val imageEngine = RongConfigCenter.featureConfig().kitImageEngine
        PictureSelector.create(fragment)
            .openGallery(selectionMode)
            .loadImageEngine(imageEngine)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .videoDurationLimit(RongIMClient.getInstance().videoLimitTime)
            .maxSelectNum(9)
            .imageSpanCount(3)
            .isGif(true)
            .forResult(galleryRequestCode)
    }

}
