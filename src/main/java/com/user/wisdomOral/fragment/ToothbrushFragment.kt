/*
 * Runs a toothbrush's Bluetooth link for fragments that extend this base class.
 * checkPermissionAndConnect asks for location permission and checks that BLE is usable and
 * switched on; only then does it register the shared listener and connect to the MAC held in
 * DEVICE_ID_CONNECTING. Each hex text frame that reaches onLog is routed by a two-character type
 * code to battery, mode, brushing-state, offline-data or session-end handling. A brush-start frame
 * reads the mode, and the mode reply opens the guide activity once, guarded by
 * AppState.guideStarted and the brushing flag. Finished and offline sessions are parsed from JSON
 * and uploaded through DeviceViewModel, and a record whose createTime was already sent is dropped.
 */
package com.user.wisdomOral.fragment

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.os.Build
import android.os.Handler
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.torlenia.lebooobleutils.BleHelper
import com.torlenia.lebooobleutils.core.exception.BleOperationException
import com.torlenia.lebooobleutils.callback.BleListener
import com.torlenia.lebooobleutils.callback.BleListenerDispatcher
import com.torlenia.lebooobleutils.fastble.data.BleDevice
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.bean.DeviceOperationRecord
import com.user.wisdomOral.bean.OperationRecordUpload
import com.user.wisdomOral.util.ConnectUtils
import com.user.wisdomOral.util.DEVICE_ID_CONNECTING
import com.user.wisdomOral.util.DEVICE_MODEL
import com.user.wisdomOral.util.IS_CONNECTING
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.viewmodel.DeviceViewModel
import com.bralatec.leblibrary.activity.BrushToothGuideNew2Activity
import com.bralatec.leblibrary.common.AppState
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.hasPermissions
import ynby.mvvm.core.ext.showFragmentToastRes
import ynby.mvvm.core.ext.showToastFromHost
import ynby.mvvm.core.ext.warn

/**
 * 功能: 电动牙刷蓝牙连接与数据上报基类 Fragment
 *
 * 技术栈:
 *   ynby.mvvm.core.base.BaseFragment
 *
 * 主要实现:
 *   1. 权限申请与蓝牙开关检测
 *   2. BleHelper 连接回调处理（解析蓝牙数据帧）
 *   3. 离线/实时刷牙数据上传至 DeviceViewModel
 *   4. LiveDataBus 监听设备绑定成功事件
 *   5. BrushToothGuideNew2Activity 启动引导
 *
 * @see [BleHelper]
 * @see [DeviceViewModel]
 * @see [BrushToothGuideNew2Activity]
 */
abstract class ToothbrushFragment(@LayoutRes layoutId: Int) : BaseFragment(layoutId) {

    // LiveData 状态
    private var deviceBound = false

    /**
     * Koin supplies this view model; here it refreshes the device list after a bind event and
     * uploads brushing records.
     */
    protected val viewModel: DeviceViewModel by viewModel()
    /**
     * Set once bleCallback has been added to the process-wide dispatcher, so scheduleConnect adds
     * it only on the first call.
     */
    private var listenerRegistered = false
    /**
     * True from a brush-start frame until either the mode reply opens the guide or a "60" frame
     * ends the session.
     */
    private var brushing = false
    /**
     * Set by onDeviceBind; this class only writes it, and subclasses read or reset it through the
     * accessors below.
     */
    private var bindNotified = false
    /**
     * Holds the createTime of every record sent while this fragment lives. It is created on the
     * first upload and used to drop repeated records.
     */
    private var uploadedCreateTimes: MutableList<String>? = null

    /**
     * Only fine location is requested, and checkPermissionAndConnect checks it only on API 23 and
     * above.
     */
    private val locationPermissions = arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Activity-result launchers have to be registered before the fragment is created, so both
     * launchers are field initializers.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK goes on to connect; if the user declines the enable prompt, the flow
            // stops without a message.
            onEnableBluetoothResult(
                it
            )
        }

    // region Lifecycle

    override fun observeData() {
        // The observer is tied to the view lifecycle, so "device_bind" events stop arriving once
        // the view is destroyed.
        LiveDataBus.with<Long>("device_bind").observe(
            viewLifecycleOwner,
            Observer { userId ->
                onDeviceBind(userId)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dispatcher is shared across the process, so the listener must be removed here or
        // later frames would call into a destroyed fragment.
        BleListenerDispatcher.getInstance().removeListener(bleCallback)
        ConnectUtils.disconnect()
    }

    // endregion

    // region BLE Callback

    private val bleCallback = object : BleListener {
        override fun onScanStarted() {
            println("indicateSuccess")
        }

        override fun onLog(it: String) {
            // Frames are hex strings that start with "0B0E". Characters 4–5 give the type and the
            // payload starts at index 8. For example, a "31" frame with "5A" at characters 8–9
            // shows a battery of "90%".
            if (it.startsWith("0B0E")) {
                val deviceType = it.substring(4, 6)
                "characteristicChanged(), deviceData type = $deviceType".warn()
                when (it.substring(4, 6)) {
                    "31" -> {
                        val temp = it.substring(8, 10).toInt(16)
                        showBattery(temp.toString() + "%")
                    }
                    "32" -> {
                        val mode = it.substring(8, 10).toInt(16)
                        // The mode byte selects one of four two-character slots for the strength.
                        // Mode 2 reads characters 14–15; any mode outside 0–3 gives an empty
                        // strength.
                        val strength = when (mode) {
                            0 -> it.substring(10, 12)
                            1 -> it.substring(12, 14)
                            2 -> it.substring(14, 16)
                            3 -> it.substring(16, 18)
                            else -> ""
                        }
                        // The time is passed on as raw hex text, without parsing.
                        val time = it.substring(18, 20)

                        // 引导
                        if (brushArea == null || !isBrushingState() || AppState.guideStarted) {
                            return
                        }
                        AppState.guideStarted = true
                        setBrushingState(false)
                        val intent =
                            Intent(requireContext(), BrushToothGuideNew2Activity::class.java)
                        intent.putExtra("brushArea", brushArea)
                        intent.putExtra("modeId", mode.toString())
                        intent.putExtra("modeStrength", strength)
                        intent.putExtra("modeTime", time)
                        intent.putExtra("isShowLargePressure", true)
                        startActivity(intent)
                    }
                    "33" -> {
                        // The sub-state byte is 00, 01 or 02; only 01 (start) does more than log.
                        if (it.substring(8, 10) == "00") {
                            "characteristicChanged(), BluetoothDeviceData: Brush pause".warn()
                        } else if (it.substring(8, 10) == "01") {
                            "characteristicChanged(), BluetoothDeviceData: Brush started".warn()
                            // When the app is in the background, the start is ignored: no area is
                            // stored and no mode is read.
                            if (!Utils.isRunForeground(requireContext())) {
                                "app 后台运行".warn()
                                return
                            }
                            // The area is stored before the guideStarted check, so an open guide
                            // does not stop the latest area from being kept.
                            brushArea = it.substring(10, 12)
                            if (AppState.guideStarted) {
                                return
                            }
                            // 开始刷牙
                            setBrushingState(true)
                            // 读取模式
                            BleHelper.getInstance().resetData()
                            // The mode arrives later as a "32" frame, and that frame is what
                            // launches the guide.
                            BleHelper.getInstance().readModeSet(AppState.bleDevice)
                        } else if (it.substring(8, 10) == "02") {
                            "characteristicChanged(), BluetoothDeviceData: Brush stop".warn()
                        }
                    }
                    "50" -> {
                        "characteristicChanged(), deviceData 离线数据:$it".warn()
                        // Once a bind event has been seen, offline history is confirmed to the
                        // device instead of uploaded.
                        if (deviceBound) {
                            BleHelper.getInstance().confirmHistoryData(AppState.bleDevice)
                        } else {
                            // An error frame carries no JSON, so there is nothing to upload.
                            val start = it.indexOf("{")
                            // The JSON body starts at the first "{" in the frame; everything
                            // before it is header text.
                            if (start >= 0) uploadOperationRecord(it.substring(start), true)
                        }
                    }
                    "51" -> {
                        "characteristicChanged(), 没有离线数据".warn()
                    }
                    "60" -> {
                        // An end-of-session frame clears brushing before the subclass hook runs,
                        // so the hook sees the state as not brushing.
                        setBrushingState(false)
                        onBrushSessionEnded()
                    }
                    "18" -> {
                        val modeId = it.substring(8, 10)
                        "characteristicChanged(),结束刷牙$modeId".warn()
                        // The guide flag is cleared on every "18" frame, whatever its status byte,
                        // so a later start frame can open the guide again.
                        AppState.guideStarted = false
                        // Only status "00" uploads the live record. A null historyJson ends
                        // handling with nothing sent.
                        if (it.substring(8, 10) != "00") {
                            return
                        }
                        val brushData = BleHelper.getInstance().historyJson ?: return
                        uploadOperationRecord(brushData.toString(), false)
                    }
                    else -> {}
                }
            }
        }

        override fun onScanFinished(scanResultList: List<BleDevice>?) {}

        // Marking a connection as in progress here stops onConnectStatusChanged from starting
        // another connect until success or a Bluetooth reset.
        override fun onScanStopped() {
            println("connectStart()")
            IS_CONNECTING = true
        }

        override fun onScanFailure(exception: BleOperationException?) {}

        override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            IS_CONNECTING = false
            AppState.bleDevice = bleDevice
            // If the device is null, the previously stored model is kept.
            DEVICE_MODEL = bleDevice?.d() ?: DEVICE_MODEL
            // Notifications have to be enabled for device frames to reach onLog.
            BleHelper.getInstance().setModelAndEnableNotify(bleDevice, DEVICE_MODEL)
        }

        override fun onConnectFailure(bleDevice: BleDevice?, exception: BleOperationException?) {
            println("connectFail()")
            onConnectionLost()
        }

        override fun onIndicateFailure(exception: BleOperationException?) {
            println("indicateFailure")
        }

        override fun onNotifyStateChanged(enabled: Boolean) {}

        override fun onDeviceConnected(bleDevice: BleDevice?) {}

        override fun onNotifyData(data: ByteArray?) {}

        override fun onConnectStatusChanged(
            isActiveDisConnected: Boolean,
            bleDevice: BleDevice?,
            gatt: BluetoothGatt,
            status: Int
        ) {
            println("disConnected() $isActiveDisConnected   p3:$status")
            // Only status 8 starts a reconnect to the last device, and only when no connect is
            // pending. onConnectionLost runs for every status.
            if (status == 8) {
                println("BLE_DEVICE" + AppState.bleDevice?.mac + " IS_CONNECTING" + IS_CONNECTING)
                if (AppState.bleDevice != null && !IS_CONNECTING) {
                    val mac = AppState.bleDevice!!.mac
                    DEVICE_ID_CONNECTING = mac
                    println("connect()")
                    BleHelper.getInstance().connectByMac(DEVICE_ID_CONNECTING)
                }
            }
            // This callback reports a lost link, whether the app ended it or not.
            onConnectionLost()
        }

        override fun onBluetoothReset() {
            println("notifySuccess")
            // Clearing the target MAC makes scheduleConnect do nothing until a new MAC is set.
            DEVICE_ID_CONNECTING = ""
        }

        override fun onProgress(current: Int, total: Int) {}

        override fun onMtuChanged(mtu: Int) {}

        override fun onMtuFailure(exception: BleOperationException?) {}

        override fun onReadFailure(exception: BleOperationException?) {}

        override fun onNotifyFailure(exception: BleOperationException?) {
            println("notifyFailure")
        }

        override fun onRssiChanged(rssi: Int) {}

        override fun onDeviceFound(bleDevice: BleDevice?) {}

        override fun onDeviceDisconnected(bleDevice: BleDevice?) {}

        override fun onWriteFailure(exception: BleOperationException?) {}

        override fun onBluetoothStateChanged(enabled: Boolean) {}
    }

    // endregion

    // region Permission & Bluetooth

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Any one denied permission stops the flow with a toast.
        val denied = result.filterValues { !it }.keys
        if (denied.isNotEmpty()) {
            showToastFromHost(requireContext(), "权限已拒绝，无法搜索牙刷设备")
        } else {
            ensureBluetoothReady()
        }
    }

    private fun onEnableBluetoothResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            scheduleConnect()
        }
    }

    private fun ensureBluetoothReady() {
        // If BLE is not available, the flow stops with a toast; the user is not offered the enable
        // prompt.
        if (!BleHelper.getInstance().isBleReady) {
            showFragmentToastRes(R.string.ble_not_available)
            return
        }
        if (!BleHelper.getInstance().isBluetoothEnabled) {
            enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
        } else {
            scheduleConnect()
        }
    }

    private fun scheduleConnect() {
        // An empty DEVICE_ID_CONNECTING means there is no target device, so neither the listener
        // nor a connect is started.
        if (DEVICE_ID_CONNECTING.isNotEmpty()) {
            if (!listenerRegistered) {
                listenerRegistered = true
                BleListenerDispatcher.getInstance().addListener(bleCallback)
            }
            // The no-argument Handler posts on the calling thread's looper and connects after 100
            // ms.
            Handler().postDelayed({ connectDevice() }, 100)
        }
    }

    private fun connectDevice() {
        println("connect()")
        // checkBluetoothAddress accepts only upper-case, colon-separated MAC text, so any other
        // form stops here with a warning.
        if (!BluetoothAdapter.checkBluetoothAddress(DEVICE_ID_CONNECTING)) {
            "showBindDevice: 设备mac不可用".warn()
            return
        }
        BleHelper.getInstance().connectByMac(DEVICE_ID_CONNECTING)
    }

    // endregion

    // region Data Helpers

    private fun onDeviceBind(userId: Long?) {
        // Both flags are set before the device list refresh, so offline frames from now on are
        // confirmed instead of uploaded.
        deviceBound = true
        bindNotified = true
        viewModel.getDeviceList()
    }

    private fun uploadOperationRecord(data: String, backup: Boolean) {
        (
            "开始上传" + (if (backup) "离线数据" else "实时数据") + ":" + data
        ).warn()
        // Malformed JSON is dropped without a message.
        val uploadData = try {
            Gson().fromJson(
                data,
                BrushOperationData::class.java
            )
        } catch (e: JsonSyntaxException) {
            return
        }
        // Records with a total time of zero or less are not uploaded.
        if (uploadData.totalTime <= 0) {
            return
        }
        // This needs AppState.bleDevice to be set; the !! throws if it is null.
        uploadData.mac = AppState.bleDevice!!.mac
        if (uploadedCreateTimes == null) {
            uploadedCreateTimes = ArrayList<String>()
        }
        // A repeated createTime is skipped. A null createTime is never stored, so such records are
        // never treated as repeats.
        if (uploadedCreateTimes!!.contains(uploadData.createTime)) {
            return
        }
        uploadData.createTime?.let { uploadedCreateTimes!!.add(it) }
        uploadData.userId = App.CURRENT_USER.userId
        // Each call sends one record in a one-element list. The backup flag tells the view model
        // whether the data is offline or live.
        viewModel.operationDataUpload(
            listOf(
                OperationRecordUpload(
                    "record",
                    DeviceOperationRecord("toothbrush", uploadData)
                )
            ),
            backup
        )
    }

    // endregion

    abstract fun showBattery(battery: String)

    /**
     * Called after a "60" frame, once brushing has already been cleared.
     */
    abstract fun onBrushSessionEnded()

    /**
     * Called on connect failure and on every change in connection status.
     */
    abstract fun onConnectionLost()

    protected fun checkPermissionAndConnect() {
        // The runtime permission check applies only from API 23; below that, the flow goes
        // straight to the Bluetooth checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermissions(requireContext(), locationPermissions)) {
                ensureBluetoothReady()
            } else {
                permissionLauncher.launch(locationPermissions)
            }
        } else {
            ensureBluetoothReady()
        }
    }

    // Accessors for subclasses
    protected fun getBleCallback(): BleListener = bleCallback
    /**
     * These accessors let subclasses read and reset the private flags that the callback and
     * connect flow depend on.
     */
    protected fun isBrushingState(): Boolean = brushing
    protected fun setBrushingState(value: Boolean) {
        brushing = value
    }

    protected fun isListenerRegistered(): Boolean = listenerRegistered
    /**
     * Setting this to false makes the next scheduleConnect add the listener to the dispatcher
     * again.
     */
    protected fun setListenerRegisteredState(value: Boolean) {
        listenerRegistered = value
    }

    protected fun isBindNotified(): Boolean = bindNotified
    protected fun setBindNotifiedState(value: Boolean) {
        bindNotified = value
    }

    // 内部状态
    private var brushArea: String? = null
}
