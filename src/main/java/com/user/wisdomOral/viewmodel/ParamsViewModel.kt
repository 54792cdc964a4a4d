package com.user.wisdomOral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds one mutable LiveData each for an Int, a Long and a String, with no logic of its own.
 */
class ParamsViewModel : ViewModel() {

    val intLiveData = MutableLiveData<Int>()
    val longLiveData = MutableLiveData<Long>()
    val stringLiveData = MutableLiveData<String>()




}
