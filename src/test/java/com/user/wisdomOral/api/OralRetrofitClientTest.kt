/*
 * Serves a JDK HttpServer on a loopback port and checks the request that a service built by
 * OralRetrofitClient sends, along with how the answer parses. The handler records the path and
 * three headers in seen, and answers every path with one fixed device list. The test sets the
 * static TokenInterceptor token, calls getDeviceList and compares the recorded values; stop shuts
 * the server and clears the token.
 */
package com.user.wisdomOral.api

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

class OralRetrofitClientTest {
    private lateinit var server: HttpServer
    private val seen = mutableMapOf<String, String?>()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, read back from server.address when building the
        // base URL.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            seen["path"] = ex.requestURI.path
            listOf("token", "x-client-version", "x-requester-tt").forEach { seen[it] = ex.requestHeaders.getFirst(it) }
            // The same body answers any path; the content length is taken from its byte size
            // before writing.
            val body = """{"code":1000,"msg":"","data":[{"id":7,"mac":"AA:BB","name":"brush"}]}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        // The token is static, so it is cleared for later tests.
        TokenInterceptor.token = ""
    }

    @Test
    fun callsCarryTheTokenAndKeepTheBasePath() {
        TokenInterceptor.token = "t-42"
        // A base without the closing "/" still keeps its last segment.
        val service = OralRetrofitClient.getService(OralService::class.java, "http://127.0.0.1:${server.address.port}/api")
        val response = runBlocking { service.getDeviceList() }
        assertEquals(1000, response.code)
        assertEquals(1, response.data.size)
        // The base's "/api" segment stays in front of the service's relative path.
        assertEquals("/api/oral/oral-app-health/device/list", seen["path"])
        assertEquals("t-42", seen["token"])
        // Fixed header values are expected exactly as sent.
        assertEquals("1701026", seen["x-client-version"])
        assertEquals("0", seen["x-requester-tt"])
    }
}
