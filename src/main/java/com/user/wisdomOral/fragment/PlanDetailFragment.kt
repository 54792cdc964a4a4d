/*
 * Shows one care plan's stages as swipeable tabs and lets the user adopt the plan. initView reads
 * the plan and source type from the arguments that newInstance sets. It then renders the title,
 * one ViewPager page per stage with a tab labelled by stage number, and wires the adopt button to
 * PlanViewModel.usePlan. observeData listens to planListState. On a successful result the button
 * is marked as used and the plan id is posted on the LiveDataBus channel "plan_id".
 */
package com.user.wisdomOral.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PlanViewPagerAdapter
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanSourceType
import com.user.wisdomOral.databinding.FragmentPlanDetailBinding
import com.user.wisdomOral.databinding.PlanTablayoutItemBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.PlanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast

class PlanDetailFragment : BaseFragment(R.layout.fragment_plan_detail) {
    private val binding by viewBinding(FragmentPlanDetailBinding::bind)
    /**
     * Holds the numerals one to ten plus eleven. Tab labels index it directly for the first ten
     * stages and combine a tens entry and a units entry beyond that.
     */
    private val chineseNumerals =
        listOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十", "十一")
    private val viewModel by viewModel<PlanViewModel>()
    /**
     * Set in initView from the arguments, so reading it before initView runs throws.
     */
    private lateinit var plan: Plan
    private var sourceType = PlanSourceType.TEMPLATE.sourceType

    @SuppressLint("SetTextI18n")
    private fun showPlan(plan: Plan) {
        // Prefers the plan name, falls back to the first stage's name, and otherwise leaves only
        // the prefix.
        binding.tvTitle.text = "方案名称：" + if (plan.name.isNullOrEmpty()) {
            if (!plan.stages.isNullOrEmpty()) plan.stages!![0].name else ""
        } else plan.name
        // With no stages, no adapter or tabs are attached, so only the title shows.
        if (plan.stages.isNullOrEmpty()) return
        binding.viewPager.adapter =
            PlanViewPagerAdapter(requireActivity(), plan.stages!!)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            val term = PlanTablayoutItemBinding.inflate(layoutInflater)
            var stageName = ""
            // For example, position 0 gives n=1 and 阶段一, n=11 gives 十 plus 一, n=20 gives 二十 with
            // no units part, and n=10 stays below the threshold and uses entry 9, 十.
            val n = position + 1
            if (n > 10) stageName = (if (n >= 20) chineseNumerals[n / 10 - 1] else "") + "十"
            term.tvName.text = "阶段" + stageName +
                    (if (n > 10) (if (n % 10 == 0) "" else chineseNumerals[n % 10 - 1]) else chineseNumerals[position])
            // A totalDays of 0 is shown as an open-ended stage rather than a day count.
            term.tvDuration.text =
                if (plan.stages!![position].totalDays == 0) "（持续）"
                else "（${plan.stages!![position].totalDays}天）"
            tab.customView = term.root
        }.attach()
    }

    override fun initData() {}
    override fun initView() {
        plan = arguments?.getSerializable("plan") as Plan
        // A missing type falls back to 0, which hides the adopt button below.
        sourceType = arguments?.getInt("type") ?: 0
        showPlan(plan)

        if (sourceType == 0) {
            binding.mbAdopt.visibility = View.GONE
        }

        binding.mbAdopt.setOnClickListener {
            // ignore repeated clicks within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The tag stores the time of the last accepted click, and Checkable views skip the
            // time check entirely.
            if (currentTimeMillis - it.getLongTag() > 800 ||
                it is Checkable
            ) {
                it.setLongTag(currentTimeMillis)
                viewModel.usePlan(plan.id, sourceType)

            }
        }
    }

    /**
     * The button is disabled and labelled as used when planId matches this plan; any other id
     * re-enables it with the adopt label.
     */
    fun updateAdoptButton(planId: Int) {
        binding.mbAdopt.apply {
            isEnabled = planId != plan.id
            text = if (planId == plan.id) "已使用" else "使用方案"
        }
    }

    private fun onAdoptResult(it: PlanViewModel.PlanState<Plan>) {
        handleState(it)
        if (it.success) {
            requireActivity().showToast("方案采用成功！")
            updateAdoptButton(plan.id)
            // Publishes the adopted id so anything observing the plan_id channel can react.
            LiveDataBus.with<Int>("plan_id").value = plan.id
        }
    }

    override fun observeData() {
        viewModel.planListState.observe(this, Observer {
            onAdoptResult(it)
        })
    }


    companion object {
        fun newInstance(plan: Plan, sourceType: Int) = PlanDetailFragment().apply {
            arguments = Bundle().apply {
                putSerializable("plan", plan)
                putInt("type", sourceType)
            }
        }
    }
}
