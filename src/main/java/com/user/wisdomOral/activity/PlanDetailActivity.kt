/*
 * Shows one plan in two switchable tabs, a plan detail page and a goods page, with each tab's
 * fragment created the first time it is selected and hidden or shown afterwards. The plan comes
 * from the "plan" intent extra, or else from the first result of planViewModel.getUsingPlan().
 * That same result also sets the detail fragment's adopt button. Every tab switch goes through
 * selectTab, which keeps currentFragment and the tab styling in step.
 */
package com.user.wisdomOral.activity

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanSourceType
import com.user.wisdomOral.databinding.ActivityPlanDetailBinding
import com.user.wisdomOral.fragment.GoodsFragment
import com.user.wisdomOral.fragment.PlanDetailFragment
import com.user.wisdomOral.viewmodel.PlanViewModel
import io.rong.callkit.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.click

class PlanDetailActivity : BaseActivity<ActivityPlanDetailBinding>() {
    /**
     * Its plan LiveData drives both loading of the plan and the adopt button state.
     */
    private val planViewModel by viewModel<PlanViewModel>()
    /**
     * Stays null until a plan arrives from the intent or the view model, and selectTab does
     * nothing while it is null.
     */
    private var plan: Plan? = null
    private var sourceType: Int = PlanSourceType.TEMPLATE.sourceType
    /**
     * Whichever fragment is visible; it is set whenever either fragment field is set, so a
     * non-null field implies this is non-null too.
     */
    private var currentFragment: Fragment? = null
    private var detailFragment: PlanDetailFragment? = null
    private var goodsFragment: GoodsFragment? = null

    override fun initParams() {
        planViewModel.plan.observe(this) {
            if (it.loading) showLoading() else hideLoading()
            if (it.message != null) {
                // A failed request sets the adopt button with -1.
                detailFragment?.updateAdoptButton(-1)
            }
            if (it.data != null) {
                // Only the first result fills the plan, so a plan passed by intent is kept and
                // later emissions only refresh the button.
                if (plan == null) {
                    plan = it.data
                    // The id is overwritten with the template id, so GoodsFragment later gets that
                    // value: templateId 7 makes id 7.
                    plan!!.id = plan!!.templateId //设置模板id
                    sourceType = it.data!!.sourceType
                    // If the detail tab was already built from the intent plan, selectTab returns
                    // early because it is already current.
                    selectTab(detailFragment, 0);
                }
                detailFragment?.updateAdoptButton(it.data!!.templateId)
            }

        }
    }

    override fun initData() {
        plan = intent.getSerializableExtra("plan") as Plan?
        sourceType = intent.getIntExtra("type", PlanSourceType.TEMPLATE.sourceType)
        if (plan != null) {
            // The view model is queried even when a plan was passed in, because its result also
            // drives the adopt button.
            selectTab(detailFragment, 0)
        }
        planViewModel.getUsingPlan()
    }

    override fun initView() {
        setToolBar(binding.toolbar, "", true)
        // The lambda reads the fragment field when clicked, so it sees a fragment created after
        // initView ran.
        binding.tvDetail.click {
            selectTab(detailFragment, 0)
        }
        binding.tvProduct.click {
            selectTab(goodsFragment, 1)
        }
    }


    /**
     * A null selectedFragment means that tab was never built, so index picks which fragment to
     * create and add; otherwise the current fragment is hidden and the existing one shown.
     */
    private fun selectTab(selectedFragment: Fragment?, index: Int) {
        if (plan == null) {
            return
        }
        if (selectedFragment == null) {
            val ft = supportFragmentManager.beginTransaction()
            currentFragment?.let {
                ft.hide(it)
            }
            currentFragment = if (index == 0) {
                detailFragment = PlanDetailFragment.newInstance(plan!!, sourceType)
                detailFragment
            } else {
                goodsFragment = GoodsFragment.newInstance(plan!!.id, sourceType)
                goodsFragment
            }
            ft.add(R.id.container, currentFragment!!).commitNow()
        } else {
            // Reselecting the visible tab does nothing, which also skips restyling.
            if (currentFragment === selectedFragment) return
            val ft = supportFragmentManager.beginTransaction()
            ft.hide(currentFragment!!).show(selectedFragment)
                .commitNow()
            currentFragment = selectedFragment
        }
        // Styling depends only on whether the detail fragment is current, so any other current
        // fragment styles the goods tab as selected.
        val selectColor = ContextCompat.getColor(this, R.color.common_color)
        val normalColor = ContextCompat.getColor(this, R.color.text_color)
        binding.tvDetail.setTextColor(if (currentFragment === detailFragment) selectColor else normalColor)
        binding.tvProduct.setTextColor(if (currentFragment === detailFragment) normalColor else selectColor)
        binding.tvDetail.typeface = if (currentFragment === detailFragment) boldTypeface else normalTypeface
        binding.tvProduct.typeface = if (currentFragment === detailFragment) normalTypeface else boldTypeface
        binding.vIndicatorDetail.visibility = if (currentFragment === detailFragment) View.VISIBLE else View.GONE
        binding.vIndicatorProduct.visibility = if (currentFragment === detailFragment) View.GONE else View.VISIBLE

    }


    /**
     * These are initialised at construction, before any lifecycle callback can call selectTab.
     */
    private val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    private val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
}
