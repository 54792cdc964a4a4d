/*
 * Shows the goods of one plan as a list, lets the user tick items and set quantities, and starts a
 * mall order for the ticked ones. initData reads the id and type that newInstance stored, and
 * loadPlan asks PlanViewModel for the goods. The answer comes back through the LiveData observed
 * in observeData and is applied by handlePlanResult. The order button stores the ticked items in
 * pendingGoods, then calls createOrder at once or after the auth LiveData delivers. createOrder
 * keeps a MallLauncher in orderRequest, so pay results collected from MallViewModel.wxPayResults
 * can be answered through its pendingResult.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PlanGoodsAdapter
import com.user.wisdomOral.bean.AuthInfo
import com.user.wisdomOral.bean.Goods
import com.user.wisdomOral.bean.PayFrom
import com.user.wisdomOral.bean.PlanSourceType
import com.user.wisdomOral.databinding.FragmentGoodsBinding
import com.user.wisdomOral.mall.MallNavigator
import com.user.wisdomOral.mall.flutter.MallLauncher
import com.user.wisdomOral.mall.flutter.MallRoute
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.MallViewModel
import com.user.wisdomOral.viewmodel.PlanViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast

class GoodsFragment : BaseFragment(R.layout.fragment_goods) {

    private val binding by viewBinding { FragmentGoodsBinding.bind(it) }
    private val planViewModel by viewModel<PlanViewModel>()
    private val mallViewModel by viewModel<MallViewModel>()
    private val goodsAdapter by lazy {
        PlanGoodsAdapter()
    }
    private var sourceType: Int = PlanSourceType.TEMPLATE.sourceType
    private var planId: Int = -1
    /**
     * Kept so onDestroyView can cancel the pay-result collector started in observeData.
     */
    private var payResultJob: Job? = null

    /**
     * The launcher of the latest order, whose pendingResult receives the pay outcome map.
     */
    private var orderRequest: MallLauncher? = null

    /**
     * Items waiting to be ordered; set by the order button, read by createOrder, and cleared
     * there.
     */
    private var pendingGoods: List<Goods>? = null

    /**
     * Applies one UiState: while loading it removes the empty view, otherwise it stops the refresh
     * spinner, then it applies any data and any error message.
     */
    private fun handlePlanResult(result: BaseViewModel.UiState<List<Goods>>) {
        binding.run {
            handleState(result)
            // 刷新列表
            if (result.loading) {
                goodsAdapter.removeEmptyView()
            } else {
                refreshLayout.isRefreshing = false
            }
            val goods = result.data as List<Goods>?
            goods?.forEach { it.amount = 1 }
            goods?.let {
                // The list is replaced whenever the received goods differ from the shown ones;
                // the amounts and selections set on the shown items are not compared, so they stay.
                if (goods.map { it.copy(amount = 1, isSelected = false) } != goodsAdapter.data.map { it.copy(amount = 1, isSelected = false) }) {
                    goodsAdapter.setList(goods.toMutableList())
                }
                // The order button is shown only while the list holds at least one item.
                mbToOrder.visibility =
                    if (goodsAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
                goodsAdapter.setEmptyView(createEmptyView(false))
            }
            // A message is treated as a failure: the empty view switches to the network-error
            // text, and tapping it reloads.
            result.message?.let {
                mbToOrder.visibility =
                    if (goodsAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
                goodsAdapter.setEmptyView(createEmptyView(true))
            }
        }
    }

    /**
     * With auth present, the order continues with the goods already stored in pendingGoods by the
     * order button.
     */
    private fun handleAuthResult(auth: AuthInfo?) {
        if (auth == null) {
            activity?.showToast("获取授权信息失败")
        } else {
            createOrder()
        }
    }

    /**
     * Builds one map per pending item, e.g. two ticked items with amounts 2 and 1 give two maps
     * with quantity 2 and 1. pendingGoods is cleared even when no auth info exists, so a later
     * auth answer without a new click creates nothing.
     */
    private fun createOrder() {
        pendingGoods ?: return
        println("extraParameters:$pendingGoods")
        MallViewModel.authInfo?.let { auth ->
            val params = pendingGoods?.map {
                mapOf(
                    "shopId" to it.shopId,
                    "goodsId" to it.goodsId,
                    "skuId" to it.skuId,
                    "quantity" to it.amount
                )
            }?.toList()
            // The launcher is stored before the route opens, so the pay collector can reach its
            // pendingResult.
            orderRequest = MallLauncher(requireActivity(), MallRoute.ORDERCREATE, auth, params)
            MallNavigator.launchFlutterRoute(MallRoute.ORDERCREATE, requireContext())
        }
        pendingGoods = null
    }

    /**
     * Unlike refreshPlans, this checks planId first and shows a toast instead of querying when it
     * is -1.
     */
    private fun loadPlan() {
        if (planId == -1) {
            requireActivity().showToast("获取方案数据失败")
        } else {
            planViewModel.getPlanGoods(planId,sourceType)
        }
    }

    private fun refreshPlans() {
        planViewModel.getPlanGoods(planId,sourceType)
    }

    /**
     * Inflated against the RecyclerView for layout params but not attached; tapping it requests
     * the goods again.
     */
    private fun createEmptyView(isError: Boolean): View {
        return layoutInflater.inflate(R.layout.layout_empty, binding.recyclerView, false).apply {
            findViewById<TextView>(R.id.tv_des).text = if (isError) "网络异常" else "暂无推荐产品"
            click {
                planViewModel.getPlanGoods(planId,sourceType)
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // 加
            R.id.iv_add -> {
                // The item data changes first; the visible row's EditText is then set directly
                // instead of notifying the adapter. If the row is off screen, findViewByPosition
                // gives null and only the data changes.
                goodsAdapter.getItem(position).amount++
                binding.recyclerView.layoutManager?.findViewByPosition(position)?.run {
                    findViewById<EditText>(R.id.et_amount)?.setText(
                        goodsAdapter.getItem(position).amount.toString()
                    )
                }
            }
            // 减
            R.id.iv_delete -> {
                // Quantity never drops below 1; pressing minus at 1 does nothing.
                if (goodsAdapter.getItem(position).amount > 1) {
                    goodsAdapter.getItem(position).amount--
                    binding.recyclerView.layoutManager?.findViewByPosition(position)?.run {
                        findViewById<EditText>(R.id.et_amount)?.setText(
                            goodsAdapter.getItem(position).amount.toString()
                        )
                    }
                }
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Toggles selection on the item and swaps the check icon in the clicked row view.
        goodsAdapter.getItem(position).isSelected = !goodsAdapter.getItem(position).isSelected
        view.findViewById<ImageView>(R.id.ivSelect)
            .setImageResource(if (goodsAdapter.getItem(position).isSelected) R.drawable.ic_checked else R.drawable.ic_select)
    }

    override fun initData() {
        sourceType = arguments?.getInt("type") ?: PlanSourceType.TEMPLATE.sourceType
        planId = arguments?.getInt("id") ?: -1
        loadPlan()
    }

    override fun observeData() {
        // plan数据
        planViewModel.getGoodsLiveData().observe(this) { handlePlanResult(it) }
        // auth数据
        mallViewModel.authInfoLiveData.observe(this) { handleAuthResult(it) }
        // 支付结果
        payResultJob = lifecycleScope.launch {
            // Only MALL payments whose msg parses to the ORDERCREATE code reach the order; a user
            // cancel sends nothing. ERR_OK reports success and any other code reports failure,
            // with the raw code as state.
            MallViewModel.wxPayResults.collect {
                if (it.type == PayFrom.MALL.value && it.msg.toInt() == MallRoute.ORDERCREATE.code
                    && it.errorCode != BaseResp.ErrCode.ERR_USER_CANCEL
                ) {
                    orderRequest?.pendingResult?.success(
                        mapOf(
                            "orderId" to orderRequest?.orderId,
                            "state" to it.errorCode,
                            "message" to if (it.errorCode == BaseResp.ErrCode.ERR_OK) "支付成功" else "支付失败"
                        )
                    )
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            recyclerView.adapter = goodsAdapter
            refreshLayout.setOnRefreshListener { refreshPlans() }
            // 选择产品
            goodsAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_add)
            goodsAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            goodsAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            // 生成订单
            mbToOrder.click {
                // Stored before the auth check, so handleAuthResult can reach the selection after
                // an async fetch.
                pendingGoods =
                    goodsAdapter.data.filter { it.isSelected }
                if (pendingGoods.isNullOrEmpty())
                    activity?.showToast("请选择商品")
                else {
                    // 检查授权
                    if (MallViewModel.authInfo == null) {
                        mallViewModel.fetchAuthInfo()
                    } else {
                        // 去下单
                        createOrder()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The collector runs in the fragment's lifecycleScope, which outlives the view, so it is
        // cancelled here.
        payResultJob?.cancel()
    }

    companion object {
        /**
         * The id and type stored here are what initData reads back.
         */
        fun newInstance(id: Int, type: Int) = GoodsFragment().apply {
            arguments = Bundle().apply {
                putInt("id", id)
                putInt("type", type)
            }
        }
    }
}
