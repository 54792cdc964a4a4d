/*
 * Fetches and creates a user's archive through OralService and returns Result2 values. Each public
 * method passes a lambda to the inherited safeApiCall, and each private helper hands the service's
 * response to executeResponse. Creating an archive first turns the Archive into a JSON request
 * body with Gson.
 */
package com.user.wisdomOral.repository

import com.google.gson.Gson
import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Archive
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import ynby.mvvm.core.Result2 as Result

class ArchiveRepository(private val service: OralService) : BaseRepository() {

    suspend fun getArchive(userId: Int): Result<Archive> {
        return safeApiCall<Archive>(
            call = { requestArchive(userId) },
            errorMessage = ""
        )
    }

    private suspend fun requestArchive(userId: Int): Result<Archive> {
        return executeResponse(
            service.getArchive(userId)
        )
    }

    suspend fun createArchive(userId: Int, archive: Archive): Result<Archive> {
        // The body is built inside the lambda, so the JSON conversion runs within the safeApiCall
        // wrapper.
        return safeApiCall({
            val json = Gson()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val requestBody = RequestBody.create(mediaType, json.toJson(archive))
            createArchive(userId, requestBody)
        }, "")
    }

    /**
     * This overload takes a prebuilt RequestBody, and the public createArchive picks it by
     * argument type.
     */
    private suspend fun createArchive(userId: Int, requestBody: RequestBody): Result<Archive> {
        return executeResponse(
            service.createArchive(userId, requestBody)
        )
    }
}
