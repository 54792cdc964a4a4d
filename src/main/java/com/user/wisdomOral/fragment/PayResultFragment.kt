/*
 * Shows the outcome of a payment. The flag argument switches between the success and failure
 * panels, and the price is shown in either case. The channel label comes from the host
 * PaymentActivity's payChannel, which OrderPaymentFragment set before paying. The buttons go home,
 * open the inquiry's detail screen, or ask the activity to start payment again. All the work
 * happens in initView, and the data hooks stay empty.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.InquiryDetailActivity
import com.user.wisdomOral.activity.PaymentActivity
import com.user.wisdomOral.databinding.FragmentPayResultBinding
import com.user.wisdomOral.util.gotoNavigationActivity
import com.user.wisdomOral.util.viewBinding
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.click

/**
 * 支付结果
 */
class PayResultFragment : BaseFragment(R.layout.fragment_pay_result) {
    private val binding by viewBinding { FragmentPayResultBinding.bind(it) }
    private var price: String? = null

    companion object {
        fun newInstance(price: String, qianmoInquirtId: String, flag: Boolean) =
            PayResultFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", price)
                    putBoolean("param2", flag)
                    putString("param3", qianmoInquirtId)
                }
            }
    }

    override fun initView() {
        price = arguments?.getString("param1") ?: ""
        val flag: Boolean = arguments?.getBoolean("param2") ?: false
        val qianmoInquirtId: String = arguments?.getString("param3") ?: "0"
        // The tip panel appears only on success, with the success panel, and the failure panel
        // takes the opposite visibility.
        binding.clPaySuccess.visibility = if (flag) View.VISIBLE else View.GONE
        binding.clPayFail.visibility = if (!flag) View.VISIBLE else View.GONE
        binding.clTip.visibility = if (flag) View.VISIBLE else View.GONE
        binding.tvPrice.text = "￥$price"
        binding.tvPayWechat.text =
            if ((activity as PaymentActivity).payChannel == "alipayapp") "支付宝支付" else "微信支付"
        binding.mbToHome.click {
            activity?.gotoNavigationActivity()
        }
        binding.mbToOrder.click {
            val intent = Intent(requireContext(), InquiryDetailActivity::class.java)
            // The inquiry ID goes under the "guid" extra; if the argument is missing it is "0".
            intent.putExtra("guid", qianmoInquirtId)
            startActivity(intent)
        }
        // A retry passes null, so no new order init result is supplied to startPayment.
        binding.mbRePay.click {
            (requireActivity() as PaymentActivity).startPayment(null)
        }
    }

    override fun initData() {

    }

    override fun observeData() {

    }

}
