package com.user.wisdomOral.util

import androidx.lifecycle.MutableLiveData

/**
 * One MutableLiveData per key, shared by whoever posts and observes it; a new observer gets the
 * last value posted.
 */
object LiveDataBus {
    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): MutableLiveData<T> = bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>
}
