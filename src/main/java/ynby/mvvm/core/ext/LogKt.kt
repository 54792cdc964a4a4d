/*
 * Sends String extension calls and verbose to android.util.Log at the matching level, with a
 * default tag. Nothing is logged while enabled is false, its starting value.
 */
package ynby.mvvm.core.ext

import android.util.Log

private const val defaultTag = "ynby"
private var enabled = false

private fun log(level: LogLevel, tag: String, message: String) {
    if (!enabled) {
        return
    }
    when (level) {
        LogLevel.V -> Log.v(tag, message)
        LogLevel.D -> Log.d(tag, message)
        LogLevel.W -> Log.w(tag, message)
        LogLevel.E -> Log.e(tag, message)
        LogLevel.I -> Log.i(tag, message)
    }
}

fun String.debug(tag: String = defaultTag) {
    log(LogLevel.D, tag, this)
}

fun String.error(tag: String = defaultTag) {
    log(LogLevel.E, tag, this)
}

fun String.info(tag: String = defaultTag) {
    log(LogLevel.I, tag, this)
}

fun String.warn(tag: String = defaultTag) {
    log(LogLevel.W, tag, this)
}

/**
 * Unlike the others, the message is a parameter rather than the receiver.
 */
fun verbose(message: String, tag: String = defaultTag) {
    log(LogLevel.V, tag, message)
}
