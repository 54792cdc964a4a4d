/*
 * Lists coupon system kinds, each tied to an integer code.
 */
package com.user.wisdomOral.bean


enum class  CouponSysTypeEnum(val couponType:Int) {

    SAAS_STORE(5)  //SaaS门店

    ,QIANMO(6)
}
