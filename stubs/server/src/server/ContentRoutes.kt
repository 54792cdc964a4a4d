package server

import com.google.gson.JsonObject

/** Banners, articles and their comments, authors, the Mine counters, the Q&A board, app updates. */
object ContentRoutes {
    private const val MAX_COMMENT = 500

    fun register(r: Router) {
        r.get("banner/{position}", auth = false) { c ->
            c.catalog.banners(c.v("position"))
                .filter { it.bool("enabled", true) }
                .sortedBy { it.int("sort") }
                .map { jobj("imgUrl" to it.str("imgUrl"), "jumpTo" to it.str("jumpTo"), "jumpType" to it.str("jumpType"), "name" to it.str("name")) }
        }

        r.get("system/checkUpdate", auth = false) { c ->
            val mine = c.qInt("innerVersion", 0)
            val terminal = c.qInt("terminalType", 0)
            val v = c.catalog.root.arr("appVersions").objects()
                .filter { it.int("terminalType", 0) == terminal }
                .maxByOrNull { it.int("innerVersion") }
            // An address without a scheme is a package this server serves (see WebPages).
            val address = v?.str("downloadAddress").orEmpty().let { if (it.contains("://")) it else c.server.url + it }
            if (v == null || v.int("innerVersion") <= mine) null else v.without("terminalType").with("downloadAddress" to address)
        }

        // ---------------------------------------------------------- articles
        r.post("article/search", auth = false) { c ->
            val b = c.jsonObject()
            val cond = b.obj("condition")
            var list = c.catalog.articles
            cond?.let { k ->
                if (k.has("authorId") && !k.get("authorId").isJsonNull) list = list.filter { it.long("authorId") == k.long("authorId") }
                if (k.has("type") && !k.get("type").isJsonNull) list = list.filter { it.int("type") == k.int("type") }
            }
            val views = sortArticles(list.map { articleView(c, it) }, b)
            val (cur, size) = c.paging(b)
            page(views, cur, size)
        }

        r.get("article/{id}/{type}/detail", auth = false) { c -> articleView(c, article(c)) }

        r.post("article/{id}/{type}/read") { c ->
            val key = keyOf(article(c))
            c.store.reads.merge(key, 1, Int::plus)
            c.store.history.remove(c.me().id to key)
            c.store.history[c.me().id to key] = nowText()
            null
        }

        r.post("article/{id}/{type}/favorite") { c -> c.store.likes += c.me().id to keyOf(article(c)); null }
        r.post("article/{id}/{type}/favorite/cancel") { c -> c.store.likes -= c.me().id to keyOf(article(c)); null }
        r.post("article/{id}/{type}/collection") { c ->
            val k = c.me().id to keyOf(article(c))
            if (k !in c.store.collections) c.store.collections[k] = nowText()
            null
        }
        r.post("article/{id}/{type}/collection/cancel") { c -> c.store.collections.remove(c.me().id to keyOf(article(c))); null }

        r.post("article/comment/{id}/{type}/page", auth = false) { c ->
            val key = keyOf(article(c))
            val b = c.jsonObject()
            val all = c.store.comments.filter { it.str("articleId") == key.id && it.int("articleType") == key.type }
            val top = all.filter { it.str("parentId") == null }
            val floors = top.sortedBy { it.long("seq") }.mapIndexed { i, it -> it.str("id") to i + 1 }.toMap()
            val asc = b.arr("sorts").objects().firstOrNull()?.bool("isAsc") ?: false
            val ordered = if (asc) top.sortedBy { it.long("seq") } else top.sortedByDescending { it.long("seq") }
            val views = ordered.map { t ->
                val replies = all.filter { it.str("parentId") == t.str("id") }.sortedBy { it.long("seq") }
                commentView(c, t, floors[t.str("id")] ?: 0, replies.map { commentView(c, it, 0, null) })
            }
            val (cur, size) = c.paging(b)
            page(views, cur, size)
        }

        r.post("article/comment") { c ->
            val b = c.jsonObject()
            val key = ArticleKey(b.str("articleId").orEmpty(), b.int("articleType", 1))
            c.catalog.article(key) ?: fail("文章不存在")
            val content = b.str("content")?.trim().orEmpty()
            if (content.isEmpty()) fail("评论内容不能为空")
            if (content.length > MAX_COMMENT) fail("评论内容不能超过${MAX_COMMENT}字")
            val parentId = b.str("replyId")?.takeIf { it.isNotBlank() }?.let { rid ->
                val target = c.store.comments.firstOrNull { it.str("id") == rid && it.str("articleId") == key.id }
                    ?: fail("回复的评论不存在")
                target.str("parentId") ?: target.str("id")
            }
            val id = c.store.nextId()
            c.store.comments += jobj(
                "id" to id.toString(), "seq" to id, "articleId" to key.id, "articleType" to key.type,
                "userId" to c.me().id, "parentId" to parentId, "replyId" to b.str("replyId"),
                "content" to content, "createTime" to nowText()
            )
            null
        }

        r.post("article/comment/{replyId}/favorite") { c -> c.store.commentLikes += c.me().id to comment(c).str("id")!!; null }
        r.post("article/comment/{replyId}/favorite/cancel") { c -> c.store.commentLikes -= c.me().id to comment(c).str("id")!!; null }

        // ---------------------------------------------------------- authors
        r.get("author/{id}", auth = false) { c -> authorView(c, c.catalog.author(c.vLong("id")) ?: fail("作者不存在")) }

        r.post("author/{id}/focus") { c ->
            val a = c.catalog.author(c.vLong("id")) ?: fail("作者不存在")
            val k = c.me().id to a.long("id")
            if (k !in c.store.follows) c.store.follows[k] = nowText()
            null
        }

        r.post("author/{id}/focus/cancel") { c ->
            val a = c.catalog.author(c.vLong("id")) ?: fail("作者不存在")
            c.store.follows.remove(c.me().id to a.long("id"))
            null
        }

        // ---------------------------------------------------------- Mine
        r.post("user/focus/author/list") { c ->
            val me = c.me().id
            val list = c.store.follows.entries.filter { it.key.first == me }.reversed()
                .mapNotNull { c.catalog.author(it.key.second) }.map { authorView(c, it) }
            val (cur, size) = c.paging(c.jsonObject())
            page(list, cur, size)
        }
        r.get("user/focus/author/total") { c -> c.store.follows.keys.count { it.first == c.me().id } }

        r.post("user/collection/article/list") { c -> mineList(c, c.store.collections) }
        r.get("user/collection/author/total") { c -> c.store.collections.keys.count { it.first == c.me().id && c.catalog.article(it.second) != null } }

        r.post("user/read/history/article/list") { c -> mineList(c, c.store.history) }
        r.get("user/read/history/author/total") { c -> c.store.history.keys.count { it.first == c.me().id && c.catalog.article(it.second) != null } }

        // ---------------------------------------------------------- questions board
        r.get("question/tags", auth = false) { c -> c.catalog.root.arr("questionTags") }

        r.get("question/list", auth = false) { c ->
            val scope = c.qInt("scopeType", 0)
            val tagId = c.qInt("tagId", 0)
            var list = c.catalog.list("questions").map { it } + c.store.questions
            if (scope == 1) list = list.filter { it.long("userId") == c.me().id }
            if (tagId != 0) list = list.filter { q -> q.arr("tags").objects().any { it.int("tagId") == tagId } }
            val (cur, size) = c.paging()
            page(list.sortedByDescending { it.str("gmtCreate") }, cur, size)
        }

        r.post("question/commit") { c ->
            val u = c.me()
            val b = c.jsonObject()
            val content = b.str("content")?.trim().orEmpty()
            if (content.isEmpty()) fail("请填写问题内容")
            if (content.length > 1000) fail("问题内容不能超过1000字")
            val known = c.catalog.root.arr("questionTags").objects()
            val tags = b.arr("tagDtos").objects().map { t ->
                known.firstOrNull { it.int("tagId") == t.int("tagId") } ?: fail("标签不存在")
            }
            val now = nowText()
            c.store.questions += jobj(
                "content" to content, "fileImgDtos" to b.arr("fileImgDtos"), "gmtCreate" to now, "gmtModified" to now,
                "icon" to u.icon, "id" to c.store.nextId().toInt(), "nickname" to u.nickname, "readCount" to 0,
                "replyCount" to 0, "starCount" to 0, "tags" to jarr(tags), "userId" to u.id.toInt()
            )
            null
        }
    }

    // ------------------------------------------------------------------ helpers

    fun keyOf(a: JsonObject) = ArticleKey(a.str("id")!!, a.int("type"))

    private fun article(c: Call): JsonObject =
        c.catalog.article(ArticleKey(c.v("id"), c.vInt("type"))) ?: fail("文章不存在")

    private fun comment(c: Call): JsonObject =
        c.store.comments.firstOrNull { it.str("id") == c.v("replyId") } ?: fail("评论不存在")

    fun authorView(c: Call, a: JsonObject): JsonObject {
        val id = a.long("id")
        val me = c.user?.id
        return jobj(
            "departmentName" to (a.str("departmentName") ?: ""), "doctorId" to a.int("doctorId"),
            "focus" to (me != null && (me to id) in c.store.follows),
            "focusCnt" to a.int("focusCnt") + c.store.follows.keys.count { it.second == id },
            "icon" to a.str("icon"), "id" to id, "introduction" to a.str("introduction"),
            "label" to (a.str("label") ?: ""), "name" to (a.str("name") ?: "")
        )
    }

    fun articleView(c: Call, a: JsonObject): JsonObject {
        val key = keyOf(a)
        val me = c.user?.id
        val author = c.catalog.author(a.long("authorId"))
        return jobj(
            "id" to key.id, "title" to a.str("title"), "coverUrl" to (a.str("coverUrl") ?: ""), "type" to key.type,
            "content" to a.str("content"),
            "readCnt" to a.int("readCnt") + (c.store.reads[key] ?: 0),
            "favoriteCnt" to a.int("favoriteCnt") + c.store.likes.count { it.second == key },
            "gmtCreate" to a.str("gmtCreate"),
            "favorite" to (me != null && (me to key) in c.store.likes),
            "collection" to (me != null && (me to key) in c.store.collections),
            "authorInfo" to author?.let { authorView(c, it) }
        )
    }

    private fun sortArticles(list: List<JsonObject>, b: JsonObject): List<JsonObject> {
        val sorts = b.arr("sorts").objects()
        if (sorts.isEmpty()) return list.sortedByDescending { it.str("gmtCreate") }
        var cmp: Comparator<JsonObject>? = null
        for (s in sorts) {
            val field = camel(s.str("field") ?: continue)
            val one: Comparator<JsonObject> = if (field in setOf("readCnt", "favoriteCnt", "type")) compareBy { it.int(field) }
            else compareBy { it.str(field) }
            val dir = if (s.bool("isAsc") || s.bool("asc")) one else one.reversed()
            cmp = cmp?.then(dir) ?: dir
        }
        return if (cmp == null) list else list.sortedWith(cmp)
    }

    private fun camel(s: String) = s.split("_").mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercase() } }.joinToString("")

    private fun commentView(c: Call, m: JsonObject, floor: Int, children: List<JsonObject>?): JsonObject {
        val id = m.str("id")!!
        val u = c.store.users[m.long("userId")]
        return jobj(
            "id" to id, "content" to m.str("content"), "floor" to floor, "sourceAuthor" to false,
            "favorite" to (c.user != null && (c.user!!.id to id) in c.store.commentLikes),
            "favoriteCnt" to c.store.commentLikes.count { it.second == id },
            "userInfo" to jobj("id" to m.long("userId").toString(), "icon" to (u?.icon ?: ""),
                "nickname" to (u?.nickname ?: "已注销用户"), "userType" to "user"),
            "createTime" to m.str("createTime"), "childComments" to children
        )
    }

    /** Collections or read history of the user, newest first, filtered by the article type in `condition`. */
    private fun mineList(c: Call, source: Map<Pair<Long, ArticleKey>, String>): JsonObject {
        val me = c.me().id
        val b = c.jsonObject()
        val type = b.str("condition")?.toIntOrNull()
        val list = source.entries.filter { it.key.first == me }.reversed()
            .mapNotNull { c.catalog.article(it.key.second) }
            .filter { type == null || it.int("type") == type }
            .map { articleView(c, it) }
        val (cur, size) = c.paging(b)
        return page(list, cur, size)
    }
}
