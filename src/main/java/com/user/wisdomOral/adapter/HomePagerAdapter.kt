/*
 * Provides the three home pages: a doctor list built with an empty Consultation and a true flag,
 * an article page started with 0, and a plan list.
 */
package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.fragment.ArticleHomeFragment
import com.user.wisdomOral.fragment.DoctorListFragment
import com.user.wisdomOral.fragment.PlanListFragment

class HomePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = when (position) {
            0 -> {
                DoctorListFragment.newInstance(Consultation(), true)
            }
            1 -> {
                ArticleHomeFragment.newInstance(0)
            }
            2 -> {
                PlanListFragment.newInstance()
            }
            else -> Fragment()

        }
        return fragment
    }

    override fun getItemCount(): Int {
        return 3
    }
}
