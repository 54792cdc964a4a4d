/*
 * Loads the banner list for a style id from OralService, wrapped in safeApiCall and passed through
 * executeResponse.
 */
package com.user.wisdomOral.repository

import com.user.wisdomOral.api.BaseRepository
import com.user.wisdomOral.api.OralService
import com.user.wisdomOral.bean.Banner
import ynby.mvvm.core.Result2

class BannerRepository(private val oralService: OralService) : BaseRepository() {

    /**
     * The styleId is forwarded unchanged.
     */
    suspend fun getBanner(styleId: String): Result2<List<Banner>> {
        return safeApiCall({
            executeResponse(
                oralService.getBanner(
                    styleId
                )
            )
        }, "")
    }
}
