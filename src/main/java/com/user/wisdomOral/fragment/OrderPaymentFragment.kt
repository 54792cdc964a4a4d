/*
 * Shows a consultation order's price, asks ConsultationViewModel how long payment may stay open,
 * and counts that time down on screen. initData reads the arguments and requests the time left.
 * observeData sends the answer to onPayTimeLeftLoaded, which either starts the countdown or shows
 * a closed-service dialog that finishes the activity. Tapping the Alipay or WeChat row sets
 * payType and payAppId, which the pay button passes to createOrder. The created order then comes
 * back through consultationInit and is handed to the host PaymentActivity, so the host must be
 * that activity for the casts to hold.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.PaymentActivity
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.PayTimeLeft
import com.user.wisdomOral.databinding.FragmentOrderPaymentBinding
import com.user.wisdomOral.util.ALI_ID
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.WX_ID
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.click

class OrderPaymentFragment : BaseFragment(R.layout.fragment_order_payment) {

    private val binding by viewBinding { FragmentOrderPaymentBinding.bind(it) }
    private val viewModel by viewModel<ConsultationViewModel>()
    private var price: String? = null
    private var inquiryId: String = ""
    private var customerBindingId: String = ""
    private var countDownTimer: CountDownTimer? = null
    /**
     * WeChat stays selected until the Alipay row is tapped; payType and payAppId always change
     * together in initView.
     */
    private var payType = "wechatapp"
    private var payAppId = WX_ID

    companion object {
        fun newInstance(
            price: String,
            qianmoInquirtId: String,
            time: Long,
            customerBindingId: String
        ) =
            OrderPaymentFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", price)
                    putString("param2", qianmoInquirtId)
                    putString("param4", customerBindingId)
                    putLong("param3", time)
                }
            }
    }

    override fun initData() {
        price = arguments?.getString("param1")
        // A missing inquiry ID or binding ID becomes "0", and the inquiry ID is parsed to a Long
        // for queryPayTimeLeft.
        inquiryId = arguments?.getString("param2") ?: "0"
        customerBindingId = arguments?.getString("param4") ?: "0"
        val time = arguments?.getLong("param3") ?: 0L
        binding.tvPrice.text = "¥$price"
        viewModel.queryPayTimeLeft(inquiryId.toLong(), time)
    }

    override fun observeData() {
        viewModel.payTimeLeftResult.observe(this, ::onPayTimeLeftLoaded)
        viewModel.consultationInit.observe(this, ::onOrderInitLoaded)
    }

    private fun onPayTimeLeftLoaded(uiState: BaseViewModel.UiState<PayTimeLeft>) {
        val payTimeLeft = uiState.data
        if (payTimeLeft != null) {
            // Only isOpen == 1 lets payment proceed; any other value shows the dialog, and
            // confirming it closes the whole host activity.
            if (payTimeLeft.isOpen == 1) {
                // timeout is in seconds and CountDownTimer takes milliseconds, so a timeout of 900
                // gives 900000 ms, which is 15 minutes ticking once per second.
                startCountDown(payTimeLeft.timeout * 1000L)
            } else {
                MaterialDialog(requireContext()).show {
                    title(text = "咨询关闭")
                    message(text = "医生咨询服务已关闭，暂停服务请知悉")
                    positiveButton {
                        dismiss()
                        activity?.finish()
                    }
                }
            }

        }
    }

    private fun onOrderInitLoaded(viewState: ConsultationViewModel.ViewState<ConsultationInitResult>) {
        handleState(viewState)
        // orderInit is set only once the order exists, so the payment SDK starts only after
        // createOrder has succeeded.
        viewState.orderInit?.let {
            (requireActivity() as PaymentActivity).startPayment(it)
        }
    }

    private fun startCountDown(time: Long) {
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                // When the time runs out the pay button is disabled, so no order can be created
                // for an expired window.
                binding.mbPay.isEnabled = false
                cancelCountDown()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are shown, so 65400 ms left formats as 65 seconds.
                binding.tvTimeDown.text = "请在${DateUtil.formatSecond(millisUntilFinished / 1000)}内完成支付"
            }
        }.apply { start() }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    override fun initView() {
        binding.mbPay.click {
            (activity as PaymentActivity).payChannel = payType
            viewModel.createOrder(inquiryId, price ?: "0.00", customerBindingId, payType, payAppId)
        }
        binding.clAlipay.click {
            binding.ivAlipayCheck.visibility = View.VISIBLE
            binding.ivWechatCheck.visibility = View.GONE
            payType = "alipayapp"
            payAppId = ALI_ID
        }
        binding.clWechat.click {
            binding.ivAlipayCheck.visibility = View.GONE
            binding.ivWechatCheck.visibility = View.VISIBLE
            payType = "wechatapp"
            payAppId = WX_ID
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onTick and onFinish from touching the binding after the fragment
        // is destroyed.
        cancelCountDown()
    }
}
