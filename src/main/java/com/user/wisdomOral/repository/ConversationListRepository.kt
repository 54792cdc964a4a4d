/*
 * Loads group conversations from the RongIM client into LiveData and fetches session statuses for
 * user ids from OralService through a cold Flow, which passes status through BaseRepository's
 * safeApiCall and executeResponse.
 */
package com.user.wisdomOral.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.SessionStatusBean
import com.user.wisdomOral.util.RequestHelper

import okhttp3.RequestBody as d0

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ynby.mvvm.core.Result2

class ConversationListRepository(private val service: OralService) : BaseRepository() {

    fun getConversationList(): LiveData<List<Conversation>> {
        // Returned empty right away; observers see a value only after the callback posts one.
        val liveData = MutableLiveData<List<Conversation>>()
        RongIMClient.getInstance().getConversationListByPage(object : RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onSuccess(conversations: List<Conversation>?) {
                    // Null entries are dropped, and a null list posts an empty list rather than
                    // nothing.
                    val data: MutableList<Conversation> = mutableListOf()
                    conversations?.let { list ->
                        list.forEach { it?.let { data.add(it) } }
                    }
                    liveData.postValue(data)
                }


            override fun onError(errorCode: RongIMClient.ErrorCode) {
            }
        },
            0L,
            30,
            Conversation.ConversationType.GROUP)
        return liveData
    }

    /**
     * Nothing runs until collected; each collection makes one request and emits one Result2.
     */
    fun getSessionStatus(uids: List<String>): Flow<Result2<List<SessionStatusBean>>> = flow {
        emit(safeApiCall({ status(RequestHelper.getRequestBody(uids)) }, ""))
    }

    private suspend fun status(requestBody: d0): Result2<List<SessionStatusBean>> {
        return executeResponse(service.getSessionList(requestBody))
    }

}
