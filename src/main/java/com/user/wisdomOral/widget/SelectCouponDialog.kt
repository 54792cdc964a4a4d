/*
 * A bottom dialog lets the user pick a coupon for an order of a given price, with tabs for coupons
 * that can and cannot be used. selectedCoupon holds the current choice. setCoupon changes it and
 * recomputes the discount line. A choice made with next set to true closes the dialog and is
 * passed to the outer listener, while any other choice only updates the preview. A dialog rebuilt
 * from saved state closes itself in onCreate, because its order and listener are not restored.
 */
package com.user.wisdomOral.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.user.wisdomOral.adapter.CouponChoosePagerAdapter
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.bean.CouponChoose
import com.user.wisdomOral.databinding.DialogCouponSelectBinding
import kotlin.math.min

class SelectCouponDialog(
    private val price: Double,
    private val couponChoose: CouponChoose,
    private var selectedCoupon: Coupon?,
    private val onCouponChooseListener: CouponChoosePagerAdapter.OnCouponChooseListener
) : DialogFragment() {

    // The system makes a restored dialog this way; its order and its listener are gone, so it
    // closes at once (onCreate) and the coupon row opens a new one.
    constructor() : this(
        0.0,
        CouponChoose(Coupon("", "", "", "", "", 0.0, "", "", 0, 0, 0, 0, 0), arrayListOf(), arrayListOf()),
        null,
        object : CouponChoosePagerAdapter.OnCouponChooseListener {
            override fun onCouponChoose(coupon: Coupon?, next: Boolean) {}
        }
    )

    private lateinit var binding: DialogCouponSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCouponSelectBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
        initObserve()
    }

    private fun initObserve() {

    }

    /**
     * Matches by thirdSysCouponId and gives -1 when no selectable coupon matches.
     */
    private fun getSelectCouponPosition(selectedCoupon: Coupon?) =
        couponChoose.selectableCouponList.indexOfFirst {
            it.thirdSysCouponId == selectedCoupon?.thirdSysCouponId
        }

    private fun initView() {
        val list = listOf("可使用优惠券", "不可使用优惠券")
        // If the fragment has no activity, the pager gets no adapter.
        binding.viewPager.adapter = activity?.let {
            val selectCouponPosition = getSelectCouponPosition(selectedCoupon)
            CouponChoosePagerAdapter(
                it,
                selectCouponPosition,
                couponChoose,
                object : CouponChoosePagerAdapter.OnCouponChooseListener {
                    override fun onCouponChoose(coupon: Coupon?, next: Boolean) {
                        if (next) {
                            // The dialog closes first, then the choice is stored and passed on.
                            dismiss()
                            selectedCoupon = coupon
                            onCouponChooseListener.onCouponChoose(selectedCoupon, true)
                        } else {
                            setCoupon(coupon)
                        }
                    }
                })
        }
        // Each tab title ends with its list size in brackets, for example "(3)"; other positions
        // get an empty title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> {
                    "${list[position]}(${couponChoose.selectableCouponList.size})"
                }
                1 -> {
                    "${list[position]}(${couponChoose.unSelectableCouponList.size})"
                }
                else -> ""
            }
        }.attach()
        // Confirms whatever is currently selected, which may be null.
        binding.tvSure.setOnClickListener {
            dismiss()
            onCouponChooseListener.onCouponChoose(selectedCoupon, true)
        }
        binding.ivDismiss.setOnClickListener { dismiss() }
        // Fills the discount line for the starting selection before the user picks anything.
        setCoupon(selectedCoupon)
    }

    /**
     * On a 2000 px tall screen the height is 1560 px, with full width and docked to the bottom.
     */
    private fun initWindow() {
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes?.let { it1 ->
                it1.height = (resources.displayMetrics.heightPixels * 0.78).toInt()
            }
            it.attributes?.let { it1 ->
                it1.width = resources.displayMetrics.widthPixels
            }
            it.attributes?.let { it1 ->
                it1.gravity = Gravity.BOTTOM
            }
        }
    }

    private fun setCoupon(coupon: Coupon?) {
        selectedCoupon = coupon
        // With no coupon the line shows a zero discount.
        binding.tvDiscount.text = coupon?.let {
            val discount = when (it.type) {
                //打折
                2 -> {
                    // discountAmount is in 折 (tenths paid), e.g. price 100 with 8 saves 20.0.
                    price * (10 - it.discountAmount) / 10
                }
                //抵扣 直接抵扣
                else -> {
                    // A fixed amount is capped at the price, so price 50 with amount 80 saves
                    // 50.0.
                    min(price, it.discountAmount)
                }
            }
            "本单可优惠：\u00a5${discount}"
        } ?: "本单可优惠：\u00a50"
    }
}
