/*
 * Backs a four-page pager in which each page is an InquiryPagerFragment made from its position,
 * which is all that sets the pages apart.
 */
package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.fragment.InquiryPagerFragment

class InquiryRecordPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = InquiryPagerFragment.newInstance(position)
        return fragment
    }

    override fun getItemCount(): Int {
        return 4
    }
}
