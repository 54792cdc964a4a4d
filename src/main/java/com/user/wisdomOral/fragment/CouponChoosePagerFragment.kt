/*
 * Shows one page of coupons to choose from and reports the choice to a listener that the parent
 * pager adapter sets. The stage passed to newInstance picks both the adapter style and the mode.
 * Stage 0 lets the user pick an unused coupon by tapping its row, or claim one through a child
 * view; any other stage only lists coupons and adds a footer. Claiming goes through
 * CouponViewModel, and observeData handles the reply. For a claimed row, it stores the returned id
 * on that coupon before passing it on as chosen.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.CouponChooseAdapter
import com.user.wisdomOral.adapter.CouponChoosePagerAdapter
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.databinding.FootCouponChooseBinding
import com.user.wisdomOral.databinding.FragmentCouponChooseBinding
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.CouponViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showFragmentToast
import ynby.mvvm.core.ext.showToast

class CouponChoosePagerFragment : BaseFragment(R.layout.fragment_coupon_choose) {

    private val binding: FragmentCouponChooseBinding by viewBinding(FragmentCouponChooseBinding::bind)
    private val couponViewModel by viewModel<CouponViewModel>()
    private lateinit var couponChooseAdapter: CouponChooseAdapter
    private var couponChooseListener: CouponChoosePagerAdapter.OnCouponChooseListener? = null
    /**
     * Row of the coupon being claimed. It stays negative until a child click sets it, so until
     * then observeData only shows the plain success toast.
     */
    private var selectedPosition: Int = -2

    companion object {
        fun newInstance(stage: Int, list: ArrayList<Coupon>, selectPosition: Int? = -1) =
            CouponChoosePagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("stage", stage)
                    // A null selectPosition writes no key, so initView later reads 0 from getInt
                    // rather than -1.
                    selectPosition?.apply {
                        putInt("selectPosition", this)
                    }
                    putParcelableArrayList("list", list)
                }
            }
    }

    override fun observeData() {
        couponViewModel.getReceiveData().observe(this) {
            // The error message and the data are checked separately, so a reply carrying both
            // shows the failure toast and still runs the success branch.
            it.message?.apply {
                context?.showToast("领取失败")
            }
            it.data?.apply {
                if (selectedPosition < 0) {
                    showFragmentToast("领取成功")
                } else {
                    // num is the count on the claimed row: with num 3 the toast reports three
                    // coupons claimed and one of them used, while num 1 gives the plain success
                    // toast.
                    val num = couponChooseAdapter.data[selectedPosition].num
                    if (num > 1) {
                        showFragmentToast("您已领取${num}张优惠券并使用其中1张")
                    } else {
                        showFragmentToast("领取成功")
                    }
                    // The id returned by the claim is written onto the row before the listener
                    // gets it, and true marks the coupon as freshly claimed.
                    couponChooseAdapter.data[selectedPosition].thirdSysCouponId = this
                    couponChooseListener?.onCouponChoose(couponChooseAdapter.data[selectedPosition], true)
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initView() {
        val couponList = arguments?.getParcelableArrayList<Coupon>("list") ?: emptyList()

        val stage = arguments?.getInt("stage") ?: 0
        couponChooseAdapter = CouponChooseAdapter(style = stage)
        couponChooseAdapter.setList(couponList)

        binding.recycler.addSpaceDecoration(
            requireActivity().dpToPx(15),
            requireActivity().dpToPx(15),
            0,
            requireActivity().dpToPx(15)
        )
        binding.recycler.adapter = couponChooseAdapter
        if (stage == 0) {
            couponChooseAdapter.addChildClickViewIds(2131297653)
            // The -1 only applies when there are no arguments at all; a missing key gives 0.
            val selectPosition = arguments?.getInt("selectPosition") ?: -1
            couponChooseAdapter.setSelectedPosition(selectPosition)
            couponChooseAdapter.setOnItemChildClickListener { _, view, position ->
                // ignore repeated clicks within 800 ms
                val currentTimeMillis = System.currentTimeMillis()
                // The last-click time is kept on the clicked view itself, so each child view is
                // throttled on its own.
                if (currentTimeMillis - view.getLongTag() > 800L) {
                    view.setLongTag(currentTimeMillis)
                    val couponData = couponChooseAdapter.data[position]
                    // Recorded before the request so that observeData knows which row the reply
                    // belongs to.
                    selectedPosition = position
                    couponViewModel.receiveCoupon(couponData.activityId)
                }
            }
            couponChooseAdapter.setOnItemClickListener { _, _, position ->
                val couponData = couponChooseAdapter.data[position]
                // Only rows with status 0 can be selected and others are ignored; false tells the
                // listener this is a plain pick, not a claim.
                if (couponData.status == 0) {
                    couponChooseAdapter.setSelectedPosition(position)
                    couponChooseListener?.onCouponChoose(couponData, false)
                }
            }
        } else {
            // Other stages get no click handling, only this footer below the list.
            val root = FootCouponChooseBinding.inflate(layoutInflater).root
            couponChooseAdapter.addFooterView(root)
        }
    }

    fun setOnCouponChooseListener(listener: CouponChoosePagerAdapter.OnCouponChooseListener) {
        couponChooseListener = listener
    }
}
