/*
 * Shows the user's newest summary and the customized nursing plan linked to it, with buttons to
 * finish or to consult a doctor. initData asks SummaryViewModel for the newest summary.
 * observeData binds that summary and passes its id to PlanViewModel, whose result either fills or
 * hides the plan card. initView wires the click handlers, tints four background shapes and links
 * status bar opacity to the scroll position. The "Returnable" flag set by newInstance decides how
 * the complete button closes screens.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.ConsultationActivity
import com.user.wisdomOral.activity.PlanDetailActivity
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanSourceType
import com.user.wisdomOral.bean.Summary
import com.user.wisdomOral.databinding.FragmentSummaryBinding
import com.user.wisdomOral.util.getToQuestType
import com.user.wisdomOral.util.gotoNavigationActivity
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.PlanViewModel
import com.user.wisdomOral.viewmodel.SummaryViewModel
import com.user.wisdomOral.widget.TranslucentScrollView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.lifecycle.ActivityStack

class SummaryFragment : BaseFragment(R.layout.fragment_summary) {

    companion object Factory {
        /**
         * Stores the flag under the "Returnable" key, which initView reads back with the same key.
         */
        fun newInstance(returnable: Boolean) = SummaryFragment().apply {
            arguments = Bundle().apply {
                putBoolean("Returnable", returnable)
            }
        }
    }

    private val binding by viewBinding(FragmentSummaryBinding::bind)

    private val planViewModel: PlanViewModel by viewModel()

    private val summaryViewModel: SummaryViewModel by viewModel()

    private fun bindPlan(plan: Plan) {
        binding.inPlan.apply {
            // A totalDays of 0 appends the ongoing label, and any other count shows days, so 7
            // appends "（7天）".
            tvName.text = plan.name + if (plan.totalDays == 0) {
                "（持续）"
            } else {
                "（${plan.totalDays}天）"
            }
            tvDescribe.text = plan.description
            // Each bind replaces the click handler, so the detail screen gets the latest plan
            // together with the CUSTOMIZED source type.
            btnDetail.click {
                startActivity(Intent(context, PlanDetailActivity::class.java).apply {
                    putExtra("plan", plan)
                    putExtra("type", PlanSourceType.CUSTOMIZED.sourceType)
                })
            }
            // The card is shown only once a plan is bound, and a plan message hides it again in
            // observeData.
            root.visibility = View.VISIBLE
        }
    }

    private fun bindSummary(summary: Summary) {
        binding.tvTime.text = summary.gmtModified
        binding.tvType.text = resources.getString(R.string.tv_type) + getToQuestType(summary.type)

        binding.hrvReport.setTags(
            summary.summaryDetails.filter { it.catagory == "question" }.let {
                if (it.isEmpty() || it[0].tags.isEmpty()) {
                    listOf()
                } else {
                    it[0].tags
                }
            }
        )

        // Uses the same first-match rule for "requirement". Tag values are joined with the default
        // ", " separator, and "无" is shown when there are none.
        binding.tvOther.text = resources.getString(R.string.tv_other) + summary.summaryDetails.filter { it.catagory == "requirement" }
            .let {
                if (it.isEmpty() || it[0].tags.isEmpty()) {
                    "无"
                } else {
                    it[0].tags.joinToString { it.value }
                }
            }
    }

    override fun initData() {
        summaryViewModel.loadNewestSummary()
    }

    override fun observeData() {
        summaryViewModel.getState().observe(this) {
            // Any state that is not loading hides the loading view.
            if (it.loading) showLoading() else hideLoading()
            it.data?.let {
                // The plan request needs the summary id, so it is sent each time the state carries
                // summary data, just before that summary is bound.
                planViewModel.getCustomizedNursingPlan(it.id)
                bindSummary(it)
            }
            it.message?.let {
                // context is null when the fragment is detached, and then no toast is shown.
                context?.showToast(it)
            }
        }
        planViewModel.plan.observe(this) {
            it.data?.let {
                bindPlan(it)
            }
            it.message?.let {
                // Any message hides the plan card, even when data in the same state was just bound
                // above.
                binding.inPlan.root.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        // Missing arguments count as not returnable.
        val returnable = arguments?.getBoolean("Returnable") ?: false
        binding.btnComplete.click {
            // Navigation opens first. After that, a returnable screen finishes only its own
            // activity, while otherwise ActivityStack.finishAll closes every activity it tracks.
            activity?.gotoNavigationActivity("1")
            if (returnable) {
                activity?.finish()
            } else {
                ActivityStack.finishAll()
            }
        }
        binding.mbConsultDoctor.click {
            activity?.startActivity(Intent(activity, ConsultationActivity::class.java))
        }
        binding.ivConsultDoctor.click {
            activity?.startActivity(Intent(activity, ConsultationActivity::class.java))
        }
        (binding.vJq.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_39c838
            )
        )
        (binding.vYz.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_d569ff
            )
        )
        (binding.vCircle1.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_41d3d2
            )
        )
        (binding.vCircle2.background as GradientDrawable).setColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_41d3d2
            )
        )
        // The status bar color fades in over the first 135dp of scrolling
        binding.tsvContent.setOnScrollChangedListener(object : TranslucentScrollView.OnScrollChangedListener {
            override fun onScrollChanged(who: TranslucentScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
                val height = requireActivity().dpToPx(135).toFloat()
                // Alpha rises linearly with scrollY and is capped once scrollY reaches the height.
                // For example, scrollY 0 gives value 0, half the height gives 0.5, which is alpha
                // 127, and any scrollY at or beyond the height is clamped to 1, which is alpha
                // 255.
                val value = 1 - ((height - who.scrollY) / height).coerceAtLeast(0F)
                activity?.window?.statusBarColor = Color.argb((value * 255).toInt(), 65, 211, 210)
            }
        })
    }
}
