/*
 * Shows one doctor's detail page and, for famous doctors, a second article tab, built from the
 * doctor id and Consultation in the launching Intent. switchTab creates a tab's fragment the first
 * time it is selected and adds it to the container. After that it only hides and shows the
 * existing instances, so each page keeps its state. currentFragment always refers to the fragment
 * on screen and decides what gets hidden.
 */
package com.user.wisdomOral.activity

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.databinding.ActivityDoctorDetailBinding
import com.user.wisdomOral.fragment.ArticleHomeFragment
import com.user.wisdomOral.fragment.DoctorDetailFragment
import io.rong.callkit.R
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.click

class DoctorDetailActivity : BaseActivity<ActivityDoctorDetailBinding>() {
    private var doctorId: Long = 0
    private var detailFragment: DoctorDetailFragment? = null
    private var articleFragment: ArticleHomeFragment? = null
    private var currentFragment: Fragment? = null
    
    private val normalTypeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    private val boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD)
    private lateinit var consultation: Consultation
    override fun initData() {
        doctorId = intent.getLongExtra("doctorId", 0L)
        // If the Intent has no Consultation, an empty one is used instead, so consultation is set
        // before switchTab reads it.
        consultation = intent.getParcelableExtra<Consultation>("consultation") ?: Consultation()
        // detailFragment is still null here, so this takes the creation path and adds the detail
        // page as the first visible fragment.
        switchTab(detailFragment,0)
    }

    override fun initView() {
        val isFamous = intent.getBooleanExtra("isFamous", false)

        // Only famous doctors get the tab header and click handlers; other doctors see just the
        // detail page with a fixed title.
        binding.group.isVisible = isFamous
        if (isFamous) {
            setToolBar(binding.toolbar, "", true)
            binding.tvDetail.click {
                switchTab(detailFragment,0)
            }
            binding.tvProduct.click {
                switchTab(articleFragment,1)
            }
        } else {
            setToolBar(binding.toolbar, "医生详情", true)
        }
    }

    override fun initParams() {
    }

    /**
     * 核心：Fragment 切换（hide/show 保持实例，只为当前显示的 Fragment 添加视图）
     */
    private fun switchTab(fragment: Fragment?, tab: Int) {
        // A null argument means the tab has never been built: hide the current page, create this
        // tab's fragment, store it in its field and add it.
        if (fragment == null){
            val transaction = supportFragmentManager.beginTransaction()
            // 第一次创建、后续切换都用 add + hide/show
            currentFragment?.let { transaction.hide(it) }
            if (tab == 0) {
                detailFragment = DoctorDetailFragment.newInstance(doctorId,consultation)
                currentFragment = detailFragment
            } else {
                articleFragment = ArticleHomeFragment.newInstance(3,doctorId.toString())
                currentFragment = articleFragment
            }
            //commitNow()：同步提交
            transaction.add(R.id.container, currentFragment!!).commitNow()
        }else{
            // Selecting the tab already on screen returns early and leaves the styling as it is.
            if (currentFragment == fragment) return
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(currentFragment!!).show(fragment).commitNow()
            currentFragment = fragment
        }

        val tabSelectedColor = ContextCompat.getColor(this, 2131099808)
        val tabUnSelectedColor = ContextCompat.getColor(this, 2131099809)
        // Tab 0 gives the detail label the selected color, bold type and indicator; any other tab
        // value gives them to the article label.
        binding.tvDetail.setTextColor(if (tab == 0) tabSelectedColor else tabUnSelectedColor)
        binding.tvProduct.setTextColor(if (tab == 0) tabUnSelectedColor else tabSelectedColor)

        binding.tvDetail.typeface = if (tab == 0) boldTypeface else normalTypeface
        binding.tvProduct.typeface = if (tab == 0) normalTypeface else boldTypeface

        binding.vIndicatorDetail.isVisible = tab == 0
        binding.vIndicatorProduct.isVisible = tab != 0
    }
}
