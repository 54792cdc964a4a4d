/*
 * Fetches paged article lists from OralService and returns each as a Result2 of DataList<Article>.
 * getArticleList packs its filters into an ArticleInquiryBean, which getList sends as a request
 * body. The history and collection lists send a string map instead, and the doctor list passes its
 * arguments straight through. Every public call runs inside safeApiCall with an empty second
 * argument, and every service response goes through executeResponse.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.bean.ArticleInquiryBean
import com.user.wisdomOral.bean.Condition
import com.user.wisdomOral.util.RequestHelper
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2
import java.util.HashMap

class ArticleRepository(private val oralService: OralService) : BaseRepository() {

    /**
     * Converts the bean into a body with RequestHelper; it is reached only through
     * getArticleList's safeApiCall block.
     */
    private suspend fun getList(bean: ArticleInquiryBean): Result2<DataList<Article>> {
        val body = RequestHelper.getRequestBody(bean)
        return executeResponse(
            oralService.getArticleListNew(
                body
            )
        )
    }

    suspend fun getArticleList(
        current: Int,
        size: Int,
        major: Int?,
        subject: Int?
    ): Result2<DataList<Article>> {
        // Condition takes subject first, then major, which is the reverse of this method's
        // parameter order.
        val condition = Condition(subject, major)
        // Page number and size go into the bean; its last field is always null here.
        val inquiryBean = ArticleInquiryBean(condition, current, size, null)
        return safeApiCall({
            getList(inquiryBean)
        }, "")
    }

    suspend fun getHistoryList(
        current: Int,
        size: Int,
        condition: Int?
    ): Result2<DataList<Article>> {
        return safeApiCall({
            val requestParams = HashMap<String, String>()
            requestParams["current"] = current.toString()
            requestParams["size"] = size.toString()
            // The condition key is added only when it is non-null, so current=1, size=10,
            // condition=null sends just {current=1, size=10}.
            condition?.let {
                requestParams["condition"] = it.toString()
            }
            executeResponse(
                oralService.getHistoryList(
                    requestParams
                )
            )
        }, "")
    }

    suspend fun getCollectionList(
        current: Int,
        size: Int,
        condition: Int?
    ): Result2<DataList<Article>> {
        return safeApiCall({
            val requestParams = HashMap<String, String>()
            requestParams["current"] = current.toString()
            requestParams["size"] = size.toString()
            condition?.let {
                requestParams["condition"] = it.toString()
            }
            executeResponse(
                oralService.getCollectionList(
                    requestParams
                )
            )
        }, "")
    }

    suspend fun getDoctorArticleList(
        current: Int,
        size: Int,
        doctorId: Long,
        condition: Int?
    ): Result2<DataList<Article>> {
        // The arguments go to the service unconverted, null condition included, unlike the
        // map-building history and collection calls.
        return safeApiCall({
            executeResponse(
                oralService.getDoctorArticleList(
                    current,
                    size,
                    doctorId,
                    condition
                )
            )
        }, "")
    }
}
