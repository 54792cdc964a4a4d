/*
 * Sets up a screen whose status and navigation bars are transparent and whose layout runs behind
 * them. The toolbar is padded down below the status bar. The list adapter carries an inflated
 * header, and a scroll listener adds up the vertical offset to fade the toolbar in. Results from
 * the view model turn the loading indicator on or off.
 */
package com.user.wisdomOral.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.MyAdapter
import com.user.wisdomOral.databinding.ActivityMyDevices2Binding
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.viewmodel.PlanViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.dpToPx

class MyDevicesActivity : BaseActivity<ActivityMyDevices2Binding>() {
    private val viewModel by viewModel<PlanViewModel>()
    private lateinit var planAdapter: MyAdapter
    /**
     * Running sum of every dy delta, clamped at zero, used as the list's scroll offset.
     */
    private var totalDy = 0
    override fun initView() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT

        binding.toolbar.title = "我的设备"
        binding.toolbar.navigationIcon = getDrawable(R.drawable.icon_toolbar_nav)
        binding.toolbar.setNavigationOnClickListener { finish() }

        planAdapter = MyAdapter()
        val headerView = layoutInflater.inflate(R.layout.head_devices, null)
        // A var because the posted runnable and the scroll listener both capture it. It stays at
        // 374 dp until the toolbar's height is subtracted.
        var height = dpToPx(374)
        planAdapter.addHeaderView(headerView)

        // Scroll distance over which the toolbar fades in excludes the toolbar itself
        binding.toolbar.post {
            // Posted because the toolbar has zero height before layout, so until this runs the
            // listener fades over the full 374 dp.
            height -= binding.toolbar.height
        }
        binding.recycler.adapter = planAdapter
        (binding.toolbar).setPadding(0,Utils.getStatusBarHeightCompat(resources),0,dpToPx(0))
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalDy += dy
                if (totalDy < 0) {
                    // The sum can drift below zero, which would make the alpha below negative.
                    totalDy = 0
                }
                // Toolbar background goes from transparent to opaque white while scrolling past the header
                if (totalDy < height) {
                    // For example, with height 600 px and totalDy 300, f is 127.5 and the alpha
                    // becomes 127.
                    val f: Float = totalDy.toFloat() / height.toFloat() * 255
                    binding.toolbar.setBackgroundColor(Color.argb(f.toInt(), 255, 255, 255))
                } else {
                    binding.toolbar.setBackgroundColor(Color.WHITE)
                }
            }
        })
    }

    override fun initData() {
    }

    override fun initParams() {
        viewModel.apply {
            // The observer is tied to this activity's lifecycle. A success flag shows loading,
            // while a message or data hides it.
            resultLiveData.observe(this@MyDevicesActivity) {
                if (it.success) {
                    showLoading()
                }
                it.message?.let { msg ->
                    hideLoading()
                }
                it.data?.let { data ->
                    hideLoading()
                }
            }
        }
    }
}
