/*
 * Serves doctors, evaluations, consultations and the mall from the data file plus in-memory store
 * lists. An inquiry is created by init in status 4 and priced by save, which applies a coupon
 * through CouponRoutes. refreshInquiry, called before most reads, turns the inquiry to 0 once
 * payLeft reaches zero. Slot availability in sources is recomputed on every call by counting open
 * inquiries whose scheduleId equals the generated slot guid, so booking or cancelling needs no
 * separate bookkeeping.
 */
package server

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Doctors, evaluations, online consultations (inquiries) and their orders, RongCloud, the mall.
 * Inquiry status codes follow the app: 4 待支付, 1 已付款, 5/6 待开始, 10 待确认, 11 进行中,
 * 0/12 已取消, 13 已完成. No payment ever succeeds here, so an inquiry stays 待支付 until it is
 * cancelled or its payment window (30 minutes, as the app tells the user) closes.
 */
object InquiryRoutes {
    private const val PAY_WINDOW_SECONDS = 30 * 60L
    /** Open and not yet started: these can still be accepted by the doctor or cancelled. */
    val WAITING_STATUSES = setOf("4", "1", "5", "6", "10")
    private val OPEN_STATUSES = WAITING_STATUSES + "11"

    fun register(r: Router) {
        // ---------------------------------------------------------- doctors
        r.get("doctor/famous/list", auth = false) { c ->
            val (cur, size) = c.paging()
            page(c.catalog.doctors.filter { it.bool("isFamous") }.map { doctorView(c, it) }, cur, size)
        }

        r.get("doctor/famous/popularScience/list", auth = false) { c ->
            val doctorId = c.qLong("qianmoDoctorId") ?: fail("缺少医生编号")
            val type = c.q("articleType")?.toIntOrNull()
            val authorIds = c.catalog.authors.filter { it.long("doctorId") == doctorId }.map { it.long("id") }.toSet()
            val list = c.catalog.articles.filter { it.long("authorId") in authorIds && (type == null || it.int("type") == type) }
                .sortedByDescending { it.str("gmtCreate") }.map { ContentRoutes.articleView(c, it) }
            val (cur, size) = c.paging()
            page(list, cur, size)
        }

        r.get("inquiry/doctor/list") { c ->
            val label = c.q("inquiryLabel")
            val all = c.q("isAll")?.toBoolean() ?: true
            val list = c.catalog.doctors
                .filter { all || it.int("status") == 1 }
                .filter { d ->
                    label == null || d.arr("labels").strings().any { it.contains(label) } ||
                        d.str("departmentName").orEmpty().contains(label) || d.str("hospitalDoctorName").orEmpty().contains(label) ||
                        d.str("goodat").orEmpty().contains(label)
                }
                .sortedWith(compareByDescending<JsonObject> { it.int("status") }.thenByDescending { it.bool("isFamous") })
                .map { doctorView(c, it) }
            val (cur, size) = c.paging()
            page(list, cur, size)
        }

        r.get("inquiry/myDoctor/list") { c ->
            val ids = myInquiries(c).sortedByDescending { it.str("createTime") }.map { it.long("doctorId") }.distinct()
            val (cur, size) = c.paging()
            page(ids.mapNotNull { c.catalog.doctor(it) }.map { doctorView(c, it) }, cur, size)
        }

        r.get("inquiry/doctor/homePage/{doctorId}", auth = false) { c ->
            val d = c.catalog.doctor(c.vLong("doctorId")) ?: fail("医生不存在")
            val evals = evaluationsOf(c, d.long("guid"))
            jobj(
                "doctorInquiryFeeVOS" to d.arr("fees"),
                "evaluationCount" to evals.size,
                "inquiryDoctorVO" to doctorVO(c, d),
                "inquiryEvaluationVOS" to evals.take(3),
                "serviceProcess" to (c.catalog.root.str("serviceProcess") ?: ""),
                "sourceInfo" to sources(c, d)
            )
        }

        // ---------------------------------------------------------- evaluations and tags
        r.get("inquiry/evaluation/list/filter", auth = false) { c ->
            val doctorId = c.q("doctorId")?.toLongOrNull() ?: fail("缺少医生编号")
            val (cur, size) = c.paging()
            page(evaluationsOf(c, doctorId), cur, size)
        }

        r.get("inquiry/evaluation/tags", auth = false) { c -> c.catalog.root.arr("evaluationTags") }

        r.get("inquiry/sysTag/{tagCode}", auth = false) { c -> c.catalog.root.obj("sysTags")?.arr(c.v("tagCode")) ?: emptyList<String>() }

        r.post("inquiry/evaluation") { c ->
            val b = c.jsonObject()
            val inquiry = myInquiry(c, b.long("inquiryId"))
            if (inquiry.str("inquiryStatus") != "13") fail("问诊完成后才能评价")
            if (inquiry.bool("isComment")) fail("您已评价过本次问诊")
            val star = b.int("star")
            if (star !in 1..5) fail("请选择评分")
            val content = b.str("content")?.trim().orEmpty()
            if (content.length > 500) fail("评价内容不能超过500字")
            val u = c.me()
            val tagNames = b.arr("tagParams").objects().mapNotNull { it.str("tagName") }
            c.store.evaluations += jobj(
                "doctorId" to inquiry.long("doctorId"), "content" to content, "createTime" to nowText(), "headImgUrl" to u.icon,
                "inquiryType" to inquiry.str("inquiryType"), "star" to star, "tagNames" to tagNames, "userId" to u.id.toInt(),
                "userPhone" to u.phone
            )
            inquiry.addProperty("isComment", true)
            null
        }

        // ---------------------------------------------------------- consultations
        r.post("inquiry/checkInquiry") { c ->
            val b = c.jsonObject()
            val doctorId = b.long("doctorId")
            val binding = b.long("customerBindingId")
            val open = myInquiries(c).lastOrNull {
                it.long("doctorId") == doctorId && it.str("inquiryStatus") in OPEN_STATUSES &&
                    (binding == 0L || it.long("customerBindingId") == binding)
            }
            jobj("hasInquiry" to (open != null), "qianmoInquiryId" to (open?.long("guid") ?: 0L))
        }

        r.get("inquiry/quick/distributeDoctor") { c ->
            val d = c.catalog.doctors.filter { it.int("status") == 1 && fee(it, "1") != null }
                .minByOrNull { d -> c.store.inquiries.count { it.long("doctorId") == d.long("guid") && it.str("inquiryStatus") in OPEN_STATUSES } }
                ?: fail("暂无可接诊的医生，请稍后再试")
            jobj(
                "doctorId" to d.long("guid"), "doctorName" to d.str("hospitalDoctorName"),
                "hospitalDepartmentId" to (d.str("hospitalDepartmentId") ?: "0"), "inquiryType" to "5",
                "scheduleId" to null, "amount" to fee(d, "1")!!.dbl("inquiryPrice")
            )
        }

        r.post("inquiry/init") { c ->
            val b = c.jsonObject()
            val patient = AccountRoutes.ownPatient(c, b.long("oralPatientsId"))
            val d = c.catalog.doctor(b.long("doctorId")) ?: fail("医生不存在")
            if (d.int("status") != 1) fail("该医生暂不接诊")
            val type = b.str("inquiryType") ?: "1"
            val fee = fee(d, type) ?: fail("该医生未开通此问诊服务")
            val symptom = b.str("symptom")?.trim().orEmpty()
            if (symptom.isEmpty()) fail("请描述您的症状")
            if (symptom.length > 500) fail("症状描述不能超过500字")
            val scheduleId = b.str("scheduleId")?.takeIf { it.isNotBlank() }
            val slot = scheduleId?.let { id -> sources(c, d).flatMap { it.arr("inquiryDoctorSourceVOS").objects() }.firstOrNull { it.str("guid") == id } ?: fail("号源不存在") }
            if (slot != null && (slot.int("availableNum") <= 0 || slot.bool("overdue"))) fail("该时段号源已约满")
            val guid = c.store.nextId()
            val amount = fee.dbl("inquiryPrice")
            c.store.inquiries += jobj(
                "guid" to guid.toString(), "oralInquiryId" to c.store.nextId(), "customerBindingId" to patient.long("qianmoPatientsId").toString(),
                "inquiryNo" to "WZ" + todayText().replace("-", "") + guid, "inquiryType" to type, "inquiryStatus" to "4",
                "payAmount" to amount, "registrationFee" to String.format("%.2f", amount), "medicalFee" to "0.00", "couponAmount" to 0.0,
                "doctorId" to d.long("guid").toString(), "doctorName" to d.str("hospitalDoctorName"), "hospitalJobTitle" to d.str("jobName"),
                "userName" to patient.str("realname"), "rcloudGroupId" to "inquiry_$guid", "rcloudPortraitUri" to d.str("headUrl"),
                "createTime" to nowText(), "scheduleDate" to slot?.str("sourceDate"), "scheduleStartTime" to slot?.let { "${it.str("sourceDate")} ${it.str("sourceHourStart")}:00" },
                "scheduleEndTime" to slot?.let { "${it.str("sourceDate")} ${it.str("sourceHourEnd")}:00" }, "scheduleId" to scheduleId, "isComment" to false,
                "userId" to c.me().id, "oralPatientsId" to patient.long("id"), "symptom" to symptom, "picUrls" to b.arr("picUrls"),
                "tags" to b.arr("tags"), "summary" to "", "amount" to amount, "gender" to patient.int("gender"),
                "age" to AccountRoutes.patientView(patient).get("age")
            )
            val i = c.store.inquiries.last()
            jobj("customerBindingId" to i.long("customerBindingId"), "oralInquiryId" to i.long("oralInquiryId"),
                "qianmoInquiryId" to guid, "customerCouponId" to null)
        }

        r.post("inquiry/save") { c ->
            val b = c.jsonObject()
            val i = myInquiry(c, b.long("qianmoInquiryId"))
            if (i.str("inquiryStatus") != "4") fail("当前订单状态不可修改")
            val couponId = b.long("customerCouponId")
            if (couponId == 0L) {
                i.addProperty("couponAmount", 0.0); i.addProperty("payAmount", i.dbl("amount")); i.remove("customerCouponId")
            } else {
                val coupon = CouponRoutes.mine(c).firstOrNull { it.long("thirdSysCouponId") == couponId }?.let { CouponRoutes.couponView(it) }
                    ?: fail("优惠券不存在")
                if (coupon.int("status") != CouponRoutes.STATUS_USABLE) fail("优惠券不可用")
                val min = coupon.get("usedAmountDesc")?.takeIf { !it.isJsonNull }?.asDouble
                if (min != null && i.dbl("amount") < min) fail("未达到优惠券使用金额")
                val off = CouponRoutes.discountOf(coupon, i.dbl("amount"))
                i.addProperty("couponAmount", off)
                i.addProperty("payAmount", maxOf(0.0, i.dbl("amount") - off))
                i.addProperty("customerCouponId", couponId)
            }
            null
        }

        r.post("online/order/create") { c ->
            val b = c.jsonObject()
            val i = myInquiry(c, b.long("qianmoInquiryId"))
            refreshInquiry(i)
            if (i.str("inquiryStatus") != "4") fail("订单已关闭，请重新发起问诊")
            val orderNo = i.str("orderNo") ?: ("PAY" + c.store.nextId()).also { i.addProperty("orderNo", it) }
            val payType = b.str("payType")
            i.addProperty("payType", payType)
            // The order's prepay data, with this server's own ids and no signature; paying it is the
            // payment providers' work, and they can't be reached from here: the order stays unpaid.
            val prepayId = "PRE" + c.store.nextId()
            jobj(
                "payType" to payType, "appid" to b.str("appid"),
                "PrePayID" to if (payType == "alipayapp") "out_trade_no=$orderNo&total_amount=${i.str("payAmount")}&prepay_id=$prepayId" else null,
                "noncestr" to c.store.newToken(), "orderNo" to orderNo, "package" to "Sign=WXPay", "partnerid" to "",
                "prepayid" to prepayId, "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString()
            )
        }

        r.get("online/order/getPayStatus") { c ->
            val i = myInquiry(c, c.qLong("qianmoInquiryId") ?: fail("缺少订单编号"))
            refreshInquiry(i)
            // Always answers unpaid and not sent on, whatever the order's state; the call's only
            // effect is closing an expired order through refreshInquiry.
            jobj("isSendHis" to "0", "paymentStatus" to "0")
        }

        r.get("inquiry/getPayTimeLeft") { c ->
            val i = myInquiry(c, c.qLong("qianmoInquiryId") ?: fail("缺少订单编号"))
            refreshInquiry(i)
            val left = payLeft(i)
            jobj("isOpen" to if (i.str("inquiryStatus") == "4" && left > 0) 1 else 0, "timeout" to left.toInt())
        }

        r.put("inquiry/cancelinquiry") { c ->
            val i = myInquiry(c, c.qLong("guid") ?: fail("缺少订单编号"))
            refreshInquiry(i)
            if (i.str("inquiryStatus") !in WAITING_STATUSES) fail("当前状态不可取消")
            i.addProperty("inquiryStatus", "12")
            i.addProperty("note", c.q("reason") ?: "")
            null
        }

        r.post("inquiry/completed/{qianmoInquiryId}") { c ->
            val i = myInquiry(c, c.vLong("qianmoInquiryId"))
            if (i.str("inquiryStatus") !in setOf("10", "11")) fail("问诊尚未开始，无法结束")
            i.addProperty("inquiryStatus", "13")
            null
        }

        r.post("inquiry/getinquirydetail") { c ->
            val i = myInquiry(c, c.qLong("guid") ?: fail("缺少订单编号"))
            refreshInquiry(i)
            orderView(i)
        }

        r.post("inquiry/getInquiryList") { c ->
            val b = c.jsonObject()
            val patientIds = AccountRoutes.patientsOf(c).map { it.long("qianmoPatientsId") }.toSet()
            val binding = b.long("customerBindingId")
            val list = myInquiries(c).onEach { refreshInquiry(it) }
                .filter { binding !in patientIds || it.long("customerBindingId") == binding }
                .filter { b.str("inquiryType").isNullOrBlank() || it.str("inquiryType") == b.str("inquiryType") }
                .filter { b.str("inquiryStatus").isNullOrBlank() || it.str("inquiryStatus") == b.str("inquiryStatus") }
                .sortedByDescending { it.long("guid") }
                .map { orderView(it) }
            val (cur, size) = c.paging(b)
            page(list, cur, size)
        }

        r.get("inquiry/detail/{qianmoInquiryId}") { c ->
            val i = myInquiry(c, c.vLong("qianmoInquiryId"))
            val t = recommended(c, i)
            jobj(
                "orderId" to (i.str("orderNo") ?: ""), "picUrls" to i.arr("picUrls"), "qianmoInquiryId" to i.long("guid"),
                "recommend" to jobj("doctorTemplateNursingPlan" to t?.let { CareRoutes.planView(it, 3) }, "sourceType" to 3),
                "summary" to (i.str("summary") ?: ""), "symptom" to i.str("symptom"), "tags" to i.arr("tags"),
                "userId" to c.me().id, "oralPatientsId" to i.long("oralPatientsId")
            )
        }

        r.get("inquiry/detail/{qianmoInquiryId}/goods/recommand") { c ->
            val i = myInquiry(c, c.vLong("qianmoInquiryId"))
            recommended(c, i)?.let { CareRoutes.goodsOf(c, it) } ?: emptyList<JsonObject>()
        }

        r.get("inquiry/queryLastInquiry") { c ->
            val group = c.q("rcloudGroupId") ?: fail("缺少会话编号")
            val i = myInquiries(c).lastOrNull { it.str("rcloudGroupId") == group } ?: fail("问诊不存在")
            refreshInquiry(i)
            jobj(
                "isComment" to if (i.bool("isComment")) 1 else 0, "remainingTime" to ChatRoutes.remainingSeconds(c, i), "status" to i.str("inquiryStatus"),
                "rcloudUserId" to ChatRoutes.doctorId(i), "inquiryId" to i.str("guid"), "inquiryType" to i.str("inquiryType"),
                "qianmoDoctorId" to i.long("doctorId")
            )
        }

        r.post("inquiry/getSessionList") { c ->
            val groups = c.jsonArray().strings().toSet()
            val me = c.me()
            myInquiries(c).filter { it.str("rcloudGroupId") in groups }.onEach { refreshInquiry(it) }.map { i ->
                jobj(
                    "rcloudUserName" to i.str("doctorName"), "symptom" to i.str("symptom"), "inquiryContext" to i.str("symptom"),
                    "sex" to i.str("gender").orEmpty(), "age" to (i.get("age")?.takeIf { !it.isJsonNull }?.asString ?: ""),
                    "rcloudGroupId" to i.str("rcloudGroupId"), "rcloudPortraitUri" to i.str("rcloudPortraitUri"), "unReadCount" to 0,
                    "inquiryStatus" to i.str("inquiryStatus"), "inquiryId" to i.str("guid"), "inquiryType" to i.str("inquiryType"),
                    "jobTitle" to i.str("hospitalJobTitle"), "rcloudUserId" to me.rcloudUserId
                )
            }
        }

        r.get("inquiry/rongyun") { c ->
            val u = c.me()
            val token = c.header("token").orEmpty()
            jobj(
                "access_token" to token, "expires_in" to "7200", "rcloudPortraitUri" to u.icon,
                "rcloudToken" to sideToken(c, u, "rcloud"), "rcloudUserId" to u.rcloudUserId, "rcloudUserName" to u.nickname, "token" to token
            )
        }

        // ---------------------------------------------------------- mall
        r.get("saas-store/auth") { c ->
            val u = c.me()
            val store = c.catalog.objectOf("mallStore") ?: fail("商城未开通")
            jobj(
                "auth" to sideToken(c, u, "mall"), "clientId" to store.str("clientId"), "tenantId" to store.str("tenantId"),
                "belongId" to store.str("belongId"), "customerId" to u.id.toString(), "nickName" to u.nickname, "phone" to u.phone,
                "headUrl" to u.icon, "sex" to u.gender.toString(), "email" to "", "realName" to u.realname,
                "shopId" to store.str("shopId"), "serviceHost" to c.server.url + "mall"
            )
        }

        r.add("POST", "mall/api/applet/pay/getPaymentApp", true) { c ->
            val b = c.jsonObject()
            val orderId = b.str("orderId")?.toLongOrNull() ?: fail("订单号不正确")
            // Prepay data for the mall order (own ids, no signature); the order itself stays unpaid.
            val prepayId = "PRE" + c.store.nextId()
            jobj(
                "appid" to (b.str("appId") ?: ""), "err_code" to "", "err_code_des" to "", "mch_id" to "",
                "nonce_str" to c.store.newToken(), "out_trade_no" to orderId.toString(), "packageString" to "Sign=WXPay",
                "partner_id" to "", "prepay_id" to prepayId, "result_code" to "SUCCESS", "return_code" to "SUCCESS", "return_msg" to "OK",
                "sign" to "", "timestamp" to (System.currentTimeMillis() / 1000).toString(),
                "prePayID" to if (b.str("method") == "ali_app") "out_trade_no=$orderId&prepay_id=$prepayId" else ""
            )
        }
    }

    // ------------------------------------------------------------------ helpers

    private fun sideToken(c: Call, u: UserRec, purpose: String) = c.store.sideTokens.getOrPut("$purpose:${u.id}") { c.store.newToken() }

    private fun myInquiries(c: Call) = c.store.inquiries.filter { it.long("userId") == c.me().id }

    private fun myInquiry(c: Call, guid: Long) = myInquiries(c).firstOrNull { it.long("guid") == guid } ?: fail("问诊订单不存在")

    private fun payLeft(i: JsonObject): Long {
        val created = parseDateTime(i.str("createTime")) ?: return 0
        // With a createTime 10 minutes ago this gives 1800 - 600 = 1200 seconds. A createTime that
        // fails to parse gives 0, so refreshInquiry closes such an order at once.
        return (PAY_WINDOW_SECONDS - Duration.between(created, LocalDateTime.now()).seconds).coerceAtLeast(0)
    }

    /** An unpaid inquiry closes by itself when its payment window ends. */
    private fun refreshInquiry(i: JsonObject) {
        if (i.str("inquiryStatus") == "4" && payLeft(i) <= 0) i.addProperty("inquiryStatus", "0")
    }

    private fun orderView(i: JsonObject) = jobj(
        *listOf("guid", "customerBindingId", "inquiryNo", "inquiryType", "inquiryStatus", "payAmount", "registrationFee",
            "medicalFee", "couponAmount", "doctorId", "doctorName", "hospitalJobTitle", "userName", "rcloudGroupId",
            "rcloudPortraitUri", "createTime", "scheduleDate", "scheduleStartTime", "scheduleEndTime", "isComment", "note")
            .map { it to i.get(it) }.toTypedArray()
    )

    private fun recommended(c: Call, i: JsonObject): JsonObject? {
        val d = c.catalog.doctor(i.long("doctorId"))
        return d?.int("recommendPlanId")?.let { c.catalog.template(it) } ?: c.catalog.planTemplates.firstOrNull()
    }

    /** The doctor's fee for [type]; a quick consultation ("5") is charged as a text one. */
    fun fee(d: JsonObject, type: String?) = d.arr("fees").objects().firstOrNull { it.str("inquiryType") == textType(type) }

    fun textType(type: String?) = if (type == "5") "1" else type

    fun doctorView(c: Call, d: JsonObject): JsonObject {
        val min = d.arr("fees").objects().minOfOrNull { it.dbl("inquiryPrice") }
        return jobj(
            "age" to d.int("age"), "contribution" to d.str("contribution"), "departmentName" to d.str("departmentName"),
            "doctorDesc" to d.str("doctorDesc"), "doctorTime" to d.str("doctorTime"), "guid" to d.long("guid"),
            "headUrl" to d.str("headUrl"), "hospitalDoctorName" to d.str("hospitalDoctorName"),
            "inquiryCount" to d.int("inquiryCount") + c.store.inquiries.count { it.long("doctorId") == d.long("guid") },
            "isFamous" to d.bool("isFamous"), "jobName" to d.str("jobName"), "educationTitle" to d.str("educationTitle"),
            "labels" to d.arr("labels"), "minInquiryPrice" to min?.let { String.format("%.2f", it) },
            "phoneNum" to d.str("phoneNum"), "praiseRate" to praiseRate(c, d), "sex" to d.str("sex"), "status" to d.int("status")
        )
    }

    private fun praiseRate(c: Call, d: JsonObject): String {
        val evals = evaluationsOf(c, d.long("guid"))
        if (evals.isEmpty()) return d.str("praiseRate") ?: "100%"
        return "${evals.count { it.int("star") >= 4 } * 100 / evals.size}%"
    }

    private fun doctorVO(c: Call, d: JsonObject) = jobj(
        "communityHospitalName" to (d.str("hospitalName") ?: ""), "customerCount" to d.int("inquiryCount") + c.store.inquiries.count { it.long("doctorId") == d.long("guid") },
        "deptIntroduction" to (d.str("deptIntroduction") ?: ""), "doctorDesc" to (d.str("doctorDesc") ?: ""),
        "doctorHonorLabel" to (d.str("honor") ?: ""), "goodat" to (d.str("goodat") ?: ""), "headUrl" to (d.str("headUrl") ?: ""),
        "hisDepartmentId" to (d.str("hospitalDepartmentId") ?: ""), "hospitalDepartmentId" to d.long("hospitalDepartmentId"),
        "hospitalDepartmentName" to (d.str("departmentName") ?: ""), "hospitalDoctorId" to d.long("guid"),
        "hospitalDoctorName" to (d.str("hospitalDoctorName") ?: ""), "hospitalJobTitle" to (d.str("jobName") ?: ""),
        "hospitalLabel" to (d.str("hospitalLabel") ?: ""),
        "inquiryPrice" to (d.arr("fees").objects().minOfOrNull { it.dbl("inquiryPrice") }?.let { String.format("%.2f", it) } ?: ""),
        "inquiryTypeCodes" to d.arr("fees").objects().map { it.str("inquiryType") },
        "inquiryTypeNames" to d.arr("fees").objects().map { it.str("inquiryName") },
        "isFamous" to d.bool("isFamous"), "labels" to d.arr("labels"), "praiseRate" to praiseRate(c, d),
        "sex" to (d.str("sex") ?: ""), "sort" to d.int("sort")
    )

    /** Bookable slots of each fee type for the next 7 days, from the doctor's schedule hours; booked slots count down. */
    private fun sources(c: Call, d: JsonObject): List<JsonObject> {
        val now = LocalDateTime.now()
        val capacity = d.int("slotCapacity", 5)
        return (0 until 7).map { n ->
            val day = LocalDate.now().plusDays(n.toLong())
            val slots = d.arr("fees").objects().flatMap { fee -> d.arr("scheduleHours").strings().mapIndexed { idx, range ->
                val bounds = range.split("-")
                val startH = bounds[0]
                val endH = bounds.getOrElse(1) { bounds[0] }
                val guid = "${d.long("guid")}-${dateText(day).replace("-", "")}-$idx-${fee.str("inquiryType")}"
                val booked = c.store.inquiries.count { it.str("scheduleId") == guid && it.str("inquiryStatus") in OPEN_STATUSES }
                val end = parseDateTime("${dateText(day)} $endH:00")
                jobj(
                    "availableNum" to (capacity - booked).coerceAtLeast(0), "guid" to guid,
                    "inquiryMoney" to String.format("%.2f", fee.dbl("inquiryPrice")), "isChoose" to false,
                    "overdue" to (end != null && end.isBefore(now)), "serviceType" to fee.str("inquiryType"),
                    "sourceDate" to dateText(day), "sourceHourEnd" to endH, "sourceHourStart" to startH, "sourceTime" to range
                )
            } }
            jobj("inquiryDoctorSourceVOS" to slots, "sourceDate" to dateText(day))
        }
    }

    private fun evaluationsOf(c: Call, doctorId: Long): List<JsonObject> {
        val all = c.catalog.list("evaluations") + c.store.evaluations
        return all.filter { it.long("doctorId") == doctorId }.sortedByDescending { it.str("createTime") }.map { e ->
            val tags = e.arr("tagNames").strings()
            val phone = e.str("userPhone").orEmpty()
            jobj(
                "content" to e.str("content"), "createTime" to e.str("createTime"), "headImgUrl" to (e.str("headImgUrl") ?: ""),
                "inquiryType" to (e.str("inquiryType") ?: "1"), "star" to e.int("star"), "tagNameStr" to tags.joinToString("、"),
                "tagNames" to tags, "timeStr" to e.str("createTime").orEmpty().take(10), "userId" to e.int("userId"),
                "userPhone" to if (phone.length == 11) phone.take(3) + "****" + phone.takeLast(4) else phone
            )
        }
    }
}
