/*
 * Maps request outcomes to numeric result codes, held in each constant's code property.
 */
package com.user.wisdomOral.bean

/**
 * 请求结果码
 */
enum class ResultCode(val code: Int) {

    SUCCESS(1000),

    ERROR(2000),

    ERROR_EX(3000),

    ERROR_OSS_EX(3010),

    TOKEN_EXPIRE(4003),
    // 免登录过期
    TOKEN_EXPIRE_QM(4010),

    SUCCESS2(200)

}
