/*
 * Keeps a LiveData of UI states for a list of session status beans, built by merging the
 * repository's local conversations with server statuses fetched for their target ids.
 * refreshSessions starts one coroutine that posts a loading state, then re-merges and posts
 * whenever either source emits. A message listener added in init triggers a delayed refresh, and
 * onCleared removes that listener.
 */
package com.user.wisdomOral.im.conversationlist

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.SessionStatusBean
import com.user.wisdomOral.repository.ConversationListRepository
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2
import ynby.mvvm.core.base.BaseViewModel

class ConversationListViewModel(private val repository: ConversationListRepository) : BaseViewModel() {

    private val statusLiveData = MutableLiveData<UiState<List<SessionStatusBean>>>()

    private var refreshJob: Job? = null

    fun getSessionStatusLiveData(): LiveData<UiState<List<SessionStatusBean>>> = statusLiveData

    private fun getSRawLiveData(): LiveData<List<Conversation>> = repository.getConversationList()

    /**
     * Each received message schedules a refresh two seconds later; a burst of messages launches
     * several coroutines, and each cancels the previous collector only once its own delay has
     * elapsed.
     */
    private val messageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            Log.i("ConversationList", "onReceived: $message")
            refreshSessions(2000)
            return false
        }
    }

    init {
        RongIM.addOnReceiveMessageListener(messageListener)
    }


    fun refreshSessions(delay: Long = 0) {
        viewModelScope.launch {
            // The wait comes before the cancel, so a pending delayed refresh leaves the current
            // collector running until the delay ends.
            delay(delay)
            // A refresh that starts cancels the one before it, so only one collector runs.
            refreshJob?.cancel()
            refreshJob = coroutineContext.job
            statusLiveData.postValue(UiState(loading = true))
            val rawFlow = getSRawLiveData().asFlow()
            // The raw flow is collected twice, once to request statuses and once in combine, and
            // it never completes, so each call leaves a collector running until the next refresh
            // starts and cancels it or viewModelScope is cancelled.
            rawFlow
                .flatMapMerge { rawSessions ->
                    val targetIds = rawSessions.map { it.targetId }
                    // flatMapMerge does not cancel earlier requests when a new list arrives, so
                    // combine can pair a status result with a newer conversation list than the one
                    // it was requested for.
                    repository.getSessionStatus(targetIds)
                }
                .combine(rawFlow) { result, rawSessions ->
                    when (result) {
                        is Result2.Success -> {
                            UiState(loading = false, data = mergeSessionLists(rawSessions, result.data))
                        }

                        is Result2.Error -> {
                            UiState(loading = false, message = result.exception.message)
                        }

                        is Result2.SuccessNull -> {
                            // An empty result clears the list rather than keeping earlier data.
                            UiState(loading = false, data = emptyList())
                        }
                    }
                }
                .collect {
                    statusLiveData.postValue(it)
                }
        }
    }

    // Copies the local conversation state onto the status bean with the matching group id.
    private fun mergeSessionLists(
        sSessions: List<Conversation>?,
        bSessions: List<SessionStatusBean>?
    ): List<SessionStatusBean> {
        // With no beans the result is empty, even when local conversations exist.
        if (bSessions.isNullOrEmpty()) return ArrayList()
        val result = ArrayList(bSessions)

        // With no local conversations the beans are returned unchanged, in server order.
        if (sSessions.isNullOrEmpty()) return result
        for (i in sSessions.indices) {
            for (j in bSessions.indices) {
                // Beans with an empty group id never match, and the break means only the first
                // bean with a given group id is updated.
                if (!TextUtils.isEmpty(bSessions[j].rcloudGroupId) && sSessions[i].targetId == bSessions[j].rcloudGroupId) {
                    // The beans are changed in place; result holds the same objects, so it sees
                    // these changes.
                    bSessions[j].sendStatus = sSessions[i].sentStatus
                    bSessions[j].draft = sSessions[i].draft
                    bSessions[j].latestMessage = sSessions[i].latestMessage
                    bSessions[j].unReadCount = sSessions[i].unreadMessageCount
                    // When the sender id equals "5", the received time is used instead of the sent
                    // time.
                    if (sSessions[i].senderUserId == "5") {
                        bSessions[j].latestSentTime = sSessions[i].receivedTime
                    } else {
                        bSessions[j].latestSentTime = sSessions[i].sentTime
                    }
                    break
                }
            }
        }
        // Beans follow the local conversation order (latest first); beans with no conversation
        // follow in server order.
        val order = sSessions.map { it.targetId }
        // For example, conversations [a, b] and beans [b, x, a] give [a, b, x]; the sort is
        // stable, so unmatched beans keep their relative order.
        return result.sortedBy { bean -> order.indexOf(bean.rcloudGroupId).let { if (it < 0) Int.MAX_VALUE else it } }
    }

    override fun onCleared() {
        super.onCleared()
        // The listener object holds a reference to this view model, so it must be removed here to
        // match the registration in init.
        RongIM.removeOnReceiveMessageListener(messageListener)
    }
}
