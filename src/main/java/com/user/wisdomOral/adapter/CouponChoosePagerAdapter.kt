/*
 * Supplies the two pages of a coupon choice pager from one CouponChoose. Page 0 lists the
 * selectable coupons and can report a choice; any other position lists the unselectable ones.
 */
package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.bean.CouponChoose
import com.user.wisdomOral.fragment.CouponChoosePagerFragment

class CouponChoosePagerAdapter(fa: FragmentActivity, private var chooseType:Int,private val couponChoose:CouponChoose,private val listener: OnCouponChooseListener) :
    FragmentStateAdapter(fa) {

    /**
     * Callback passed only to the first page's fragment. It receives a coupon that may be null and
     * a byUser flag.
     */
    interface OnCouponChooseListener{
        fun onCouponChoose(coupon: Coupon?,byUser:Boolean)
    }

    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = when (position) {
            0 -> {
                CouponChoosePagerFragment.newInstance(
                    position,
                    couponChoose.selectableCouponList,
                    chooseType
                ).apply {
                    setOnCouponChooseListener(listener)
                }
            }
            else -> {
                // This page gets neither chooseType nor the listener, so it cannot report a choice
                // through this adapter.
                CouponChoosePagerFragment.newInstance(position, couponChoose.unSelectableCouponList)

            }

        }
        return fragment
    }
    override fun getItemCount(): Int {
        return 2
    }


}
