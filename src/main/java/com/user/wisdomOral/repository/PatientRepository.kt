/*
 * Exposes the patient and health-file endpoints of OralService as suspend functions that return
 * Result2. Every method builds its service call inside a lambda given to safeApiCall and passes
 * the service result through executeResponse. The class keeps no state besides the injected
 * service, so its calls need no particular order.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.HealthFile
import com.user.wisdomOral.bean.Patient
import okhttp3.RequestBody as d0
import ynby.mvvm.core.Result2

class PatientRepository(private val service: OralService) : BaseRepository() {

    suspend fun getPatientList(): Result2<List<Patient>> {
        return safeApiCall(call = {
            executeResponse(service.getPatientList())
        }, errorMessage = "")
    }

    /**
     * The nullable id is forwarded unchanged, since this method adds no null check.
     */
    suspend fun deletePatient(id: Long?): Result2<Any> {
        return safeApiCall(call = {
            executeResponse(service.deletePatient(id))
        }, errorMessage = "")
    }

    suspend fun getHealthTemplate(id: Long?): Result2<HealthFile> {
        return safeApiCall(call = {
            executeResponse(service.getHealthTemplate(id))
        }, errorMessage = "")
    }

    /**
     * The request body, type and healthInfo go to service.saveHealth as given, without validation
     * here.
     */
    suspend fun saveHealth( patient: d0, type: String, healthInfo: String): Result2<Any> {
        return safeApiCall(call = {
            executeResponse(service.saveHealth(patient, type, healthInfo))
        }, errorMessage = "")
    }

    suspend fun addPatient(patient: d0): Result2<Patient> {
        return safeApiCall(call = {
            executeResponse(service.addPatient(patient))
        }, errorMessage = "")
    }

    suspend fun editPatient(patient: d0, id: String): Result2<Patient> {
        return safeApiCall(call = {
            executeResponse(service.editPatient(patient, id))
        }, errorMessage = "")
    }

    suspend fun defaultPatient(): Result2<Patient> {
        return safeApiCall(call = {
            executeResponse(service.defaultPatient())
        }, errorMessage = "")
    }
}
