/*
 * Sends the article comment requests to OralService: loading a page of comments, posting a comment
 * or reply, and liking or unliking a comment. Each method builds its request inside the lambda
 * given to the inherited safeApiCall, passes the service response to executeResponse and returns
 * the Result2. The class keeps no state besides the service, so its calls can come in any order.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.ArticleComment
import com.user.wisdomOral.bean.ArticleInquiryBean
import com.user.wisdomOral.bean.Sort
import com.user.wisdomOral.util.RequestHelper
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2

class ArticleCommentRepository(private val service: OralService) : BaseRepository() {

    //获取文章的评论
    suspend fun getArticleComment(
        articleId: String, currentPage: Int,pageSize:Int,articleType:Int
    ): Result2<DataList<ArticleComment>> {
        val sortList = ArrayList<Sort>()
        // The one sort is on gmt_create with the flag false, and the condition is null, so the
        // page request asks for no filtering.
        sortList.add(Sort("gmt_create",false))
        // Page and size go through unchecked, so page 2 with size 10 sends current = 2 and size =
        // 10.
        val parameter = ArticleInquiryBean(condition = null, current = currentPage, size = pageSize, sorts = sortList)
        return safeApiCall(call = {
            val requestBody = RequestHelper.getRequestBody(parameter)
            val response = service.getArticleCommentList(articleId,articleType,requestBody)
            executeResponse(response)
        }, errorMessage = "")
    }

    //评论
    suspend fun sendComment(
        articleId: String,
        articleType: Int,
        replyId: String?,
        content: String
    ): Result2<Any> {
        return safeApiCall(call = {
            val params = HashMap<String,String>()
            params["articleId"] = articleId
            params["articleType"] = articleType.toString()
            if (replyId!=null) {
                // The replyId key is added only for a non-null replyId, so otherwise the map holds
                // just articleId, articleType and content.
                params["replyId"] = replyId
            }
            params["content"] = content
            val response = service.sendArticleComment(params)
            executeResponse(response)
        }, errorMessage = "")
    }

    //点赞评论
    suspend fun favoriteComment(commentId:String):Result2<Any>{
        return safeApiCall({
            val response = service.favoriteComment(commentId)
            executeResponse(response)
        },errorMessage = "")
    }

    //取消点赞评论
    suspend fun cancelFavoriteComment(commentId:String):Result2<Any>{
        return safeApiCall({
            val response = service.cancelFavoriteComment(commentId)
            executeResponse(response)
        },errorMessage = "")
    }
}
