/*
 * Pairs a best coupon with selectable and unselectable coupon lists.
 */
package com.user.wisdomOral.bean


data class CouponChoose (
    val bestCoupon: Coupon,
    val selectableCouponList: ArrayList<Coupon>,
    val unSelectableCouponList: ArrayList<Coupon>
)
