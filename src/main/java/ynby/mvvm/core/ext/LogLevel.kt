/*
 * Names the five levels that log maps onto Log.v, d, i, w and e.
 */
package ynby.mvvm.core.ext

internal enum class LogLevel {
    V, D, I, W, E
}
