/*
 * Hosts a ViewPager2 whose adapter receives a category id and an optional URL taken from the
 * arguments. Three tab views, for all, picture-only and video-only, switch the pages. Swiping is
 * turned off, so page changes come only from tab clicks. Each click sets the page and the selected
 * state of all three tabs together.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.ArticleHomeFragmentPagerAdapter
import com.user.wisdomOral.databinding.FragmentArticlehomeBinding
import com.user.wisdomOral.util.viewBinding
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.click

/**
 * A simple [Fragment] subclass.
 * Use the [ArticleHomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

class ArticleHomeFragment() :BaseFragment(R.layout.fragment_articlehome) {
    companion object {
        /**
         * The URL is stored only when it is non-null, so initView reads a missing id as 0 and a
         * missing URL as null.
         */
        fun newInstance(id:Int,cateUrl:String?=null) =ArticleHomeFragment().apply {
            arguments = Bundle().apply {
                putInt("param1", id)
                cateUrl?.let { putString("param2", it) }
            }
        }
    }

    private val binding by viewBinding { FragmentArticlehomeBinding.bind(it) }

    override fun initView() {

        binding.articleVp.adapter= ArticleHomeFragmentPagerAdapter(this,arguments?.getInt("param1")?:0,arguments?.getString("param2"))
        // With swiping disabled, the pager cannot drift away from the highlighted tab.
        binding.articleVp.isUserInputEnabled=false
        // Keeps up to three pages on each side of the current one built, so switching tabs does
        // not rebuild them.
        binding.articleVp.offscreenPageLimit=3

        // Matches the pager's starting page 0.
        binding.tvAll.isSelected=true
        // Each tab maps to a fixed page index (0, 1, 2) and leaves itself as the only selected
        // tab.
        binding.tvAll.click {
            binding.articleVp.currentItem=0
            binding.tvAll.isSelected=true
            binding.tvOnlyPic.isSelected=false
            binding.tvOnlyVideo.isSelected=false
        }
        binding.tvOnlyPic.click {
            binding.articleVp.currentItem=1
            binding.tvAll.isSelected=false
            binding.tvOnlyPic.isSelected=true
            binding.tvOnlyVideo.isSelected=false
        }
        binding.tvOnlyVideo.click {
            binding.articleVp.currentItem=2
            binding.tvAll.isSelected=false
            binding.tvOnlyPic.isSelected=false
            binding.tvOnlyVideo.isSelected=true
        }
    }
    override fun initData() {
    }
    override fun observeData() {

    }
}
