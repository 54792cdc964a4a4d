/*
 * Wraps the OralService feedback endpoints for callers. Each suspend method builds a request body
 * with RequestHelper where one is needed, calls the service inside safeApiCall and passes the
 * response to executeResponse, whose result becomes the returned Result2. The class holds no state
 * beyond the injected service.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Feedback
import com.user.wisdomOral.bean.FeedbackType
import com.user.wisdomOral.bean.FileImgDto
import com.user.wisdomOral.util.RequestHelper
import ynby.mvvm.core.Result2

class FeedbackRepository(private val service: OralService) : BaseRepository() {

    suspend fun fileUpload(filePath: String): Result2<FileImgDto> {
        return safeApiCall({
            // The body is built inside the wrapped block, so a failure while building it is
            // handled by safeApiCall just as a failed service call is.
            val body = RequestHelper.getRequestBody(filePath)
            val response = service.fileUpload(body)
            executeResponse(response)
        }, "")
    }

    suspend fun getFeedbackType(): Result2<List<FeedbackType>> {
        return safeApiCall({
            val response = service.getFeedbackType()
            executeResponse(response)
        }, "")
    }

    suspend fun submitFeedback(
        type: String,
        content: String?,
        contact: String,
        imageUrls: List<String>?
    ): Result2<Any?> {
        return safeApiCall({
            // Here content and imageUrls may be null; they go unchanged into Feedback before it
            // becomes the body.
            val body = RequestHelper.getRequestBody(
                Feedback(type, content, contact, imageUrls)
            )
            val response = service.submitFeedback(body)
            executeResponse(response)
        }, "")
    }
}
