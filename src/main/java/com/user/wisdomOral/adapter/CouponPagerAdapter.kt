/*
 * Backs a four-page pager in which every page is a CouponPagerFragment built from its own
 * position. The position is the only thing that tells the pages apart.
 */
package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.fragment.CouponPagerFragment

class CouponPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = CouponPagerFragment.newInstance(position)
        return fragment
    }

    override fun getItemCount(): Int {
        return 4
    }
}
