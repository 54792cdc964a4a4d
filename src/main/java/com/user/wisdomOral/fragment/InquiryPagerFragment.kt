/*
 * Shows one tab of inquiry orders in a refreshable list and sends taps on an order to the cancel,
 * evaluation, chat, payment or detail screens. setupListeners turns the tab index given to
 * newInstance into a status code. A keyword and an id come from a ParamsViewModel shared with the
 * activity and feed every query. Each change to either value, and each event from getEventFlow,
 * calls refreshData. loadData sends nothing to InquiryViewModel until a nonzero id has arrived, so
 * the id observer must fire before any request can go out.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.InquiryCancelActivity
import com.user.wisdomOral.activity.InquiryDetailActivity
import com.user.wisdomOral.activity.PaymentActivity
import com.user.wisdomOral.activity.ServiceEvaluationActivity
import com.user.wisdomOral.adapter.InquiryRecordAdapter
import com.user.wisdomOral.bean.InquiryOrder
import com.user.wisdomOral.databinding.InquiryPagerFragmentBinding
import com.user.wisdomOral.util.RongUtils
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.InquiryViewModel
import com.user.wisdomOral.viewmodel.getEventFlow
import com.user.wisdomOral.viewmodel.ParamsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import ynby.mvvm.core.base.BaseListFragment
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx

/**
 * A simple [Fragment] subclass.
 * 问诊记录
 */
class InquiryPagerFragment(): BaseListFragment<InquiryOrder, InquiryViewModel, InquiryRecordAdapter>(R.layout.inquiry_pager_fragment) {
    /**
     * Set once from the tab index in setupListeners and sent as the status filter of every query.
     */
    private var statusCode: String? = null
    private var searchKeyword: String? = null
    /**
     * Stays 0 until longLiveData emits, and while it is 0, loadData returns without calling the
     * view model.
     */
    private var lastId = 0L;
    /**
     * Holds the order whose pay button was tapped last; only the pay branch writes it.
     */
    private var selectedOrder : InquiryOrder? = null
    /**
     * Bound from the fragment's view, so read it only while that view exists.
     */
    private val binding: InquiryPagerFragmentBinding by viewBinding(InquiryPagerFragmentBinding::bind)

    companion object {
        // Stores the tab index under "param1", which setupListeners reads back to choose
        // statusCode.
        fun newInstance(param1: Int) =
            InquiryPagerFragment().apply {
                arguments = Bundle().apply {
                    putInt("param1", param1)
                }
            }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycler
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }

    override fun initData() {
        // Shows the spinner at once, before any refresh has been triggered.
        getRefreshLayout().isRefreshing = true
        // Collection runs in the view's scope and stops with it. Each event triggers a refresh.
        viewLifecycleOwner.lifecycleScope.launch {
            getEventFlow().collect {
                refreshData()
            }
        }
    }

    override fun createAdapter():InquiryRecordAdapter{
        return InquiryRecordAdapter()
    }

    override fun getViewModel(): InquiryViewModel {
        return getViewModel<InquiryViewModel>()
    }

    override fun loadData() {
        if (lastId == 0L) return
        // Asks for a page of 10 orders at the base class's current page, with the current keyword
        // and status; either filter may still be null.
        getViewModel().getInquiryList(pageCounter.page, 10, lastId, searchKeyword, statusCode)
    }

    /**
     * Scoped to the host activity, so other fragments of the same activity see the same keyword
     * and id.
     */
    private val paramsViewModel: ParamsViewModel by sharedViewModel { parametersOf("42") }

    override fun setupListeners(){
        binding.recycler.addSpaceDecoration(
            0,
            requireActivity().dpToPx(15),
            requireActivity().dpToPx(15),
            requireActivity().dpToPx(15)
        )
        // For example, index 2 gives "11", and a missing argument or an index outside 0..3 gives
        // an empty string.
        statusCode = when (arguments?.getInt("param1")) {
            0 -> "4"
            1 -> "5"
            2 -> "11"
            3 -> "13"
            else -> ""
        }
        // These observers are bound to the view's lifecycle. Every keyword or id change reloads
        // from the first page.
        paramsViewModel.stringLiveData.observe(viewLifecycleOwner,::onKeywordChanged)
        paramsViewModel.longLiveData.observe(viewLifecycleOwner,::onLastIdChanged)
        // Only these child views are routed to onItemChildClicked; a tap elsewhere on the row goes
        // to onItemClicked.
        mAdapter.addChildClickViewIds(R.id.btn_cancel,R.id.btn_pay,R.id.tv_again, R.id.btn_send_message, R.id.btn_evaluation, R.id.iv_see_doctor)
        mAdapter.setOnItemChildClickListener(::onItemChildClicked)
        mAdapter.setOnItemClickListener(::onItemClicked)
    }

    /**
     * 监听当前的模块关键字变化
     * @param str String?
     */
    private fun onKeywordChanged(str: String?) {
        searchKeyword = str
        refreshData()
    }

    private fun onLastIdChanged(id: Long) {
        lastId = id
        refreshData()
    }

    /**
     * 监听item的操作
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onItemChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // position is the adapter position of the tapped row, so it indexes mAdapter's current
        // data.
        val item = mAdapter.getItem(position)
        when(view.id){
            // This branch and tv_again both open the cancel screen with the order's guid under
            // "inquiryId".
            R.id.btn_cancel -> {
                requireContext().startActivity(Intent(requireContext(), InquiryCancelActivity::class.java).apply {
                    putExtra("inquiryId", item.guid)
                })
            }
            R.id.btn_evaluation -> {
                // A null doctorId is sent as an empty string.
                ServiceEvaluationActivity.start(requireContext(),item.guid,item.doctorId.orEmpty())
            }
            R.id.iv_see_doctor -> {
                RongUtils.apply{
                    requireContext().startRongIMChat(item.rcloudGroupId,item.doctorName,item.rcloudPortraitUri)
                }
            }
            // Makes the same chat call as iv_see_doctor, with the order's group id, doctor name
            // and portrait URI.
            R.id.btn_send_message -> {
                RongUtils.apply{
                    requireContext().startRongIMChat(item.rcloudGroupId,item.doctorName,item.rcloudPortraitUri)
                }
            }
            R.id.tv_again -> {
                requireContext().startActivity(Intent(requireContext(), InquiryCancelActivity::class.java).apply {
                    putExtra("inquiryId", item.guid)
                })
            }
            R.id.btn_pay ->{ //去付款
                selectedOrder = item //保存数据
                selectedOrder?.also {
                    // Sends the amount as its string form; a null doctorId is sent as 0L.
                    PaymentActivity.start(requireContext(),it.guid,it.customerBindingId, it.payAmount.toString(),it.doctorId?.toLong() ?: 0)
                }
            }
        }
    }

    /**
     * 点击到问诊订单的详情
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val item:InquiryOrder = mAdapter.getItem(position)
        requireContext().startActivity(Intent(requireContext(), InquiryDetailActivity::class.java).apply {
            // Passes the whole order as an extra under "InquiryOrder", so InquiryOrder must be a
            // type that putExtra accepts, such as Parcelable or Serializable.
            putExtra("InquiryOrder", item)
        })
    }
}
