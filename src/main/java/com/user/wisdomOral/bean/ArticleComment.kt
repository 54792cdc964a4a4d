/*
 * Holds one article comment and its nested replies for a multi-type list adapter.
 */
package com.user.wisdomOral.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ArticleComment(
    val id: String,
    val content: String,
    val floor: Int,
    val sourceAuthor: Boolean,
    var favorite: Boolean,
    var favoriteCnt: Int,
    val userInfo: UserInfo,
    val createTime: String,
    var childComments: List<ArticleComment>?,
) : MultiItemEntity {

    companion object {
        const val COMMENT_NO_REPLY = 1
        const val COMMENT_WITH_REPLY = 2
    }


    /**
     * Null and empty childComments both give COMMENT_NO_REPLY; one or more replies give
     * COMMENT_WITH_REPLY.
     */
    override val itemType: Int
        get() = if (childComments.isNullOrEmpty()) COMMENT_NO_REPLY else COMMENT_WITH_REPLY
}
