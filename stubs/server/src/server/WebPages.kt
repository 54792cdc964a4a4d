package server

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.nio.charset.StandardCharsets

/**
 * The web pages the app opens in its browser (the web host setting `oral.webUrl` points at this
 * server): about us, privacy policy, service protocol, disclaimer, and each article's reading and
 * share page built from the article in the data file. Also the offered app packages, served from
 * the `download` folder beside the data file, and each nursing-plan device's picture from `device/{code}.png`.
 */
object WebPages {
    private val SYSTEM = mapOf(
        "about-us" to ("关于我们" to "口腔健康服务：医生问诊、健康文章、口腔护理方案与智能牙刷。"),
        "privacy-policy" to ("隐私政策" to "我们只为提供服务收集必要的信息（手机号、健康档案、设备数据），不向第三方出售。"),
        "protocol" to ("服务协议" to "使用本应用即表示您同意遵守本服务协议及相关规则。")
    )

    /** Answers the page for a GET of [path]; false when [path] is no page. */
    fun serve(server: OralServer, exchange: HttpExchange, path: String): Boolean {
        val parts = path.trim('/').split("/")
        val app = Router.APP.trim('/').split("/")
        when {
            path == "/oral/static/html/user/app/disclaimer.html" ->
                send(exchange, 200, page("免责协议", "<p>本应用提供的健康内容仅供参考，不能代替医生的诊断与治疗。</p>"))
            parts.size == app.size + 2 && parts.take(app.size + 1) == app + "system" && parts.last() in SYSTEM -> {
                val (title, text) = SYSTEM.getValue(parts.last())
                send(exchange, 200, page(title, "<p>$text</p>"))
            }
            parts.take(app.size + 2) == app + listOf("article", "page") &&
                (parts.size == app.size + 5 && parts.last() == "detail" || parts.size == app.size + 7 && parts.last() == "share") -> {
                val key = ArticleKey(parts[app.size + 2], parts[app.size + 3].toIntOrNull() ?: -1)
                val a = synchronized(server.store) { server.catalog.article(key) }
                if (a == null) send(exchange, 404, page("文章不存在", "<p>文章不存在</p>")) else send(exchange, 200, article(server, a))
            }
            parts.size == 2 && parts[0] == "download" ->
                sendFile(server, exchange, "download/" + decode(parts[1]), "application/vnd.android.package-archive")
            parts.size == app.size + 5 && parts.take(app.size + 2) == app + listOf("nursingPlan", "device") &&
                parts.takeLast(2) == listOf("load", "icon") ->
                sendFile(server, exchange, "device/" + decode(parts[app.size + 2]) + ".png", "image/png")
            else -> return false
        }
        return true
    }

    private fun article(server: OralServer, a: com.google.gson.JsonObject): String {
        val author = server.catalog.author(a.long("authorId"))?.str("name").orEmpty()
        val content = a.str("content").orEmpty()
        // Picture-text articles hold HTML; a video article holds the video's address.
        val body = if (a.int("type") == 2) "<video controls src=\"${escape(content)}\"></video>" else content
        return page(a.str("title").orEmpty(), "<p>${escape(author)} ${escape(a.str("gmtCreate").orEmpty())}</p>$body")
    }

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${escape(title)}</title></head>" +
            "<body><h1>${escape(title)}</h1>$body</body></html>"

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** A file of the folder beside the data file, or 404. */
    private fun sendFile(server: OralServer, exchange: HttpExchange, name: String, type: String) {
        val file = File(server.catalog.file.absoluteFile.parentFile, name)
        if (!file.isFile) exchange.sendResponseHeaders(404, -1) else {
            exchange.responseHeaders.set("Content-Type", type)
            exchange.sendResponseHeaders(200, file.length())
            exchange.responseBody.use { file.inputStream().copyTo(it) }
        }
    }

    private fun send(exchange: HttpExchange, status: Int, html: String) {
        val bytes = html.toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
