package com.user.wisdomOral.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    private const val DATE = "yyyy-MM-dd"

    /** Today as yyyy-MM-dd. */
    val now: String get() = format(DATE, Date())

    /** The current time as yyyy-MM-dd HH:mm:ss. */
    val nowHours: String get() = format("yyyy-MM-dd HH:mm:ss", Date())

    /** The current month as yyyy-MM. */
    val nowYearMonth: String get() = format("yyyy-MM", Date())

    /** Reads the leading yyyy-MM-dd of a date or date-time text; null when it is not one. */
    fun stringToDate(date: String): Date? = try {
        SimpleDateFormat(DATE, Locale.CHINA).parse(date)
    } catch (e: ParseException) {
        null
    }

    fun formatData(date: Date): String = format(DATE, date)

    /** Seconds as HH:mm:ss, or mm:ss under an hour. */
    fun formatSecond(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return if (s >= 3600) String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        else String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60)
    }

    /** The date part of a server date-time text, yyyy-MM-dd; text that is no date stays as it is. */
    fun formDate(time: String): String = stringToDate(time)?.let { formatData(it) } ?: time

    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
