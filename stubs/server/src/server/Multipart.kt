/*
 * Returns the name and bytes of the first part whose Content-Disposition has a quoted filename, or
 * null; plain fields, later files and filename* names are skipped, unlike a full
 * multipart/form-data parser.
 */
package server

import java.nio.charset.StandardCharsets

/** Just enough multipart/form-data to take the first file part out of an upload. */
object Multipart {
    fun firstFile(contentType: String?, body: ByteArray): Pair<String, ByteArray>? {
        val ct = contentType ?: return null
        if (!ct.lowercase().startsWith("multipart/")) return null
        val boundary = ct.split(";").map { it.trim() }.firstOrNull { it.lowercase().startsWith("boundary=") }
            ?.substringAfter("=")?.trim('"') ?: return null
        val delimiter = "--$boundary".toByteArray(StandardCharsets.ISO_8859_1)
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            val partStart = pos + delimiter.size
            if (partStart + 2 <= body.size && body[partStart] == '-'.code.toByte() && body[partStart + 1] == '-'.code.toByte()) return null
            val next = indexOf(body, delimiter, partStart)
            if (next < 0) return null
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), partStart)
            if (headerEnd in 0 until next) {
                val headers = String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8)
                val disposition = headers.lines().firstOrNull { it.lowercase().startsWith("content-disposition") }.orEmpty()
                val filename = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                if (filename != null) {
                    var end = next
                    if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
                    val name = filename.substringAfterLast('/').substringAfterLast('\\').ifBlank { "file" }
                    return name to body.copyOfRange(headerEnd + 4, end)
                }
            }
            pos = next
        }
        return null
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }
}
