/*
 * Holds the UI state for patients, the patient list, a health template and health saves as
 * LiveData of UiState, filled from PatientRepository calls launched in viewModelScope. Most
 * actions post a loading state, wait for the repository's Result and then post either the data or
 * the exception message. Add, edit and delete all report through operationStatus, so an observer
 * cannot tell which action a status belongs to. saveHealth reads the template id that
 * getHealthTemplate stored, so a real id is sent only after that call has delivered data.
 */
package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.user.wisdomOral.bean.HealthFile
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.bean.SaveHealthRequest
import com.user.wisdomOral.repository.PatientRepository
import com.user.wisdomOral.util.RequestHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ynby.mvvm.core.Result2 as Result
import ynby.mvvm.core.base.BaseViewModel

class PatientViewModel(private val repository: PatientRepository) : BaseViewModel() {

    private val patientLiveData = MutableLiveData<UiState<Patient?>>()

    private val patientListLiveData = MutableLiveData<UiState<MutableList<Patient>?>>()

    /**
     * Written by addPatient, editPatient and deletePatient alike, each ending with either data =
     * true or an error message.
     */
    private val operationStatus = MutableLiveData<UiState<Boolean?>>()

    private val healthSaveStatus = MutableLiveData<UiState<Boolean?>>()

    /**
     * Besides feeding observers, its current value supplies the template id that saveHealth sends.
     */
    private val healthFileLiveData = MutableLiveData<UiState<HealthFile?>>()

    fun defaultPatient() {
        viewModelScope.launch(Dispatchers.Main) {
            // setValue applies loading at once on the main thread, while the later postValue
            // results are queued and delivered afterwards.
            patientLiveData.setValue(UiState(loading = true))
            // Any result other than Success or Error ends with finished and no data.
            when (val result = repository.defaultPatient()) {
                is Result.Success -> patientLiveData.postValue(UiState(data = result.data))
                is Result.Error -> patientLiveData.postValue(UiState(message = result.exception.message))
                else -> patientLiveData.postValue(UiState(finished = true))
            }
        }
    }

    private suspend fun addPatient(patient: Patient) {
        // Only Result.Error counts as failure here, so any other result posts data = true.
        operationStatus.postValue(UiState(loading = true))
        val body = RequestHelper.getRequestBody(patient)
        when (val result = repository.addPatient(body)) {
            is Result.Error -> operationStatus.postValue(UiState(message = result.exception.message))
            else -> operationStatus.postValue(UiState(data = true))
        }
    }

    private suspend fun editPatient(patient: Patient) {
        // If the id is null, the method returns before posting anything, so observers see neither
        // loading nor a result. Otherwise the id goes through toLong, so one whose toLong() is 12
        // is sent as "12".
        val patientId = patient.id?.toLong()?.toString() ?: return
        operationStatus.postValue(UiState(loading = true))
        val body = RequestHelper.getRequestBody(patient)
        when (val result = repository.editPatient(body, patientId)) {
            is Result.Error -> operationStatus.postValue(UiState(message = result.exception.message))
            else -> operationStatus.postValue(UiState(data = true))
        }
    }

    fun deletePatient(patientId: Long) {
        viewModelScope.launch {
            operationStatus.postValue(UiState(loading = true))
            // As with add and edit, any result that is not an Error is reported as success.
            when (val result = repository.deletePatient(patientId)) {
                is Result.Error -> operationStatus.postValue(UiState(message = result.exception.message))
                else -> operationStatus.postValue(UiState(data = true))
            }
        }
    }

    fun getPatientList() {
        viewModelScope.launch {
            // Unlike the other loaders, no loading state is posted before this call.
            when (val result = repository.getPatientList()) {
                is Result.Success -> patientListLiveData.postValue(UiState(data = result.data.toMutableList()))
                is Result.Error -> patientListLiveData.postValue(UiState(message = result.exception.message))
                else -> patientListLiveData.postValue(UiState(finished = true))
            }
        }
    }

    fun getHealthTemplate(templateId: Long?) {
        viewModelScope.launch {
            healthFileLiveData.postValue(UiState(loading = true))
            // Any result other than Success or Error ends with finished and no data.
            when (val result = repository.getHealthTemplate(templateId)) {
                is Result.Success -> healthFileLiveData.postValue(UiState(data = result.data))
                is Result.Error -> healthFileLiveData.postValue(UiState(message = result.exception.message))
                else -> healthFileLiveData.postValue(UiState(finished = true))
            }
        }
    }

    fun saveHealth(saveHealthRequest: MutableList<SaveHealthRequest>, patientId: Long) {
        viewModelScope.launch {
            healthSaveStatus.postValue(UiState(loading = true))
            val body = RequestHelper.getRequestBody(saveHealthRequest)
            val patientIdStr = patientId.toString()
            // "-1" when no health template has been loaded yet
            val healthTemplateId = healthFileLiveData.value?.data?.id?.toString() ?: "-1"
            // LiveData.value holds the last applied state, so "-1" is also sent when that state is
            // loading, an error or finished, or when a template post has not been applied yet.
            when (val result = repository.saveHealth(body, patientIdStr, healthTemplateId)) {
                is Result.Error -> healthSaveStatus.postValue(UiState(message = result.exception.message))
                else -> healthSaveStatus.postValue(UiState(data = true))
            }
        }
    }

    /**
     * Both branches report through operationStatus, and an edit of a patient without an id reports
     * nothing.
     */
    fun savePatient(patient : Patient, isAdd: Boolean) {
        viewModelScope.launch {
            if (isAdd) {
                addPatient(patient)
            } else {
                editPatient(patient)
            }
        }
    }

    /**
     * The getters hand out the mutable holders themselves, so callers can also write to them.
     */
    fun getPatientLiveData(): MutableLiveData<UiState<Patient?>> {
        return patientLiveData
    }

    fun getHealthFileLiveData(): MutableLiveData<UiState<HealthFile?>> {
        return healthFileLiveData
    }

    fun getHealthSaveStatus(): MutableLiveData<UiState<Boolean?>> {
        return healthSaveStatus
    }

    fun getPatientListLiveData(): MutableLiveData<UiState<MutableList<Patient>?>> {
        return patientListLiveData
    }

    fun getOperationStatus(): MutableLiveData<UiState<Boolean?>> {
        return operationStatus
    }

    companion object {
        /**
         * Lives in the companion, so one instance is shared by every PatientViewModel and stays
         * unset until a caller assigns it.
         */
        val selectedIdLiveData = MutableLiveData<Long>()
    }
}
