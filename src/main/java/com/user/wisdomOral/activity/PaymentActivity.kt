/*
 * Runs the consultation payment flow. It reads the inquiry, binding, doctor and price from the
 * launching intent and shows an order-payment fragment. It then sends an order to WeChat, to
 * Alipay, or straight to the result screen when the order is free. WeChat outcomes arrive through
 * a shared flow collected in initParams, and Alipay outcomes come back from a coroutine; on
 * success, either one asks the view model to query the server, whose answer reaches
 * onPayStatusChanged through LiveData. orderInit is the shared state: startPayment must store an
 * order before a success can be checked against its order number.
 */
package com.user.wisdomOral.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.user.wisdomOral.App
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.OrderInit
import com.user.wisdomOral.bean.PayFrom
import com.user.wisdomOral.databinding.ActivityPaymentBinding
import com.user.wisdomOral.fragment.OrderPaymentFragment
import com.user.wisdomOral.fragment.PayResultFragment
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.util.WX_ID
import com.user.wisdomOral.util.gotoNavigationActivity
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.MallViewModel
import io.rong.callkit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.info
import ynby.mvvm.core.ext.showToast

class PaymentActivity : BaseActivity<ActivityPaymentBinding>() {
    /**
     * Kept as a string but passed through toLong() for every status query, so it must hold a
     * numeric id.
     */
    private var inquiryId: String = "0"
    private var doctorId: Long = 0
    private var price: String = "0.00"
    /**
     * Last order given to startPayment, kept so later payment callbacks can read its orderNo.
     */
    private var orderInit: OrderInit? = null
    private val viewModel: ConsultationViewModel by viewModel()

    //支付通道
    var payChannel: String = "wechatapp"

    companion object {
        /**
         * The extra keys written here must match the ones initData reads back; canBack false
         * changes what the toolbar's navigation click does.
         */
        fun start(
            context: Context,
            qianmoInquirtId: String,
            customerBindingId: String,
            price: String?,
            doctorId: Long,
            canBack: Boolean = true,
        ) {
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("qianmoInquirtId", qianmoInquirtId)
            intent.putExtra("customerBindingId", customerBindingId)
            intent.putExtra("price", price)
            intent.putExtra("doctorId", doctorId)
            intent.putExtra("canBack", canBack)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setToolBar(binding.toolbar, "支付订单", true)

    }

    override fun initData() {
        // When the caller forbids going back, the navigation click opens the home navigation
        // screen instead.
        if (!intent.getBooleanExtra("canBack", true)) {
            binding.toolbar.setNavigationOnClickListener {
                //去首页
                gotoNavigationActivity()
            }
        }
        inquiryId = intent.getStringExtra("qianmoInquirtId") ?: "0"
        val customerBindingId = intent.getStringExtra("customerBindingId") ?: "0"
        doctorId = intent.getLongExtra("doctorId", 0)
        price = intent.getStringExtra("price") ?: "0.00"
        // commitNow attaches the payment fragment synchronously, before initData returns.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                OrderPaymentFragment.newInstance(price, inquiryId, doctorId, customerBindingId)
            )
            .commitNow()
    }

    override fun initParams() {
        viewModel.consultationInit.observe(
            this, ::onPayStatusChanged
        )
        // Collection runs only while the activity is at least started, and results whose type is
        // not the QIANMO value are ignored. An errorCode of 0 is still checked with the server,
        // and without a stored order number the flow ends as failed.
        lifecycleScope.launchWhenStarted {
            MallViewModel.wxPayResults.collect { result ->
                if (result.type == PayFrom.QIANMO.value) {
                    when (result.errorCode) {
                        0 -> {
                            //支付成功
                            if (orderInit?.orderNo.isNullOrEmpty()) {
                                showToast("支付订单未找到")
                                showPayResult(false)
                            } else {
                                viewModel.queryPayStatus(
                                    inquiryId.toLong(),
                                    orderInit?.orderNo!!
                                )
                            }
                        }
                        -1 -> {
                            //支付失败
                            showToast("支付出现错误")
                            hideLoading()
                            showPayResult(false)
                        }
                        -2 -> {
                            //支付取消
                            showToast("支付已取消")
                            hideLoading()
                            showPayResult(false)
                        }
                    }
                }
            }

        }
    }

    /**
     * handleState runs first for every state. A payStatus with paymentStatus "1" shows the success
     * screen and records the event with the current user, doctor, inquiry and price. Any other
     * status only shows a toast and leaves the current fragment in place.
     */
    private fun onPayStatusChanged(status: ConsultationViewModel.ViewState<ConsultationInitResult>) {
        handleState(status)
        status.payStatus?.let {
            if (it.paymentStatus == "1") {
                //已支付
                showToast("支付成功")
                showPayResult(true)
                UmengHelper.paySuccess(
                    this@PaymentActivity,
                    App.CURRENT_USER.userId.toString(),
                    doctorId.toString(),
                    inquiryId,
                    price
                )

            } else {
                //未支付
                showToast("支付出现问题，请联系客服")
            }
        }
    }

    /**
     * payV2 blocks, so it runs on the IO dispatcher, and the block starts only once the activity
     * is resumed.
     */
    private fun aliPay(activity: Activity, prePayId: String) {
        lifecycleScope.launchWhenResumed {
            val result = withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)
                alipay.payV2(prePayId, true)
            }
            println("result:$result")
            // "9000" is the only resultStatus treated as success; any other result shows its memo,
            // or a fallback text, and then the failed result page.
            if (TextUtils.equals(result?.get("resultStatus"), "9000")) {
                //支付成功,查询支付状态
                if (orderInit?.orderNo.isNullOrEmpty()) {
                    showToast("支付订单未找到")
                    hideLoading()
                    showPayResult(false)
                } else {
                    viewModel.queryPayStatus(inquiryId.toLong(), orderInit?.orderNo!!)
                    // This toast fires before the query returns, and onPayStatusChanged shows
                    // another toast when the answer arrives.
                    showToast("支付成功")
                }
            } else {
                val memo = result?.get("memo") ?: "支付出现错误"
                showToast(memo)
                hideLoading()
                showPayResult(false)
            }

        }
    }

    /**
     * Copies the server-supplied signed fields into a PayReq unchanged; any exception only
     * produces a toast.
     */
    private fun payWithWechat(init: OrderInit) {
        "获取订单中...".info()
        try {
            var iwxapi = WXAPIFactory.createWXAPI(App.CONTEXT, WX_ID)
            var req = PayReq()
            req.appId = init.appid
            req.partnerId = init.partnerid//商户号
            req.prepayId = init.prepayid//预支付交易会话ID
            req.nonceStr = init.noncestr
            req.timeStamp = init.timestamp
            req.packageValue = init.`package`
            req.sign = init.sign
            // Starts with the QIANMO value followed by '#', the same value the collector in
            // initParams compares result.type with.
            req.extData = "${PayFrom.QIANMO.value}#咨询支付";
            iwxapi.sendReq(req)
        } catch (e: Exception) {
            Toast.makeText(App.CONTEXT, "异常：" + e.message, Toast.LENGTH_SHORT).show()
        }
    }

    //跳转支付结果页
    private fun showPayResult(payResult: Boolean) {
        // The first transaction shows the result fragment synchronously. The second replaces it
        // with a new instance through commitAllowingStateLoss, which does not throw if state has
        // already been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                PayResultFragment.newInstance(price, inquiryId, payResult)
            )
            .commitNow()
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
            PayResultFragment.newInstance(price, inquiryId, payResult)).commitAllowingStateLoss();
    }

    /**
     * A null argument reuses the stored order, so calling this again retries the last payment.
     */
    fun startPayment(orderInitNew: OrderInit?) {
        if (orderInitNew != null) {
            orderInit = orderInitNew
        }
        if (orderInit == null) {
            showToast("支付信息未找到")
            return
        }
        // A "free" payType skips every channel and shows a successful result.
        if (orderInit?.payType == "free") {
            showPayResult(true)
        } else {
            if (payChannel == "wechatapp") {
                payWithWechat(orderInit!!)
            } else {
                // A null PrePayID makes the Alipay branch do nothing, with no message.
                orderInit?.let {
                    //alipay
                    it.PrePayID?.let { it1 -> aliPay(this, it1) }
                }
            }


        }

    }
}
