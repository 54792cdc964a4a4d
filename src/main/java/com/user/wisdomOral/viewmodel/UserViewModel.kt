/*
 * Loads user-related data from UserRepository in viewModelScope and publishes each result into its
 * own LiveData for the UI to observe. The user detail LiveData lives in the companion, so every
 * UserViewModel instance reads and writes one shared value. The three count loaders map any
 * non-success result to 0, while patient info goes through distributeResult into a UiState holder.
 * Updating an attribute sets the attribute state, patches the cached JSON copy of the user detail,
 * then calls loadUserInfo to fetch it again.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.bean.UserDetail
import com.user.wisdomOral.repository.UserRepository
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.RongUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2 as Result
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.base.BaseViewModel.UiState

/**
 * @desc: 用户登陆后，里面维护者用户的基本信息
 */
class UserViewModel(private val repository: UserRepository) : BaseViewModel() {

    /**
     * Cached JSON of the user detail under the key "user_detail"; in this class only
     * updateUserAttribute reads it and writes it back.
     */
    private var userDetailGson by Preference("user_detail", "" )

    companion object {
        // It sits in the companion, so its value outlives any one ViewModel and is shared by all
        // instances; getUserDetail exposes it as read-only LiveData.
        private val userDetailLiveData = MutableLiveData<UserDetail>()


        fun getUserDetailLiveData(): MutableLiveData<UserDetail> {
            return userDetailLiveData
        }

    }


    private val patientInfoLiveData = MutableLiveData<UiState<Patient>>()

    // 更新用户属性状态
    private val attributeState = MutableLiveData<UiState<Boolean>>()

    /**
     * 用户收藏总数
     */
    private val collectionTotal = MutableLiveData<Int>()

    fun getCollectionTotal() = collectionTotal

    fun loadCollectionTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            // Any result other than Success, errors included, shows 0, so observers cannot tell a
            // failed load from an empty count; loadFocusTotal and loadHistoryTotal follow the same
            // rule.
            when (val result = repository.getCollectionTotal()) {
                is Result.Success -> {
                    collectionTotal.value = result.data
                }

                else -> {
                    collectionTotal.value = 0
                }
            }
        }
    }

    private val focusTotal = MutableLiveData<Int>()

    fun getFocusTotal() = focusTotal

    fun loadFocusTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.getFocusTotal()) {
                is Result.Success -> {
                    focusTotal.value = result.data
                }

                else -> {
                    focusTotal.value = 0
                }
            }
        }
    }



    private val historyTotal = MutableLiveData<Int>()

    fun getHistoryTotal() = historyTotal

    fun loadHistoryTotal() {
        viewModelScope.launch(Dispatchers.Main) {
            when (val result = repository.getHistoryTotal()) {
                is Result.Success -> {
                    historyTotal.value = result.data
                }

                else -> {
                    historyTotal.value = 0
                }
            }
        }
    }

    /**
     * 查询顾客信息
     */
    fun getPatientInfoLiveData() = patientInfoLiveData

    fun loadPatientInfo(id: Long) {
        viewModelScope.launch(Dispatchers.Main) {
            distributeResult(
                { repository.getPatientInfo(id) },
                patientInfoLiveData
            )
        }
    }

    fun loadRongInfo() {
        // Runs on the IO dispatcher and ignores failure; on success the returned data is handed to
        // RongUtils.connect.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repository.getRongInfo()) {
                is Result.Success -> {
                    RongUtils.connect(result.data)
                }

                else -> {}
            }
        }
    }



    // 取消订阅状态
    private val unsubscribeState = MutableLiveData<UiState<Boolean>>()

    fun getUnsubscribeState() = unsubscribeState

    fun getAttributeStateLiveData(): LiveData<UiState<Boolean>> = attributeState


    fun getUserDetail(): LiveData<UserDetail> = userDetailLiveData


    /**
     * 加载用户信息
     */
    fun loadUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            // postValue applies the value later on the main thread, and a failed fetch posts null,
            // so observers of getUserDetail must handle a null value.
            when (val data = repository.getUserInfo()) {
                is Result.Success -> {
                    getUserDetailLiveData().postValue(data.data)
                }

                else -> {
                    getUserDetailLiveData().postValue(null)
                }
            }

        }
    }


    fun unsubscribe(id: Long, type: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            // Only Result.Error counts as failure and carries the exception message; every other
            // result is reported as success with data true.
            when (val result = repository.unsubscribe(id, type)) {
                is Result.Error -> unsubscribeState.postValue(
                    UiState(
                        false,
                        false,
                        null,
                        result.exception.message
                    )
                )

                else -> unsubscribeState.postValue(
                    UiState(
                        false,
                        false,
                        true,
                        null
                    )
                )

            }
        }
    }


    /**
     * @desc: 更新用户属性，更新成功即更新本地缓存，然后重新获取最新用户信息更新界面
     */
    fun updateUserAttribute(id: Long, attributeName: String, attributeValue: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Marks the request as in flight before the suspending call; both outcomes below set
            // the first flag back to false.
            attributeState.value = UiState(true, false, null, null)

            when (val result = repository.updateUserAttribute(id, attributeName, attributeValue)) {
                is Result.Error -> {
                    // On failure the state carries a fixed message rather than the exception's,
                    // and the cache update and fetch below are skipped.
                    attributeState.value =
                        UiState(false, false, null, "数据异常")
                }

                else -> {
                    attributeState.value = UiState(false, false, true, null)

                    // 更新本地缓存，
                    val userDetail = Gson().fromJson(
                        userDetailGson,
                        UserDetail::class.java
                    )
                    if (userDetail != null) {
                        // For example, attributeName "nickname" with value "abc" sets nickname to
                        // "abc". "gender" needs a value that toInt can parse, or it throws here.
                        // Any other name leaves the object unchanged before it is written back.
                        when (attributeName) {
                            "gender" -> userDetail.baseInfo.gender = attributeValue.toInt()
                            "icon" -> userDetail.icon = attributeValue
                            "nickname" -> userDetail.nickname = attributeValue
                            "birthday" -> userDetail.baseInfo.birthday = attributeValue
                        }

                        // 写回本地缓存
                        userDetailGson = Gson().toJson(userDetail)
                    }

                    // 重新获取最新用户信息更新界面
                    loadUserInfo()
                }
            }
        }
    }
}
