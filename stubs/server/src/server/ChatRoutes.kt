package server

import com.google.gson.JsonObject
import java.time.Duration
import java.time.LocalDateTime
import java.util.WeakHashMap

/**
 * The chat server's part of the backend replacement (RongCloud's server can't be had), and the
 * doctor's side of a consultation (the doctor app is not in this project).
 *
 * Chat (`rongcloud/...`, called by the RongCloud stand-in in stubs/src/io/rong): the `RC-Token` header
 * carries the token `inquiry/rongyun` handed out. Each consultation is a group (its `rcloudGroupId`);
 * messages are kept in memory with their sender, tag name (`objectName`), encoded content, time and
 * read state; the user's conversations are the groups of their consultations that hold messages.
 *
 * Doctor's side (`doctor/inquiries/{guid}/...`, not called by the app; runs and tests use them as
 * their input): accept, send a message of any type, write the summary, finish.
 */
object ChatRoutes {
    /** One stored group message. */
    class Msg(val id: Long, val groupId: String, val sender: String, val objectName: String, val content: String) {
        val sentTime: Long = System.currentTimeMillis()
        var read = false

        fun view() = jobj(
            "id" to id, "targetId" to groupId, "senderUserId" to sender, "objectName" to objectName,
            "content" to content, "sentTime" to sentTime, "read" to read
        )
    }

    /** One server's chat state: messages in order, and per user the last message handed to its client. */
    class Chat {
        val messages = ArrayList<Msg>()
        val delivered = HashMap<Long, Long>()
    }

    private val chats = WeakHashMap<Store, Chat>()

    /** The chat state of the server that owns [store]. */
    fun chat(store: Store): Chat = synchronized(chats) { chats.getOrPut(store) { Chat() } }

    fun register(r: Router) {
        // ---------------------------------------------------------- chat (the RongCloud stand-in)
        r.add("POST", "rongcloud/connect", false) { c -> jobj("userId" to chatUser(c).rcloudUserId) }

        r.add("GET", "rongcloud/conversations", false) { c ->
            val u = chatUser(c)
            val msgs = chat(c.store).messages
            groupsOf(c, u).mapNotNull { g -> msgs.lastOrNull { it.groupId == g }?.let { g to it } }
                .sortedByDescending { it.second.id }
                .map { (g, last) ->
                    last.view().with("unreadCount" to msgs.count { it.groupId == g && it.sender != u.rcloudUserId && !it.read })
                }
        }

        r.add("GET", "rongcloud/groups/{groupId}/messages", false) { c ->
            val g = myGroup(c, chatUser(c))
            chat(c.store).messages.filter { it.groupId == g }.map { it.view() }
        }

        r.add("POST", "rongcloud/groups/{groupId}/messages", false) { c ->
            val u = chatUser(c)
            val b = c.jsonObject()
            post(c.store, myGroup(c, u), u.rcloudUserId, b.str("objectName") ?: fail("缺少消息类型"), b.str("content") ?: "{}").view()
        }

        r.add("POST", "rongcloud/groups/{groupId}/read", false) { c ->
            val u = chatUser(c)
            val g = myGroup(c, u)
            chat(c.store).messages.filter { it.groupId == g && it.sender != u.rcloudUserId }.forEach { it.read = true }
            null
        }

        // Messages of the user's groups from others, not yet handed to the client; each is handed once.
        r.add("GET", "rongcloud/sync", false) { c ->
            val u = chatUser(c)
            val chat = chat(c.store)
            val groups = groupsOf(c, u).toSet()
            val after = chat.delivered[u.id] ?: 0L
            val list = chat.messages.filter { it.id > after && it.groupId in groups && it.sender != u.rcloudUserId }
            chat.delivered[u.id] = chat.messages.lastOrNull()?.id ?: 0L
            list.map { it.view() }
        }

        // An image or video sent in a chat: stored like other uploads and served under files/.
        r.add("POST", "rongcloud/files", false) { c ->
            chatUser(c)
            if (c.body.isEmpty()) fail("文件内容为空")
            val id = c.store.nextId()
            val name = c.q("name") ?: "file"
            c.store.files[id] = name to c.body
            jobj("url" to c.server.url + "files/$id/" + java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20"))
        }

        // ---------------------------------------------------------- the doctor's side
        r.add("POST", "doctor/inquiries/{guid}/accept", false) { c ->
            val i = inquiry(c)
            if (i.str("inquiryStatus") !in InquiryRoutes.WAITING_STATUSES) fail("当前状态不可接诊")
            i.addProperty("inquiryStatus", "11")
            i.addProperty("acceptTime", nowText())
            notice(c, i, "3", "医生已接诊，问诊开始")
        }

        r.add("POST", "doctor/inquiries/{guid}/messages", false) { c ->
            val i = inquiry(c)
            val b = c.jsonObject()
            val content = b.get("content")?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: "{}"
            post(c.store, i.str("rcloudGroupId")!!, doctorId(i), b.str("objectName") ?: fail("缺少消息类型"), content).view()
        }

        r.add("GET", "doctor/inquiries/{guid}/messages", false) { c ->
            val g = inquiry(c).str("rcloudGroupId")
            chat(c.store).messages.filter { it.groupId == g }.map { it.view() }
        }

        // The summary the consultation's detail shows, and its card in the chat.
        r.add("POST", "doctor/inquiries/{guid}/summary", false) { c ->
            val i = inquiry(c)
            i.addProperty("summary", c.jsonObject().str("summary")?.trim()?.takeIf { it.isNotEmpty() } ?: fail("请填写小结"))
            post(c.store, i.str("rcloudGroupId")!!, doctorId(i), "QMDoctor:inquirySummary", jobj("inquiryId" to i.str("guid")).toString()).view()
        }

        r.add("POST", "doctor/inquiries/{guid}/finish", false) { c ->
            val i = inquiry(c)
            if (i.str("inquiryStatus") !in setOf("10", "11")) fail("问诊尚未开始，无法结束")
            i.addProperty("inquiryStatus", "13")
            notice(c, i, "1", "问诊已结束")
        }
    }

    /**
     * Seconds left of an accepted consultation: the length of the doctor's fee for its type
     * (`timeRange`, e.g. "24小时内", "15分钟") from the accept time; 0 when not in progress.
     */
    fun remainingSeconds(c: Call, i: JsonObject): Long {
        val accepted = parseDateTime(i.str("acceptTime"))
        if (i.str("inquiryStatus") != "11" || accepted == null) return 0
        val range = c.catalog.doctor(i.long("doctorId"))?.let { InquiryRoutes.fee(it, i.str("inquiryType")) }?.str("timeRange").orEmpty()
        val m = Regex("(\\d+)\\s*(天|小时|分钟)").find(range)
        val n = m?.groupValues?.get(1)?.toLong() ?: 24
        val length = when (m?.groupValues?.get(2)) { "天" -> n * 86400; "分钟" -> n * 60; else -> n * 3600 }
        return (length - Duration.between(accepted, LocalDateTime.now()).seconds).coerceAtLeast(0)
    }

    private fun post(store: Store, groupId: String, sender: String, objectName: String, content: String): Msg =
        Msg(store.nextId(), groupId, sender, objectName, content).also { chat(store).messages += it }

    private fun notice(c: Call, i: JsonObject, status: String, text: String) =
        post(c.store, i.str("rcloudGroupId")!!, doctorId(i), "QMDoctor:orderLifeCycle", jobj("status" to status, "content" to text).toString()).view()

    fun doctorId(i: JsonObject) = "doctor_" + i.str("doctorId")

    /** The user whose RongCloud token is in the `RC-Token` header. */
    private fun chatUser(c: Call): UserRec {
        val token = c.header("RC-Token")?.takeIf { it.isNotBlank() } ?: fail("token 无效", 31004)
        val key = c.store.sideTokens.entries.firstOrNull { it.key.startsWith("rcloud:") && it.value == token }?.key
        return key?.substringAfter(':')?.toLongOrNull()?.let { c.store.users[it] } ?: fail("token 无效", 31004)
    }

    private fun groupsOf(c: Call, u: UserRec) =
        c.store.inquiries.filter { it.long("userId") == u.id }.mapNotNull { it.str("rcloudGroupId") }

    private fun myGroup(c: Call, u: UserRec): String = c.v("groupId").takeIf { it in groupsOf(c, u) } ?: fail("会话不存在")

    private fun inquiry(c: Call) = c.store.inquiries.firstOrNull { it.str("guid") == c.v("guid") } ?: fail("问诊订单不存在")
}
