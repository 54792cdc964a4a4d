package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

fun nowText(): String = LocalDateTime.now().format(DATE_TIME)
fun todayText(): String = LocalDate.now().format(DATE)
fun dateText(d: LocalDate): String = d.format(DATE)
fun dateTimeText(t: LocalDateTime): String = t.format(DATE_TIME)

/** "yyyy-MM-dd..." → LocalDate, or null. */
fun parseDate(s: String?): LocalDate? = try {
    if (s == null || s.length < 10) null else LocalDate.parse(s.substring(0, 10), DATE)
} catch (e: Exception) {
    null
}

fun parseDateTime(s: String?): LocalDateTime? = try {
    if (s == null) null else if (s.length >= 19) LocalDateTime.parse(s.substring(0, 19), DATE_TIME)
    else parseDate(s)?.atStartOfDay()
} catch (e: Exception) {
    null
}

/** A registered user of the app. */
class UserRec(val id: Long, val phone: String) {
    val createdAt: String = nowText()
    var nickname: String = "用户" + phone.takeLast(4)
    var icon: String = ""
    var birthday: String = ""
    var gender: Int = 0
    var realname: String = ""
    var idCard: String = ""
    var logins: Int = 0
    /** Stands for this user in RongCloud and the mall. */
    val rcloudUserId: String = "oral_user_$id"
}

/** Key of an article: its id and type together pick it. */
data class ArticleKey(val id: String, val type: Int)

/** Everything the app created or changed; kept in memory for the life of the server. */
class Store {
    private var seq = 10000L

    /** A fresh id, unique across everything this server creates. */
    fun nextId(): Long = ++seq

    fun newToken(): String = UUID.randomUUID().toString().replace("-", "")

    // accounts
    val users = LinkedHashMap<Long, UserRec>()
    val tokens = HashMap<String, Long>()
    /** phone → (code, issued at millis) still waiting to be used. */
    val pendingCodes = HashMap<String, Pair<String, Long>>()
    /** phone → the last code issued, for tests. */
    val lastCodes = HashMap<String, String>()
    val archives = HashMap<Long, JsonObject>()
    /** "purpose:userId" → a stable token (RongCloud, mall). */
    val sideTokens = HashMap<String, String>()

    fun userByPhone(phone: String): UserRec? = users.values.firstOrNull { it.phone == phone }
    fun userByToken(token: String?): UserRec? = token?.takeIf { it.isNotBlank() }?.let { tokens[it] }?.let { users[it] }

    // people the user looks after (Patient beans, with userId)
    val patients = ArrayList<JsonObject>()

    // devices and their data
    val devices = ArrayList<JsonObject>()
    val brushRecords = ArrayList<JsonObject>()

    // coupons the users received (Coupon beans, with userId)
    val userCoupons = ArrayList<JsonObject>()

    // articles and authors
    val follows = LinkedHashMap<Pair<Long, Long>, String>()               // (user, author) → time
    val collections = LinkedHashMap<Pair<Long, ArticleKey>, String>()     // (user, article) → time
    val likes = HashSet<Pair<Long, ArticleKey>>()
    val history = LinkedHashMap<Pair<Long, ArticleKey>, String>()         // (user, article) → last read
    val reads = HashMap<ArticleKey, Int>()
    val comments = ArrayList<JsonObject>()                                 // with articleId, articleType, userId, parentId
    val commentLikes = HashSet<Pair<Long, String>>()

    // feedback, questions, files
    val feedback = ArrayList<JsonObject>()
    val questions = ArrayList<JsonObject>()
    val files = HashMap<Long, Pair<String, ByteArray>>()

    // questionnaires: drafts (user, questionnaireId) → answers; submissions in order
    val drafts = HashMap<Pair<Long, Long>, JsonArray>()
    val submissions = ArrayList<JsonObject>()                              // userId, questionnaireId, answers, time

    // health summaries and nursing plans in use
    val summaries = ArrayList<JsonObject>()
    val userPlans = ArrayList<JsonObject>()

    // consultations, their orders and evaluations
    val inquiries = ArrayList<JsonObject>()
    val evaluations = ArrayList<JsonObject>()
}

/** Operator-entered content, read from the data file. */
class Catalog(val file: File) {
    val root: JsonObject = com.google.gson.JsonParser.parseString(file.readText(Charsets.UTF_8)).asJsonObject

    fun list(name: String): List<JsonObject> = root.arr(name).objects()
    fun objectOf(name: String): JsonObject? = root.obj(name)

    val authors get() = list("authors")
    val articles get() = list("articles")
    val doctors get() = list("doctors")
    val planTemplates get() = list("planTemplates")
    val goods get() = list("goods")
    val questionnaires get() = list("questionnaires")
    val couponOffers get() = list("couponOffers")

    fun author(id: Long) = authors.firstOrNull { it.long("id") == id }
    fun doctor(id: Long) = doctors.firstOrNull { it.long("guid") == id }
    fun article(key: ArticleKey) = articles.firstOrNull { it.str("id") == key.id && it.int("type") == key.type }
    fun template(id: Int) = planTemplates.firstOrNull { it.int("id") == id }
    fun banners(position: String): List<JsonObject> = objectOf("banners")?.arr(position)?.objects() ?: emptyList()
}
