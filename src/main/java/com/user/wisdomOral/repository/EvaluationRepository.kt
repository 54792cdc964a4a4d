/*
 * Submits evaluations and fetches evaluation lists and tags through suspend functions returning
 * Result2. Each one runs a single OralService request inside the lambda given to safeApiCall and
 * returns what executeResponse makes of its response.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Evaluation
import com.user.wisdomOral.bean.InquiryEvaluationVOS
import com.user.wisdomOral.bean.TagParam
import com.user.wisdomOral.util.RequestHelper
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2

class EvaluationRepository(private val oralService: OralService) : BaseRepository() {

    suspend fun evaluation(evaluation: Evaluation): Result2<Any> {
        return safeApiCall({
            // RequestHelper converts the Evaluation into the request body that the service call
            // takes.
            val requestBody = RequestHelper.getRequestBody(evaluation)
            val response = oralService.evaluation(requestBody)
            executeResponse(response)
        }, "")
    }

    suspend fun getEvaluationList(
        type: Int,
        page: Int,
        limit: String
    ): Result2<DataList<InquiryEvaluationVOS>> {
        return safeApiCall({
            // The type, page and String limit arguments go to the service unchanged.
            val response = oralService.getEvaluationList(type, page, limit)
            executeResponse(response)
        }, "")
    }

    suspend fun getEvaluationTags(): Result2<List<TagParam>> {
        return safeApiCall({
            val response = oralService.getEvaluationTags()
            executeResponse(response)
        }, "")
    }
}
