/*
 * Pages over three BrushRecordDetailFragment instances for one record, creating each with its
 * index from 0 to 2 and the same BrushOperationData.
 */
package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.fragment.BrushRecordDetailFragment

class BrushRecordDetailPagerAdapter(fa: FragmentActivity,private val brushOperationData: BrushOperationData): FragmentStateAdapter(fa) {

    override fun createFragment(position: Int): Fragment {
       return BrushRecordDetailFragment.newInstance(position,brushOperationData)
    }

    override fun getItemCount(): Int {
        return 3
    }

}
