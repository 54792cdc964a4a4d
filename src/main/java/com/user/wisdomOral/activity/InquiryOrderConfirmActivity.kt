/*
 * Shows a consultation order for confirmation and submits it. initView reads the mode and the
 * Consultation from the intent, computes the price, builds the detail rows and asks
 * ConsultationViewModel to initialize the consultation. The init result fills in the service
 * number and enables submit, and a later saved state opens PaymentActivity with the payable
 * amount. Coupon lists come from CouponViewModel: when no coupon is selected yet, the best coupon
 * is applied automatically, and picks made in SelectCouponDialog recompute the payable amount.
 * Later updates find rows by their child position in llContent, so the row layout and those
 * positions must stay in step.
 */
package com.user.wisdomOral.activity

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.CouponChoosePagerAdapter
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.bean.CouponChoose
import com.user.wisdomOral.bean.CouponType
import com.user.wisdomOral.databinding.ActivityInquiryOrderConfirmBinding
import com.user.wisdomOral.databinding.ItemInquiryTextBinding
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.getToInquiryType
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.CouponViewModel
import com.user.wisdomOral.widget.SelectCouponDialog
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.viewDpToPx

class InquiryOrderConfirmActivity : BaseActivity<ActivityInquiryOrderConfirmBinding>() {
    private val consultationModel: ConsultationViewModel by viewModel()
    private val couponModel: CouponViewModel by viewModel()

    private lateinit var consultation: Consultation
    /**
     * Base fee shown in the 咨询费 row and used as the input for every coupon calculation.
     */
    private var price = 0.0
    /**
     * Amount after the coupon, shown in the 实付金额 row and passed to PaymentActivity. It starts
     * equal to price.
     */
    private var payAmount = 0.0
    private var inquiryModel = 0 //0预约咨询，1快速咨询

    //初始化咨询后的信息对象
    private var initResult: ConsultationInitResult? = null
    //可选择的优惠券列表
    private var couponChoose: CouponChoose? = null
    //已选择的优惠券对象
    private var selectedCoupon: Coupon? = null

    /**
     * Each label becomes one row, in this order. The indices used with getChildAt below depend on
     * it: row i sits at child 2 + 2i, so 服务编号 is at 12, 优惠券 at 16 and 实付金额 at 18.
     */
    private val labels = arrayOf(
        "咨询人",
        "服务时间",
        "服务类型",
        "服务医生",
        "咨询费",
        "服务编号",
        "提交时间",
        "优惠券",
        "实付金额"
    )

    override fun initParams() {
        // The init result provides the service number and the object that is saved on submit.
        consultationModel.consultationInit.observe(this, ::onConsultationStateChanged)
        couponModel.getCouponChooseData().observe(this, ::onCouponStateChanged)
    }

    override fun initData() {
        // Reads consultation and price, so it relies on initView having already set both.
        couponModel.loadInquiryCouponChoose(price.toString(), consultation.inquiryType)
    }

    override fun initView() {
        // This must be read before calculateAmounts, which picks the price source from it.
        inquiryModel = intent.getIntExtra("inquiryModel", 0)

        setToolBar(
            binding.inquiryConfirmToolbar,
            if (inquiryModel == 0) "咨询订单确认" else "快速咨询订单确认",
            true
        )

        consultation =
            intent.getParcelableExtra<Consultation>("consultation") ?: run {
                showToast("数据错误，没有查询到咨询信息")
                finish()
                return
            }

        calculateAmounts()

        //root动态加载基础信息
        renderConsultation()

        consultationModel.consultationInit(consultation)

        val submit = binding.inquiryConfirmSubmit
        //800毫秒内只响应一次点击，防止重复提交
        submit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A Checkable view bypasses the 800 ms window, so every click on it goes through.
            if (currentTimeMillis - submit.getLongTag() > 800L || submit is Checkable) {
                submit.setLongTag(currentTimeMillis)
                // Nothing is saved until the init result has arrived. A selected coupon's id is
                // copied in just before saving.
                initResult?.let { result ->
                    selectedCoupon?.let { coupon ->
                        result.customerCouponId = coupon.thirdSysCouponId
                    }
                    consultationModel.consultationSave(result)
                }
            }
        }
    }

    private fun renderConsultation() {
        binding.inquiryConfirmName.text = consultation.name
        binding.inquiryConfirmIcon.setImageResource(
            if (consultation.gender == 0) R.drawable.ic_male else R.drawable.ic_female
        )

        // Keeps only child 0, so the layout must already hold at least one child. Calling this
        // again rebuilds the rows without duplicating them.
        binding.llContent.removeViews(1, binding.llContent.childCount - 1)

        labels.forEachIndexed { index, text ->
            ItemInquiryTextBinding.inflate(layoutInflater).apply {
                itemTitle.text = text
                // A 1dp full-width divider comes before each row, which is why rows sit at even
                // child positions.
                binding.llContent.addView(View(this@InquiryOrderConfirmActivity).apply {
                    setBackgroundResource(R.color.color_E5E5E5)
                    layoutParams = ViewGroup.LayoutParams(-1, viewDpToPx(1))
                })
                binding.llContent.addView(
                    root,
                    ViewGroup.LayoutParams(-1, this@InquiryOrderConfirmActivity.dpToPx(48))
                )

                // Row 5 (服务编号) starts empty and is filled when the init result arrives. Row 7
                // starts as the disabled no-coupon text until coupon data comes in.
                itemContent.text = when (index) {
                    0 -> consultation.name
                    // Appointment mode shows the booked date and time range. Quick mode shows the
                    // current time instead.
                    1 -> if (inquiryModel == 0)
                        consultation.inquiryDoctorSourceVOS?.run {
                            "$sourceDate $sourceHourStart-$sourceHourEnd"
                        } else DateUtil.now
                    2 -> consultation.inquiryType.getToInquiryType()
                    3 -> "${consultation.doctorName} ${consultation.hospitalJobTitle}"
                    4 -> "${price}元"
                    6 -> DateUtil.nowHours
                    7 -> {
                        ivRightImage.isVisible = true
                        itemContent.setTextColor(
                            ContextCompat.getColor(
                                this@InquiryOrderConfirmActivity,
                                R.color.color_999999
                            )
                        )
                        "无可用优惠券"
                    }
                    8 -> {
                        itemContent.setTextColor(Color.parseColor("#07A48A"))
                        itemTitle.setTextColor(Color.parseColor("#07A48A"))
                        "${payAmount}元"
                    }
                    else -> ""
                }
            }
        }
    }

    /**
     * 计算价格
     */
    private fun calculateAmounts() {
        // An unparsable inquiryMoney gives 0.0 rather than an exception. For example, "120.5"
        // gives 120.5.
        price = consultation.inquiryDoctorSourceVOS?.inquiryMoney?.let {
            try {
                it.toDouble()
            } catch (e: NumberFormatException) {
                0.0
            }
        } ?: 0.0

        // Quick consultations use the consultation's own amount and ignore the source fee.
        if (inquiryModel == 1) {
            price = consultation.amount
        }

        payAmount = price
    }

    /**
     * 计算优惠券
     */
    private fun applyCoupon(coupon: Coupon) {
        // Has no effect until a coupon list has loaded.
        couponChoose ?: return

        selectedCoupon = coupon

        val tvCoupon = binding.llContent.getChildAt(16).findViewById<TextView>(R.id.item_content)
        tvCoupon.setTextColor(Color.parseColor("#07A48A"))

        payAmount = if (coupon.type == CouponType.FULL_FOLD.type) {
            tvCoupon.text = "${coupon.discountAmount}折"
            // BigDecimal is built from the string form to avoid double rounding; discountAmount is
            // in 折, so a price of 100.0 with 8 (8折) gives 80.0.
            BigDecimal(price.toString()).multiply(BigDecimal(coupon.discountAmount.toString()))
                .divide(BigDecimal.TEN).toDouble()
        } else {
            tvCoupon.text = "-${coupon.discountAmount}元"
            // Fixed-amount coupons are subtracted and floored at zero. A price of 100.0 with 30
            // gives 70.0; with 150 it gives 0.0.
            BigDecimal(price.toString()).subtract(BigDecimal(coupon.discountAmount.toString()))
                .toDouble().coerceAtLeast(0.0)
        }

        tvCoupon.isEnabled = true
        // Once a coupon is applied, tapping the row reopens the selector with the current choice.
        tvCoupon.setOnClickListener(::openCouponDialog)

        binding.llContent
            .getChildAt(18)//找到实付金额
            .findViewById<TextView>(R.id.item_content)
            .text = "${payAmount}元"
    }

    /**
     * 开启选择优惠券界面
     */
    private fun openCouponDialog(v: View) {
        SelectCouponDialog(price, couponChoose!!, selectedCoupon, couponChooseListener)
            .showNow(supportFragmentManager, "couponChoose")
    }

    private val couponChooseListener =
        object : CouponChoosePagerAdapter.OnCouponChooseListener {
            override fun onCouponChoose(coupon: Coupon?, isCoupon: Boolean) {
                // A null pick leaves the current selection and amount unchanged. After a pick, the
                // list is reloaded, and because selectedCoupon is now set, the reload only
                // refreshes couponChoose and keeps the user's choice.
                coupon?.apply {
                    applyCoupon(this)
                    couponModel.loadInquiryCouponChoose(price.toString(), consultation.inquiryType)
                }
            }
        }

    /**
     * title:没有优惠券<br/>
     * click:false
     */
    private fun clearCoupon() {
        // The submit handler only writes customerCouponId when selectedCoupon is set, so this
        // keeps the saved request coupon-free.
        initResult?.customerCouponId = null
        binding.llContent
            .getChildAt(16)//找到优惠券
            .findViewById<TextView>(R.id.item_content)
            .apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                text = "无可用优惠券"
                isEnabled = false
            }
    }

    /**
     * title:您有待领取的优惠券<br/>
     * click:true
     */
    private fun showPendingCoupon() {
        // Like applyCoupon, this waits for a loaded coupon list, because the selector needs it.
        couponChoose ?: return

        initResult?.customerCouponId = null
        binding.llContent
            .getChildAt(16)//找到优惠券
            .findViewById<TextView>(R.id.item_content)
            .apply {
                setTextColor(Color.parseColor("#07A48A"))
                text = "您有待领取的优惠券"
                isEnabled = true
                setOnClickListener(::openCouponSelector)
            }
    }


    /**
     *  打开选择优惠券界面
     */
    private fun openCouponSelector(v: View) {
        SelectCouponDialog(price, couponChoose!!, selectedCoupon, couponChooseListener)
            .showNow(supportFragmentManager, "couponChoose")
    }

    /**
     * 优惠券相关状态的变化
     */
    private fun onCouponStateChanged(uiState: BaseViewModel.UiState<CouponChoose?>) {
        handleState(uiState)

        uiState.data?.let { chooseResult ->
            couponChoose = chooseResult
            // Automatic choice only runs before the user or an earlier load has set a coupon. The
            // best coupon wins; otherwise an empty list disables the row, and a non-empty list
            // invites the user to choose.
            if (selectedCoupon == null) {
                chooseResult.bestCoupon?.let(::applyCoupon) ?: if (
                    chooseResult.selectableCouponList.isNullOrEmpty()
                ) clearCoupon() else showPendingCoupon()
            }
        }
    }

    /**
     * 预约相关状态的变化
     */
    private fun onConsultationStateChanged(state: ConsultationViewModel.ViewState<ConsultationInitResult>) {
        handleState(state)

        state.data?.run {
            initResult = this
            binding.llContent
                .getChildAt(12)//找到服务编号
                .findViewById<TextView>(R.id.item_content)
                .text = this.qianmoInquiryId.toString()
            // Submit becomes usable only once an init result exists to save.
            binding.inquiryConfirmSubmit.isEnabled = true
        }

        // The payment screen receives the inquiry id, the binding id and the discounted payAmount.
        // This screen then closes, so returning from payment does not show it again.
        if (state.saved) {

            PaymentActivity.start(
                this,
                initResult?.qianmoInquiryId.toString(),
                initResult?.customerBindingId.toString(),
                payAmount.toString(),
                consultation.doctorId,
                false
            )

            finish()
        }
    }
}
