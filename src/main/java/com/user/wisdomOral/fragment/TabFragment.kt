/*
 * Hosts four child pages in a ViewPager2 with swiping turned off, driven by a bottom navigation
 * bar. The init block forces the lazy child fragments during construction, so list order (home,
 * health, mall, mine) fixes the page index each menu item selects. A "nav_show" bus event shows or
 * hides the bar, and back presses go to the mall page only while it is current.
 */
package com.user.wisdomOral.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.user.wisdomOral.R
import com.user.wisdomOral.databinding.FragmentBottomNavigationBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.viewBinding
import ynby.mvvm.core.base.BaseFragment

/**
 *   底部tab fragment
 */
class TabFragment : BaseFragment(R.layout.fragment_bottom_navigation) {
    private val binding by viewBinding(FragmentBottomNavigationBinding::bind)
    private val fragmentList = ArrayList<Fragment>()
    private val homeFragment by lazy { HomeFragment.newInstance() }
    private val healthFragment by lazy { HealthFragment.newInstance() }
    private val mallFragment by lazy { MallFragment.newInstance() }
    private val mineFragment by lazy { MineFragment.newInstance() }

    private val args: TabFragmentArgs by navArgs()

    init {
        fragmentList.add(homeFragment)
        fragmentList.add(healthFragment)
        fragmentList.add(mallFragment)
        fragmentList.add(mineFragment)
    }

    override fun observeData() {
        LiveDataBus.with<Boolean>("nav_show").observe(this) { onNavShowChanged(it) }
    }

    override fun initData() {
    }

    override fun initView() {
        initViewPager()
        binding.navView.setOnNavigationItemSelectedListener(navItemListener)
        binding.navView.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        // Setting selectedItemId fires navItemListener, which moves the pager to page 1. Any other
        // value stays on page 0, and a non-numeric pos makes toInt throw.
        if (args.pos.toInt() == 1) {
            binding.navView.selectedItemId = R.id.navigation_health
        }
    }

    /**
     * 返回键拦截
     */
    fun onBackPressed(): Boolean {
        // Index 2 is the mall page's position in fragmentList; on other pages the back press is
        // reported as not handled.
        return if (binding.mainViewpager.currentItem == 2) {
            mallFragment.onBackPressed()
        } else {
            false
        }
    }

    private fun initViewPager() {
        binding.mainViewpager.isUserInputEnabled = false
        // Keeps one page on each side of the current page alive.
        binding.mainViewpager.offscreenPageLimit = 1
        binding.mainViewpager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            // Hands back the same stored instances rather than building new fragments.
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
    }

    /**
     * 底部导航栏切换
     */
    private val navItemListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.navigation_home -> selectTab(0)

            R.id.navigation_health -> selectTab(1)

            R.id.navigation_mall -> selectTab(2)

            R.id.navigation_mine -> selectTab(3)
        }
        // Returning true marks the tapped item as selected, even for an id that no branch matches.
        true
    }

    /**
     * 切换tab
     */
    private fun selectTab(tabIndex: Int): Boolean {
        // False switches to the page without a scroll animation.
        binding.mainViewpager.setCurrentItem(tabIndex, false)
        return true
    }

    /**
     * 监听底部导航栏是否显示
     */
    private fun onNavShowChanged(show: Boolean) {
        binding.navView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
