/*
 * Serves the app's coupon endpoints from the data file's offers and an in-memory list of received
 * coupons. Receiving goes through canReceive, which checks the offer's dates, the stock left
 * across all users and the per-user limit, then appends a trimmed copy of the offer to the store.
 * couponView recomputes the expired and not-started statuses from the stored dates on every read,
 * so the stored status stays 0 until something sets it otherwise. An inquiry order's best coupon
 * is the selectable one with the largest discountOf.
 */
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.util.Base64

/**
 * Coupon offers (from the data file) and the coupons users received. A received coupon's status:
 * 0 usable, 1 used, 3 expired, 4 not started (an offer's `useBeginDate` still ahead). The list's
 * couponStatus segment picks one of these, anything else all.
 */
object CouponRoutes {
    const val STATUS_USABLE = 0
    const val STATUS_USED = 1
    const val STATUS_EXPIRED = 3
    const val STATUS_NOT_STARTED = 4

    fun register(r: Router) {
        r.get("user/coupon/{couponSysType}/{couponStatus}") { c ->
            val sysType = c.vInt("couponSysType")
            val wanted = c.vInt("couponStatus")
            val list = mine(c).filter { it.int("sysType") == sysType }
                .map { couponView(it) }
                .filter { v ->
                    val s = v.int("status")
                    when (wanted) {
                        STATUS_USABLE, STATUS_USED, STATUS_EXPIRED, STATUS_NOT_STARTED -> s == wanted
                        else -> true
                    }
                }
                .reversed()
            val (cur, size) = c.paging()
            page(list, cur, size)
        }

        r.get("user/coupon/waitting/receive") { c ->
            val today = LocalDate.now()
            c.catalog.couponOffers.filter { open(it, today) }
                .filter { remaining(c, it) > 0 || receivedCount(c, it) > 0 }
                .map { offerView(c, it) }
        }

        r.post("user/coupon/receive/{activityId}") { c ->
            val offer = c.catalog.couponOffers.firstOrNull { it.str("activityId") == c.v("activityId") } ?: fail("优惠券不存在")
            listOf(receive(c, offer))
        }

        r.post("user/coupon/receive/batch") { c ->
            val ids = c.jsonArray().strings()
            if (ids.isEmpty()) fail("请选择要领取的优惠券")
            val got = ArrayList<Long>()
            for (id in ids.distinct()) {
                val offer = c.catalog.couponOffers.firstOrNull { it.str("activityId") == id } ?: continue
                if (canReceive(c, offer) == null) got += receive(c, offer)
            }
            if (got.isEmpty()) fail("没有可领取的优惠券")
            got
        }

        r.post("user/coupon/{couponSysType}/{couponCode}/exchange") { c ->
            val sysType = c.vInt("couponSysType")
            val code = c.v("couponCode").trim().uppercase()
            val entry = c.catalog.root.arr("exchangeCodes").objects().firstOrNull { it.str("code")?.uppercase() == code }
                ?: fail("兑换码无效")
            val offer = c.catalog.couponOffers.firstOrNull { it.str("activityId") == entry.str("activityId") && it.int("sysType") == sysType }
                ?: fail("兑换码无效")
            if (mine(c).any { it.str("exchangeCode") == code }) fail("该兑换码已使用")
            val id = receive(c, offer, ignoreLimit = true)
            mine(c).first { it.long("thirdSysCouponId") == id }.addProperty("exchangeCode", code)
            listOf(id)
        }

        r.post("user/coupon/{couponSysType}/{thirdSysCouponActivityId}/activity/exchange") { c ->
            val sysType = c.vInt("couponSysType")
            val offer = c.catalog.couponOffers.firstOrNull {
                it.str("thirdSysCouponActivityId") == c.v("thirdSysCouponActivityId") && it.int("sysType") == sysType
            } ?: fail("优惠券活动不存在")
            listOf(receive(c, offer))
        }

        r.get("coupon/activity/decrypt") { c ->
            val raw = c.q("encryptStr") ?: fail("优惠券链接无效")
            val activityId = try {
                String(Base64.getUrlDecoder().decode(raw.trim().replace('+', '-').replace('/', '_').trimEnd('=')), Charsets.UTF_8)
            } catch (e: IllegalArgumentException) {
                fail("优惠券链接无效")
            }
            val offer = c.catalog.couponOffers.firstOrNull { it.str("activityId") == activityId } ?: fail("优惠券链接无效")
            offerView(c, offer)
        }

        r.get("inquiry/getInquiryCouponChoose") { c ->
            val money = c.q("orderMoney")?.toDoubleOrNull() ?: fail("订单金额不正确")
            val inquiryType = InquiryRoutes.textType(c.q("inquiryType"))
            val usable = mine(c).map { couponView(it) }
                .filter { it.int("sysType") == CouponSysType.QIANMO && it.int("status") == STATUS_USABLE }
            if (usable.isEmpty()) return@get null
            val (ok, not) = usable.partition { v ->
                val min = v.get("usedAmountDesc")?.takeIf { !it.isJsonNull }?.asDouble
                val types = v.arr("inquiryTypes").strings()
                (min == null || money >= min) && (types.isEmpty() || inquiryType == null || inquiryType in types)
            }
            jobj(
                "bestCoupon" to ok.maxByOrNull { discountOf(it, money) },
                "selectableCouponList" to ok,
                "unSelectableCouponList" to not.map { it.with("status" to -1) }
            )
        }
    }

    object CouponSysType {
        const val SAAS_STORE = 5
        const val QIANMO = 6
    }

    // ------------------------------------------------------------------ helpers

    fun mine(c: Call): List<JsonObject> = c.store.userCoupons.filter { it.long("userId") == c.me().id }

    private fun open(offer: JsonObject, today: LocalDate): Boolean {
        val begin = parseDate(offer.str("beginDate"))
        val end = parseDate(offer.str("endDate"))
        return (begin == null || !today.isBefore(begin)) && (end == null || !today.isAfter(end))
    }

    private fun receivedCount(c: Call, offer: JsonObject) =
        mine(c).count { it.str("activityId") == offer.str("activityId") && !it.has("exchangeCode") }

    /** Left in stock: the offer's num minus what all users received. */
    private fun remaining(c: Call, offer: JsonObject): Int =
        offer.int("num") - c.store.userCoupons.count { it.str("activityId") == offer.str("activityId") }

    /** Why the user can't receive [offer] now, or null. */
    private fun canReceive(c: Call, offer: JsonObject, ignoreLimit: Boolean = false): String? = when {
        !open(offer, LocalDate.now()) -> "活动未开始或已结束"
        remaining(c, offer) <= 0 -> "优惠券已领完"
        !ignoreLimit && receivedCount(c, offer) >= offer.int("perUserLimit", 1) -> "您已领取过该优惠券"
        else -> null
    }

    private fun receive(c: Call, offer: JsonObject, ignoreLimit: Boolean = false): Long {
        canReceive(c, offer, ignoreLimit)?.let { fail(it) }
        val id = c.store.nextId()
        val today = LocalDate.now()
        val offerEnd = parseDate(offer.str("endDate"))
        val validDays = offer.int("validDays", 0)
        val end = if (validDays > 0) today.plusDays(validDays.toLong() - 1).let { e -> if (offerEnd != null && offerEnd.isBefore(e)) offerEnd else e } else offerEnd
        val useBegin = parseDate(offer.str("useBeginDate"))?.takeIf { it.isAfter(today) } ?: today
        c.store.userCoupons += offer.without("perUserLimit", "validDays", "num", "useBeginDate").with(
            "thirdSysCouponId" to id, "userId" to c.me().id, "status" to STATUS_USABLE, "num" to 1,
            "beginDate" to dateText(useBegin), "endDate" to (end?.let { dateText(it) } ?: offer.str("endDate")),
            "receiveTime" to nowText(), "isReceived" to true
        )
        return id
    }

    /** A received coupon as the app sees it, its status following its dates. */
    fun couponView(stored: JsonObject): JsonObject {
        var status = stored.int("status")
        val end = parseDate(stored.str("endDate"))
        if (status == STATUS_USABLE && end != null && LocalDate.now().isAfter(end)) status = STATUS_EXPIRED
        if (status == STATUS_USABLE && parseDate(stored.str("beginDate"))?.isAfter(LocalDate.now()) == true) status = STATUS_NOT_STARTED
        return stored.without("userId", "exchangeCode", "receiveTime").with("status" to status)
    }

    private fun offerView(c: Call, offer: JsonObject): JsonObject = offer.without("perUserLimit", "validDays", "useBeginDate").with(
        "num" to 1,
        "status" to STATUS_USABLE,
        "thirdSysCouponId" to 0,
        "isReceived" to (receivedCount(c, offer) >= offer.int("perUserLimit", 1))
    )

    /** Money off an order of [money]: type 2 is a discount rate (e.g. 8.5 = 85%), others an amount. */
    fun discountOf(coupon: JsonObject, money: Double): Double {
        val d = coupon.dbl("discountAmount")
        return if (coupon.int("type") == 2) money * (10 - d) / 10.0 else minOf(d, money)
    }
}
