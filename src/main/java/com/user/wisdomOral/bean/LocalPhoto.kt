package com.user.wisdomOral.bean

import android.net.Uri

/**
 * Description : 本地图片bean
 */
data class LocalPhoto(
    val path: String,
    val uri: Uri
)
