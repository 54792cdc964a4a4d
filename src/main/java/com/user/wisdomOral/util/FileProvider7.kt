package com.user.wisdomOral.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException

/**
 * File Uris that other apps may open (the manifest's FileProvider), and the system crop intent that
 * writes its square result to such a Uri or to a file path.
 */
object FileProvider7 {
    private const val AUTHORITY = "com.user.wisdomOral.fileprovider"

    fun getUriForFile(context: Context, file: File): Uri = FileProvider.getUriForFile(context, AUTHORITY, file)

    /** Crops src to a size x size square written to out. */
    fun startPhotoZoom(src: Uri?, out: Uri?, size: Int): Intent = Intent("com.android.camera.action.CROP").apply {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        setDataAndType(src, "image/*")
        putExtra("crop", "true")
        putExtra("aspectX", 1)
        putExtra("aspectY", 1)
        putExtra("outputX", size)
        putExtra("outputY", size)
        putExtra("scale", true)
        putExtra("return-data", false)
        putExtra(MediaStore.EXTRA_OUTPUT, out)
        putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        putExtra("noFaceDetection", true)
    }

    /** Crops src to a size x size square written to the file at outPath. */
    fun startPhotoZoom(src: Uri?, outPath: String, size: Int): Intent =
        startPhotoZoom(src, Uri.fromFile(File(outPath)), size)

    /**
     * Copies what uri holds into the file at path and returns path; null when there is no uri or it
     * cannot be read. The content is read in full first, so uri may name that same file.
     */
    fun getFilePathString(context: Context, uri: Uri?, path: String): String? {
        uri ?: return null
        val bytes = try {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        } catch (e: IOException) {
            return null
        } catch (e: SecurityException) {
            return null
        }
        File(path).writeBytes(bytes)
        return path
    }
}
