/*
 * Shows the details of one brushing record passed in the intent as "data". initView reads the
 * record and closes the screen with a toast if it is missing. Otherwise it sets up a transparent
 * status bar, the toolbar and a page callback. initData then builds a three-tab pager and fills
 * the score, duration and date. The page callback rewrites the tip text whenever the selected tab
 * changes, using the record's counts.
 */
package com.user.wisdomOral.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.BrushRecordDetailPagerAdapter
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.databinding.ActivityBrushDetailBinding
import com.user.wisdomOral.util.Utils
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.showToast

class BrushDetailActivity : BaseActivity<ActivityBrushDetailBinding>() {

    private var operationData: BrushOperationData? = null

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // initView has already called finish() when there is no record.
        operationData ?: return
        // TabLayoutMediator asks for a title at each adapter position, so this list needs at least
        // as many entries as the adapter has pages.
        val tabTitle = listOf("牙面清洁", "时长分布", "姿势检测")
        binding.viewPager.adapter = BrushRecordDetailPagerAdapter(this, operationData!!)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()

        operationData?.run {
            binding.tvScore.text = customTotalScore.toString()

            // The duration is truncated to whole seconds and split at 60, so 125 gives 2 minutes 5
            // seconds, and 45 shows seconds only.
            binding.tvDuration.text = "刷牙时长：" + if (totalTime >= 60) {
                "${(totalTime.toInt() / 60)}分${(totalTime.toInt() % 60)}秒"
            } else {
                "${(totalTime.toInt() % 60)}秒"
            }

            binding.tvDate.text = "刷牙日期：" + createTime
        }

    }

    override fun initView() {
        operationData = intent.getParcelableExtra("data")
        // Without a record, the screen shows a toast, finishes and skips the rest of setup.
        if(operationData == null){
            showToast("没有运行数据")
            finish()
            return
        }
        window.run {
            // Content is laid out under the status bar, which is why the toolbar gets a top margin
            // below.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = Color.TRANSPARENT
        }


        binding.toolbar.run {
            setTitleTextColor(Color.WHITE)
            this.title = "刷牙详情"
            navigationIcon = getDrawable(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
            (layoutParams as ConstraintLayout.LayoutParams).run {
                // Pushes the toolbar down by the status bar height so it sits below the status bar
                // icons.
                topMargin = Utils.getStatusBarHeightCompat(resources)
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each branch writes a tip for one tab. Tabs 1 and 2 use the zero case to choose a
                // different sentence, and positions above 2 leave the text unchanged.
                when (position) {
                    0 -> {
                        binding.tvTip.text = "本次刷牙有${operationData!!.totalCleanSideCnt}个面刷干净了,下次要认真点！"
                    }
                    1 -> {
                        if (operationData!!.totalOverDurationSideCnt == 0) {
                            binding.tvTip.text = "本次刷牙没有时间过长"
                        } else {
                            binding.tvTip.text = "本次刷牙${operationData!!.totalOverDurationSideCnt}个面时间过长"
                        }
                    }
                    2 -> {
                        if (operationData!!.totalLargeShakeSideCnt == 0) {
                            binding.tvTip.text = "本次刷牙没有幅度过大"
                        } else {
                            binding.tvTip.text = "本次刷牙${operationData!!.totalLargeShakeSideCnt}个面幅度过大，下次请注意"
                        }
                    }

                }
            }
        })
    }

    override fun initParams() {

    }

}
