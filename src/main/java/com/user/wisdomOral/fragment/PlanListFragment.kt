/*
 * Lists care plan templates page by page inside the paging and refresh framework of
 * BaseListFragment, which supplies mAdapter and pageCounter and calls the overrides below.
 * loadData asks PlanViewModel for the current page, ten plans at a time. Each item's detail button
 * opens PlanDetailActivity for that plan.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.PlanDetailActivity
import com.user.wisdomOral.adapter.PlansAdapter
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanSourceType
import com.user.wisdomOral.databinding.FragmentPlanListBinding
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.PlanViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ynby.mvvm.core.base.BaseListFragment

class PlanListFragment :
    BaseListFragment<Plan, PlanViewModel, PlansAdapter>(R.layout.fragment_plan_list) {
    private val binding by viewBinding(FragmentPlanListBinding::bind)
    override fun getViewModel(): PlanViewModel
        = getViewModel<PlanViewModel>()
    override fun createAdapter(): PlansAdapter {
        return PlansAdapter(this)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }

    override fun setupListeners() {
        mAdapter.addChildClickViewIds(R.id.mb_detail)
        // Only mb_detail taps are registered above. The extras use the same keys, plan and type,
        // that PlanDetailFragment reads, and the type is always the template source type.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.mb_detail) {
                val intent = Intent(context, PlanDetailActivity::class.java)
                intent.putExtra("plan", mAdapter.getItem(position))
                intent.putExtra("type", PlanSourceType.TEMPLATE.sourceType)
                startActivity(intent)
            }

        }
    }

    override fun loadData() {
        // The page number comes from the base class counter, and the page size is fixed at ten.
        getViewModel().getPlanList(pageCounter.page, 10)
    }

    override fun getEmptyText(): String {
        return "暂无护理方案信息"
    }

    companion object {
        fun newInstance() = PlanListFragment()
    }
}
