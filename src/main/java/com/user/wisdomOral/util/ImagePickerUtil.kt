/*
 * Turns the Uri that a picker Intent returns into a file path. handImage chooses the route by the
 * kind of Uri: media documents are looked up by image id, downloads documents by row id or a
 * "raw:" prefix, plain content Uris are queried directly, and file Uris give their path.
 * getImagePath runs the query and reads the DATA column of the first row.
 */
package com.user.wisdomOral.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

class ImagePickerUtil {
    companion object {
        private fun getImagePath(uri: Uri, selection: String?, resolver: ContentResolver): String? {
            // The null projection asks for all columns. A null cursor or an empty result leaves
            // path null.
            val cursor = resolver.query(uri, null, selection, null, null)
            var path: String? = null
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                }
                cursor.close()
            }
            return path
        }

        fun handImage(data: Intent, contentResolver: ContentResolver, context: Context): String? {
            // The cast needs data.data to be non-null.
            val uri = data.data as Uri
            // The value starts as "", so a document from another authority or a Uri with another
            // scheme returns "" rather than null.
            var imagePath: String? = ""
            if (DocumentsContract.isDocumentUri(context, uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                if ("com.android.providers.media.documents" == uri.authority) {
                    // A media document id has the form "type:number", so "image:42" gives the
                    // selection "_id=42" against external images.
                    val id = docId.split(":")[1]
                    val selection = MediaStore.Images.Media._ID + "=" + id
                    imagePath = getImagePath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection,
                        contentResolver
                    )
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    // A numeric downloads document id is taken as a row id and appended to the
                    // public downloads URI; a "raw:" id already holds the path.
                    val rowId = docId.toLongOrNull()
                    if (rowId != null) {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), rowId
                        )
                        imagePath = getImagePath(contentUri, null, contentResolver)
                    } else if (docId.startsWith("raw:")) {
                        imagePath = docId.removePrefix("raw:")
                    } else {
                        // A downloads id that is neither numeric nor "raw:" gives null.
                        imagePath = null
                    }
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                imagePath = getImagePath(uri, null, contentResolver)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // A file Uri already holds the path, so no query is needed.
                imagePath = uri.path
            }
            return imagePath
        }
    }

}
