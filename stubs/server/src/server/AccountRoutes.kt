/*
 * Registers the account routes of the backend replacement on a Router backed by an in-memory
 * Store. These cover phone sign-in with one-time codes, the signed-in user's own details and
 * archive, the patients they keep, feedback and uploads. Each handler answers a JSON value or
 * null, or calls fail, which never returns. ownUser and ownPatient limit reads and writes to the
 * caller's own records. The SMS code is never sent anywhere: it is only printed and kept in
 * lastCodes beside the pending code. Both WeChat sign-in routes always end in fail.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.Period
import kotlin.random.Random

/** Sign-in, the user's own details, the people they look after, feedback and uploads. */
object AccountRoutes {
    private const val CODE_TTL_MS = 5 * 60 * 1000L
    private val PHONE = Regex("^1\\d{10}$")

    fun register(r: Router) {
        // ---------------------------------------------------------- sign-in
        r.get("sms/{phoneNum}/verifyCode", auth = false) { c ->
            val phone = c.v("phoneNum").trim()
            if (!PHONE.matches(phone)) fail("手机号格式不正确")
            val code = (0 until 6).map { Random.nextInt(10) }.joinToString("")
            c.store.pendingCodes[phone] = code to System.currentTimeMillis()
            c.store.lastCodes[phone] = code
            println("SMS code for $phone: $code")
            null
        }

        r.post("user/login/sms", auth = false) { c ->
            val body = c.jsonObject()
            val phone = body.str("phoneNum")?.trim().orEmpty()
            val code = body.str("verifyCode")?.trim().orEmpty()
            if (!PHONE.matches(phone)) fail("手机号格式不正确")
            checkCode(c.store, phone, code)
            login(c.store, phone)
        }

        r.post("user/login/weixin/{code}/{loginChannel}", auth = false) { _ ->
            fail("微信服务暂不可用，请使用手机验证码登录")
        }

        r.post("user/login/weixin/bind/login/{key}/{phoneNum}/{verifyCode}", auth = false) { c ->
            // The app's caller puts phone, code and third-party token into the segments in its own
            // order; find the phone and code among them. No WeChat identity can be confirmed here.
            val parts = listOf(c.v("key"), c.v("phoneNum"), c.v("verifyCode"))
            val phone = parts.firstOrNull { PHONE.matches(it) } ?: fail("手机号格式不正确")
            val code = parts.firstOrNull { it != phone && c.store.pendingCodes[phone]?.first == it }
            checkCode(c.store, phone, code.orEmpty())
            fail("微信服务暂不可用，无法绑定微信账号")
        }

        // ---------------------------------------------------------- the user
        r.get("user/info/current/{userId}/details") { c ->
            val u = ownUser(c, c.vLong("userId"))
            userDetail(u)
        }

        r.post("user/info/attribute/{userId}/{attributeName}") { c ->
            val u = ownUser(c, c.vLong("userId"))
            val value = plainValue(c.text())
            when (c.v("attributeName")) {
                "nickname" -> {
                    if (value.isBlank()) fail("昵称不能为空")
                    if (value.length > 20) fail("昵称不能超过20个字")
                    u.nickname = value
                }
                "icon" -> u.icon = value
                "birthday" -> {
                    val d = parseDate(value) ?: fail("生日格式不正确")
                    if (d.isAfter(LocalDate.now())) fail("生日不能晚于今天")
                    u.birthday = dateText(d)
                }
                "gender" -> u.gender = value.toIntOrNull()?.takeIf { it == 0 || it == 1 } ?: fail("性别不正确")
                "realname" -> u.realname = value
                "idCard" -> u.idCard = value
                else -> fail("不支持修改该属性")
            }
            null
        }

        r.delete("{userId}/{channel}/unsubscribe") { c ->
            val u = ownUser(c, c.vLong("userId"))
            val s = c.store
            s.users.remove(u.id)
            s.tokens.values.removeIf { it == u.id }
            s.patients.removeIf { it.long("userId") == u.id }
            s.devices.removeIf { it.long("userId") == u.id }
            s.userCoupons.removeIf { it.long("userId") == u.id }
            s.follows.keys.removeIf { it.first == u.id }
            s.collections.keys.removeIf { it.first == u.id }
            s.history.keys.removeIf { it.first == u.id }
            s.likes.removeIf { it.first == u.id }
            s.userPlans.removeIf { it.long("userId") == u.id }
            s.summaries.removeIf { it.long("userId") == u.id }
            s.archives.remove(u.id)
            null
        }

        r.get("user/archive/current/{userId}") { c ->
            val u = ownUser(c, c.vLong("userId"))
            c.store.archives[u.id] ?: jobj(
                "birthday" to u.birthday, "complete" to false, "gender" to u.gender, "id" to "",
                "nickname" to u.nickname, "treatRecords" to JsonArray(), "userId" to u.id.toString()
            )
        }

        r.post("user/archive/current/{userId}") { c ->
            val u = ownUser(c, c.vLong("userId"))
            val b = c.jsonObject()
            val old = c.store.archives[u.id]
            val records = b.arr("treatRecords").objects().map {
                jobj("occurDate" to (it.str("occurDate") ?: ""), "position" to it.int("position", -1),
                    "status" to it.int("status", -1), "type" to it.int("type"))
            }
            b.str("birthday")?.let { d -> parseDate(d)?.let { u.birthday = dateText(it) } }
            if (b.has("gender")) u.gender = b.int("gender")
            b.str("nickname")?.takeIf { it.isNotBlank() }?.let { u.nickname = it }
            val archive = jobj(
                "birthday" to u.birthday, "complete" to true, "gender" to u.gender,
                "id" to (old?.str("id") ?: c.store.nextId().toString()),
                "nickname" to u.nickname, "treatRecords" to jarr(records), "userId" to u.id.toString()
            )
            c.store.archives[u.id] = archive
            archive
        }

        // ---------------------------------------------------------- people looked after
        r.get("oral-patients/all") { c -> patientsOf(c).map { patientView(it) } }

        r.get("oral-patients/default/patients") { c ->
            val list = patientsOf(c)
            (list.firstOrNull { it.bool("defaultPatients") } ?: list.firstOrNull())?.let { patientView(it) }
        }

        r.get("oral-patients/{id}") { c -> patientView(ownPatient(c, c.vLong("id"))) }

        r.post("oral-patients/add") { c ->
            val u = c.me()
            val b = c.jsonObject()
            checkPatient(b)
            val id = c.store.nextId()
            val p = JsonObject()
            copyPatientFields(b, p)
            val now = nowText()
            p.addProperty("id", id)
            p.addProperty("qianmoPatientsId", c.store.nextId())
            p.addProperty("userId", u.id)
            p.addProperty("creatorId", u.id)
            p.addProperty("deleted", false)
            p.addProperty("gmtCreate", now)
            p.addProperty("gmtModified", now)
            val mine = patientsOf(c)
            val makeDefault = mine.isEmpty() || b.bool("defaultPatients")
            if (makeDefault) mine.forEach { it.addProperty("defaultPatients", false) }
            p.addProperty("defaultPatients", makeDefault)
            c.store.patients += p
            patientView(p)
        }

        r.post("oral-patients/{id}/edit") { c ->
            val p = ownPatient(c, c.vLong("id"))
            val b = c.jsonObject()
            val merged = p.deepCopy()
            copyPatientFields(b, merged)
            checkPatient(merged)
            copyPatientFields(b, p)
            if (b.has("defaultPatients") && b.bool("defaultPatients")) {
                patientsOf(c).forEach { it.addProperty("defaultPatients", false) }
                p.addProperty("defaultPatients", true)
            }
            p.addProperty("gmtModified", nowText())
            patientView(p)
        }

        r.delete("oral-patients/{id}/delete") { c ->
            val p = ownPatient(c, c.vLong("id"))
            c.store.patients.remove(p)
            if (p.bool("defaultPatients")) patientsOf(c).firstOrNull()?.addProperty("defaultPatients", true)
            null
        }

        r.get("oral-patients/health/archive/questionnaire/template") { c ->
            c.qLong("oralPatientsId")?.takeIf { it != 0L }?.let { ownPatient(c, it) }
            c.catalog.objectOf("healthTemplate") ?: fail("健康档案模板未配置")
        }

        r.put("oral-patients/{oralPatientsId}/{questionnaireId}/answer") { c ->
            val p = ownPatient(c, c.vLong("oralPatientsId"))
            val template = c.catalog.objectOf("healthTemplate") ?: fail("健康档案模板未配置")
            if (c.v("questionnaireId") != template.str("id")) fail("健康档案模板不存在")
            val answers = c.jsonArray()
            if (answers.size() == 0) fail("请填写健康档案")
            p.add("healthInfo", jobj(
                "questionAnswersList" to answers,
                "questionnaireContent" to template,
                "tags" to tagValues(c.catalog, template.arr("content"), answers),
                "updateTime" to nowText()
            ))
            p.addProperty("gmtModified", nowText())
            null
        }

        // ---------------------------------------------------------- feedback and uploads
        r.get("user/feedback/types", auth = false) { c -> c.catalog.root.arr("feedbackTypes") }

        r.post("user/feedback") { c ->
            val b = c.jsonObject()
            val type = b.str("typeCode").orEmpty()
            if (c.catalog.root.arr("feedbackTypes").objects().none { it.str("code") == type }) fail("请选择反馈类型")
            val text = b.str("content")
            if (text.isNullOrBlank()) fail("请填写反馈内容")
            c.store.feedback += b.with("id" to c.store.nextId(), "userId" to c.me().id, "gmtCreate" to nowText())
            null
        }

        r.post("common/file/upload") { c ->
            val (name, bytes) = Multipart.firstFile(c.header("Content-Type"), c.body) ?: fail("请选择要上传的文件")
            if (bytes.isEmpty()) fail("文件内容为空")
            val id = c.store.nextId()
            c.store.files[id] = name to bytes
            val path = "files/$id/${java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")}"
            jobj("fileId" to id.toInt(), "fileName" to name, "url" to c.server.url + path, "filePath" to path)
        }
    }

    // ------------------------------------------------------------------ helpers

    private fun checkCode(s: Store, phone: String, code: String) {
        val pending = s.pendingCodes[phone]
        if (pending == null || code.isEmpty() || pending.first != code) fail("验证码错误")
        if (System.currentTimeMillis() - pending.second > CODE_TTL_MS) {
            s.pendingCodes.remove(phone)
            fail("验证码已过期，请重新获取")
        }
        s.pendingCodes.remove(phone)
    }

    private fun login(s: Store, phone: String): JsonObject {
        val user = s.userByPhone(phone) ?: UserRec(s.nextId(), phone).also { s.users[it.id] = it }
        user.logins++
        val token = s.newToken()
        s.tokens[token] = user.id
        return jobj("userId" to user.id, "token" to token, "status" to if (user.logins == 1) 0 else 1)
    }

    /** A user may only read and change their own account. */
    private fun ownUser(c: Call, id: Long): UserRec {
        val me = c.me()
        if (me.id != id) fail("无权访问该用户信息")
        return me
    }

    fun userDetail(u: UserRec) = jobj(
        "baseInfo" to jobj(
            "birthday" to u.birthday, "customUserId" to u.id, "gender" to u.gender, "icon" to u.icon,
            "id" to u.id, "idCard" to u.idCard, "realname" to u.realname
        ),
        "id" to u.id, "nickname" to u.nickname, "phoneNum" to u.phone, "icon" to u.icon
    )

    /** The attribute body is plain text, or a JSON string/number holding the value. */
    private fun plainValue(text: String): String {
        val t = text.trim()
        if (t.startsWith("\"")) return try {
            JsonParser.parseString(t).asString
        } catch (e: Exception) {
            t.trim('"')
        }
        return t
    }

    fun patientsOf(c: Call): List<JsonObject> = c.store.patients.filter { it.long("userId") == c.me().id }

    fun ownPatient(c: Call, id: Long): JsonObject =
        patientsOf(c).firstOrNull { it.long("id") == id } ?: fail("就诊人不存在")

    private val PATIENT_FIELDS = listOf(
        "userType", "birthday", "certificateCode", "certificateType", "gender", "memberType", "phoneNum",
        "realname", "detailArea", "guardianUserName", "guardianIdCard", "area"
    )

    private fun copyPatientFields(from: JsonObject, to: JsonObject) {
        for (f in PATIENT_FIELDS) if (from.has(f) && !from.get(f).isJsonNull) to.add(f, from.get(f).deepCopy())
    }

    private fun checkPatient(p: JsonObject) {
        if (p.str("realname").isNullOrBlank()) fail("请填写就诊人姓名")
        val phone = p.str("phoneNum")
        if (!phone.isNullOrBlank() && !PHONE.matches(phone)) fail("手机号格式不正确")
        val birthday = p.str("birthday")
        if (!birthday.isNullOrBlank()) {
            val d = parseDate(birthday) ?: fail("出生日期格式不正确")
            if (d.isAfter(LocalDate.now())) fail("出生日期不能晚于今天")
        }
    }

    /** The stored patient with its age worked out from the birthday. */
    fun patientView(p: JsonObject): JsonObject {
        val age = parseDate(p.str("birthday"))?.let { Period.between(it, LocalDate.now()).years }
        return p.with("age" to age)
    }

    /** Tag values picked by the chosen options (options carry tagIds into the data file's tags). */
    fun tagValues(catalog: Catalog, content: JsonArray, answers: JsonArray): List<String> {
        val ids = chosenTagIds(content, answers)
        val tags = catalog.root.arr("healthTags").objects()
        return ids.mapNotNull { id -> tags.firstOrNull { it.int("id") == id }?.str("value") }.distinct()
    }

    fun chosenTagIds(content: JsonArray, answers: JsonArray): List<Int> {
        val options = HashMap<Int, JsonObject>()
        fun collect(questions: JsonArray) {
            for (q in questions.objects()) for (o in q.arr("options").objects()) {
                options[o.int("id")] = o
                collect(o.arr("childQuestions"))
            }
        }
        collect(content)
        val chosen = ArrayList<Int>()
        fun walk(a: JsonObject) {
            a.arr("optionIds").forEach { e -> options[e.asInt]?.arr("tagIds")?.forEach { chosen += it.asInt } }
            a.obj("childAnswer")?.let { walk(it) }
            a.arr("childAnswers").objects().forEach { walk(it) }
        }
        answers.objects().forEach { walk(it) }
        return chosen.distinct()
    }
}
