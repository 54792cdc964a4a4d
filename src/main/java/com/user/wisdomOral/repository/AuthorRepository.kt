/*
 * Wraps OralService author calls for paging, detail lookup and follow toggling, each inside
 * safeApiCall with an empty second argument, with the response unwrapped by executeResponse.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.AuthorInfo
import ynby.mvvm.core.DataList
import ynby.mvvm.core.Result2
import java.util.HashMap

class AuthorRepository(private val oralService: OralService) : BaseRepository() {

    suspend fun getAuthorList(current: Int, size: Int): Result2<DataList<AuthorInfo>> {
        return safeApiCall({
            // Both paging values are sent as strings, for example current=2, size=20 becomes
            // {current="2", size="20"}.
            val requestParams = HashMap<String, String>()
            requestParams["current"] = current.toString()
            requestParams["size"] = size.toString()
            executeResponse(
                oralService.getAuthorList(
                    requestParams
                )
            )
        }, "")
    }

    suspend fun getAuthorDetail(authorId: Long): Result2<AuthorInfo> {
        return safeApiCall({
            executeResponse(
                oralService.getAuthorDetail(
                    authorId
                )
            )
        }, "")
    }

    suspend fun focusAuthor(authorId: Long, focus: Boolean): Result2<Any?> {
        return safeApiCall({
            // The focus flag picks the endpoint, with true calling focusAuthor and false calling
            // cancelFocusAuthor, and both share one executeResponse path typed Result2<Any?>.
            val s = if (focus) {
                oralService.focusAuthor(authorId)
            } else {
                oralService.cancelFocusAuthor(authorId)
            }
            executeResponse(
                s
            )
        }, "")
    }
}
