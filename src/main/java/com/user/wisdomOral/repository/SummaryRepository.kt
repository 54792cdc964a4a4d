/*
 * Fetches the newest summary, or creates one for a test ID, each wrapped in safeApiCall.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Summary
import ynby.mvvm.core.Result2

class SummaryRepository(private val service: OralService) : BaseRepository() {

    suspend fun getNewestSummary(): Result2<Summary> {
        return safeApiCall({ getSummary() }, "")
    }

    /**
     * The private helpers hold the bare service calls, so the public methods only add the
     * safeApiCall wrapping.
     */
    private suspend fun getSummary(): Result2<Summary> = executeResponse(service.getNewestSummary())

    suspend fun createSummary(testID: Int): Result2<Any> {
        return safeApiCall({ create(testID) }, "")
    }

    private suspend fun create(testID:Int): Result2<Any> =executeResponse(service.createSummary(testID))
}
