/*
 * Hosts the conversation fragment and connects goods messages to the mall goods-detail page.
 * selectGoods stores the chosen goods. It then calls submitGoodsOrder at once when
 * MallViewModel.authInfo is cached, or calls fetchAuthInfo and lets the authInfoLiveData observer
 * call submitGoodsOrder when the result arrives. submitGoodsOrder keeps the MallLauncher it builds
 * in payRequest and opens the Flutter route. The wxPayResults collector later answers that
 * launcher's pendingResult with the payment outcome. selectedGoods is the state shared across this
 * flow, and it is cleared after each attempt.
 */
package com.user.wisdomOral.im.conversation

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.user.wisdomOral.bean.Goods
import com.user.wisdomOral.bean.PayFrom
import com.user.wisdomOral.databinding.ActivityConversationBinding
import com.user.wisdomOral.mall.MallNavigator
import com.user.wisdomOral.mall.flutter.MallLauncher
import com.user.wisdomOral.mall.flutter.MallRoute
import com.user.wisdomOral.viewmodel.MallViewModel
import io.rong.callkit.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.showToast

class ConversationActivity : BaseActivity<ActivityConversationBinding>() {

    private val mallViewModel by viewModel<MallViewModel>()
    /**
     * Holds only the most recent launch, so a payment result is always reported to the last opened
     * goods-detail page.
     */
    private var payRequest: MallLauncher? = null
    private var observeJob: Job? = null
    private var selectedGoods: Goods? = null

    override fun initParams() {
    }

    override fun initData() {
        mallViewModel.authInfoLiveData.observe(this) { info ->
            if (info == null) {
                this.showToast("获取授权信息失败")
            } else {
                submitGoodsOrder()
            }
        }

        observeJob = lifecycleScope.launch {
            MallViewModel.wxPayResults
                .collect {
                    // Forwards only mall payments whose msg matches the goods-detail route code,
                    // and skips errorCode -2. An errorCode of 0 reports success and any other code
                    // reports failure.
                    if (it.type == PayFrom.MALL.value && it.msg.toInt() == MallRoute.GOODDETAIL.code && it.errorCode != -2) {
                        // If no page has been launched yet, payRequest is null and the result is
                        // silently dropped.
                        payRequest?.pendingResult?.success(
                            mapOf(
                                "orderId" to payRequest?.orderId,
                                "state" to it.errorCode,
                                "message" to if (it.errorCode == 0) "支付成功" else "支付失败"
                            )
                        )
                    }
                }
        }
    }

    override fun initView() {
        with(window) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            navigationBarColor = Color.TRANSPARENT
            statusBarColor = Color.WHITE
        }

        // commitNow attaches the fragment synchronously, before initView returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MyConversationFragment.newInstance())
            .commitNow()
    }

    override fun onDestroy() {
        super.onDestroy()
        observeJob?.cancel()
    }

    /**
     * 使用所选商品和当前授权信息打开商城商品详情，之后清除所选商品
     */
    private fun submitGoodsOrder() {
        // The auth observer can fire without a pending selection, for example when LiveData
        // redelivers its last value to a new observer, so nothing is launched then.
        if (selectedGoods == null) {
            return
        }

        // Reads the shared cached authInfo rather than the value delivered to the observer.
        val info = MallViewModel.authInfo
        if (info != null) {
            val params = mutableMapOf<String, Any>()
            // goodsId arrives as a string and is passed to the route as an Int, while skuId and
            // shopId are passed unchanged.
            params["goodsId"] = selectedGoods?.goodsId!!.toInt()
            params["skuId"] = selectedGoods?.skuId!!
            params["shopId"] = selectedGoods?.shopId!!

            val route = MallRoute.GOODDETAIL
            payRequest = MallLauncher(this, route, info, params)
            MallNavigator.launchFlutterRoute(route, this)
        }

        // Cleared even when authInfo is null, so that selection is dropped and a later auth
        // callback will not reopen it.
        selectedGoods = null
    }

    /**
     * 选择商品
     *
     * 当用户选择商品后，将商品信息保存并尝试提交订单。如果当前没有授权信息，则获取授权信息。
     *
     * @param goods 选择的商品详细信息
     */
    fun selectGoods(goods: Goods) {
        this.selectedGoods = goods
        // A cached authInfo opens the page at once; otherwise the auth observer continues
        // the flow.
        if (MallViewModel.authInfo == null) {
            mallViewModel.fetchAuthInfo()
        } else {
            submitGoodsOrder()
        }
    }
}
