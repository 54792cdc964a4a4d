/*
 * Backs a feedback form: it uploads attachment images one at a time, keeps the chosen uploads in a
 * private list, and submits the feedback with their URLs. uploadFile only reports each upload
 * through uploadResult, and an entry joins fileList only when addFile or setFileAt is called.
 * submitFeedback reads the URLs from that list when it runs. removeFile finds entries by the local
 * path that uploadFile wrote into filePath. After the first add, the list is changed in place, so
 * observers of fileList are not notified of later changes.
 */
package com.user.wisdomOral.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.FeedbackType
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.repository.FeedbackRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class FeedbackViewModel(private val repository: FeedbackRepository) : BaseViewModel() {
    //上传结果状态
    private val _uploadResult = MutableLiveData<UiState<FileImgDto>>()
    val uploadResult: LiveData<UiState<FileImgDto>>
        get() = _uploadResult

    private val fileList = MutableLiveData<MutableList<FileImgDto>>()

    /**
     * Returns null while no file has been added, and submitFeedback then passes null as the file
     * list.
     */
    private fun getFileUrls(): List<String>? {
        return fileList.value?.map { it.url }
    }

    fun addFile(fileUpload: FileImgDto) {
        // The first file creates the list, set at once on the main thread and through postValue
        // elsewhere. Later adds change the list in place without notifying observers.
        if (fileList.value == null) {
            val list = mutableListOf<FileImgDto>(fileUpload)
            if (Looper.myLooper() == Looper.getMainLooper()) {
                fileList.value = list
            } else {
                fileList.postValue(list)
            }
        } else {
            fileList.value!!.add(fileUpload)
        }
    }

    fun uploadFile(filePath: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // 显示加载状态
            _uploadResult.value = UiState(loading = true)
            val repository = repository.fileUpload(filePath)
            when (repository) {
                is Result2.Success -> {
                    // Saves the local path on the returned DTO so that removeFile can find this
                    // entry by filePath later.
                    repository.data.filePath = filePath
                    _uploadResult.value = UiState(data = repository.data)
                }

                // A success with no data and an error both put the local path in message instead
                // of an error text, so the observer can tell which file failed.
                Result2.SuccessNull -> {
                    _uploadResult.value = UiState(message = filePath)
                }

                is Result2.Error -> {
                    _uploadResult.value = UiState(message = filePath)
                }
            }

        }
    }

    //反馈类型
    val feedbackTypes = MutableLiveData<UiState<List<FeedbackType>>>()

    //提交结果
    val submitState = MutableLiveData<UiState<Boolean>>()

    fun loadFeedbackTypes() {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult({ repository.getFeedbackType() }, feedbackTypes)
        }
    }

    fun removeFile(url: String) {
        println("url:${url}")
        // Matches on filePath, the local path, not on url. The method returns when the list was
        // never created and does nothing when no entry matches.
        val index = fileList.value?.indexOfFirst { it.filePath == url } ?: return
        if (index != -1) {
            fileList.value!!.removeAt(index)
        }
    }

    fun submitFeedback(
        typeCode: String,
        mobile: String?,
        content: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            submitState.value = UiState(loading = true)
            // The URLs are read once, when the coroutine runs, so files added after this point are
            // not sent.
            val filePaths = getFileUrls()
            val repo = repository.submitFeedback(typeCode, mobile, content, filePaths)
            when (repo) {
                is Result2.Error -> {
                    submitState.value = UiState(message = repo.exception.message)
                }

                else -> {
                    submitState.value = UiState(data = true)
                }
            }
        }
    }

    fun setFileAt(fileUpload: FileImgDto, iamgeIndex: Int) {
        // An index at or past the end appends instead. For example, with size 2 and index 5 the
        // file lands at position 2. Otherwise the entry is replaced in place: with size 3 and
        // index 1, the old entry is removed, the new one is inserted at 1, and the size stays 3.
        if ((fileList.value?.size ?: 0) <= iamgeIndex) {
            addFile(fileUpload)
        }else {
            fileList.value!!.removeAt(iamgeIndex)
            fileList.value!!.add(iamgeIndex, fileUpload)
        }
    }

}
