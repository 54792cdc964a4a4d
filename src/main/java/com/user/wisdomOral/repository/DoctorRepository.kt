/*
 * Exposes doctor detail and paged doctor list lookups to callers as suspend functions returning
 * Result2. Each method hands safeApiCall a lambda that calls one OralService endpoint and passes
 * its response to executeResponse, with an empty string as the second argument. The repository
 * keeps no state beyond the injected service.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Doctor
import com.user.wisdomOral.bean.DoctorDetailVO
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2

class DoctorRepository(private val oralService: OralService) : BaseRepository() {

    suspend fun getDoctorDetail(id: Long): Result2<DoctorDetailVO> {
        return safeApiCall({
            val response = oralService.getDoctorDetail(id)
            executeResponse(response)
        }, "")
    }

    suspend fun getDoctorList(
        page: Int,
        pageSize: Int,
        keyword: String?,
        area: String,
        flag: Boolean,
    ): Result2<DataList<Doctor>> {
        return safeApiCall({
            // All five arguments go to the service unchanged, and keyword may be null; the
            // repository does no paging or filtering of its own.
            val response = oralService.getDoctorList(page, pageSize, keyword, area, flag)
            executeResponse(response)
        }, "")
    }

    suspend fun getFamousDoctorList(
        page: Int,
        pageSize: Int,
    ): Result2<DataList<Doctor>> {
        return safeApiCall({
            val response = oralService.getFamousDoctorList(page, pageSize)
            executeResponse(response)
        }, "")
    }

    suspend fun getMyDoctorList(
        page: Int,
        pageSize: Int,
    ): Result2<DataList<Doctor>> {
        return safeApiCall({
            val response = oralService.getMyDoctorList(page, pageSize)
            executeResponse(response)
        }, "")
    }
}
