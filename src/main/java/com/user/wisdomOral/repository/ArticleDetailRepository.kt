/*
 * Loads an article's detail, reports a view, and sets or clears like and collection state through
 * OralService. Every method runs its service call inside the inherited safeApiCall and passes the
 * response to executeResponse. The class holds no state besides the service.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Article
import ynby.mvvm.core.Result2

class ArticleDetailRepository(private val service: OralService) : BaseRepository() {

    //获取详情
    suspend fun getArticleDetail(
        articleId: String,
        articleType: Int
    ): Result2<Article> {
        return safeApiCall(call = {
            val response = service.getArticleDetail(articleId,articleType)
            executeResponse(response)
        }, errorMessage = "")
    }

    //浏览文章
    suspend fun articleRead(articleId:String,articleType:Int):Result2<Any>{
        return safeApiCall({
            val response = service.articleRead(articleId,articleType)
            executeResponse(response)
        },"")
    }

    //点赞文章
    suspend fun favoriteArticle(articleId: String,articleType:Int,favorite:Boolean):Result2<Any>{
        return safeApiCall({
            // With favorite true this calls favoriteArticle and with false it calls
            // cancelFavoriteArticle, so the caller passes the state to set rather than the current
            // one.
            val response = if (favorite){
                service.favoriteArticle(articleId,articleType)
            }else{
                service.cancelFavoriteArticle(articleId,articleType)
            }
            executeResponse(response)
        },"")
    }

    //收藏文章
    suspend fun collectArticle(articleId: String,articleType:Int,favorite:Boolean):Result2<Any>{
        return safeApiCall({
            // The flag is also named favorite, but here false sends cancelCollectArticle and true
            // sends collectArticle.
            val response = if (favorite){
                service.collectArticle(articleId,articleType)
            }else{
                service.cancelCollectArticle(articleId,articleType)
            }
            executeResponse(response)
        },"")
    }



}
