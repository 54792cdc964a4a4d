package com.user.wisdomOral.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One MutableLiveData per key, shared by whoever posts and observes it; an observer gets only the
 * values posted after it started observing (the callers post events, not state).
 */
object LiveDataBus {
    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): MutableLiveData<T> = bus.getOrPut(key) { EventLiveData() } as MutableLiveData<T>

    private class EventLiveData<T> : MutableLiveData<T>() {
        private var posted = 0

        override fun setValue(value: T) {
            posted++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = posted
            super.observe(owner) { if (posted > since) observer.onChanged(it) }
        }
    }
}
