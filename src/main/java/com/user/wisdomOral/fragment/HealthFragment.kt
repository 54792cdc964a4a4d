/*
 * Builds the health dashboard: the newest summary, the plan in use with its time slots, banners,
 * and the bound toothbrush and control box, including the toothbrush's Bluetooth status.
 * observeData routes each LiveData state into an on…Changed handler that updates the views.
 * initData and pull-to-refresh both call reloadData to start every load again. Connection state is
 * shared through the globals DEVICE_MAC, IS_NOTIFY_OK, DEVICE_ID_CONNECTING and
 * AppState.bleDevice, and viewReady gates the BLE callbacks. Handlers touch lateinit bindings and
 * the adapter set in initView, so these must exist before the first state is delivered.
 */
package com.user.wisdomOral.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.getRecyclerView
import com.torlenia.lebooobleutils.BleHelper
import com.torlenia.lebooobleutils.callback.BleListenerDispatcher
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.BrowserActivity
import com.user.wisdomOral.activity.BrushRecordActivity
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.activity.PlanDetailActivity
import com.user.wisdomOral.activity.QRCodeActivity
import com.user.wisdomOral.activity.QuestionnaireActivity
import com.user.wisdomOral.activity.SearchDeviceActivity
import com.user.wisdomOral.adapter.DialogInquiryTypeAdapter
import com.user.wisdomOral.adapter.MyBannerImageAdapter
import com.user.wisdomOral.adapter.TimeSlotAdapter
import com.user.wisdomOral.bean.Banner
import com.user.wisdomOral.bean.BindDevice
import com.user.wisdomOral.bean.DeviceType
import com.user.wisdomOral.bean.JumpType
import com.user.wisdomOral.bean.PlanUseDetail
import com.user.wisdomOral.bean.Summary
import com.user.wisdomOral.databinding.FragmentHealthBinding
import com.user.wisdomOral.databinding.HeadPlan2Binding
import com.user.wisdomOral.databinding.LayoutHealthHeadBinding
import com.user.wisdomOral.util.CommonDialogHelper
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.DEVICE_ID_CONNECTING
import com.user.wisdomOral.util.DEVICE_MAC
import com.user.wisdomOral.util.DEVICE_MODEL
import com.user.wisdomOral.util.IS_NOTIFY_OK
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.getToQuestType
import com.user.wisdomOral.util.startActivityByUri
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.BannerViewModel
import com.user.wisdomOral.viewmodel.PlanViewModel
import com.user.wisdomOral.viewmodel.SummaryViewModel
import com.user.wisdomOral.widget.CenterTitleToolbar
import com.user.wisdomOral.widget.TranslucentScrollView
import com.bralatec.leblibrary.common.AppState
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseViewModel.UiState
import ynby.mvvm.core.ext.addInsetDivider
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showFragmentToast
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.viewDpToPx
import ynby.mvvm.core.ext.warn

/**
 * Gets viewModel, the BLE callback, connect, listener-registration and bind-notified helpers from
 * ToothbrushFragment, and overrides its connection callbacks to redraw the toothbrush card.
 */
class HealthFragment : ToothbrushFragment(R.layout.fragment_health) {

    private val binding by viewBinding(FragmentHealthBinding::bind)

    private val summaryViewModel by viewModel<SummaryViewModel>()
    private val planViewModel by viewModel<PlanViewModel>()
    private val bannerViewModel by viewModel<BannerViewModel>()

    /**
     * Starts with no data; onBannersChanged fills it once banners load.
     */
    private val bannerAdapter = MyBannerImageAdapter(null)
    /**
     * The adapter and both header bindings are assigned only in initView; any handler that runs
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var timeSlotAdapter: TimeSlotAdapter
    private lateinit var headBinding: LayoutHealthHeadBinding
    private lateinit var planHeadBinding: HeadPlan2Binding

    /**
     * True from initView until onDestroy. onBrushSessionEnded and onConnectionLost skip all view
     * work while it is false.
     */
    private var viewReady = false
    /**
     * Holds the add-device sheet after its first build, so later taps reuse it instead of building
     * a new one.
     */
    private var bottomSheetDialog: MaterialDialog? = null

    companion object {
        fun newInstance(): HealthFragment {
            return HealthFragment()
        }
    }

    override fun observeData() {
        super.observeData()

        // All observers use the fragment itself as lifecycle owner, so each handler runs only
        // while the fragment is at least started.
        summaryViewModel.getState().observe(this, ::onSummaryChanged)
        planViewModel.usingPlanDetail.observe(this, ::onPlanDetailChanged)
        bannerViewModel.getBanners().observe(this, ::onBannersChanged)
        // Any value posted on the "plan_id" bus reloads the plan in use; the value itself is
        // ignored.
        LiveDataBus.with<Int>("plan_id").observe(this, ::onPlanIdChanged)
        viewModel.getDeviceListState().observe(this, ::onDevicesChanged)
        viewModel.getUnbindState().observe(this, ::handleDisconnect)
    }

    override fun initData() {
        reloadData()
    }

    override fun initView() {
        // Casting to NavigationActivity means the fragment only works inside that activity. Its
        // scrollBottom value seeds the bind-notified flag that adjustScroll later consumes.
        setBindNotifiedState((activity as NavigationActivity).scrollBottom)
        viewReady = true

        // The refresh spinner is scaled and travels from 40dp to 100dp below the top, so it is not
        // hidden under the toolbar.
        binding.refreshLayout.setProgressViewOffset(
            true,
            requireActivity().dpToPx(40),
            requireActivity().dpToPx(100)
        )

        // 初始化toolbar
        binding.toolbar.apply {
            this.setTitleTextColor(Color.WHITE)
            title = "健康"
            setRightImage(R.drawable.icon_qianbao)
            setOnRightViewClickListener { view -> onToolbarRightClick(this, view) }
            // Assumes the toolbar's parent is a LinearLayout. The top margin equals the status bar
            // height, so the title sits below the status bar.
            val lp = this.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = Utils.getStatusBarHeightCompat(this.resources)
        }

        // 初始化recyclerView
        timeSlotAdapter = TimeSlotAdapter()
        val recyclerView = binding.rvPlan
        recyclerView.adapter = timeSlotAdapter

        // 初始化headView
        planHeadBinding = HeadPlan2Binding.inflate(layoutInflater)
        headBinding = LayoutHealthHeadBinding.inflate(layoutInflater)
        // The summary head is added first and the plan head second, so they appear in that order
        // above the time-slot rows.
        timeSlotAdapter.addHeaderView(headBinding.root)
        timeSlotAdapter.addHeaderView(planHeadBinding.root)

        (headBinding.vJq.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_7a50d9
            )
        )
        (headBinding.vYz.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_defd6d8
            )
        )
        (headBinding.vCircle1.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        (headBinding.vCircle2.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )

        // 下拉刷新重新加载数据
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        // 初始化设备区域
        binding.tvBind.setOnClickListener(::onBindClick)
        // The lifecycle observer lets the banner start and stop with this fragment.
        headBinding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
        bannerAdapter.setOnBannerListener(::onBannerClick)
        // Fades the toolbar background in as the content scrolls.
        binding.tsvContent.setOnScrollChangedListener(object : TranslucentScrollView.OnScrollChangedListener {
            override fun onScrollChanged(who: TranslucentScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {
                val top = requireActivity().dpToPx(135).toFloat()
                // y = 1 − max(0, (top − scrollY) / top), where top is 135dp. At scrollY 0, y is 0
                // and the toolbar is transparent. At half of top, y is 0.5 and alpha is 127. At or
                // past top, y is 1 and alpha is 255.
                var y = 1 - ((top - who.scrollY) / top).coerceAtLeast(0f)
                binding.llToolbar.setBackgroundColor(
                    Color.argb(
                        (255 * y).toInt(),
                        65,
                        211,
                        210
                    )
                )
            }
        })


        binding.clToothbrush.setOnClickListener(::onToothbrushClick)
        binding.tvAddDevice.setOnClickListener(::onAddDeviceClick)
        binding.mbUnbind.setOnClickListener(::onUnbindClick)
        binding.mbConnect.setOnClickListener(::onConnectClick)
    }

    /**
     * Clears the ready and registration flags, so a later showBindDevice with a live connection
     * adds the BLE listener again.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewReady = false
        setListenerRegisteredState(false)
    }

    /**
     * 重新加载总结、计划、轮播图和绑定设备
     */
    private fun reloadData() {
        // The four loads run independently; each result comes back through its own observer
        // registered in observeData.
        summaryViewModel.loadNewestSummary()
        planViewModel.getUsingPlanWithStatus()
        bannerViewModel.getBanner("app_health")
        viewModel.getDeviceList()
    }

    // ========== 以下为各种数据处理 ==========

    private fun handleDisconnect(state: UiState<Boolean>) {
        // Any non-null data counts as a finished unbind, whatever its boolean value. The listener
        // is removed at once, while the disconnect waits.
        handleState(state)
        if (state.data != null) {
            println("TorleniaBleUtils.getInstance().disconnect()")
            setListenerRegisteredState(false)
            BleListenerDispatcher.getInstance().removeListener(getBleCallback())
            
            // Runs only once the fragment is resumed, then waits 500ms before disconnecting.
            lifecycleScope.launchWhenResumed {
                delay(500)
                
                // AppState.bleDevice must be used here before it is cleared below.
                BleHelper.getInstance().disconnect(AppState.bleDevice)
                BleHelper.getInstance().disconnectAll()
                // The cleared globals make onConnectClick do nothing and mark the link as down.
                DEVICE_MAC = ""
                AppState.bleDevice = null
                IS_NOTIFY_OK = false
                
                // If a control box is still shown, only the toothbrush card is hidden. Otherwise
                // the whole device area returns to its empty state.
                if (binding.clBox.visibility == View.VISIBLE) {
                    binding.clToothbrush.visibility = View.GONE
                } else {
                    showNoDevice()
                }
            }
        }
    }

    private fun onSummaryChanged(summaryState: SummaryViewModel.SummaryState<Summary>) {
        if (summaryState.loading) {
            // Only the plan handler turns the spinner off, so a refresh keeps spinning until the
            // plan state stops loading.
            binding.refreshLayout.isRefreshing = true
        }
        summaryState.data?.let {
            hideLoading()
            bindSummary(it)
        }

        summaryState.message?.let {
            hideLoading()
            context?.showToast(it)
        }
    }

    /**
     * The spinner is cleared for any state that is not loading. An error message shows the empty
     * plan view, the same as a null plan.
     */
    private fun onPlanDetailChanged(state: UiState<PlanUseDetail>) {
        if (!state.loading) {
            binding.refreshLayout.isRefreshing = false
        }
        state.data?.let { bindPlanDetail(it) }
        state.message?.let { bindPlanDetail(null) }
    }

    private fun onBannersChanged(state: UiState<List<Banner>>) {
        state.data?.let {
            bannerAdapter.setDatas(it)
            headBinding.banner.visibility = View.VISIBLE
        }

        // A failed banner load hides the carousel instead of leaving old images.
        state.message?.let { headBinding.banner.visibility = View.GONE }
    }

    private fun onPlanIdChanged(integer: Int?) {
        planViewModel.getUsingPlanWithStatus()
    }

    // ========== 数据处理结束 ==========
    // ========== 以下为各种点击事件 ==========

    private fun onToolbarRightClick(toolbar: CenterTitleToolbar, view: View?) {
        // The intent is built from the activity but launched from the toolbar's context; nothing
        // happens if that context is null.
        toolbar.context?.let {
            val intent = Intent(activity, QuestionnaireActivity::class.java)
            intent.putExtra("Returnable", true)
            it.startActivity(intent)
        }
    }

    private fun onRefresh() {
        reloadData()
    }

    private fun onBindClick(view: View) {
        showInquiryDialog()
    }

    private fun onBannerClick(banner: Banner, position: Int) {
        // Only external and internal link types navigate; a banner with any other jump type does
        // nothing on click.
        if (banner.jumpType == JumpType.EXTRA_LINK.jumpType) {
            BrowserActivity.start(activity, banner.jumpTo)
        } else if (banner.jumpType == JumpType.INNER_LINK.jumpType) {
            activity?.let { it.startActivityByUri(Uri.parse(banner.jumpTo)) }
        }
    }

    private fun onToothbrushClick(view: View) {
        activity?.let {
            val intent = Intent(requireContext(), BrushRecordActivity::class.java)
            // Passes the current global MAC, which showBindDevice set when the toothbrush card was
            // made visible.
            intent.putExtra("mac", DEVICE_MAC)
            it.startActivity(intent)
        }
    }

    private fun onAddDeviceClick(view: View) {
        showInquiryDialog()
    }

    private fun onUnbindClick(view: View) {
        // The lambda handed to the dialog helper sends the unbind request; the result arrives
        // later in handleDisconnect through getUnbindState.
        CommonDialogHelper.getInstance().unbindDeviceDialog(requireContext()) {
            unbindDevice()
        }
    }

    private fun unbindDevice() {
        // Unbinds by toothbrush type and the current global MAC; the other arguments are passed as
        // empty strings.
        viewModel.deviceUnbind(DeviceType.TOOTHBRUSH.value, "", DEVICE_MAC, "", "")
    }

    private fun onConnectClick(view: View) {
        // Acts only when a MAC is known and notifications are down. Hiding the button blocks
        // repeat taps until onConnectionLost shows it again.
        if (DEVICE_MAC.isNotEmpty() && !IS_NOTIFY_OK) {
            binding.mbConnect.visibility = View.GONE
            DEVICE_ID_CONNECTING = DEVICE_MAC
            checkPermissionAndConnect()
        }
    }

    // ========== 各种点击事件结束 ==========

    /**
     * 需要时在列表布局完成后校正滚动位置
     */
    private fun adjustScroll() {
        // One-shot: the flag is cleared before posting, so later plan or device updates do not
        // scroll again until it is set once more.
        if (isBindNotified()) {
            setBindNotifiedState(false)
            // Posting waits until after the next layout pass, so restoreScroll reads the content
            // height that includes the new rows.
            binding.rvPlan.post(::restoreScroll)
        }
    }

    /**
     * 将滚动位置设为内容高度减去当前滚动值
     */
    private fun restoreScroll() {
        // Sets scrollY to the content height minus the current scroll. For example, with content
        // 2000px tall and scrollY 300, the new scrollY is 1700.
        binding.tsvContent.apply {
            val scroll = scrollY
            val bottom = getChildAt(0).height
            scrollY = bottom - scroll
        }
    }

    /**
     * 获取计划后,更新视图
     */
    @SuppressLint("SetTextI18n")
    private fun bindPlanDetail(detail: PlanUseDetail?) {
        if (detail != null) {
            planHeadBinding.tvEmpty.visibility = View.GONE
            planHeadBinding.ivEmpty.visibility = View.GONE
            planHeadBinding.tvDetail.isEnabled = true
            // Shows the range in the form "（start至end）", using DateUtil's formatting for both
            // dates.
            planHeadBinding.tvTime.text =
                "（${DateUtil.formDate(detail.useTime)}至${DateUtil.formDate(detail.endTime)}）"

            // 跳转详情,800毫秒内的重复点击忽略
            val tvDetail = planHeadBinding.tvDetail
            // The listener is replaced on every bind, so it always captures the latest detail's
            // sourceType.
            tvDetail.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounces through a long tag: a tap 500ms after the last accepted one is
                // ignored, and one after 900ms opens the detail. A view that is Checkable skips
                // the check.
                if (currentTimeMillis - tvDetail.getLongTag() > 800L || tvDetail is Checkable) {
                    tvDetail.setLongTag(currentTimeMillis)
                    val intent = Intent(context, PlanDetailActivity::class.java)
                    intent.putExtra("type", detail.sourceType)
                    startActivity(intent)
                }
            }

            // Highlights the plan's current time phase and fills the rows from its stage
            // time-phase details.
            timeSlotAdapter.setSelectedType(detail.someTimePhase)
            timeSlotAdapter.setList(detail.stageUseDetail.stageTimePhaseDetails)
        } else {
            planHeadBinding.tvTime.text = ""
            planHeadBinding.tvEmpty.visibility = View.VISIBLE
            planHeadBinding.ivEmpty.visibility = View.VISIBLE
            planHeadBinding.tvDetail.isEnabled = false

            // A null list empties the rows, leaving only the two headers.
            timeSlotAdapter.setList(null)
        }
        // 校正滚动位置
        adjustScroll()
    }

    /**
     * 获取总结后,更新视图
     */
    private fun bindSummary(summary: Summary) {
        headBinding.tvTime.text = summary.gmtModified
        // The prefix is the "recent" string, followed by getToQuestType's text for the summary
        // type.
        headBinding.tvType.text = "${resources.getString(R.string.recent)}${getToQuestType(summary.type)}"

        // Uses only the first "question" detail; when there is none, or its tags are empty, an
        // empty list is passed.
        headBinding.hrvReport.setTags(summary.summaryDetails.filter { it.catagory == "question" }
            .let {
                if (it.isNotEmpty() && it[0].tags.isNotEmpty()) {
                    it[0].tags
                } else {
                    listOf()
                }
            }.toMutableList())
        // Joins the first "requirement" detail's tag values with ", " (for example values A and B
        // give "A, B"), or shows "无" when there are none.
        headBinding.tvOther.text =
            "${resources.getString(R.string.others)}${
                summary.summaryDetails.filter { it.catagory == "requirement" }.let {
                    if (it.isNotEmpty() && it[0].tags.isNotEmpty()) {
                        it[0].tags.joinToString { tag -> tag.value }
                    } else "无"
                }
            }"
    }

    /**
     * 显示添加设备弹框
     */
    @SuppressLint("CheckResult")
    private fun showInquiryDialog() {
        // 是否已经创建过dialog
        bottomSheetDialog?.let {
            // Reusing the sheet is safe because the click handler reads the card visibility at tap
            // time, not at build time.
            it.show()
            return
        }

        val context = requireContext()

        val dialog = MaterialDialog(context, BottomSheet())
        val adapter = DialogInquiryTypeAdapter()
        adapter.setList(
            listOf("绑定牙刷", "激活口腔智能集成盒", "取消")
        )

        // Position 0 binds a toothbrush, 1 activates the box, and 2 (cancel) only falls through to
        // dismiss.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // 牙刷绑定
                    if (binding.clToothbrush.visibility == View.VISIBLE) {
                        // A visible toothbrush card stands for an existing binding, so the search
                        // screen is not opened again.
                        showFragmentToast("您已成功绑定了牙刷")
                    } else {
                        activity?.startActivity(
                            Intent(
                                requireContext(),
                                SearchDeviceActivity::class.java
                            )
                        )
                    }
                }
                1 -> {
                    // 智能集成盒绑定
                    if (binding.clBox.visibility == View.VISIBLE) {
                        showFragmentToast("您已成功激活口腔智能集成盒")
                    } else {
                        activity?.startActivity(Intent(requireContext(), QRCodeActivity::class.java))
                    }
                }
            }

            // Every item, handled or not, closes the sheet.
            dialog.dismiss()
        }

        dialog.apply {
            customListAdapter(adapter)
            val recyclerView = getRecyclerView()
            recyclerView.addInsetDivider(
                recyclerView.viewDpToPx(1),
                recyclerView.resources.getColor(R.color.color_cfd8dc)
            )
            cornerRadius(16f)
            // The sheet first opens 220dp tall.
            setPeekHeight(requireContext().dpToPx(220))
            show()
        }
        // Cached only after its first show, so the early return above handles all later calls.
        bottomSheetDialog = dialog
    }

    /**
     * 没有绑定设备,显示初始状态
     */
    private fun showNoDevice() {
        // tvBind is hidden because the empty panel offers its own way to add a device.
        binding.clDeviceTop.visibility = View.VISIBLE
        binding.clEmpty.visibility = View.VISIBLE
        binding.clBox.visibility = View.GONE
        binding.clToothbrush.visibility = View.GONE
        binding.tvBind.visibility = View.GONE
    }

    /**
     * Used on a device-list error. Unlike showNoDevice, it leaves tvBind as it is.
     */
    private fun hideDeviceViews() {
        binding.clDeviceTop.visibility = View.GONE
        binding.clEmpty.visibility = View.GONE
        binding.clBox.visibility = View.GONE
        binding.clToothbrush.visibility = View.GONE
    }

    /**
     * 绑定了智能集成盒
     */
    private fun showControlBox() {
        // Only turns the box card on; the toothbrush card keeps whatever state it had.
        binding.clDeviceTop.visibility = View.VISIBLE
        binding.clEmpty.visibility = View.GONE
        binding.tvBind.visibility = View.VISIBLE

        binding.clBox.visibility = View.VISIBLE
    }

    /**
     * 绑定了牙刷
     */
    private fun showToothbrush() {
        // Only turns the toothbrush card on; the box card is left as it was.
        binding.clDeviceTop.visibility = View.VISIBLE
        binding.clEmpty.visibility = View.GONE
        binding.tvBind.visibility = View.VISIBLE

        binding.clToothbrush.visibility = View.VISIBLE
    }

    /**
     * 有绑定的设备,显示设备视图
     */
    private fun showBindDevice(device: BindDevice) {
        // checkBluetoothAddress rejects null and any string not in upper-case "XX:XX:XX:XX:XX:XX"
        // form. In that case nothing is shown and no connection is tried.
        if (!BluetoothAdapter.checkBluetoothAddress(device.mac)) {
            "showBindDevice: 设备mac不可用".warn()
            return
        }

        // 显示初始化时界面
        showToothbrush()

        // Battery and reconnect controls stay hidden until a connection callback decides which to
        // show.
        binding.tvElectricity.visibility = View.GONE
        binding.ivEle.visibility = View.GONE
        binding.mbConnect.visibility = View.GONE

        // 连接配置
        BleHelper.getInstance().createConfig(3, 5000L)
        BleHelper.getInstance().setOperateDelay(30000L)
        // DEVICE_MAC is set before the connection is tried, so click handlers and unbind use this
        // device. DEVICE_MODEL changes only when the name is non-null.
        DEVICE_MAC = device.mac
        device.name?.let { DEVICE_MODEL = it }

        // Without notifications a new connection is started. With them, the existing link is
        // reused, the listener is added once guarded by the registration flag, and the card is
        // refreshed as if a session had just ended.
        if (!IS_NOTIFY_OK) {
            DEVICE_ID_CONNECTING = device.mac
            checkPermissionAndConnect()
        } else {
            // 监听器未注册时重新注册
            if (!isListenerRegistered()) {
                setListenerRegisteredState(true)
                BleListenerDispatcher.getInstance().addListener(getBleCallback())
            }

            onBrushSessionEnded()
        }
    }

    /**
     * Handles data, finished and message in that order; one state can trigger more than one of
     * these branches.
     */
    private fun onDevicesChanged(devices: UiState<List<BindDevice>>) {
        devices.data?.let { data ->
            binding.tvBind.visibility = View.VISIBLE
            // deviceType is turned into a string for the comparison. Only the first match of each
            // type is used, and duplicates are ignored.
            val tb = data.firstOrNull { "${it.deviceType}" == DeviceType.TOOTHBRUSH.value }
            val box = data.firstOrNull { "${it.deviceType}" == DeviceType.CONTROL_BOX.value }
            if (tb != null) showBindDevice(tb)
            else binding.clToothbrush.visibility = View.GONE

            if (box != null) showControlBox()
            else binding.clBox.visibility = View.GONE

            // 调整滚动的位置
            adjustScroll()
        }

        // A finished state resets the whole device area to the empty layout.
        if (devices.finished) {
            showNoDevice()
        }

        // An error message hides every device section.
        devices.message?.let { hideDeviceViews() }
    }

    /**
     * Marks brushing as over, then sends battery, time sync, history and mode-set requests to
     * AppState.bleDevice before showing the connected state.
     */
    override fun onBrushSessionEnded() {
        // Skipped before initView and after onDestroy, so no bindings are touched without a view.
        if (!viewReady) return

        setBrushingState(false)

        BleHelper.getInstance().readBattery(AppState.bleDevice)
        BleHelper.getInstance().sendTimeSync(AppState.bleDevice)
        BleHelper.getInstance().readHistoryData(AppState.bleDevice)
        BleHelper.getInstance().readModeSet(AppState.bleDevice)

        binding.tvStatus.text = "已连接"
        binding.ivConnect.setImageResource(R.drawable.ic_lianjie)
        binding.tvElectricity.visibility = View.VISIBLE
        binding.ivEle.visibility = View.VISIBLE
        binding.mbConnect.visibility = View.GONE
    }

    /**
     * IS_NOTIFY_OK is cleared before the view check, so the global flag stays correct even with no
     * view. The reconnect button shown here is the one onConnectClick responds to.
     */
    override fun onConnectionLost() {
        IS_NOTIFY_OK = false
        if (!viewReady) return

        binding.tvStatus.text = "已断开"
        binding.ivConnect.setImageResource(R.drawable.ic_weilianjie)
        binding.tvElectricity.visibility = View.GONE
        binding.ivEle.visibility = View.GONE
        binding.mbConnect.visibility = View.VISIBLE
    }

    /**
     * Shows the battery text exactly as it is passed in, with no formatting.
     */
    override fun showBattery(ele: String) {
        binding.tvElectricity.text = ele
    }
}
