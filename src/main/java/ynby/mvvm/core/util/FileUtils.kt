/*
 * Adds up the byte lengths of all regular files under a directory, recursing into subdirectories.
 */
package ynby.mvvm.core.util

import java.io.File

/**
 * 取得文件夹大小
 * @param file 文件
 * @return 文件大小
 */
fun getDirectorySize(file: File): Long {
    var size = 0L
    // When listFiles returns null, nothing is added and the size is 0.
    file.listFiles()?.forEach { tempFile ->
        size += if (tempFile.isFile) {
            tempFile.length();
        } else {
            getDirectorySize(tempFile)
        }
    }
    return size
}
