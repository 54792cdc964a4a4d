/*
 * Wraps the questionnaire endpoints of OralService for coroutine callers. Two reads fetch a
 * questionnaire by string id. Two writes serialize the answer list to a JSON request body and post
 * it under a numeric id. Every method runs its call inside safeApiCall and passes the raw response
 * through executeResponse, so each returns a Result2.
 */
package com.user.wisdomOral.repository

import com.google.gson.Gson
import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Answer
import com.user.wisdomOral.bean.Questionnaire
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import ynby.mvvm.core.Result2

class QuestionnaireRepository(private val service: OralService) : BaseRepository() {
    suspend fun getQuestionnaire(id: String): Result2<Questionnaire> {
        return safeApiCall({
            val res = service.getQuestionnaire(id)
            return@safeApiCall executeResponse(res)
        }, "")
    }

    suspend fun getQuestionnaireNewest(id: String): Result2<Questionnaire> {
        return safeApiCall({
            val res = service.getQuestionnaireNewest(id)
            return@safeApiCall executeResponse(res)
        }, "")
    }

    suspend fun saveQuestionnaire(id: Long, answers: List<Answer>): Result2<Any> {
        return safeApiCall({
            // Saving differs from submitting only in also sending the device's current epoch
            // milliseconds alongside the answers.
            val res = service.saveQuestionnaire(
                id,
                System.currentTimeMillis(),
                RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(answers))
            )
            return@safeApiCall executeResponse(res)
        }, "")
    }

    suspend fun submitQuestionnaire(id: Long, answers: List<Answer>): Result2<Any> {
        return safeApiCall({
            val res = service.submitQuestionnaire(
                id,
                RequestBody.create("application/json; charset=utf-8".toMediaType(), Gson().toJson(answers))
            )
            return@safeApiCall executeResponse(res)
        }, "")
    }
}
