/*
 * Displays one coupon decoded from an encrypted string passed in the intent, and lets the user
 * claim it. start packs the string and an autoReceive flag into the intent. initView reads them
 * back, and initData sends the string to decryptCoupon. The decrypt observer binds the coupon and,
 * when autoReceive is set, claims it right away through exchangeCoupon. The exchange observer then
 * puts the button into a disabled state after an error message, or into a "view my coupons" state
 * after success.
 */
package com.user.wisdomOral.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.bean.CouponType
import com.user.wisdomOral.databinding.ActivityCouponReceiveBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.getToCouponType
import com.user.wisdomOral.viewmodel.CouponViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.showToast

class CouponReceiveActivity : BaseActivity<ActivityCouponReceiveBinding>() {
    companion object Launcher {
        /**
         * 启动方法
         * @param encryptStr 数据
         * @param context Context
         * @param autoReceive 收到后自动领取优惠券
         */
        fun start(encryptStr: String, context: Context, autoReceive: Boolean) {
            val mIntent = Intent(context, CouponReceiveActivity::class.java)
            mIntent.putExtra("encryptStr", encryptStr)
            mIntent.putExtra("autoReceive", autoReceive)
            context.startActivity(mIntent)
        }
    }

    /**
     * This is lateinit and is assigned in initView, so initView has to run before initData reads
     * it.
     */
    private lateinit var encryptStr: String
    private var autoReceive: Boolean = false
    /**
     * Stays null until decryption returns data, and the manual claim click does nothing while it
     * is null.
     */
    private var coupon: Coupon? = null
    private val couponViewModel by viewModel<CouponViewModel>()

    override fun initParams() {
        couponViewModel.getDecryptData().observe(this@CouponReceiveActivity) {
            handleState(it)
            // Any message from the decrypt call finishes the screen. Data in the same emission is
            // still bound afterwards.
            if (it.message != null) {
                finish()
            }
            it.data?.also { coupon ->
                bindCoupon(coupon)
                if (autoReceive) {
                    couponViewModel.exchangeCoupon(coupon.sysType, coupon.thirdSysCouponActivityId)
                }
            }
        }
        couponViewModel.getExchangeData().observe(this@CouponReceiveActivity) {
            handleState(it)
            // After an error the button is disabled and given the receiving look, so it offers no
            // retry.
            if (it.message != null) {
                showReceivingState()
            }
            it.data?.let {
                showToast("领取成功")
                // A timestamp is posted on "coupon_update" so listeners such as the coupon list
                // are notified of the new coupon.
                LiveDataBus.with<Long>("coupon_update").value = System.currentTimeMillis()
                showReceivedState()
            }
        }
    }

    override fun initData() {
        couponViewModel.decryptCoupon(encryptStr)
    }

    override fun initView() {
        // The layout is drawn under a transparent status bar, which is why the toolbar's top
        // margin is set to the status bar height below.
        this@CouponReceiveActivity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //全透明状态栏
        this@CouponReceiveActivity.window.statusBarColor = Color.TRANSPARENT //设置状态栏背景色
        binding.toolbar.run {
            setTitleTextColor(ContextCompat.getColor(this@CouponReceiveActivity, 2131100080))
            title = "领取优惠券"
            navigationIcon = getDrawable(2131231027)
            setNavigationOnClickListener {
                finish()
            }
            (this.layoutParams as ConstraintLayout.LayoutParams).topMargin = Utils.getStatusBarHeightCompat(resources)
        }
        encryptStr = intent.getStringExtra("encryptStr").toString()
        autoReceive = intent.getBooleanExtra("autoReceive", false)
        // In auto mode the button only shows the receiving background and gets no listener,
        // because the claim starts as soon as decryption succeeds.
        if (autoReceive) {
            binding.tvReceive.setBackgroundResource(R.drawable.shape_coupon_receiving_bg)
        } else {
            binding.tvReceive.setBackgroundResource(R.drawable.shape_coupon_receive_bg)
            binding.tvReceive.setOnClickListener {
                coupon?.also { coupon ->
                    couponViewModel.exchangeCoupon(coupon.sysType, coupon.thirdSysCouponActivityId)
                }
            }
        }
    }

    private fun bindCoupon(coupon: Coupon) {
        this.coupon = coupon
        // The full-fold type shows the amount with a 折 suffix, so 8.5 gives "8.5折"; other types
        // get a ¥ prefix, so 20 gives "¥20".
        binding.tvPrice.text = if (coupon.type == CouponType.FULL_FOLD.type) {
            "${coupon.discountAmount}折"
        } else {
            "¥${coupon.discountAmount}"
        }
        binding.tvType.text = coupon.type.getToCouponType()
        (binding.tvType.background as GradientDrawable).setColor(ContextCompat.getColor(this@CouponReceiveActivity, R.color.dialog_title_color))
        // A null or 0.0 threshold shows nothing, while 100.0 gives "满100.0元可用".
        binding.tvLimit.text = if (coupon.usedAmountDesc == null || coupon.usedAmountDesc == 0.0) "" else "满${coupon.usedAmountDesc}元可用"
        binding.tvTitle.text = coupon.name
        binding.tvValidityDate.text = "有效日期：${coupon.beginDate}至${coupon.endDate}"
        // post defers the call until after layout, so tvValidityDate has a measured width for
        // bindDescription to copy onto tvDesc.
        binding.tvValidityDate.post {
            bindDescription(coupon)
        }
    }

    private fun bindDescription(coupon: Coupon) {
        binding.tvDesc.width = binding.tvValidityDate.width
        binding.tvDesc.text = "使用说明：${coupon.desc}"
    }

    /**
     * Opens the coupon list and closes this screen.
     */
    private fun openMyCoupons(view: View) {
        startActivity(Intent(this@CouponReceiveActivity, CouponActivity::class.java))
        finish()
    }

    private fun showReceivingState() {
        binding.tvReceive.isEnabled = false
        binding.tvReceive.setBackgroundResource(R.drawable.shape_coupon_receiving_bg)
        binding.tvReceive.setTextColor(ContextCompat.getColor(this@CouponReceiveActivity, R.color.very_light_blue))
    }

    private fun showReceivedState() {
        // The button is re-enabled here because its new listener, which opens the coupon list,
        // must be clickable.
        binding.tvReceive.isEnabled = true
        binding.tvReceive.setBackgroundResource(R.drawable.shape_coupon_received_bg)
        binding.tvReceive.setTextColor(ContextCompat.getColor(this@CouponReceiveActivity, R.color.sapphire_blue))
        binding.tvReceive.text = "查看我的优惠券"
        binding.tvReceive.setOnClickListener {
            openMyCoupons(it)
        }
    }
}
