package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

/** Devices and brushing data, questionnaires, health summaries and nursing plans. */
object CareRoutes {
    const val PLAN_USING = "1"
    const val PLAN_ENDED = "2"
    const val PLAN_REPLACED = "3"

    fun register(r: Router) {
        // ---------------------------------------------------------- devices
        r.get("device/list") { c -> myDevices(c) }

        r.post("device/bind") { c ->
            val b = c.jsonObject()
            val mac = b.str("mac")?.trim()?.uppercase().orEmpty()
            if (mac.isEmpty()) fail("设备MAC地址不能为空")
            val type = b.str("type")?.toIntOrNull() ?: fail("设备类型不正确")
            bind(c, type, mac, "", b.str("name"))
        }

        r.post("device/unbind") { c ->
            val b = c.jsonObject()
            val mac = b.str("mac")?.trim()?.uppercase().orEmpty()
            val sn = b.str("sn")?.trim().orEmpty()
            val d = myDevices(c).firstOrNull { (mac.isNotEmpty() && it.str("mac") == mac) || (mac.isEmpty() && sn.isNotEmpty() && it.str("sn") == sn) }
                ?: fail("该设备未绑定")
            c.store.devices.remove(d)
            null
        }

        r.post("api/controlBox/bind/{deviceType}/{SN}") { c ->
            val sn = c.v("SN").trim()
            if (sn.isEmpty()) fail("设备序列号不能为空")
            val type = c.v("deviceType").toIntOrNull() ?: 0
            bind(c, type, "", sn, "智能控制盒")
        }

        r.get("device/toothbrush/records") { c ->
            val from = parseDate(c.q("fromTime")) ?: fail("开始日期格式不正确")
            val to = parseDate(c.q("toTime")) ?: fail("结束日期格式不正确")
            if (to.isBefore(from)) fail("结束日期不能早于开始日期")
            c.store.brushRecords.filter { it.long("userId") == c.me().id }
                .filter { rec -> parseDate(rec.str("createTime"))?.let { !it.isBefore(from) && !it.isAfter(to) } ?: false }
                .sortedBy { it.str("createTime") }
        }

        r.add("POST", "oral/oral-portal/data/upload", true) { c ->
            val items = c.jsonArray().objects()
            if (items.isEmpty()) fail("没有可上传的数据")
            var saved = 0
            for (item in items) {
                val rec = item.obj("data")?.obj("record") ?: continue
                val record = rec.deepCopy()
                // Accept the alternate names the app's bean also reads.
                rename(record, "deviceMac", "mac"); rename(record, "deviceModel", "mode"); rename(record, "brushTime", "createTime")
                val recordId = record.str("recordId") ?: c.store.nextId().toString()
                if (c.store.brushRecords.any { it.long("userId") == c.me().id && it.str("recordId") == recordId }) continue
                record.addProperty("recordId", recordId)
                record.addProperty("userId", c.me().id)
                if (record.str("createTime").isNullOrBlank()) record.addProperty("createTime", nowText())
                if (!record.has("data")) record.add("data", JsonArray())
                deriveScores(record)
                c.store.brushRecords += record
                saved++
            }
            saved
        }

        // ---------------------------------------------------------- questionnaires
        r.get("questionnaire/{code}/user") { c ->
            val q = questionnaire(c, c.v("code"))
            val id = q.long("id")
            val draft = c.store.drafts[c.me().id to id]
            val last = lastSubmission(c, id)
            q.with(
                "status" to when { draft != null -> "1"; last != null -> "2"; else -> "0" },
                "answer" to (draft ?: last?.arr("answers"))
            )
        }

        r.get("questionnaire/{code}/user/newest") { c ->
            val q = questionnaire(c, c.v("code"))
            val last = lastSubmission(c, q.long("id")) ?: return@get null
            q.with("status" to "2", "answer" to last.arr("answers"))
        }

        r.put("questionnaire/{questionnaireId}/answer") { c ->
            val q = questionnaireById(c, c.vLong("questionnaireId"))
            val answers = c.jsonArray()
            checkAnswers(q, answers)
            c.store.submissions += jobj("userId" to c.me().id, "questionnaireId" to q.long("id"), "answers" to answers, "time" to nowText())
            c.store.drafts.remove(c.me().id to q.long("id"))
            null
        }

        r.post("questionnaire/{questionnaireId}/{timestamp}/save") { c ->
            val q = questionnaireById(c, c.vLong("questionnaireId"))
            c.store.drafts[c.me().id to q.long("id")] = c.jsonArray()
            null
        }

        // ---------------------------------------------------------- health summaries
        r.put("user/health/summary/{type}") { c ->
            val me = c.me().id
            val last = c.store.submissions.lastOrNull { it.long("userId") == me } ?: fail("请先完成口腔健康问卷")
            val q = questionnaireById(c, last.long("questionnaireId"))
            val ids = AccountRoutes.chosenTagIds(q.arr("content"), last.arr("answers"))
            val tags = c.catalog.root.arr("healthTags").objects()
            val chosen = ids.mapNotNull { id -> tags.firstOrNull { it.int("id") == id } }
            val categories = c.catalog.root.arr("summaryCategories").strings()
            val details = chosen.groupBy { it.str("category").orEmpty() }.entries
                .sortedBy { e -> categories.indexOf(e.key).let { if (it < 0) Int.MAX_VALUE else it } }
                .mapIndexed { i, e ->
                    jobj("catagory" to e.key, "sort" to i + 1, "tags" to e.value.map {
                        jobj("category" to it.str("category"), "code" to it.str("code"), "id" to it.int("id"), "value" to it.str("value"))
                    })
                }
            val now = nowText()
            val s = jobj(
                "creatorId" to me.toInt(), "deleted" to false, "gmtCreate" to now, "gmtModified" to now,
                "id" to c.store.nextId().toInt(), "questionnaireId" to q.int("id"), "summaryDetails" to details,
                "type" to c.vInt("type"), "userId" to me.toInt()
            )
            c.store.summaries += s
            s.get("id").asInt
        }

        r.get("user/health/summary/newest") { c -> c.store.summaries.lastOrNull { it.long("userId") == c.me().id } }

        r.get("user/health/summary/{healthSummaryId}/customizedNursingPlan") { c ->
            val s = c.store.summaries.firstOrNull { it.int("id") == c.vInt("healthSummaryId") && it.long("userId") == c.me().id }
                ?: fail("健康小结不存在")
            val t = templateFor(c, s) ?: fail("暂无适合的护理方案")
            planView(t, sourceType = 2, healthSummaryId = s.int("id"))
        }

        // ---------------------------------------------------------- nursing plans
        r.get("nursingPlan/system/template/list", auth = false) { c ->
            val (cur, size) = c.paging()
            page(c.catalog.planTemplates.map { planView(it, sourceType = 1) }, cur, size)
        }

        r.post("nursingPlan/use/{sourceType}/{nursingPlanId}") { c ->
            val me = c.me()
            val sourceType = c.vInt("sourceType")
            if (sourceType !in 1..3) fail("方案来源不正确")
            val t = c.catalog.template(c.vInt("nursingPlanId")) ?: fail("护理方案不存在")
            val summaryId = if (sourceType == 2) c.store.summaries.lastOrNull { it.long("userId") == me.id }?.int("id") ?: 0 else 0
            c.store.userPlans.filter { it.long("userId") == me.id && it.str("status") == PLAN_USING }
                .forEach { it.addProperty("status", PLAN_REPLACED) }
            val start = LocalDateTime.now()
            val plan = planView(t, sourceType, summaryId).with(
                "id" to c.store.nextId().toInt(), "userId" to me.id.toInt(), "status" to PLAN_USING,
                "useTime" to dateTimeText(start), "endTime" to dateTimeText(start.plusDays(t.int("totalDays").toLong()))
            )
            c.store.userPlans += plan
            plan
        }

        r.get("nursingPlan/userNursingPlan/newest/detail") { c -> usingPlan(c) }

        r.get("nursingPlan/userNursingPlan/{id}/detail") { c ->
            refreshPlans(c)
            c.store.userPlans.firstOrNull { it.int("id") == c.vInt("id") && it.long("userId") == c.me().id } ?: fail("护理方案不存在")
        }

        r.get("nursingPlan/{sourceType}/{nursingPlanTemplateId}/goods", auth = false) { c ->
            val t = c.catalog.template(c.vInt("nursingPlanTemplateId")) ?: fail("护理方案不存在")
            goodsOf(c, t)
        }

        r.get("nursingPlan/userNursingPlan/today/use/info") { c ->
            val plan = usingPlan(c) ?: return@get null
            todayUse(c, plan)
        }
    }

    // ------------------------------------------------------------------ helpers

    private fun rename(o: JsonObject, from: String, to: String) {
        if (!o.has(to) && o.has(from)) o.add(to, o.get(from))
        o.remove(from)
    }

    /**
     * The figures the records screens show, from what the toothbrush reported: the score rounded
     * (0..100), the sides' average clean rate, the sides brushed clean (rate 1), brushed too long
     * (more than their share of the set duration) and with too large strokes.
     */
    private fun deriveScores(record: JsonObject) {
        val areas = record.arr("data").objects()
        val sides = areas.flatMap { a -> a.arr("sideData").objects().map { it to a.arr("sideData").size() } }
        val share = record.dbl("brushDuration") / 6
        record.addProperty("customTotalScore", record.dbl("totalScore").roundToInt().coerceIn(0, 100))
        record.addProperty("averageCleanRate", if (sides.isEmpty()) 0.0 else sides.sumOf { it.first.dbl("cleanRate") } / sides.size)
        record.addProperty("totalCleanSideCnt", sides.count { it.first.dbl("cleanRate") >= 1.0 })
        record.addProperty("totalOverDurationSideCnt", sides.count { (side, n) -> share > 0 && side.dbl("actualDuration") > share / n })
        record.addProperty("totalLargeShakeSideCnt", sides.count { it.first.dbl("largeShake") > 0 })
    }

    private fun myDevices(c: Call) = c.store.devices.filter { it.long("userId") == c.me().id }

    private fun bind(c: Call, type: Int, mac: String, sn: String, name: String?): JsonObject {
        val me = c.me().id
        val existing = c.store.devices.firstOrNull { (mac.isNotEmpty() && it.str("mac") == mac) || (sn.isNotEmpty() && it.str("sn") == sn) }
        if (existing != null) {
            if (existing.long("userId") != me) fail("该设备已被其他账号绑定")
            name?.takeIf { it.isNotBlank() }?.let { existing.addProperty("name", it) }
            existing.addProperty("gmtModified", nowText())
            return existing
        }
        val now = nowText()
        val d = jobj(
            "creatorId" to me.toInt(), "deleted" to false, "deviceType" to type, "gmtCreate" to now, "gmtModified" to now,
            "id" to c.store.nextId().toInt(), "mac" to mac, "name" to name?.takeIf { it.isNotBlank() }, "sn" to sn, "userId" to me.toInt()
        )
        c.store.devices += d
        return d
    }

    private fun questionnaire(c: Call, code: String): JsonObject {
        val all = c.catalog.questionnaires
        return (if (code.isBlank()) all.firstOrNull { it.bool("default") } ?: all.firstOrNull()
        else all.firstOrNull { it.str("code") == code }) ?.without("default") ?: fail("问卷不存在")
    }

    private fun questionnaireById(c: Call, id: Long): JsonObject =
        c.catalog.questionnaires.firstOrNull { it.long("id") == id }?.without("default") ?: fail("问卷不存在")

    private fun lastSubmission(c: Call, id: Long) =
        c.store.submissions.lastOrNull { it.long("userId") == c.me().id && it.long("questionnaireId") == id }

    private fun checkAnswers(q: JsonObject, answers: JsonArray) {
        val byQuestion = answers.objects().associateBy { it.int("questionId") }
        for (question in q.arr("content").objects()) {
            val a = byQuestion[question.int("id")]
            val answered = a != null && (a.arr("optionIds").size() > 0 || a.arr("blanks").strings().any { it.isNotBlank() })
            if (question.bool("required") && !answered) fail("请完成问卷调查再提交")
            if (a != null) {
                val ids = question.arr("options").objects().map { it.int("id") }.toSet()
                if (a.arr("optionIds").any { it.asInt !in ids }) fail("答案选项不正确")
            }
        }
    }

    private fun templateFor(c: Call, summary: JsonObject): JsonObject? {
        val codes = summary.arr("summaryDetails").objects().flatMap { d -> d.arr("tags").objects().mapNotNull { it.str("code") } }.toSet()
        fun matches(t: JsonObject) = t.arr("matchTags").strings().count { it in codes }
        return c.catalog.planTemplates.maxByOrNull { matches(it) }?.takeIf { matches(it) > 0 }
    }

    fun planView(t: JsonObject, sourceType: Int, healthSummaryId: Int = 0): JsonObject = jobj(
        "description" to t.str("description"), "effectType" to t.int("effectType"), "healthSummaryId" to healthSummaryId,
        "id" to t.int("id"), "templateId" to t.int("id"), "sourceType" to sourceType, "name" to t.str("name"),
        "stages" to t.arr("stages"), "totalDays" to t.int("totalDays"), "userId" to 0, "status" to "",
        "useTime" to "", "endTime" to ""
    )

    fun goodsOf(c: Call, t: JsonObject): List<JsonObject> {
        val ids = t.arr("goodsIds").map { it.asLong }
        return ids.mapNotNull { id -> c.catalog.goods.firstOrNull { it.long("goodsId") == id } }
    }

    private fun refreshPlans(c: Call) {
        val now = LocalDateTime.now()
        c.store.userPlans.filter { it.str("status") == PLAN_USING }
            .filter { p -> parseDateTime(p.str("endTime"))?.isBefore(now) ?: false }
            .forEach { it.addProperty("status", PLAN_ENDED) }
    }

    private fun usingPlan(c: Call): JsonObject? {
        refreshPlans(c)
        return c.store.userPlans.lastOrNull { it.long("userId") == c.me().id && it.str("status") == PLAN_USING }
    }

    /** 1 morning, 2 noon, 3 night. */
    private fun phaseOf(t: LocalDateTime) = when (t.hour) {
        in 0..10 -> "1"
        in 11..16 -> "2"
        else -> "3"
    }

    private fun todayUse(c: Call, plan: JsonObject): JsonObject? {
        val start = parseDateTime(plan.str("useTime")) ?: return null
        val today = LocalDate.now()
        val day = ChronoUnit.DAYS.between(start.toLocalDate(), today).toInt()
        val stages = plan.arr("stages").objects().sortedBy { it.int("poriority") }
        var offset = 0
        var serial = 0
        var current: JsonObject? = null
        for ((i, s) in stages.withIndex()) {
            if (day < offset + s.int("totalDays")) { current = s; serial = i + 1; break }
            offset += s.int("totalDays")
        }
        val stage = current ?: stages.lastOrNull() ?: return null
        if (current == null) { serial = stages.size; offset -= stage.int("totalDays") }
        val stageStart = start.plusDays(offset.toLong())
        val todays = c.store.brushRecords.filter { it.long("userId") == c.me().id && parseDate(it.str("createTime")) == today }
        val phases = stage.arr("stageDetails").objects().map { detail ->
            val phase = detail.str("timePhase").orEmpty()
            val recs = todays.filter { rec -> parseDateTime(rec.str("createTime"))?.let { phaseOf(it) } == phase }
            val infos = detail.arr("devices").objects().map { d ->
                val std = d.obj("otherStandard") ?: jobj("timeLength" to 120, "unit" to "s")
                val need = std.int("timeLength").let { if (std.str("unit") == "min") it * 60 else it }
                val status = if (d.str("type") != "1" || recs.isEmpty()) "0"
                else if (recs.any { it.dbl("totalTime") >= need }) "2" else "1"
                d.with("otherStandard" to std, "code" to (d.str("code") ?: d.str("type")), "useStatus" to status,
                    "deviceModelName" to (d.str("deviceModelName") ?: ""))
            }
            val required = infos.filter { it.bool("required") }.ifEmpty { infos }
            val phaseStatus = when {
                required.isNotEmpty() && required.all { it.str("useStatus") == "2" } -> "2"
                infos.any { it.str("useStatus") != "0" } -> "1"
                else -> "0"
            }
            jobj("deviceInfos" to infos, "timePhase" to phase, "useStatus" to phaseStatus)
        }
        return jobj(
            "endTime" to plan.str("endTime"), "id" to plan.int("id"), "someTime" to todayText(),
            "someTimePhase" to phaseOf(LocalDateTime.now()), "sourceType" to plan.int("sourceType").toString(),
            "stageUseDetail" to jobj(
                "endTime" to dateTimeText(stageStart.plusDays(stage.int("totalDays").toLong())), "id" to stage.int("id"),
                "name" to stage.str("name"), "serialNum" to serial, "stageTimePhaseDetails" to phases,
                "useTime" to dateTimeText(stageStart)
            ),
            "useTime" to plan.str("useTime")
        )
    }
}
