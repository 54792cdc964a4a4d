/*
 * Shows the user's coupons in four pager tabs and lets them redeem a code through a bottom-sheet
 * dialog. initView wires the two header labels, which write a number into the parameter view
 * model, and the exchange button that opens the dialog. The dialog sends the typed code to
 * CouponViewModel.exchangeCoupons. The observer set up in initParams handles the result: on
 * success it dismisses the stored dialog and posts a timestamp on the "coupon_update" bus channel.
 */
package com.user.wisdomOral.activity

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.tabs.TabLayoutMediator
import com.user.wisdomOral.adapter.CouponPagerAdapter
import com.user.wisdomOral.bean.CouponSysTypeEnum
import com.user.wisdomOral.databinding.ActivityCouponBinding
import com.user.wisdomOral.databinding.DialogCodeExchangeBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.viewmodel.CouponViewModel
import com.user.wisdomOral.viewmodel.ParamsViewModel
import com.user.wisdomOral.widget.vcedittext.VerificationAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.click

class CouponActivity : BaseActivity<ActivityCouponBinding>() {
    private val couponViewModel by viewModel<CouponViewModel>()
    /**
     * Koin passes "43" as the construction argument, and the header labels write their selection
     * into this model's intLiveData.
     */
    private val paramsViewModel by viewModel<ParamsViewModel> {
        parametersOf("43")
    }
    /**
     * Holds the most recently shown exchange dialog so that both the close icon and the success
     * observer can dismiss it; each call to showExchangeDialog replaces it.
     */
    private var dialog: MaterialDialog? = null

    override fun initData() {
    }

    override fun initParams() {
        couponViewModel.getExchangeData().observe(this@CouponActivity) {
            handleState(it)
            // Success is counted only when data is non-null, and handleState sees every state
            // before that check.
            it.data?.let {
                showToast("已兑换成功，请在优惠券列表中查看")
                dialog?.dismiss()
                // The current time is posted so that observers of "coupon_update" get a new value
                // on each successful redemption.
                LiveDataBus.with<Long>("coupon_update").value = System.currentTimeMillis()
            }
        }
    }

    override fun initView() {
        setToolBar(binding.toolbar, "我的优惠券", true)
        binding.tvCoupon.isSelected = true
        binding.tvCoupon.click {
            // The coupon label writes 6 and the mall label writes 5, and the exchange button is
            // shown only in the mall mode.
            paramsViewModel.intLiveData.value = 6
            binding.tvCoupon.isSelected = true
            binding.tvMall.isSelected = false
            binding.mbExchange.visibility = View.GONE
        }
        binding.tvMall.click {
            paramsViewModel.intLiveData.value = 5
            binding.tvMall.isSelected = true
            binding.tvCoupon.isSelected = false
            binding.mbExchange.visibility = View.VISIBLE
        }

        // Titles are looked up by pager position, so the adapter must not report more than four
        // pages.
        val tabTitle = listOf("待使用", "已使用", "已过期", "未开始")
        binding.viewPager.adapter = CouponPagerAdapter(this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()
        binding.mbExchange.setOnClickListener {
            showExchangeDialog()
        }
    }

    private fun showExchangeDialog() {
        val contentView = DialogCodeExchangeBinding.inflate(layoutInflater)
        contentView.ivDismiss.click {
            dialog?.dismiss()
        }
        contentView.vceCode.setOnVerificationCodeChangedListener(object : VerificationAction.OnVerificationCodeChangedListener {
            //只会在所有验证码输入完成以后触发
            override fun onInputCompleted(view: CharSequence?) {
            }

            //监听验证码内容发生变化
            override fun onVerCodeChanged(view: CharSequence?, start: Int, before: Int, count: Int) {
                // The button turns on only once at least six characters are entered; for example
                // "12345" keeps it disabled and "123456" enables it.
                contentView.mbExchange.isEnabled = view.isNullOrEmpty().not() && view?.length!! >= 6
            }
        })
        contentView.mbExchange.click {
            // The keyboard is closed before the code is read and sent.
            Utils.closeKeyBoard(this@CouponActivity, contentView.vceCode)
            val code = contentView.vceCode.text.toString()
            couponViewModel.exchangeCoupons(CouponSysTypeEnum.SAAS_STORE.couponType, code)
        }
        // A new bottom sheet is built on every tap, and its reference is stored in dialog for
        // later dismissal.
        dialog = MaterialDialog(this@CouponActivity, BottomSheet()).apply {
            cornerRadius(16f)
            setPeekHeight(dpToPx(410)) //410dp
            customView(view = contentView.root, noVerticalPadding = true)
            show()
        }
    }

    /**
     * Closes the keyboard with no target view as the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //关闭键盘
        Utils.closeKeyBoard(this@CouponActivity, null)
    }
}
