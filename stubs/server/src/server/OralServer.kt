/*
 * Sends every path to one handler. GET /files/<id> returns a stored upload, other GETs may be web
 * pages, and the rest go to Router. Those come back as a JSON code/msg/data envelope, with HTTP
 * 200 even for API errors and 404 or 405 when no route matches. Each API call runs under one lock
 * on the in-memory Store, so calls run one at a time and nothing outlives stop.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A small working stand-in for the app's REST backend. Serves the app's endpoints on 127.0.0.1,
 * keeps what the app creates in memory, and reads operator content from [dataFile].
 */
class OralServer(dataFile: File, private val port: Int = 0) {
    val catalog = Catalog(dataFile)
    val store = Store()
    val router = Router()

    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    /** "http://127.0.0.1:PORT/"; valid once started. */
    val url: String
        get() = "http://127.0.0.1:${http?.address?.port ?: error("server not started")}/"

    init {
        AccountRoutes.register(router)
        ContentRoutes.register(router)
        CouponRoutes.register(router)
        CareRoutes.register(router)
        InquiryRoutes.register(router)
        ChatRoutes.register(router)
    }

    fun start() {
        check(http == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val ex = Executors.newFixedThreadPool(4) { r -> Thread(r, "oral-server").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { exchange -> handle(exchange) }
        s.start()
        http = s
        executor = ex
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    /** The last SMS code issued for [phone], for tests. */
    fun lastCode(phone: String): String? = synchronized(store) { store.lastCodes[phone] }

    private fun handle(exchange: HttpExchange) {
        try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.rawPath ?: "/"
            val body = exchange.requestBody.readBytes()
            // Uploaded files are served back as they are.
            if (method == "GET" && path.startsWith("/files/")) {
                serveFile(exchange, path)
                return
            }
            if (method == "GET" && WebPages.serve(this, exchange, path)) return
            val found = router.find(method, path)
            if (found == null) {
                val allowed = router.allows(path)
                val status = if (allowed.isEmpty()) 404 else 405
                println("OralServer: no endpoint for $method $path")
                send(exchange, status, envelope(Codes.ERROR, if (status == 404) "接口不存在" else "请求方法不支持", null))
                return
            }
            val (route, vars) = found
            val call = Call(this, exchange, method, path, vars, parseQuery(exchange.requestURI.rawQuery), body)
            val answer = synchronized(store) {
                try {
                    call.user = store.userByToken(call.header("token"))
                    if (route.auth && call.user == null) throw ApiException(Codes.TOKEN_EXPIRED, "登录已过期，请重新登录")
                    envelope(Codes.SUCCESS, "操作成功", route.handler(call))
                } catch (e: ApiException) {
                    envelope(e.code, e.message ?: "", e.data)
                }
            }
            send(exchange, 200, answer)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                send(exchange, 500, envelope(Codes.ERROR, "服务器内部错误", null))
            } catch (ignored: Throwable) {
            }
        } finally {
            exchange.close()
        }
    }

    private fun envelope(code: Int, msg: String, data: Any?) =
        gson.toJson(jobj("code" to code, "msg" to msg, "data" to data))

    private fun send(exchange: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun serveFile(exchange: HttpExchange, path: String) {
        val id = path.removePrefix("/files/").substringBefore('/').toLongOrNull()
        val file = id?.let { synchronized(store) { store.files[it] } }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1)
        } else {
            val type = java.net.URLConnection.guessContentTypeFromName(file.first) ?: "application/octet-stream"
            exchange.responseHeaders.set("Content-Type", type)
            exchange.sendResponseHeaders(200, file.second.size.toLong())
            exchange.responseBody.use { it.write(file.second) }
        }
        exchange.close()
    }
}

/** Starts the server on -Doral.server.port (default 0) with -Doral.server.data (default stubs/server/data.json). */
fun main(args: Array<String>) {
    val port = System.getProperty("oral.server.port", "0").toInt()
    val data = File(System.getProperty("oral.server.data", "stubs/server/data.json"))
    val server = OralServer(data, port)
    server.start()
    println(server.url)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
