/*
 * Wraps OralService user calls into Result values, each run through safeApiCall and
 * executeResponse. Rong info and user detail are first read from JSON strings held in
 * Preference-backed fields. They are fetched only when parsing yields nothing usable, and
 * successful fetches are written back as JSON. getUserInfo also needs a stored User from
 * user_gson, which this class only reads and never writes.
 */
package com.user.wisdomOral.repository

import com.google.gson.Gson
import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.bean.RongInfo
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.bean.UserDetail
import com.user.wisdomOral.util.Preference
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import ynby.mvvm.core.Result2 as Result

class UserRepository(private val service: OralService) : BaseRepository() {
    /**
     * userDetailGson and rongInfo are rewritten after successful fetches; userGson is only read
     * here.
     */
    private var userDetailGson: String by Preference("user_detail", "")
    private var userGson: String by Preference("user_gson", "")
    private var rongInfo: String by Preference("rong_info", "")

    /**
     * These count calls and getPatientInfo differ only in the endpoint they hit and the result
     * type.
     */
    suspend fun getCollectionTotal(): Result<Int> {
        return safeApiCall(call = {
            executeResponse(service.getCollectionTotal())
        }, errorMessage = "")
    }

    suspend fun getFocusTotal(): Result<Int> {
        return safeApiCall(call = {
            executeResponse(service.getFocusTotal())
        }, errorMessage = "")
    }

    suspend fun getHistoryTotal(): Result<Int> {
        return safeApiCall(call = {
            executeResponse(service.getHistoryTotal())
        }, errorMessage = "")
    }

    suspend fun getPatientInfo(patientId: Long): Result<Patient> {
        return safeApiCall(call = {
            executeResponse(service.getPatientInfo(patientId))
        }, errorMessage = "")
    }

    // Returns the cached Rong info if present, otherwise fetches and caches it
    suspend fun getRongInfo(): Result<RongInfo> {
        // A null parse result sends control to the fetch branch below.
        val info = Gson().fromJson(rongInfo, RongInfo::class.java)
        return info?.let { Result.Success(it) } ?: run {
            val result = safeApiCall(call = { getInfo() }, errorMessage = "")
            // Only a success is cached, so an error leaves rongInfo untouched and the next call
            // fetches again.
            if (result is Result.Success) {
                rongInfo = Gson().toJson(result.data)
            }
            result
        }
    }

    // Returns the cached user detail when it belongs to the stored user, otherwise fetches and caches it
    suspend fun getUserInfo(): Result<UserDetail> {
        // Without a stored User there is no id to fetch with, so an Error is returned and no
        // network call is made.
        val user = Gson().fromJson(userGson, User::class.java) ?: return Result.Error(
            IOException("")
        )
        val userDetail = Gson().fromJson(userDetailGson, UserDetail::class.java)
        // A cached detail for another user, say baseInfo.id 7 while user.userId is 9, is ignored,
        // refetched and then overwritten.
        return if (userDetail != null && userDetail.baseInfo.id == user.userId) {
            Result.Success(data = userDetail)
        } else {
            val result = safeApiCall(call = { getUser(user.userId) }, errorMessage = "")
            if (result is Result.Success) {
                userDetailGson = Gson().toJson(result.data)
            }
            result
        }
    }

    /**
     * These helpers are not wrapped themselves; their callers run them inside safeApiCall.
     */
    private suspend fun getUser(userId: Long): Result<UserDetail> {
        return executeResponse(service.getUserInfo(userId))
    }

    private suspend fun getInfo(): Result<RongInfo> {
        return executeResponse(service.getRongInfo())
    }

    suspend fun unsubscribe(userId: Long, type: Int): Result<Any> {
        return safeApiCall(call = {
            executeResponse(service.unsubscribe(userId, type))
        }, errorMessage = "")
    }

    /**
     * value goes unchanged as the request body, labelled as UTF-8 JSON.
     */
    suspend fun updateUserAttribute(userId: Long, key: String, value: String): Result<Any> {
        return safeApiCall(call = {
            executeResponse(
                service.updateUserAttribute(
                    userId, key, value.toRequestBody("application/json; charset=utf-8".toMediaType())
                )
            )
        }, errorMessage = "")
    }
}
