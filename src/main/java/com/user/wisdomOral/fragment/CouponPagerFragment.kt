/*
 * Shows a paged, refreshable list of the user's coupons for one tab and lets the user open the
 * mall goods list for a coupon. The tab index from newInstance is mapped to a query stage, and the
 * status comes from a ParamsViewModel shared with the activity. loadData sends the status and
 * stage with the current page and a page size of 10. A status change, or any "coupon_update" event
 * on LiveDataBus, reloads the list. Tapping the use button stores the coupon id, then navigates at
 * once when mall auth info is cached, or otherwise fetches it first and lets the auth observer
 * finish the navigation.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.CouponAdapter
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.databinding.InquiryPagerFragmentBinding
import com.user.wisdomOral.mall.MallNavigator
import com.user.wisdomOral.mall.flutter.MallLauncher
import com.user.wisdomOral.mall.flutter.MallRoute
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.CouponViewModel
import com.user.wisdomOral.viewmodel.MallViewModel
import com.user.wisdomOral.viewmodel.ParamsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ynby.mvvm.core.base.BaseListFragment
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.showToast

//优惠券列表
class CouponPagerFragment : BaseListFragment<Coupon, CouponViewModel, CouponAdapter>(R.layout.inquiry_pager_fragment) {
    private val binding: InquiryPagerFragmentBinding by viewBinding(InquiryPagerFragmentBinding::bind)
    override fun getRecyclerView() = binding.recycler
    override fun getRefreshLayout() = binding.refreshLayout
    override fun getViewModel(): CouponViewModel = getViewModel<CouponViewModel>()
    private val mallViewModel: MallViewModel by viewModel()
    /**
     * Shared with the host activity, so every tab page sees the same status value; it is created
     * with the parameter "43".
     */
    private val paramsViewModel: ParamsViewModel by sharedViewModel { parametersOf("43") }
    private var stage = 0
    private var couponStatus = 6
    private var couponId:String? = null

    override fun loadData() {
        getViewModel().loadCouponList(couponStatus, stage, pageCounter.page, 10)
    }

    override fun createAdapter() = CouponAdapter()

    override fun setupListeners() {
        binding.recycler.addSpaceDecoration(
            requireActivity().dpToPx(15),
            requireActivity().dpToPx(15),
            0,
            requireActivity().dpToPx(15)
        )
        // page index to the stage used by the coupon list query
        stage = when (arguments?.getInt("param1")) {
            0 -> 0
            1 -> 1
            // Index 2 maps to stage 3 and index 3 to stage 4. Missing arguments give null and fall
            // to stage 5.
            2 -> 3
            3 -> 4
            else -> 5
        }
        // Observed on the view's lifecycle. Each status change restyles the list and reloads it.
        paramsViewModel.intLiveData.observe(viewLifecycleOwner) {
            println("CouponPagerFragment-couponStatus:$it  $couponStatus")
            couponStatus = it
            mAdapter.setColorStyle(couponStatus)
            refreshData()
        }
        // The stage is set on the adapter once here, while the colour style is set again on every
        // status change.
        mAdapter.setState(stage)
        mAdapter.setColorStyle(couponStatus)

        // Any value posted on this channel, whatever the Long, just triggers a reload.
        LiveDataBus.with<Long>("coupon_update").observe(viewLifecycleOwner) {
            refreshData()
        }

        mAdapter.addChildClickViewIds(R.id.ivToUse)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            couponId = mAdapter.data[position].thirdSysCouponId.toString()
            if(MallViewModel.authInfo==null) {
                mallViewModel.fetchAuthInfo()
            }else{
                navigateToGoodsList()
            }
        }

        // A null result shows the failure toast; otherwise the pending couponId is used to open
        // the goods list.
        mallViewModel.authInfoLiveData.observe(viewLifecycleOwner){
            if(it == null){
                activity?.showToast("获取授权信息失败")
            }else{
                navigateToGoodsList()
            }
        }
    }

    companion object {
        fun newInstance(param1: Int) =
            CouponPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }

    private fun navigateToGoodsList(){
        // Both a coupon id and cached auth info are needed; if either is missing, the method
        // returns without doing anything.
        if(couponId ==null) return
        println("couponId:$couponId")
        val authInfo = MallViewModel.authInfo ?: return
        // The launcher is built with the route, the auth info and the coupon id before the route
        // itself is launched.
        MallLauncher(requireActivity(), MallRoute.GOODLIST, authInfo, mapOf("couponId" to couponId))
        MallNavigator.launchFlutterRoute(MallRoute.GOODLIST, requireActivity())
    }
}
