package com.user.wisdomOral.util

import android.content.Context
import java.io.File
import java.math.BigDecimal
import ynby.mvvm.core.util.getDirectorySize

/**
 * The app's cache: its internal cache dir plus, when mounted, the external one.
 */
object DataCleanManager {

    /** Size of both cache dirs together, e.g. "0KB", "12.5KB" or "3.2MB". */
    fun getTotalCacheSize(context: Context): String? {
        var size = getDirectorySize(context.cacheDir)
        context.externalCacheDir?.let { size += getDirectorySize(it) }
        return formatSize(size)
    }

    /** Deletes everything inside both cache dirs; the dirs themselves stay. */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    private fun deleteContents(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0KB"
        val units = listOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
    }
}
