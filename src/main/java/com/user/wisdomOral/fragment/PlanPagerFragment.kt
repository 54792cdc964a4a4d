/*
 * Shows the detail entries of a single plan stage in a RecyclerView using PlanDetailAdapter. The
 * stage arrives serialized under the key param1, so instances must be built with newInstance.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PlanDetailAdapter
import com.user.wisdomOral.bean.Stage
import com.user.wisdomOral.bean.StageDetail
import com.user.wisdomOral.databinding.FragmentPlanStageBinding
import com.user.wisdomOral.util.viewBinding
import ynby.mvvm.core.base.BaseFragment

class PlanPagerFragment : BaseFragment(R.layout.fragment_plan_stage) {
    private val binding by viewBinding(FragmentPlanStageBinding::bind)
    private lateinit var stage: Stage
    override fun initData() {
        // Without arguments the lateinit stage stays unset, and a missing param1 fails the cast.
        // Either way, initData throws before the list is filled.
        arguments?.apply {
            stage = getSerializable("param1") as Stage
        }
        val planDetailAdapter: BaseQuickAdapter<StageDetail, BaseViewHolder> =
            PlanDetailAdapter(R.layout.layout_plan_item)
        planDetailAdapter.setList(stage.stageDetails)
        binding.recycler.adapter = planDetailAdapter
    }

    override fun observeData() {

    }

    override fun initView() {

    }


    companion object {

        fun newInstance(stage: Stage) =
            PlanPagerFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", stage)
                }
            }
    }
}
