/*
 * Shows one doctor's profile, fees and bookable time slots for text and video consultations, and
 * drives the booking flow. initData reads a doctor id and a Consultation from the arguments and
 * requests details. observeData sends the result to handleDoctorResult, which binds the profile,
 * the prices, a radio group of dates per type and the comments. Picking a date fills that type's
 * adapter, and tapping a slot stores it and its price. The confirm button copies the slot into the
 * shared consultation, then opens ConsultationActivity or runs checkInquiry, whose result opens
 * InquiryOrderConfirmActivity unless an unfinished order exists.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.CommentListActivity
import com.user.wisdomOral.activity.ConsultationActivity
import com.user.wisdomOral.activity.InquiryOrderConfirmActivity
import com.user.wisdomOral.adapter.CommentListAdapter
import com.user.wisdomOral.adapter.ConsultResourceAdapter
import com.user.wisdomOral.bean.CheckInquiry
import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.bean.DoctorDetailVO
import com.user.wisdomOral.bean.DoctorSource
import com.user.wisdomOral.bean.InquiryDoctorVO
import com.user.wisdomOral.bean.InquiryType
import com.user.wisdomOral.databinding.FragmentDoctorDetailBinding
import com.user.wisdomOral.util.ImageLoaderUtil
import com.user.wisdomOral.util.getToChinaDate
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.DoctorViewModel
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import com.youth.banner.util.BannerUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showFragmentToast
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.viewDpToPx

class DoctorDetailFragment :
    BaseFragment(R.layout.fragment_doctor_detail) {

    private val binding by viewBinding { FragmentDoctorDetailBinding.bind(it) }
    private val doctorViewModel: DoctorViewModel by viewModel()

    /**
     * Stays 0 when the "doctorId" argument is missing; initData treats 0 as an error and binds
     * nothing.
     */
    private var doctorId: Long = 0L

    private val consultationViewModel: ConsultationViewModel by viewModel()
    /**
     * Lowest text fee of the doctor, written in bindDoctorInfo and used there to seed
     * selectedPrice.
     */
    private var textPrice: Double = 0.0
    private var videoPrice: Double = 0.0

    /**
     * Assigned in initData before any listener is attached; later filled with doctor and slot data
     * and passed to the next activity.
     */
    private lateinit var consultation: Consultation
    /**
     * Each consultation type keeps its own adapter and its own selectedItem, so both lists can be
     * reset independently in selectInquiryType.
     */
    private val textAdapter by lazy { ConsultResourceAdapter() }
    private val videoAdapter by lazy { ConsultResourceAdapter() }

    //用于选中的价格
    private var selectedPrice: Double = 0.0
    override fun initData() {
        // Bundle.getLong yields 0 for an absent key, so a missing id and a null bundle both end in
        // the error branch.
        doctorId = arguments?.getLong("doctorId") ?: 0L
        consultation = arguments?.getParcelable<Consultation>("consultation") ?: Consultation()
        // On this path no click listeners are set, so the empty view shown here does not retry.
        if (doctorId == 0L) {
            showFragmentToast("数据异常")
            binding.llEmpty.isVisible = true
            return
        }
        // Starts as text, matching initView, which marks the text row selected.
        consultation.inquiryType = InquiryType.TEXT.type
        doctorViewModel.getDoctorDetail(doctorId)
        // The empty view doubles as a retry that requests the same doctor again.
        binding.llEmpty.click(800L) {
            doctorViewModel.getDoctorDetail(doctorId)
        }
        binding.mbComplete.click(800L) {
            // A text selection wins over a video one. selectInquiryType clears both selections on
            // every type switch, so normally only the current type's list holds one.
            consultation.inquiryDoctorSourceVOS =
                textAdapter.selectedItem ?: videoAdapter.selectedItem
            consultation.inquiryDoctorSourceVOS?.let {
                consultation.scheduleId = it.guid
                // Built as sourceDate, a space, sourceHourStart and ":00"; scheduleId takes the
                // slot's guid.
                consultation.scheduleStartTime = it.sourceDate + " " + it.sourceHourStart +
                        ":00"
            }
            // A null or empty scheduleId here means no slot has been picked on this consultation yet.
            if (consultation.scheduleId.isNullOrEmpty()) {
                requireContext().showToast("请选择咨询时间段")
                return@click
            }
            // An oralPatientsId of 0 means no patient is attached yet, so the user goes to
            // ConsultationActivity with the consultation and the order check is skipped.
            if (consultation.oralPatientsId == 0L) {
                startActivity(
                    Intent(
                        requireContext(),
                        ConsultationActivity::class.java
                    ).apply {
                        putExtra(
                            "consultation", consultation
                        )
                    })
                return@click
            }
            // The check is keyed by doctor id and qianmoPatientsId; its answer arrives through
            // checkInquiryResult and handleInquiryCheck.
            consultationViewModel.checkInquiry(
                consultation.doctorId.toString(),
                consultation.qianmoPatientsId.toString()
            )
        }
    }

    override fun observeData() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        doctorViewModel.getDetail().observe(this) {
            handleDoctorResult(it)
        }
        consultationViewModel.checkInquiryResult.observe(this) {
            handleInquiryCheck(it)
        }
    }

    /**
     * One state can carry a message and data at once; then the empty view and the content are both
     * made visible.
     */
    private fun handleDoctorResult(state: BaseViewModel.UiState<DoctorDetailVO>) {
        if (state.loading) {
            showLoading()
        } else {
            hideLoading()
        }
        state.message?.let {
            binding.llEmpty.isVisible = true
            Toast.makeText(
                requireContext(),
                if (it.isBlank()) "网络异常" else it,
                Toast.LENGTH_SHORT
            ).show()
        }
        val data = state.data
        if (data != null) {
            binding.nsvContent.isVisible = true
            bindDoctorInfo(data)
            bindComments(data)
        }
    }

    /**
     * The shared state handling runs first; only a non-null CheckInquiry leads to the order
     * screen.
     */
    private fun handleInquiryCheck(state: BaseViewModel.UiState<CheckInquiry>) {
        handleState(state)
        val data = state.data
        if (data != null) {

            // An unfinished order with this doctor blocks a new booking and keeps the user on this
            // screen.
            if (data.hasInquiry) {
                requireContext().showToast("已存在该医生的未完成订单，无法再次预约")
                return
            }
            startActivity(
                Intent(
                    requireContext(),
                    InquiryOrderConfirmActivity::class.java
                ).apply {
                    putExtra("consultation", consultation)
                })
        }
    }

    /**
     * Called for every successful detail result, so a retry rebinds all views and overwrites the
     * doctor fields in consultation.
     */
    private fun bindDoctorInfo(vo: DoctorDetailVO) {
        binding.emView.visibility = View.GONE
        val doctorVO = vo.inquiryDoctorVO
        //填充基本信息
        binding.tvName.text = doctorVO.hospitalDoctorName
        ImageLoaderUtil.displayImage(
            doctorVO.headUrl,
            binding.ivAvatar,
            if (doctorVO.sex == "1") R.drawable.ic_doctor_man
            else R.drawable.ic_doctor_women
        )
        binding.tvLeve.text = doctorVO.hospitalJobTitle
        binding.tvDepartment.text = doctorVO.hospitalDepartmentName
        binding.tvCompany.text = doctorVO.communityHospitalName
        binding.tvPraise.text = doctorVO.praiseRate
        binding.tvNu.text = doctorVO.customerCount.toString()
        //如果是名医
        binding.ivFamous.isVisible = doctorVO.isFamous
        // Famous doctors get a green avatar ring; others get a transparent one.
        binding.ivAvatar.setStrokeColorResource(
            if (doctorVO.isFamous) R.color.color_18B412
            else android.R.color.transparent
        )
        // Null or empty labels hide the tag row instead of binding an empty adapter.
        if (doctorVO.labels.isNullOrEmpty()) {
            binding.flowLayout.visibility = View.GONE
        } else {
            binding.flowLayout.adapter = LabelTagAdapter(doctorVO, doctorVO.labels)
        }
        //填充咨询价格
        vo.doctorInquiryFeeVOS?.let {
            //设置图文
            val filterTextPrices = it.filter { vo1 -> vo1.inquiryType == InquiryType.TEXT.type }
            if (filterTextPrices.isNotEmpty()) {
                //按照价格排序
                val sortBy = filterTextPrices.sortedBy { vo1 -> vo1.inquiryPrice }
                textPrice = sortBy[0].inquiryPrice
                binding.inType.tvPrice.text =
                    String.format(
                        "%.2f",
                        sortBy[0].inquiryPrice
                    )
                bindTextSources(vo)
            } else showTextNotOpen()

            val videoPrices = it.filter { vo1 -> vo1.inquiryType == InquiryType.VIDEO.type }
            if (videoPrices.isNotEmpty()) {
                //按照价格排序
                val sortBy = videoPrices.sortedBy { vo1 -> vo1.inquiryPrice }
                videoPrice = sortBy[0].inquiryPrice
                binding.inType.tvPrice2.text =
                    String.format(
                        "%.2f",
                        sortBy[0].inquiryPrice
                    )
                bindVideoSources(vo)
            } else hideVideoNotOpen()
        } ?: hideAllInquiryTypes()

        //描述信息
        binding.tvDescribe.isVisible = doctorVO.doctorDesc.isNotEmpty()
        // Visibility is set at once, but the text is set only after the view is laid out.
        binding.tvDescribe.post {
            binding.tvDescribe.text = doctorVO.doctorDesc
        }
        // Resets the chosen price to the lowest text fee, or 0.0 when no text fee exists.
        selectedPrice = textPrice

        //赋值
        consultation.doctorId = doctorVO.hospitalDoctorId
        // These values, with the doctorId set just before, are what the order check and the next
        // activities read from consultation.
        consultation.doctorName = doctorVO.hospitalDoctorName
        consultation.hospitalJobTitle = doctorVO.hospitalJobTitle
        consultation.hospitalDepartmentId = doctorVO.hospitalDepartmentId.toString()
    }

    /**
     * Adds one date button per source that has at least one video slot. With no such date it
     * returns, leaving the "no source" text shown and no adapter attached.
     */
    private fun bindVideoSources(vo: DoctorDetailVO) {
        //获取咨询时间
        vo.sourceInfo?.let { sources ->
            //绘制咨询时间
            binding.inDescVideo.timeGroup2.removeAllViews()
            // The button group is cleared first, so rebinding after a retry does not duplicate
            // dates.
            sources.forEach { source ->
                val videoSource = source.inquiryDoctorSourceVOS
                    .filter { it.serviceType == InquiryType.VIDEO.type }
                    .takeIf { it.isNotEmpty() }
                videoSource ?: return@forEach
                //创建单选按钮
                binding.inDescVideo.timeGroup2.addView(
                    createSourceButton(
                        source, binding.inDescVideo.timeGroup2.childCount
                    )
                )
            }
            if (binding.inDescVideo.timeGroup2.childCount == 0) {
                return
            }
            binding.inDescVideo.tvVideoNotSource.visibility = View.GONE
            // Registered before the first button is checked below, so that check already fills
            // videoAdapter with the first date's video slots.
            binding.inDescVideo.timeGroup2.setOnCheckedChangeListener { group, checkedId ->
                val findViewById =
                    group.findViewById<RadioButton>(
                        checkedId
                    )
                val source =
                    findViewById.tag as DoctorSource
                videoAdapter.setList(source.inquiryDoctorSourceVOS.filter {
                    it.serviceType == InquiryType.VIDEO.type
                })
            }
            // Checks the first date so a slot list is visible without a tap.
            binding.inDescVideo.timeGroup2.getChildAt(0)?.let {
                (it as RadioButton).isChecked = true
            }
            //列表的圆角
            binding.inDescVideo.timeGroup2.post {
                // Applied in a post so the scroll view has its laid-out size when the outline is
                // computed.
                binding.inDescVideo.sourceScroll2.outlineProvider = roundOutline
                binding.inDescVideo.sourceScroll2.clipToOutline = true
            }
            // Adds 15 dp below each slot item.
            binding.inDescVideo.sourceRecycle2.addSpaceDecoration(
                bottom = requireActivity().dpToPx(15)
            )
            binding.inDescVideo.sourceRecycle2.adapter = videoAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    videoAdapter.selectedItem = videoAdapter.getItem(position)
                    videoAdapter.selectedItem?.inquiryMoney?.let { price ->
                        val parse = price.toDouble()
                        selectedPrice = parse
                        binding.inType.tvPrice2.text =
                            String.format(
                                "%.2f",
                                parse
                            )
                        // The confirm button is enabled only by picking a slot; selectInquiryType
                        // disables it again.
                        binding.mbComplete.isEnabled = true
                        binding.mbComplete.text = "视频咨询（${String.format("%.2f", parse)}元）"
                    }
                    // Redraws the whole list so the previous slot loses its highlight.
                    videoAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Rounds the scroll area to 4 dp corners over the view's full size; with a null view it falls
     * back to 315 by 36 dp.
     */
    private val roundOutline = object : ViewOutlineProvider() {
        override fun getOutline(
            view: View?,
            outline: android.graphics.Outline?
        ) {
            outline?.setRoundRect(
                0, 0,
                view?.width ?: BannerUtils.dp2px(315f).toInt(),
                view?.height ?: BannerUtils.dp2px(36f).toInt(),
                BannerUtils.dp2px(4f).toFloat()
            )
        }
    }

    /**
     * Same steps as bindVideoSources, but for text slots, the inDescText views and textAdapter.
     */
    private fun bindTextSources(vo: DoctorDetailVO) {
        //获取咨询时间
        vo.sourceInfo?.let { sources ->
            //绘制咨询时间
            binding.inDescText.timeGroup.removeAllViews()
            sources.forEach { source ->
                val textSource = source.inquiryDoctorSourceVOS
                    .filter { it.serviceType == InquiryType.TEXT.type }
                    .takeIf { it.isNotEmpty() }
                textSource ?: return@forEach
                //创建单选按钮
                binding.inDescText.timeGroup.addView(
                    createSourceButton(
                        source, binding.inDescText.timeGroup.childCount
                    )
                )
            }
            if (binding.inDescText.timeGroup.childCount == 0) {
                return
            }
            binding.inDescText.tvTextNotSource.visibility = View.GONE
            // Registered before the first date is checked, so that check fills textAdapter.
            binding.inDescText.timeGroup.setOnCheckedChangeListener { group, checkedId ->
                val findViewById =
                    group.findViewById<RadioButton>(checkedId)
                val source =
                    findViewById.tag as DoctorSource
                textAdapter.setList(source.inquiryDoctorSourceVOS.filter {
                    it.serviceType == InquiryType.TEXT.type
                })
            }
            // Selects the first date so its text slots are listed at once.
            binding.inDescText.timeGroup.getChildAt(0)?.let {
                (it as RadioButton).isChecked = true
            }
            //列表的圆角
            binding.inDescText.timeGroup.post {
                binding.inDescText.sourceScroll.outlineProvider = roundOutline
                binding.inDescText.sourceScroll.clipToOutline = true
            }
            binding.inDescText.sourceRecycle.addSpaceDecoration(
                bottom = requireActivity().dpToPx(15)
            )
            binding.inDescText.sourceRecycle.adapter = textAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    textAdapter.selectedItem = textAdapter.getItem(position)
                    textAdapter.selectedItem?.inquiryMoney?.let { price ->
                        val parse = price.toDouble()
                        selectedPrice = parse
                        binding.inType.tvPrice.text = String.format("%.2f", parse)
                        binding.mbComplete.isEnabled = true
                        binding.mbComplete.text = "图文咨询（${String.format("%.2f", parse)}元）"
                    }
                    textAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * A new adapter is created on each bind; "all comments" opens CommentListActivity with the
     * doctor id as text.
     */
    private fun bindComments(vo: DoctorDetailVO) {
        //填充评论信息
        val adapter = CommentListAdapter()
        adapter.setList(vo.inquiryEvaluationVOS)
        binding.commentList.adapter = adapter
        binding.llAllComment.click(800L) {
            CommentListActivity.start(requireContext(), doctorId.toString())
        }
    }

    /**
     * Builds a 73 by 36 dp date button whose tag holds the source, read back by the radio group
     * listeners.
     */
    private fun createSourceButton(
        source: DoctorSource,
        currentIndex: Int
    ): RadioButton {
        return RadioButton(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(viewDpToPx(73), viewDpToPx(36))
            //设置时间为日期
            text = source.sourceDate.getToChinaDate()
            setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color._9A9AAA_A6FFFFFF_selector
                )
            )
            tag = source
            textSize = 14f
            gravity = Gravity.CENTER
            // With no button drawable, only the background selector shows the checked state.
            buttonDrawable = null
            setBackgroundResource(R.drawable.button_time_radio_selector)
        }
    }


    /**
     * Used when the fee list is null: both types are shown as not open.
     */
    private fun hideAllInquiryTypes() {
        showTextNotOpen()
        hideVideoNotOpen()
    }

    /**
     * Hides the price symbol, shows the not-open text and disables the text row.
     */
    private fun showTextNotOpen() {
        binding.inType.tvRmb.visibility = View.GONE
        binding.inType.tvTextNotOpen.visibility = View.VISIBLE
        binding.inType.clText.isEnabled = false
    }

    /**
     * Same as showTextNotOpen, for the video row.
     */
    private fun hideVideoNotOpen() {
        binding.inType.tvRmb2.visibility = View.GONE
        binding.inType.tvVideoNotOpen.visibility = View.VISIBLE
        binding.inType.clVideo.isEnabled = false
    }

    /**
     * Text is the default type, matching inquiryType set in initData.
     */
    override fun initView() {
        //设置问诊方式点击事件
        binding.inType.clText.click(800L) {
            //选择图文问诊
            selectInquiryType(true)
        }
        binding.inType.clVideo.click(800L) {
            //选择视频问诊
            selectInquiryType(false)
        }
        //默认是选中图文问诊
        binding.inType.clText.isSelected = true
    }

    /**
     * 选择图文问诊还是视频问诊
     */
    private fun selectInquiryType(isText: Boolean) {
        // Tapping the type already selected returns early, so the current slot selection survives.
        if (binding.inType.clText.isSelected && isText || binding.inType.clVideo.isSelected && !isText) {
            return
        }
        binding.inType.clText.isSelected = isText
        binding.inType.clVideo.isSelected = !isText
        //显示选中标记
        binding.inType.ivSelect.isVisible = isText
        binding.inType.ivSelect2.isVisible = !isText
        //显示图文描述信息
        binding.inDescText.clTextDesc.isVisible = isText
        binding.inDescVideo.clVideoDesc.isVisible = !isText
        //重置选中状态
        consultation.inquiryType =
            if (isText) InquiryType.TEXT.type else InquiryType.VIDEO.type
        // The button stays disabled with plain text until a slot of the new type is picked; the
        // shown price label is not reset.
        binding.mbComplete.isEnabled = false
        binding.mbComplete.text = "咨询"
        if (textAdapter.selectedItem != null) {
            // Each list's selection is cleared and only that row is redrawn, so a type switch
            // always starts with no slot picked.
            val indexOf = textAdapter.data.indexOf(textAdapter.selectedItem)
            textAdapter.selectedItem = null
            textAdapter.notifyItemChanged(indexOf)
        }
        if (videoAdapter.selectedItem != null) {
            val indexOf = videoAdapter.data.indexOf(videoAdapter.selectedItem)
            videoAdapter.selectedItem = null
            videoAdapter.notifyItemChanged(indexOf)
        }
    }

    companion object {
        /**
         * Puts the id and consultation under the keys that initData reads.
         */
        fun newInstance(
            doctorId: Long,
            consultation: Consultation
        ) = DoctorDetailFragment()
            .apply {
                this.arguments = Bundle().apply {
                    putLong("doctorId", doctorId)
                    putParcelable("consultation", consultation)
                }
            }
    }

    /**
     * 支持的问诊标签
     */
    class LabelTagAdapter(
        private val vo: InquiryDoctorVO,
        list: List<String>
    ) :
        TagAdapter<String>(list) {
        /**
         * Inflates item_doctor_tag and casts its root to TextView, so that layout's root must be a
         * TextView.
         */
        override fun getView(
            parent: FlowLayout,
            position: Int,
            t: String
        ): View {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_doctor_tag, parent, false)
            return view.apply {
                //设置文本
                this as TextView
                text = t
            }
        }

        override fun getCount(): Int {
            // The count comes from vo.labels, not from the list passed in; bindDoctorInfo passes
            // that same list.
            return vo.labels?.size ?: 0
        }
    }
}
