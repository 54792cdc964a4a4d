/*
 * Holds the shared plumbing: Gson helpers that read fields leniently, copy-on-write with/without,
 * paging into {total, records}, and a router. The field readers treat a numeric string as a
 * number; a missing or mistyped field gives the default. Router.find keeps the matching route with
 * the most literal segments. For example, POST user/coupon/receive/batch matches both the batch
 * route and receive/{activityId}, and the batch route wins because it has one more literal.
 */
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/** Result codes the app understands (see the app's ResultCode). */
object Codes {
    const val SUCCESS = 1000
    const val ERROR = 2000
    const val TOKEN_EXPIRED = 4003
}

/** Thrown by a handler to answer {"code": code, "msg": message, "data": data}. */
class ApiException(val code: Int, message: String, val data: Any? = null) : RuntimeException(message)

fun fail(msg: String, code: Int = Codes.ERROR): Nothing = throw ApiException(code, msg)

val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

// ---------------------------------------------------------------- JSON helpers

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    else -> gson.toJsonTree(value)
}

fun jobj(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in pairs) o.add(k, toJson(v))
    return o
}

fun jarr(items: Iterable<Any?>): JsonArray {
    val a = JsonArray()
    for (i in items) a.add(toJson(i))
    return a
}

private fun JsonObject.prim(k: String): JsonPrimitive? {
    val e = get(k) ?: return null
    return if (e.isJsonPrimitive) e.asJsonPrimitive else null
}

fun JsonObject.str(k: String): String? = prim(k)?.asString
fun JsonObject.int(k: String, def: Int = 0): Int = prim(k)?.let { p -> if (p.isNumber) p.asInt else p.asString.toIntOrNull() } ?: def
fun JsonObject.long(k: String, def: Long = 0): Long = prim(k)?.let { p -> if (p.isNumber) p.asLong else p.asString.toLongOrNull() } ?: def
fun JsonObject.dbl(k: String, def: Double = 0.0): Double = prim(k)?.let { p -> if (p.isNumber) p.asDouble else p.asString.toDoubleOrNull() } ?: def
fun JsonObject.bool(k: String, def: Boolean = false): Boolean = prim(k)?.let { p -> if (p.isBoolean) p.asBoolean else p.asString.toBoolean() } ?: def
fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonArray.strings(): List<String> = filter { it.isJsonPrimitive }.map { it.asString }

/** Copy of [o] with the given fields set (the original stays untouched). */
fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject {
    val c = deepCopy()
    for ((k, v) in pairs) c.add(k, toJson(v))
    return c
}

fun JsonObject.without(vararg keys: String): JsonObject {
    val c = deepCopy()
    keys.forEach { c.remove(it) }
    return c
}

/** One page in the shape the app reads: {"total":N,"records":[...]} (plus the usual paging extras). */
fun page(items: List<Any?>, current: Int, size: Int): JsonObject {
    val cur = if (current < 1) 1 else current
    val sz = if (size < 1) 10 else size
    // With 25 items, current 3 and size 10: from is 20, the slice is items 20 until 25, and pages
    // is (25+9)/10 = 3; a page past the end gives an empty slice rather than an error.
    val from = ((cur - 1).toLong() * sz).coerceAtMost(items.size.toLong()).toInt()
    val slice = items.subList(from, (from + sz).coerceAtMost(items.size))
    return jobj(
        "total" to items.size,
        "current" to cur,
        "size" to sz,
        "pages" to (items.size + sz - 1) / sz,
        "records" to jarr(slice)
    )
}

// ---------------------------------------------------------------- request

/** One request as seen by a handler. */
class Call(
    val server: OralServer,
    val exchange: HttpExchange,
    val method: String,
    val path: String,
    val vars: Map<String, String>,
    val query: Map<String, String>,
    val body: ByteArray,
) {
    /** Set by the dispatcher when the `token` header names a signed-in user. */
    var user: UserRec? = null

    val store: Store get() = server.store
    val catalog: Catalog get() = server.catalog

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun me(): UserRec = user ?: throw ApiException(Codes.TOKEN_EXPIRED, "登录已过期，请重新登录")

    fun v(name: String): String = vars[name] ?: fail("缺少参数 $name")
    fun vLong(name: String): Long = v(name).toLongOrNull() ?: fail("参数 $name 格式错误")
    fun vInt(name: String): Int = v(name).toIntOrNull() ?: fail("参数 $name 格式错误")

    fun q(name: String): String? = query[name]?.takeIf { it.isNotEmpty() }
    fun qInt(name: String, def: Int): Int = q(name)?.toIntOrNull() ?: def
    fun qLong(name: String): Long? = q(name)?.toLongOrNull()

    fun text(): String = String(body, StandardCharsets.UTF_8)

    /** The body as JSON (JsonNull when empty). */
    fun json(): JsonElement {
        val t = text().trim()
        if (t.isEmpty()) return JsonNull.INSTANCE
        return try {
            JsonParser.parseString(t)
        } catch (e: Exception) {
            fail("请求数据格式错误")
        }
    }

    fun jsonObject(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    fun jsonArray(): JsonArray = json().takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    /** The current page: the body's or query's current/size (or pageNum/pageSize). */
    fun paging(src: JsonObject? = null): Pair<Int, Int> {
        val cur = src?.int("current", -1)?.takeIf { it > 0 } ?: src?.int("pageNum", -1)?.takeIf { it > 0 }
            ?: qInt("current", -1).takeIf { it > 0 } ?: qInt("pageNum", 1)
        val size = src?.int("size", -1)?.takeIf { it > 0 } ?: src?.int("pageSize", -1)?.takeIf { it > 0 }
            ?: qInt("size", -1).takeIf { it > 0 } ?: qInt("pageSize", 10)
        return cur to size
    }
}

// ---------------------------------------------------------------- routing

typealias Handler = (Call) -> Any?

class Route(val method: String, pattern: String, val auth: Boolean, val handler: Handler) {
    val segments: List<String> = pattern.trim('/').split("/")
    val literals = segments.count { !isVar(it) }

    private fun isVar(s: String) = s.startsWith("{") && s.endsWith("}")

    fun match(parts: List<String>): Map<String, String>? {
        if (parts.size != segments.size) return null
        val vars = HashMap<String, String>()
        for (i in segments.indices) {
            val s = segments[i]
            if (isVar(s)) vars[s.substring(1, s.length - 1)] = decode(parts[i])
            else if (s != parts[i]) return null
        }
        return vars
    }

    val pattern: String get() = segments.joinToString("/")
}

/**
 * Encodes "+" first because URLDecoder turns "+" into a space, which would make a path segment
 * lose a literal plus.
 */
fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)

/** Route table: method + path pattern with {vars} → handler. The most literal match wins. */
class Router {
    val routes = ArrayList<Route>()

    fun add(method: String, pattern: String, auth: Boolean, h: Handler) {
        routes += Route(method, pattern, auth, h)
    }

    /** Oral app endpoints live under oral/oral-app-health/. */
    fun get(p: String, auth: Boolean = true, h: Handler) = add("GET", APP + p, auth, h)
    fun post(p: String, auth: Boolean = true, h: Handler) = add("POST", APP + p, auth, h)
    fun put(p: String, auth: Boolean = true, h: Handler) = add("PUT", APP + p, auth, h)
    fun delete(p: String, auth: Boolean = true, h: Handler) = add("DELETE", APP + p, auth, h)

    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val parts = path.trim('/').split("/")
        var best: Pair<Route, Map<String, String>>? = null
        for (r in routes) {
            if (r.method != method) continue
            val vars = r.match(parts) ?: continue
            if (best == null || r.literals > best.first.literals) best = r to vars
        }
        return best
    }

    fun allows(path: String): List<String> {
        val parts = path.trim('/').split("/")
        return routes.filter { it.match(parts) != null }.map { it.method }.distinct()
    }

    companion object {
        const val APP = "oral/oral-app-health/"
    }
}

fun parseQuery(raw: String?): Map<String, String> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val m = LinkedHashMap<String, String>()
    for (pair in raw.split("&")) {
        if (pair.isEmpty()) continue
        val i = pair.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), StandardCharsets.UTF_8)
        val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8)
        m.putIfAbsent(k, v)
    }
    return m
}
