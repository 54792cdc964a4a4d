/*
 * Checks for an app update through a cold flow that emits the service's single response. The
 * request runs on the IO dispatcher, and a failure is printed and replaced by a fallback response.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.OralResponse
import com.user.wisdomOral.bean.UpdateVersion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpdateRepository(private val service: OralService) : BaseRepository() {
    suspend fun updateApk(innerVersion: Int): Flow<OralResponse<UpdateVersion?>> =
        flow<OralResponse<UpdateVersion?>> {
            emit(service.updateApk(mapOf("terminalType" to 0, "innerVersion" to innerVersion)))
        }.flowOn(Dispatchers.IO)
            .catch {
                it.printStackTrace()
                // The fallback has null data, so collectors still get one value rather than the
                // exception.
                emit(OralResponse(0, "", null))
            }
}
