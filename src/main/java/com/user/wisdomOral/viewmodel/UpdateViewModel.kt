/*
 * Checks for an app update by collecting the repository's flow and passing each emitted response's
 * data to the caller's callback. No LiveData is used here.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.OralResponse
import com.user.wisdomOral.bean.UpdateVersion
import com.user.wisdomOral.repository.UpdateRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ynby.mvvm.core.base.BaseViewModel

class UpdateViewModel(private val repository: UpdateRepository) : BaseViewModel() {

    fun updateApk(versionCode: Int, callBack: (t: UpdateVersion?) -> Unit) {
        viewModelScope.launch {
            val flow = repository.updateApk(versionCode)
            flow.collect(UpdateCollector(callBack))
        }
    }

    /**
     * The callback runs once per emitted value and may receive null. It runs on whatever
     * dispatcher viewModelScope uses.
     */
    private class UpdateCollector(
        val callBack: (response: UpdateVersion?) -> Unit
    ) : FlowCollector<OralResponse<UpdateVersion?>> {
        override suspend fun emit(value: OralResponse<UpdateVersion?>) {
            callBack(value.data)
        }
    }
}
