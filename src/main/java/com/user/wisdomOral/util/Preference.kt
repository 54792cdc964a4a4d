/*
 * Backs a property with one key of the "wisdomOral" preferences file: reading the delegated
 * property calls getValue with prefName and prefDefault, and writing it calls putValue. The
 * runtime type of the value picks the typed getter or putter. Any other type is written with
 * toString() and read back through getString.
 */
package com.user.wisdomOral.util

import android.content.Context
import android.content.SharedPreferences
import com.user.wisdomOral.App
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's SharedPreferences under prefName; reading an absent key gives
 * prefDefault. putValue and getValue reach any key with the same typing.
 */
class Preference<T>(private val prefName: String, private val prefDefault: T) : ReadWriteProperty<Any?, T> {

    /**
     * Opened on first use, so App.CONTEXT only has to be set by the first read or write.
     */
    private val prefs: SharedPreferences by lazy {
        App.CONTEXT.getSharedPreferences("wisdomOral", Context.MODE_PRIVATE)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getValue(prefName, prefDefault)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putValue(prefName, value)

    /**
     * apply() queues the write to disk and returns at once.
     */
    fun putValue(key: String, value: T) {
        prefs.edit().apply {
            when (value) {
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    @Suppress("UNCHECKED_CAST")
    fun getValue(key: String, default: T): T = with(prefs) {
        when (default) {
            is Long -> getLong(key, default)
            is Int -> getInt(key, default)
            is Boolean -> getBoolean(key, default)
            is Float -> getFloat(key, default)
            else -> getString(key, default.toString())
        } as T
    }
}
