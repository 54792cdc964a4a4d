/*
 * Shows the details of one consultation order and offers cancel or pay actions depending on its
 * status. The order comes either whole from the intent or as a guid that is loaded through
 * InquiryViewModel. Its arrival in onOrderChanged replaces inquiryOrder and calls bindOrderInfo.
 * For status "4", binding asks ConsultationViewModel for the remaining pay time, and that answer
 * starts the CountDownTimer. When the cancel screen returns success, the order is reloaded and the
 * timer is stopped. inquiryOrder and countDownTimer are the state that these callbacks share.
 */
package com.user.wisdomOral.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.user.wisdomOral.bean.InquiryOrder
import com.user.wisdomOral.bean.PayTimeLeft
import com.user.wisdomOral.databinding.ActivityInquiryDetailBinding
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.getToInquiryStatus
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.InquiryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.click
import java.text.SimpleDateFormat

class InquiryDetailActivity : BaseActivity<ActivityInquiryDetailBinding>() {

    //订单信息
    private var inquiryOrder: InquiryOrder? = null

    /**
     * Supplies the remaining pay time for unpaid orders. The second view model loads order details
     * by id.
     */
    private val consultationViewModelLazy by viewModel<ConsultationViewModel>()
    private val inquiryViewModelLazy by viewModel<InquiryViewModel>()

    //支付倒计时
    private var countDownTimer: CountDownTimer? = null

    //取消订单返回值
    private val cancelLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful result from the cancel screen matters. The reloaded order comes
            // back through orderDetailData and is rebound with its new status, so the pay
            // countdown must stop.
            if (it.resultCode == Activity.RESULT_OK) {
                inquiryOrder?.guid?.run {

                    inquiryViewModelLazy.getOrderDetailById(this.toLong())
                }
                cancelCountDownTimer()
            }
        }

    override fun initParams() {
        // Both results are delivered through these observers, so binding happens whenever a
        // response arrives, not at the point of the request.
        consultationViewModelLazy.payTimeLeftResult.observe(this) {
            onPayTimeLeftChanged(it)
        }
        inquiryViewModelLazy.orderDetailData.observe(this) {
            onOrderChanged(it)
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun initData() {

        bindOrderInfo()
    }

    override fun initView() {
        // With only a guid extra, nothing is bound yet. The details are fetched here and bound
        // later in onOrderChanged.
        inquiryOrder = intent.getParcelableExtra<InquiryOrder>("InquiryOrder")
        val guid = intent.getStringExtra("guid")
        var inquiryModel = intent.getIntExtra("inquiryModel", 0)
        if (inquiryOrder == null) {
            guid?.run {
                inquiryViewModelLazy.getOrderDetailById(guid.toLong())
            }

        } else {
            // When the whole order is present, its inquiryType overrides the extra: "5" gives mode
            // 1 (quick-consult title) and any other value gives 0.
            inquiryModel = if (inquiryOrder?.inquiryType == "5") 1 else 0
        }

        setToolBar(binding.toolbar, if (inquiryModel == 0) "咨询详情" else "快速咨询详情", true)
    }

    /**
     * 订单详情
     */
    private fun onOrderChanged(it: BaseViewModel.UiState<InquiryOrder>) {
        // handleState lets the base class react to the UI state. If data is null, inquiryOrder
        // keeps its old value and nothing is rebound.
        handleState(it)
        (it.data as InquiryOrder?)?.run {
            inquiryOrder = this
            bindOrderInfo()
        }
    }

    /**
     * 倒计时获得
     */
    private fun onPayTimeLeftChanged(it: BaseViewModel.UiState<PayTimeLeft>) {

        (it.data as PayTimeLeft?)?.run {
            // timeout is in seconds and is converted to milliseconds, so 1800 becomes 1,800,000.
            // If isOpen is not 1, the pay button stays visible but disabled.
            if (this.isOpen == 1)
                startPayCountdown(this.timeout * 1000L)
            else
                binding.mbPay.isEnabled = false
        }
    }

    /**
     * 开始支付倒计时
     */
    private fun startPayCountdown(timeLeft: Long) {
        binding.tvTip.text = "您需要在30分钟内完成支付，超时系统将自动取消预约"
        binding.tvTime.isVisible = true
        // Ticks every 1000 ms. Each tick shows the whole seconds left as formatted by DateUtil, so
        // 65,400 ms shows as 65 seconds.
        countDownTimer = object : CountDownTimer(timeLeft, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTime.text =
                    "剩余时间：${DateUtil.formatSecond(millisUntilFinished / 1000)}"
            }

            // Once time runs out, paying is blocked and the timer text is hidden.
            override fun onFinish() {
                binding.mbPay.isEnabled = false
                cancelCountDownTimer()
                binding.tvTime.isGone = true
            }
        }.start()
    }

    private fun cancelCountDownTimer() {
        countDownTimer?.cancel()
    }

    /**
     * 绑定订单数据
     */
    private fun bindOrderInfo() {
        inquiryOrder?.run {
            // Click handlers are reassigned on every bind, so they always use the current order.
            // Both cancel buttons open the same cancel screen with guid as "inquiryId", and its
            // result goes to cancelLauncher.
            binding.mbCancel.click {
                cancelLauncher.launch(
                    Intent(
                        this@InquiryDetailActivity, InquiryCancelActivity::class.java
                    ).apply {
                        putExtra("inquiryId", this@run.guid)
                    })
            }

            binding.mbCancel2.click {
                cancelLauncher.launch(
                    Intent(
                        this@InquiryDetailActivity, InquiryCancelActivity::class.java
                    ).apply {
                        putExtra("inquiryId", this@run.guid)
                    })
            }

            // A null doctorId is passed to the payment screen as 0.
            binding.mbPay.click {
                PaymentActivity.start(
                    this@InquiryDetailActivity,
                    this@run.guid,
                    this@run.customerBindingId,
                    price = this@run.payAmount.toString(),
                    doctorId = this@run.doctorId?.toLong()?:0
                )
            }
            binding.tvCreateTime.text = createTime
            binding.tvDoctorName.text = "$doctorName    $hospitalJobTitle"
            // Each fee is parsed leniently, and a null or non-numeric fee counts as 0.0. For
            // example, "20" and "abc" give "20.00元". The total comes from payAmount, not from this
            // sum.
            binding.tvPrice.text = "${String.format("%.2f", (registrationFee?.toDoubleOrNull() ?: 0.0) + (medicalFee?.toDoubleOrNull() ?: 0.0))}元"
            binding.tvPriceTotal.text = "${payAmount}元"
            binding.tvName.text = userName
            binding.tvInquiryId.text = inquiryNo
            binding.tvDiscount.text = "-${couponAmount ?: 0.0}元"
            try {
                // Quick consults (type "5") show the date part of createTime. Other types show
                // scheduleDate in reformatted form, followed by HH:mm taken from the time part of
                // the start and end times, so "… 09:30:00" becomes "09:30".
                binding.tvTimePhase.text = if (inquiryType == "5") {
                    createTime?.substringBefore(" ")
                } else "${SimpleDateFormat("yyyy年MM月dd日").format(SimpleDateFormat("yyyy-MM-dd").parse(scheduleDate)!!)}  ${
                    scheduleStartTime?.run {
                        split(" ")[1].substring(0, 5)
                    }
                }-${
                    scheduleEndTime?.run { split(" ")[1].substring(0, 5) }
                }"
            } catch (e: Exception) {
                // If parsing or splitting fails, the raw scheduleDate is shown instead.
                binding.tvTimePhase.text = scheduleDate
            }
            // Everything is hidden first so that only the branch for the current status shows
            // anything again. This matters because a reloaded order is bound a second time.
            binding.mbCancel.isVisible = false
            binding.mbCancel2.isVisible = false
            binding.mbPay.isVisible = false
            binding.tvTime.isVisible = false
            binding.tvStatus.text = inquiryStatus.getToInquiryStatus()
            // Statuses not listed here keep the hidden defaults and the previous tip text.
            when (inquiryStatus) {
                "0", "12" -> {
                    binding.tvTip.text = if (note.isNullOrEmpty()) "" else "取消原因：${note}"
                    binding.ivIcon.setImageResource(2131231031)
                }

                "4" -> {
                    // Only status "4" shows pay and the first cancel button. It also queries the
                    // remaining pay time, which arrives in onPayTimeLeftChanged.
                    consultationViewModelLazy.queryPayTimeLeft(guid!!.toLong(), doctorId!!.toLong())
                    binding.ivIcon.setImageResource(2131231034)
                    binding.mbCancel.isVisible = true
                    binding.mbPay.isVisible = true
                }

                "5" -> {
                    binding.tvTip.text = "提示：该咨询还未开始，请耐心等待！"
                    binding.ivIcon.setImageResource(2131231033)
                    // Status "5" shows only the second cancel button.
                    binding.mbCancel2.isVisible = true
                }

                "10" -> {
                    binding.tvTip.text =
                        if (inquiryType == "5") "医生预计5分钟内接诊，请您及时关注消息通知并耐心等待" else "提示：该咨询还未开始，请耐心等待！"
                    binding.ivIcon.setImageResource(2131231033)
                    binding.clTip.isVisible = true
                    // Status "10" offers no cancel button and shows the tip panel. Non-quick
                    // orders also get a note that cancelling is no longer possible.
                    if (inquiryType != "5") binding.tvContent.text = "该订单已到预约时间，暂不支持取消"
                }

                "11" -> {
                    binding.tvTip.text = ""
                    binding.ivIcon.setImageResource(2131231033)
                }

                "13" -> {
                    binding.tvTip.text = ""
                    binding.ivIcon.setImageResource(2131231032)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further ticks from writing to the views after the activity is
        // destroyed.
        cancelCountDownTimer()
    }
}
