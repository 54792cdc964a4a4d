/*
 * Builds OkHttp request bodies for API calls: either an object serialised by Gson into JSON, or a
 * multipart form carrying a single file.
 */
package com.user.wisdomOral.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

object RequestHelper {
    /** The object as a JSON body. */
    fun getRequestBody(obj: Any): RequestBody =
        Gson().toJson(obj).toRequestBody("application/json; charset=utf-8".toMediaType())

    /** The file at filePath as the multipart part "file". */
    fun getRequestBody(filePath: String): MultipartBody {
        val file = File(filePath)
        // The part is named after the file on disk, and its bytes are streamed when the request is
        // sent.
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            .build()
    }
}
