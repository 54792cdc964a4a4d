/*
 * Shows the paged evaluations for one doctor. newInstance puts the doctor id into the arguments,
 * and setupListeners reads it back and adds item spacing. loadData then asks the view model for
 * page pageCounter.page, with 10 items, for that id. When the id is missing or blank, no request
 * is made and the empty view is shown instead.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.CommentListAdapter
import com.user.wisdomOral.bean.InquiryEvaluationVOS
import com.user.wisdomOral.databinding.FragmentEvaluationListBinding
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.EvaluationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ynby.mvvm.core.base.BaseListFragment
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx

class EvaluationListFragment: BaseListFragment<InquiryEvaluationVOS, EvaluationViewModel, CommentListAdapter> (R.layout.fragment_evaluation_list) {

    private val binding: FragmentEvaluationListBinding by viewBinding { FragmentEvaluationListBinding.bind(it) }

    override fun getViewModel(): EvaluationViewModel =
        getViewModel<EvaluationViewModel>()

    override fun getRecyclerView(): RecyclerView = binding.recycler
    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun createAdapter() = CommentListAdapter()

    /**
     * Null until setupListeners reads it from the arguments; loadData relies on that order.
     */
    private var doctorId: String? = null

    override fun getEmptyText() = "暂无医生评价信息"

    companion object EvaluationListFactory {
        fun newInstance(doctorId: String): EvaluationListFragment {
            val fragment = EvaluationListFragment()
            val args = Bundle()
            args.putString("doctorId", doctorId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupListeners() {
        doctorId = arguments?.getString("doctorId")
        getRecyclerView().addSpaceDecoration(0, requireActivity().dpToPx(15), 0, 0)
    }

    override fun loadData() {
        // Without an id there is nothing to query. The empty view replaces the list, and the
        // refresh spinner is stopped here because no request is made.
        if (doctorId.isNullOrBlank()) {
            mAdapter.setEmptyView(createEmptyView(true))
            getRefreshLayout().isRefreshing = false
            return
        }
        // The blank check above guarantees doctorId is non-null here.
        getViewModel().loadEvaluationList(pageCounter.page, 10, doctorId!!)
    }

}
