package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.fragment.ArticleListFragment

class ArticleHomeFragmentPagerAdapter(fragment: Fragment, private val dataType: Int, private val title: String?): FragmentStateAdapter(fragment) {

    /**
     * There are three fixed pages, with first arguments null, 1 and 2 in that order. All pages
     * share dataType and title, and this order is the page order. createFragment builds a new
     * fragment on every call, as FragmentStateAdapter requires.
     */
    override fun createFragment(position: Int): Fragment {
        return ArticleListFragment.newInstance(if (position == 0) null else position, dataType, title)
    }

    override fun getItemCount(): Int {
        return 3
    }

}
