/*
 * Runs device binding, unbinding, listing, toothbrush-record loading and record upload for the UI
 * by calling DeviceRepository inside viewModelScope and turning each Result2 into a UiState held
 * in a LiveData. Every action first sets a loading state, then replaces it with data, an error
 * message, or a finished or empty state once the suspending repository call returns. Successful
 * binds and uploads also post the current time to named LiveDataBus channels. An upload can then
 * ask the toothbrush over BLE to confirm its history.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlenia.lebooobleutils.BleHelper
import com.user.wisdomOral.bean.BindDevice
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.bean.OperationRecordUpload
import com.user.wisdomOral.repository.DeviceRepository
import com.user.wisdomOral.util.LiveDataBus
import com.bralatec.leblibrary.common.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.base.BaseViewModel.UiState

/**
 * All network work goes through the injected repository; the view model itself only maps results
 * to states.
 */
class DeviceViewModel(
    private val repository: DeviceRepository
) : BaseViewModel() {

    // 绑定设备列表
    private val deviceList = MutableLiveData<UiState<List<BindDevice>>>()
    /**
     * Returns the MutableLiveData itself rather than a read-only LiveData, so a caller can also
     * write to it.
     */
    fun getDeviceListState(): MutableLiveData<UiState<List<BindDevice>>> = deviceList

    // 绑定状态
    private val bindState = MutableLiveData<UiState<Boolean>>()
    /**
     * Shared by deviceBind and controlBoxBind, so a loading state from one call replaces the
     * result of the other.
     */
    fun getBindState(): MutableLiveData<UiState<Boolean>> = bindState

    // 解绑状态
    private val unbindState = MutableLiveData<UiState<Boolean>>()
    /**
     * Written only by deviceUnbind; unlike binding, unbinding posts nothing to LiveDataBus.
     */
    fun getUnbindState(): MutableLiveData<UiState<Boolean>> = unbindState

    // 操作记录状态
    private val operationUploadState = MutableLiveData<UiState<Boolean>>()

    // 牙刷记录
    private val toothbrushRecords = MutableLiveData<UiState<List<BrushOperationData>>>()
    fun getToothbrushRecordsState(): MutableLiveData<UiState<List<BrushOperationData>>> = toothbrushRecords


    /**
     * 加载设备列表
     */
    fun getDeviceList() {
        // Launching on Main lets each branch assign value directly, since LiveData.setValue must
        // run on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            deviceList.value = UiState(loading = true)

            when (val result = repository.getDeviceList()) {
                is Result2.Success -> {
                    deviceList.value = UiState(data = result.data)
                }
                is Result2.Error -> {
                    // Throwable.message is nullable, so an error state can carry a null message
                    // when the exception has none.
                    deviceList.value = UiState(message = result.exception.message)
                }
                is Result2.SuccessNull -> {
                    // SuccessNull sets finished, so the view can show an empty screen rather than
                    // an error.
                    deviceList.value = UiState(finished = true)
                }
            }
        }
    }

    /**
     * 设备绑定
     */
    fun deviceBind(
        type: String,
        name: String,
        mac: String,
        softwareVersion: String,
        firmwareVersion: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            bindState.value = UiState(loading = true)

            // Success and SuccessNull are both treated as a completed bind, whether or not the
            // server returns a body.
            when (val result = repository.deviceBind(
                type, name, mac, softwareVersion, firmwareVersion
            )) {
                is Result2.SuccessNull -> {
                    // Posting a timestamp makes each bind a new value, so two binds a second apart
                    // send two different Longs. The bus is updated before bindState is set.
                    LiveDataBus.with<Long>("device_bind").value = System.currentTimeMillis()
                    bindState.value = UiState(data = true)
                }
                is Result2.Success<*> ->{
                    LiveDataBus.with<Long>("device_bind").value = System.currentTimeMillis()
                    bindState.value = UiState(data = true)
                }
                is Result2.Error -> {
                    bindState.value = UiState(message = result.exception.message)
                }
            }
        }
    }

    /**
     * 智能控制盒绑定
     */
    fun controlBoxBind(deviceType: String, sn: String) {
        viewModelScope.launch(Dispatchers.Main) {
            bindState.value = UiState(loading = true)

            // Binds by serial number and type only, but reports through the same bindState and
            // device_bind channel as deviceBind.
            when (val result = repository.controlBoxBind(deviceType, sn)) {
                is Result2.Success<*> -> {
                    LiveDataBus.with<Long>("device_bind").value = System.currentTimeMillis()
                    bindState.value = UiState(data = true)
                }
                is Result2.SuccessNull -> {
                    LiveDataBus.with<Long>("device_bind").value = System.currentTimeMillis()
                    bindState.value = UiState(data = true)
                }
                is Result2.Error -> {
                    bindState.value = UiState(message = result.exception.message)
                }
            }
        }
    }

    /**
     * 设备解绑
     */
    fun deviceUnbind(
        type: String, sn: String, mac: String,
        softwareVersion: String, firmwareVersion: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            unbindState.value = UiState(loading = true)

            // Any success reply, with or without a body, counts as unbound.
            when (val result = repository.deviceUnbind(
                type, sn, mac, softwareVersion, firmwareVersion
            )) {
                is Result2.Success<*> -> {
                    unbindState.value = UiState(data = true)
                }
                is Result2.SuccessNull -> {
                    unbindState.value = UiState(data = true)
                }
                is Result2.Error -> {
                    unbindState.value = UiState(message = result.exception.message)
                }
            }
        }
    }

    /**
     * 加载牙刷记录
     */
    fun getToothbrushRecords(fromTime: String, toTime: String) {
        viewModelScope.launch(Dispatchers.Main) {
            toothbrushRecords.value = UiState(loading = true)

            // The time range is passed to the repository unchanged as strings, and their format is
            // left to it.
            when (val result = repository.getToothbrushRecords(fromTime, toTime)) {
                is Result2.Success -> {
                    toothbrushRecords.value = UiState(data = result.data)
                }
                is Result2.Error -> {
                    toothbrushRecords.value = UiState(message = result.exception.message)
                }
                is Result2.SuccessNull -> {
                    // An empty server reply becomes an empty list here, unlike getDeviceList,
                    // which sets finished instead.
                    toothbrushRecords.value = UiState(data = emptyList())
                }
            }
        }
    }

    /**
     * isConfirm controls only the BLE history confirmation after a successful upload; the upload
     * runs either way.
     */
    fun operationDataUpload(data: List<OperationRecordUpload>, isConfirm: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            operationUploadState.value = UiState(loading = true)

            when (val result = repository.operationDataUpload(data)) {
                is Result2.Success<*> ->{
                    // Listeners on tooth_record_update get a fresh timestamp for every accepted
                    // upload, including uploads with an empty reply.
                    LiveDataBus.with<Long>("tooth_record_update").value = System.currentTimeMillis()
                    // Runs only after the server accepts the upload, so the toothbrush is told to
                    // confirm its history only once the records are stored; otherwise it keeps
                    // them. On Error no call is made.
                    if (isConfirm)  BleHelper.getInstance().confirmHistoryData(AppState.bleDevice)
                    operationUploadState.value = UiState(data = true)
                }
                is Result2.SuccessNull -> {
                    // Same steps as the Success branch, so a reply without a body still counts as
                    // stored and can trigger confirmation.
                    LiveDataBus.with<Long>("tooth_record_update").value = System.currentTimeMillis()
                    if (isConfirm)  BleHelper.getInstance().confirmHistoryData(AppState.bleDevice)
                    operationUploadState.value = UiState(data = true)
                }
                is Result2.Error -> {
                    // On failure no tooth_record_update timestamp is posted, so listeners on that
                    // channel do not react.
                    operationUploadState.value = UiState(message = result.exception.message)
                }
            }
        }
    }

}
