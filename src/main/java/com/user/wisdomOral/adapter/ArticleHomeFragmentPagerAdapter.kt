package com.user.wisdomOral.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.user.wisdomOral.fragment.ArticleListFragment

class ArticleHomeFragmentPagerAdapter(fragment: Fragment, dataType: Int,title: String?): FragmentStateAdapter(fragment) {

    private val fragments = ArrayList<Fragment>()

    /**
     * There are three fixed pages, built once, with first arguments null, 1 and 2 in that order.
     * All pages share dataType and title, and this order is the page order.
     */
    init{
        fragments.add(ArticleListFragment.newInstance(null, dataType,title))
        fragments.add(ArticleListFragment.newInstance(1, dataType,title))
        fragments.add(ArticleListFragment.newInstance(2, dataType,title))
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
