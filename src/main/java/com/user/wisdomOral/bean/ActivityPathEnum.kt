/*
 * Maps each named screen target to a fixed path string, read through path.
 */
package com.user.wisdomOral.bean

enum class ActivityPathEnum(val path: String) {

    ARTICLE_TEXT("/article"),
    ARTICLE_VIDEO("/video"),
    DOCTOR_LIST("/doctor/list"),
    HEALTH_CHECK("/health-check"),
    AI_INQUIRY("/ai-inquiry"),
    COUPON_ACTIVITY("/coupon/activity")

}
