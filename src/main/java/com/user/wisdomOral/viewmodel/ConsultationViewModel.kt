/*
 * Backs the consultation screens: each request method starts a coroutine on the main dispatcher,
 * calls the repository and turns its Result2 into a state object on a LiveData that the UI
 * observes. Cancelling, completing, init, saving, order creation and pay-status queries all share
 * initLiveData. Each of these first sets a finished marker and then one ViewState whose flag or
 * payload shows which call answered. Inquiry checks, remaining time, the pay countdown and tag
 * queries are handed to distributeResult with their own LiveData. A separate in-memory list tracks
 * attached files, matched by file path.
 */
package com.user.wisdomOral.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.CheckInquiry
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.DistributeDoctor
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.bean.InquiryRemainingTime
import com.user.wisdomOral.bean.OrderInit
import com.user.wisdomOral.bean.PayStatus
import com.user.wisdomOral.bean.PayTimeLeft
import com.user.wisdomOral.repository.ConvenientRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class ConsultationViewModel(private val repository: ConvenientRepository) : BaseViewModel() {

    /**
     * Set by fileUpload; on failure its message carries the local path rather than error text.
     */
    private val fileUploadLiveData = MutableLiveData<UiState<FileImgDto>>()
    /**
     * Shared by six request methods, so an observer must tell the answer apart by which of saved,
     * completed, cancelled, orderInit, payStatus, data or message is set.
     */
    private val initLiveData = MutableLiveData<ViewState<ConsultationInitResult>>()
    private val checkInquiryLiveData = MutableLiveData<UiState<CheckInquiry>>()
    private val distributeDoctorLiveData = MutableLiveData<ViewState<DistributeDoctor>>()
    private val payTimeLeftLiveData = MutableLiveData<UiState<PayTimeLeft>>()
    private val inquiryTimeRemainingLiveData = MutableLiveData<UiState<InquiryRemainingTime>>()
    private val sysTagsLiveData = MutableLiveData<UiState<List<String>>>()
    /**
     * Stays null until the first addFile; after that the same list object is edited in place, so
     * removeFile, updateFileAt and later adds set no new LiveData value.
     */
    private val fileListLiveData = MutableLiveData<MutableList<FileImgDto>>()
    /**
     * 文件列表删除
     * @param url
     */
    fun removeFile(url: String){
        println("url:$url")
        // Returns at once when no list exists yet; indexOfFirst gives -1 when no entry has this
        // filePath, and that case is skipped below.
        val i = fileListLiveData.value?.indexOfFirst { it.filePath == url } ?: return
        println(fileListLiveData.value)
        println("i:$i")
        if(i != -1) {
            fileListLiveData.value!!.removeAt(i)
        }
    }

    /**
     * 文件列表指定位置替换，位置超出列表时添加
     * @param fileUpload
     */
    fun updateFileAt(fileUpload: FileImgDto, index: Int) {
        // The elvis binds before the comparison, so a null list counts as size 0: with 3 files,
        // index 3 appends through addFile, while index 1 replaces the second entry in place.
        if (fileListLiveData.value?.size ?: 0 <= index) {
            addFile(fileUpload)
        } else {
            // Removing and then inserting at the same index keeps every other entry at its
            // position.
            fileListLiveData.value!!.removeAt(index)
            fileListLiveData.value!!.add(index, fileUpload)
        }
    }

    /**
     * 文件列表添加
     * @param fileUpload
     */
     fun addFile(fileUpload: FileImgDto) {
        if (fileListLiveData.value == null) {
            val list = ArrayList<FileImgDto>()
            list.add(fileUpload)
            // On the main thread the list is set at once; from another thread postValue applies
            // it later on the main thread, so a value read made right after that still returns null.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                fileListLiveData.value = list
            } else {
                fileListLiveData.postValue(list)
            }
        } else {
            // The entry is added to the list already held, so no new value goes to observers.
            fileListLiveData.value!!.add(fileUpload)
        }
    }



    /**
     * 文件列表获取
     * @return List
     */
    fun getFileList(): List<FileImgDto>? {
        // Returns the live list itself, so later edits through this ViewModel show up in the
        // returned reference.
        return fileListLiveData.value
    }

    /**
     * 取消问诊
     * @param qianmoInquirtId
     * @param reason
     */
    fun cancelInquiry(qianmoInquirtId: String, reason: String) {
        // Main dispatcher lets the code assign value directly; the repository call suspends
        // without blocking the UI thread.
        viewModelScope.launch(Dispatchers.Main) {
            initLiveData.value = ViewState(finished = true)
            val res = repository.cancelInquiry(qianmoInquirtId, reason)
            // A success with no body still counts as cancelled, since no payload is needed.
            if (res is Result2.Success || res is Result2.SuccessNull) {
                initLiveData.value = ViewState(cancelled = true)
            } else if (res is Result2.Error) {
                initLiveData.value = ViewState(message = res.exception.message)
            }
        }
    }

    fun checkInquiry(doctorId: String, customerBindingId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({ repository.checkInquiry(doctorId, customerBindingId) }, checkInquiryLiveData)
        }
    }

    /**
     * 处理完成
     * @param qianmoInquirtId
     */
    fun consultationCompleted(qianmoInquirtId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            initLiveData.value = ViewState(finished = true)
            // The id must be a decimal integer string; toLong throws NumberFormatException
            // otherwise.
            val res = repository.consultationCompleted(qianmoInquirtId.toLong())
            if (res is Result2.Success || res is Result2.SuccessNull) {
                initLiveData.value = ViewState(completed = true)
            } else if (res is Result2.Error) {
                initLiveData.value = ViewState(message = res.exception.message)
            }
        }
    }


    /**
     * 问诊初始化
     */
    fun consultationInit(consultation: Consultation) {
        viewModelScope.launch(Dispatchers.Main) {
            initLiveData.value = ViewState(finished = true)
            val res = repository.consultationInit(consultation)
            if (res is Result2.Success) {
                // SuccessNull is treated as an error below, because init must return a
                // ConsultationInitResult for the screen to continue.
                initLiveData.value = ViewState(data = res.data)
            } else if (res is Result2.Error) {
                initLiveData.value = ViewState(message = res.exception.message)
            } else if (res is Result2.SuccessNull) {
                initLiveData.value = ViewState(message = "数据异常")
            }
        }
    }

    /**
     * Read-only view of initLiveData, so it carries the results of every method that writes
     * initLiveData, not only consultationInit.
     */
    val consultationInit: LiveData<ViewState<ConsultationInitResult>>
        get() = initLiveData

    /**
     * Exposed as MutableLiveData, so observers can also reset or overwrite it.
     */
    val distributeDoctorResult: MutableLiveData<ViewState<DistributeDoctor>>
        get() = distributeDoctorLiveData

    /**
     * 问诊保存
     */
    fun consultationSave(consultationInitResult: ConsultationInitResult) {
        viewModelScope.launch(Dispatchers.Main) {
            initLiveData.value = ViewState(finished = true)
            val res = repository.consultationSave(consultationInitResult)
            if (res is Result2.Success || res is Result2.SuccessNull) {
                initLiveData.value = ViewState(saved = true)
            } else if (res is Result2.Error) {
                initLiveData.value = ViewState(message = res.exception.message)
            }
        }
    }

    fun createOrder(qianmoInquiryId: String, amount: String, customerBindingId: String, payType: String, appid: String) {
        viewModelScope.launch(Dispatchers.Main) {
            initLiveData.value = ViewState(finished = true)
            val res = repository.createOrder(qianmoInquiryId, amount, customerBindingId, payType, appid)
            if (res is Result2.Success) {
                // Order data travels in orderInit rather than data, because data is typed as
                // ConsultationInitResult.
                initLiveData.value = ViewState(orderInit = res.data)
            } else if (res is Result2.Error) {
                initLiveData.value = ViewState(message = res.exception.message)
            } else if (res is Result2.SuccessNull) {
                initLiveData.value = ViewState(message = "数据异常")
            }
        }
    }

    fun distributeDoctor(id: Long?) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeDoctorLiveData.value = ViewState(finished = true)
            val res = repository.distributeDoctor(id)
            if (res is Result2.Success) {
                // 未传 id 时只标记 expired，不返回数据
                if (id == null) {
                    distributeDoctorLiveData.value = ViewState(expired = true)
                } else {
                    distributeDoctorLiveData.value = ViewState(data = res.data)
                }
            } else if (res is Result2.Error) {
                // The error and SuccessNull cases both set expired to false; only the error
                // carries a message, and the finished marker leaves expired null.
                distributeDoctorLiveData.value = ViewState(message = res.exception.message, expired = false)
            } else if (res is Result2.SuccessNull) {
                distributeDoctorLiveData.value = ViewState(expired = false)
            }
        }
    }

    /**
     * 问诊文件上传
     */
    fun fileUpload(filePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            fileUploadLiveData.value = UiState(finished = true)
            val res = repository.fileUpload(filePath)
            if (res is Result2.Success) {
                // The uploaded file's DTO is given the local path, so it can later be found by
                // removeFile, which compares filePath.
                res.data.filePath = filePath
                fileUploadLiveData.value = UiState(data = res.data)
            } else if (res is Result2.Error || res is Result2.SuccessNull) {
                // Error and empty success are handled alike, and the path is the message, so the
                // UI can tell which file failed.
                fileUploadLiveData.value = UiState(message = filePath)
            }
        }
    }

    val checkInquiryResult: MutableLiveData<UiState<CheckInquiry>>
        get() = checkInquiryLiveData

    fun getInquiryTimeRemaining(rcloudGroupId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({ repository.getInquiryTimeRemaining(rcloudGroupId) }, inquiryTimeRemainingLiveData)
        }
    }

    val inquiryTimeRemainingResult: MutableLiveData<UiState<InquiryRemainingTime>>
        get() = inquiryTimeRemainingLiveData

    /**
     * 获取支付状态
     */
    fun queryPayStatus(id: Long, orderNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            initLiveData.value = ViewState(finished = true)
            val res = repository.getPayStatus(id, orderNo)
            if (res is Result2.Success) {
                // Like orderInit, the pay status uses its own field because data is typed for the
                // init result.
                initLiveData.value = ViewState(payStatus = res.data)
            } else if (res is Result2.Error) {
                initLiveData.value = ViewState(message = res.exception.message)
            } else if (res is Result2.SuccessNull) {
                initLiveData.value = ViewState(message = "数据异常")
            }
        }
    }

    /**
     * 获取支付倒计时时间
     * @param beginTime
     * @param createTime
     */
    fun queryPayTimeLeft(beginTime: Long, createTime: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({ repository.getPayTimeLeft(beginTime, createTime) }, payTimeLeftLiveData)
        }
    }

    /**
     * 查询字典
     * @param tagType
     */
    fun querySysTags(tagType: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // tagType is passed through unchanged; the list of strings lands in sysTagsLiveData.
            distributeResult({ repository.getSysTags(tagType) }, sysTagsLiveData)
        }
    }

    val sysTagsResult: MutableLiveData<UiState<List<String>>>
        get() = sysTagsLiveData

    val payTimeLeftResult: MutableLiveData<UiState<PayTimeLeft>>
        get() = payTimeLeftLiveData

    val fileUploadResult: LiveData<UiState<FileImgDto>>
        get() = fileUploadLiveData

    /**
     * 问诊请求状态，附带保存、完成、取消、订单及支付结果
     */
    class ViewState<T>(
        finished: Boolean = false,
        data: T? = null,
        message: String? = null,
        loading: Boolean = false,
        val saved: Boolean = false,
        val completed: Boolean = false,
        val cancelled: Boolean = false,
        val expired: Boolean? = null,
        val orderInit: OrderInit? = null,
        val payStatus: PayStatus? = null
    ) : UiState<T>(
        finished, loading, data, message
    )
}
