/*
 * Scans for nearby BLE toothbrushes, lists them strongest signal first, and binds the one whose
 * bind button the user taps. A tap stops scanning, stores that row's name and MAC, and puts the
 * MAC in the shared DEVICE_ID_CONNECTING. A permission check and a Bluetooth check then lead to a
 * delayed connectByMac. Results arrive through BleListener callbacks, which are registered only
 * between onResume and onPause. A matching connection is stored in AppState and gets notifications
 * enabled; a later "30" data frame sends the bind request, whose success closes the screen.
 */
package com.user.wisdomOral.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.os.Build
import android.os.Handler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.torlenia.lebooobleutils.BleHelper
import com.torlenia.lebooobleutils.core.exception.BleOperationException
import com.torlenia.lebooobleutils.callback.BleListener
import com.torlenia.lebooobleutils.callback.BleListenerDispatcher
import com.torlenia.lebooobleutils.fastble.data.BleDevice
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.BluetoothDevicesAdapter
import com.user.wisdomOral.bean.BleDeviceBean
import com.user.wisdomOral.bean.DeviceType
import com.user.wisdomOral.databinding.ActivitySearchDeviceBinding
import com.user.wisdomOral.databinding.HeadSearchDeviceBinding
import com.user.wisdomOral.util.DEVICE_ID_CONNECTING
import com.user.wisdomOral.util.DEVICE_MAC
import com.user.wisdomOral.util.DEVICE_MODEL
import com.user.wisdomOral.util.IS_CONNECTING
import com.user.wisdomOral.util.IS_NOTIFY_OK
import com.user.wisdomOral.viewmodel.DeviceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.hasPermissions
import ynby.mvvm.core.ext.debug
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.showToastRes
import com.bralatec.leblibrary.common.AppState
import java.util.ArrayList

/**
 * description: 搜索设备
 **/
class SearchDeviceActivity: BaseActivity<ActivitySearchDeviceBinding>(), BleListener {

    /**
     * Inflated in initView and used as the adapter's header; the scan callbacks write its wave
     * flag and tip text.
     */
    private lateinit var headBinding: HeadSearchDeviceBinding
    private val deviceViewModel by viewModel<DeviceViewModel>()
    private val deviceAdapter by lazy { BluetoothDevicesAdapter() }

    /**
     * Set true by a successful scan start or a pull-to-refresh, and false when the scan finishes
     * or when a connection to the target MAC resolves.
     */
    private var isScanning = false
    /**
     * Set by a bind tap; while true, further bind taps, found-device results and scan-start UI
     * updates are ignored; cleared by connect success, failure or disconnect for the target MAC.
     */
    private var isConnectInProgress = false
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    /**
     * Taken from the tapped row; later copied into DEVICE_MODEL and DEVICE_MAC and sent with the
     * bind request.
     */
    private var deviceName = ""
    private var deviceMac = ""

    /**
     * If any requested permission is refused, scanning stops with a toast; otherwise it goes on to
     * the Bluetooth check.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            val denied = map.filter { it.value.not() }.keys
            if (denied.isNotEmpty()) {
                showToast("权限已拒绝，无法搜索牙刷设备")
            } else {
                ensureBluetoothReady()
            }
        }
    /**
     * Only RESULT_OK continues; scanOrConnect then reads the DEVICE_ID_CONNECTING saved before the
     * system dialog opened.
     */
    private val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                scanOrConnect()
            }
        }

    override fun initParams() {
        deviceViewModel.getBindState().observe(this) {
            handleState(it)
            // A non-null message drops all BLE links. Non-null data means the bind succeeded and
            // the screen closes.
            if(it.message != null) BleHelper.getInstance().disconnectAll()
            it.data?.let { bind ->
                showToast("牙刷绑定成功")
                finish()
            }
        }
    }

    override fun initView() {
        setToolBar(binding.toolbar, "搜索设备", true)

        headBinding = HeadSearchDeviceBinding.inflate(layoutInflater)
        deviceAdapter.addHeaderView(headBinding.root)
        deviceAdapter.addChildClickViewIds(R.id.tv_bind)
        // Runs in this order: guard against a second tap, stop any scan and its wave, read the
        // row, then start the connection.
        deviceAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_bind) {
                if (isConnectInProgress) {
                    return@setOnItemChildClickListener  //正在连接设备，则屏蔽按钮
                }
                isConnectInProgress = true
                if (isScanning) {     //绑定前结束扫描
                    headBinding.vSpread.wave = false
                    headBinding.tvTip.setText("点击图标搜索附近牙刷")
                    BleHelper.getInstance().stopScan()
                }

                // Null model or MAC becomes an empty string after trimming, and an empty MAC fails
                // the address check below.
                deviceName = deviceAdapter.data[position].deviceModel?.trim()?.toString() ?: ""
                deviceMac = deviceAdapter.data[position].deviceMac?.trim()?.toString() ?: ""
                println("deviceName${deviceName}  deviceMac${deviceMac}")
                // checkBluetoothAddress accepts only the 17-character uppercase form such as
                // 00:11:22:AA:BB:CC; anything else is only logged.
                if (!BluetoothAdapter.checkBluetoothAddress(deviceMac)) {
                    "showBindDevice: 设备mac不可用".debug()
                } else {
                    scanOrConnect2(deviceMac)
                }
            }
        }
        binding.recycler.adapter = deviceAdapter
        // The wave flag doubles as the scan state here: a running wave stops the scan, and an idle
        // one starts a scan with an empty target.
        headBinding.vSpread.setOnClickListener {
            if (headBinding.vSpread.wave) {
                headBinding.vSpread.wave = false
                BleHelper.getInstance().stopScan()
            } else {
                headBinding.vSpread.wave = true
                scanOrConnect2("")
            }
        }

        // Stops any scan, empties the list, waits 500 ms, then rescans and hides the refresh
        // indicator on the main thread.
        binding.refreshLayout.setOnRefreshListener {
            if(isScanning) {
                isScanning = false
                BleHelper.getInstance().stopScan()
            }
            //清除数据旧的数据
            deviceAdapter.setList(null)
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Default) {
                    delay(500)
                }
                //开始扫描
                isScanning = true
                scanOrConnect2("")
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * 扫描、连接设备
     */
    private fun scanOrConnect2(deviceId: String) {
        // Written before the permission and Bluetooth checks, because the launcher results
        // continue asynchronously and read the target from here; an empty string means scan.
        DEVICE_ID_CONNECTING = deviceId
        // Runtime permission requests exist from API 23; on older versions the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (hasPermissions(this, permissions)) {
                ensureBluetoothReady()
            } else {
                permissionLauncher.launch(permissions)
            }
        } else {
            ensureBluetoothReady()
        }
    }
    /**
     * Checks BLE support first, then whether Bluetooth is on; only when both pass does it go
     * straight to scanning or connecting.
     */
    private fun ensureBluetoothReady() {
        when {
            BleHelper.getInstance().isBleReady().not() -> {
                showToastRes(R.string.bluetooth_not_supported)
            }
            BleHelper.getInstance().isBluetoothEnabled().not() -> {
                enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
            else -> scanOrConnect()
        }
    }

    private fun scanOrConnect() {
        // Empty or null target resets the scan rule and scans; otherwise connectByMac runs 500 ms
        // later on the Handler's looper thread.
        if (DEVICE_ID_CONNECTING.isNullOrEmpty()) {
            BleHelper.getInstance().initScanRule()
            BleHelper.getInstance().startScan()
        } else {
            Handler().postDelayed({
                connectToDevice()
            }, 500)
        }
    }

    /**
     * 连接设备
     */
    private fun connectToDevice() {
        BleHelper.getInstance().connectByMac(DEVICE_ID_CONNECTING)
    }

    /**
     * Flags a connection as under way and shows the loading view that later success or failure
     * callbacks hide.
     */
    override fun onScanStopped() {
        "connectStart()".debug()
        IS_CONNECTING = true
        showLoading()
    }

    /**
     * Adds or updates a scanned device in the list, unless a bind is in progress.
     */
    override fun onDeviceDisconnected(bleDevice: BleDevice) {
        if(bleDevice.name != null) {
            "scanning(), bleDevice = ${bleDevice.name}  ${bleDevice.mac}  ${bleDevice.rssi}".debug()
        }
        if (isConnectInProgress) return

        val deviceName = bleDevice.name
        val deviceMac = bleDevice.mac
        val rssi = bleDevice.rssi
        val scanRecord = bleDevice.scanRecord
        val bean = BleDeviceBean(deviceMac, deviceName, rssi, scanRecord)
        // Readings at -100 dBm or weaker are dropped, so -99 is listed and -100 is not.
        if (rssi > -100) {
            if (deviceName == null || deviceMac == null) return
            // Copies the list, removes the old entry with the same MAC, appends the new reading,
            // and sorts strongest first; rows at -40 and -70 plus a new -55 give -40, -55, -70.
            val newDataList = ArrayList<BleDeviceBean>()
            newDataList.addAll(deviceAdapter.data)
            // Indexes of the original list can be used on the copy because each MAC appears at
            // most once, so at most one removal happens.
            deviceAdapter.data.forEachIndexed { index, item ->
                if(item.deviceMac == bean.deviceMac) newDataList.removeAt(index)
            }

            newDataList.add(bean)
            if (newDataList.size > 1)
                newDataList.sortWith { a, b -> compareValues(b.deviceRssi, a.deviceRssi) }//rssi降序
            deviceAdapter.setList(newDataList)
        }
    }

    /**
     * RSSI回调
     */
    override fun onRssiChanged(rssi: Int) {
        "rssiSuccess()".debug()

    }

    /**
     * RSSI读取失败
     */
    override fun onScanFailure(exception: BleOperationException?) {
        "rssiFailure()".debug()
    }

    /**
     * 开启notify成功
     */
    override fun onBluetoothReset() {
        "notifySuccess()".debug()
        // Ends the bind flow: clears the pending target and publishes the chosen MAC and model to
        // the shared values.
        hideLoading()
        IS_NOTIFY_OK = true
        DEVICE_ID_CONNECTING = ""
        DEVICE_MAC = deviceMac
        DEVICE_MODEL = deviceName
    }

    /**
     * 开启notify失败
     */
    override fun onIndicateFailure(exception: BleOperationException?) {
        "notifyFailure()".debug()
        // Shows a toast and drops every BLE link, so the user must retry from the list.
        showToast("连接失败，请退出重试")
        hideLoading()
        IS_NOTIFY_OK = false
        BleHelper.getInstance().disconnectAll()
    }

    /**
     * 开启indicate成功
     */
    override fun onScanStarted() {
        "indicateSuccess()".debug()
        hideLoading()
        IS_NOTIFY_OK = true
        DEVICE_ID_CONNECTING = ""
        DEVICE_MAC = deviceMac
        DEVICE_MODEL = deviceName
    }

    /**
     * 开启indicate失败
     */
    override fun onNotifyFailure(exception: BleOperationException?) {
        "indicateFailure()".debug()
        // Unlike the other failure paths, this one only clears the notify flag and keeps the link.
        hideLoading()
        IS_NOTIFY_OK = false
    }

    /**
     * 写数据回调
     */
    override fun onProgress(total: Int, current: Int) {
        "writeSuccess()".debug()
    }
    /**
     * 写数据失败
     */
    override fun onWriteFailure(exception: BleOperationException?) {
        "writeFailure():${exception?.code}--${exception?.description}".debug()
        // Same handling as the other notify-failure path: toast, hide loading, clear the flag and
        // disconnect all.
        showToast("连接失败，请退出重试")
        hideLoading()
        IS_NOTIFY_OK = false
        BleHelper.getInstance().disconnectAll()
    }

    /**
     * 读数据回调
     */
    override fun onNotifyData(bytes: ByteArray?) {
        "readSuccess()".debug()
    }

    /**
     * 读数据失败
     */
    override fun onReadFailure(exception: BleOperationException?) {
        "readFailure()".debug()
    }

    /**
     * 通知数据变化
     */
    override fun onLog(deviceData: String) {
        "characteristicChanged(), deviceData = $deviceData".debug()

        // Only frames starting with "0B0E" are handled. Characters 4–6 select the command, and
        // characters 6–8 are not read. A "30" frame needs at least 20 hex characters; a shorter
        // one is ignored.
        if(deviceData.startsWith("0B0E") && deviceData.length >= 6) {
            // "30" carries the values needed for binding; "60" makes the app read the firmware
            // version and sync time on the stored device.
            when(deviceData.substring(4,6)) {
                "30" -> {
                    "characteristicChanged：30".debug()
                    if (deviceData.length < 20) return
                    // Each of three hex bytes is weighted 100, 10 and 1; bytes 01 02 03 give br
                    // 123, and bytes 00 09 00 give angle 90. Non-hex characters here throw
                    // NumberFormatException.
                    val br = deviceData.substring(8, 10).toInt(16)*100 +
                            deviceData.substring(10, 12).toInt(16)*10 +
                            deviceData.substring(12, 14).toInt(16)
                    val angle = deviceData.substring(14, 16).toInt(16)*100 +
                            deviceData.substring(16, 18).toInt(16)*10 +
                            deviceData.substring(18, 20).toInt(16)
                    //绑定
                    deviceViewModel.deviceBind(DeviceType.TOOTHBRUSH.value, deviceName, deviceMac, "$angle", "$br")
                }
                "60" -> {
                    // Uses the device stored in AppState.bleDevice by connectSuccess.
                    BleHelper.getInstance().readFirmwareVersion(AppState.bleDevice)
                    // Runs right after the firmware-version request, on the same device saved in
                    // AppState.bleDevice.
                    BleHelper.getInstance().sendTimeSync(AppState.bleDevice)
                }
            }
        }
    }

    /**
     * MTU变更
     */
    override fun onMtuChanged(mtu: Int) {
        "MtuChanged()".debug()
    }

    /**
     * 扫描结束
     */
    override fun onScanFinished(bleDeviceList: MutableList<BleDevice>?) {
        "scanFinished()".debug()
        // Resets the search UI to idle whenever a scan ends, whether it timed out or was stopped.
        isScanning = false
        headBinding.vSpread.wave = false
        headBinding.tvTip.setText("点击图标搜索附近牙刷")
    }

    /**
     * 开始扫描
     */
    override fun onBluetoothStateChanged(success: Boolean) {
        "scanStarted(), success = $success".debug()
        // Starting a fresh scan clears old results, but only when no bind is pending, so a
        // connection attempt keeps its row visible.
        if(!isConnectInProgress) {
            if (success) {
                isScanning = true
                deviceAdapter.setList(null)
                headBinding.vSpread.wave = true
                headBinding.tvTip.setText("正在搜索附近牙刷......")
            }
        }
    }

    /**
     * 连接成功
     */
    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
        "connectSuccess(), bleDevice.getName() = ${bleDevice.name}".debug()
        // Only the MAC being bound is accepted; any other device that connects is disconnected at
        // once.
        if(DEVICE_ID_CONNECTING == bleDevice.mac) {
            if (isScanning) {     //绑定前结束扫描
                isScanning = false
                BleHelper.getInstance().stopScan()
            }
            isConnectInProgress = false
            IS_CONNECTING = false
            // Stored so the "60" frame branch in onLog can address this device later.
            AppState.bleDevice = bleDevice
            DEVICE_MODEL = deviceName
            BleHelper.getInstance().setModelAndEnableNotify(bleDevice, deviceName)
        } else {
            BleHelper.getInstance().disconnect(bleDevice)
        }
    }

    /**
     * 连接失败
     */
    override fun onConnectFailure(bleDevice: BleDevice, exception: BleOperationException?) {
        "connectFail(), bleDevice.getName() = ${bleDevice.name}".debug()
        // Failure of the target MAC releases both the local and shared in-progress flags so the
        // bind button works again.
        if(DEVICE_ID_CONNECTING == bleDevice.mac) {
            hideLoading()
            if (isScanning) {     //绑定前结束扫描
                isScanning = false
                BleHelper.getInstance().stopScan()
            }
            isConnectInProgress = false
            IS_CONNECTING = false
        } else {
            "connectFail(), DEVICE_ID_CONNECTING = $DEVICE_ID_CONNECTING".debug()
        }
    }

    /**
     * 连接断开
     */
    override fun onConnectStatusChanged(isActiveDisConnected: Boolean, bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {
        "disConnected(), bleDevice.getName() = ${bleDevice.name}".debug()
        // Losing the target's link releases the in-progress flags the same way as a failure, but
        // leaves the loading view as it is.
        if(DEVICE_ID_CONNECTING == bleDevice.mac) {
            if (isScanning) {     //绑定前结束扫描
                isScanning = false
                BleHelper.getInstance().stopScan()
            }
            isConnectInProgress = false
            IS_CONNECTING = false
        } else {
            "disConnected(), AppConstants.DEVICE_ID_CONNECTING = $DEVICE_ID_CONNECTING".debug()
        }

    }

    //无用回调
    override fun onDeviceConnected(bleDevice: BleDevice) {
        "bleScanAndConnectScanFinished(), bleDevice.getName() = ${bleDevice.name}".debug()
    }
    //无用回调
    override fun onNotifyStateChanged(success: Boolean) {
        "bleScanAndConnectScanStarted(), p0 = $success".debug()
    }
    //无用回调
    override fun onDeviceFound(bleDevice: BleDevice) {
        "bleScanAndConnectScanning(), bleDevice.getName() = ${bleDevice.name}".debug()
    }
    //无用回调
    override fun onMtuFailure(bleException: BleOperationException?) {
        "setMTUFailure()".debug()
    }

    override fun onPause() {
        super.onPause()
        // Callbacks that arrive while the screen is paused are not delivered to it.
        BleListenerDispatcher.getInstance().removeListener(this)
    }

    override fun onResume() {
        super.onResume()
        BleListenerDispatcher.getInstance().addListener(this)
    }

    override fun initData() {
        // Starts a scan as soon as the screen loads.
        scanOrConnect2("")
    }

}
