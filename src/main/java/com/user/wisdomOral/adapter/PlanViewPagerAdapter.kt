/*
 * Supplies ViewPager2 with one PlanPagerFragment per Stage, creating each one from the stage at
 * its position; the page count is the size of the stages list.
 */
package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.bean.Stage
import com.user.wisdomOral.fragment.PlanPagerFragment

class PlanViewPagerAdapter(fa: FragmentActivity, private val stages: List<Stage>): FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = stages.size

    override fun createFragment(position: Int): Fragment {
        return PlanPagerFragment.newInstance(stages[position])
    }
}
