/*
 * Builds the home screen: a toolbar pushed below the status bar, a tabbed pager whose tab titles
 * restyle on selection, four entry buttons, a username link and an image banner. initView wires
 * the views and click listeners, initData asks the user and banner view models to load, and
 * observeData writes their results back into the views. The quick-inquiry button only starts a
 * doctor-assignment request; the distributeDoctorResult observer then decides whether to open the
 * consultation screen.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.BrowserActivity
import com.user.wisdomOral.activity.ConsultationActivity
import com.user.wisdomOral.activity.QuestionnaireActivity
import com.user.wisdomOral.activity.UserInfoActivity
import com.user.wisdomOral.adapter.HomePagerAdapter
import com.user.wisdomOral.adapter.MyBannerImageAdapter
import com.user.wisdomOral.bean.Banner
import com.user.wisdomOral.bean.JumpType
import com.user.wisdomOral.databinding.FragmentHomeBinding
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.startActivityByUri
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.BannerViewModel
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

@Suppress("UNCHECKED_CAST")
class HomeFragment : BaseFragment(R.layout.fragment_home) {
    companion object {
        fun newInstance() = HomeFragment()
    }

    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val consultationViewModel by viewModel<ConsultationViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    private val bannerViewModel by viewModel<BannerViewModel>()

    /**
     * Starts with no data; observeData fills it once banners arrive.
     */
    private val bannerAdapter = MyBannerImageAdapter(null)

    /**
     * Both typefaces are created once and reused by applyTab on every tab change.
     */
    private val regularTypeface: Typeface = Typeface.DEFAULT
    private val mediumTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    override fun initView() {
        // Title bar: remove title and add top margin (status bar height)
        binding.toolbar.title = ""
        val statusBarHeight = Utils.getStatusBarHeightCompat(resources)
        val lp =
            binding.toolbar.layoutParams as LinearLayout.LayoutParams
        lp.topMargin = statusBarHeight

        // 使用 ViewPager2 + TabLayout
        val titles = listOf("", "", "")
        // Stays null when the fragment has no activity, leaving the pager without pages.
        binding.viewPager.adapter = activity?.let { act -> HomePagerAdapter(act) }
        // The mediator calls configureTab once per adapter position, so titles needs at least as
        // many entries as the adapter has pages, or titles[position] throws.
        val tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, titles, position)
        }
        // The listener is added after attach, so the first tab's initial styling comes from
        // configureTab's position-0 branch rather than from onTabSelected.
        tabMediator.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
                applyTab(tab?.customView?.findViewById(R.id.tv_title), true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
                applyTab(tab?.customView?.findViewById(R.id.tv_title), false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 快速问诊 button
        binding.llEntry1.setOnThrottledClickListener {
            // Passing null leaves the choice of doctor to the view model; the outcome arrives
            // through distributeDoctorResult in observeData.
            consultationViewModel.distributeDoctor(null)
            UmengHelper.homeBt1Click(requireContext(), "quick_inquiry")
        }

        // 问诊 button
        binding.llEntry2.setOnThrottledClickListener {
            context?.run {
                val intent = Intent(activity, ConsultationActivity::class.java)
                startActivity(intent)
            }
            UmengHelper.homeBt2Click(requireContext(), "inquiry")
        }

        // AI 问诊 button
        binding.llEntry3.setOnThrottledClickListener {
            BrowserActivity.start(
                context,
                ""
            )
            UmengHelper.homeBt3Click(requireContext(), "ai_inquiry")
        }

        // 测试 button
        binding.llEntry4.setOnThrottledClickListener {
            context?.run {
                val intent = Intent(activity, QuestionnaireActivity::class.java)
                // Only this entry, among the launches shown here, sets the Returnable flag for the
                // questionnaire.
                intent.putExtra("Returnable", true)
                startActivity(intent)
            }
            UmengHelper.homeBt4Click(requireContext(), "test")
        }

        // 点击用户名跳转到用户信息页
        binding.tvName.setOnThrottledClickListener {
            context?.run { startActivity(Intent(activity, UserInfoActivity::class.java)) }
        }

        // 设置 Banner
        binding.banner.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))

        // Routes by jumpType. EXTRA_LINK opens jumpTo in the in-app browser, INNER_LINK parses
        // jumpTo as a Uri and hands it to startActivityByUri, and any other jumpType ignores the
        // click.
        bannerAdapter.setOnBannerListener { banner, _ ->
            if (banner.jumpType == JumpType.EXTRA_LINK.jumpType) {
                BrowserActivity.start(activity, banner.jumpTo)
            } else if (banner.jumpType == JumpType.INNER_LINK.jumpType) {
                activity?.run {
                    Uri.parse(banner.jumpTo).run {
                        startActivityByUri(this)
                    }
                }
            }
        }
    }

    // Ignores repeated clicks within 800 ms, except on checkable views
    private inline fun View.setOnThrottledClickListener(crossinline action: () -> Unit) {
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The tag holds the time of the last accepted click and is updated only when a click
            // passes. With a last accepted click at 1000 ms, a click at 1500 ms (gap 500) is
            // dropped without moving the window, and a click at 1801 ms (gap 801) runs. Checkable
            // views skip the time check and run on every click.
            if (currentTimeMillis - getLongTag() > 800L || this is Checkable) {
                setLongTag(currentTimeMillis)
                action()
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, titles: List<String>, position: Int) {
        // Inflating with a null parent drops the layout params declared on the item layout's root
        // view.
        val tabView = layoutInflater.inflate(R.layout.item_home_tab, null)
        val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = titles[position]
        if (position == 0) applyTab(
            tvTitle,
            true
        ) // ensure default selected tab shows medium size/color immediately
        tab.customView = tabView
    }

    private fun applyTab(view: TextView?, selected: Boolean) {
        view?.apply {
            // TextView.textSize takes scaled pixels, so the selected title is 18sp and the others
            // are 15sp.
            textSize = if (selected) 18f else 15f
            setTextColor(if (selected) resources.getColor(R.color.text_primary_light) else resources.getColor(R.color.text_secondary_light))
            typeface = if (selected) mediumTypeface else regularTypeface
        }
    }

    override fun initData() {
        // Only the user detail is observed in this fragment; nothing here reads the result of
        // loadRongInfo.
        userViewModel.loadUserInfo()
        userViewModel.loadRongInfo()
        //首页banner
        bannerViewModel.getBanner("app_home")
    }

    override fun observeData() {
        userViewModel.getUserDetail().observe(this) { userDetail ->
            // 填充昵称到 tvName
            val nickname = userDetail?.nickname ?: ""
            binding.tvName.text = nickname
        }

        bannerViewModel.getBanners().observe(this) { uiState ->
            val banners = uiState.data
            // Order matters: data makes the banner visible first, then any message hides it. A
            // state with both ends hidden, and a state with neither leaves visibility unchanged.
            if (banners != null) {
                bannerAdapter.setDatas(banners)
                binding.banner.visibility = View.VISIBLE
            }
            if (uiState.message != null) {
                binding.banner.visibility = View.GONE
            }
        }

        consultationViewModel.distributeDoctorResult.observe(this) { state ->
            handleState(state)
            // Runs after handleState. A null expired counts as false, so only an explicit true
            // opens the consultation screen with inquiryModel set to 1.
            if (state.expired == true) {
                context?.run {
                    val intent = Intent(activity, ConsultationActivity::class.java)
                    intent.putExtra("inquiryModel", 1)
                    startActivity(intent)
                }
            }
        }
    }
}
