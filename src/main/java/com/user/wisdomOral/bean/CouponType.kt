/*
 * Lists coupon kinds, each tied to an integer type code.
 */
package com.user.wisdomOral.bean


enum class CouponType (val type:Int){
        /**
     * 满减券
     */
    FULL_MINUS(1),
        /**
     * 满折券
     */
    FULL_FOLD(2),
        /**
     * 抵扣券
     */
    DEDUCTION(3),

}
