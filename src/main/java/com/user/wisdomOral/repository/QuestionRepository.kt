/*
 * Wraps OralService question endpoints: a paged, filtered question list, submitting a question,
 * and fetching question tags. Each public method passes a private suspend helper to safeApiCall
 * from BaseRepository, with an empty error message. Each helper calls the service and hands the
 * raw response to executeResponse to get a Result.
 */
package com.user.wisdomOral.repository

import com.google.gson.Gson
import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Question
import com.user.wisdomOral.bean.QuestionCommit
import com.user.wisdomOral.bean.Tag2
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2 as Result

class QuestionRepository(private val service: OralService)
    : BaseRepository() {

    suspend fun getQuestionList(current: Int, size: Int, scopeType: Int, tagId: Int)
            : Result<DataList<Question>> {
        return safeApiCall(
            call = { getList(current, size, scopeType, tagId) },
            errorMessage = ""
        )
    }

    private suspend fun getList(current: Int, size: Int, scopeType: Int, tagId: Int)
            : Result<DataList<Question>> {
        // Builds the parameter map for getQuestionList, with every value as text; for example,
        // current 2 and size 10 become "2" and "10".
        val map = HashMap<String, String>()
        map["current"] = current.toString()
        map["size"] = size.toString()
        map["scopeType"] = scopeType.toString()
        // tagId 0 means no tag filter
        if(tagId!=0) map["tagId"] = tagId.toString()
        val response = service.getQuestionList(map)
        return executeResponse(response)
    }

    suspend fun commitQuestion(qu: QuestionCommit): Result<Any?> {
        // Gson turns the QuestionCommit into a JSON string, which is sent as an application/json
        // UTF-8 request body.
        return safeApiCall(
            call = {
                val jsonType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                val json = Gson().toJson(qu)
                val body = RequestBody.create(jsonType, json)
                commit(body)
           },
           errorMessage = ""
        )
    }

    private suspend fun commit(body: RequestBody): Result<Any> {
        val response = service.commitQuestion(body)
        return executeResponse(response)
    }

    suspend fun getQuestionTags(): Result<List<Tag2>> {
        return safeApiCall(
           call = { getTags() },
           errorMessage = ""
        )
    }

    /**
     * This call takes no parameters, so the service defines which tags are returned.
     */
    private suspend fun getTags(): Result<List<Tag2>> {
        val response = service.getQuestionTags()
        return executeResponse(response)
    }
}
