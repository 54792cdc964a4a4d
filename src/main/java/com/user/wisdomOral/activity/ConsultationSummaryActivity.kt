/*
 * Shows a consultation summary: it fetches an inquiry by the id passed in the intent, shows its
 * summary and any recommended plan, then loads the patient the inquiry names. The observers
 * registered in initParams receive each result, and bindInquiry starts the patient load. The plan
 * and sourceType fields, both set from the inquiry, are shared by the detail and adopt buttons. A
 * successful adoption posts the plan id on LiveDataBus.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import androidx.core.view.isVisible
import com.user.wisdomOral.bean.InquiryDetail
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.bean.Plan
import com.user.wisdomOral.bean.PlanSourceType
import com.user.wisdomOral.databinding.ActivityConsultationSummaryBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.getToGender
import com.user.wisdomOral.viewmodel.MallViewModel
import com.user.wisdomOral.viewmodel.PlanViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast

class ConsultationSummaryActivity:BaseActivity<ActivityConsultationSummaryBinding>() {
    private val userViewModel: UserViewModel by viewModel()
    private val mallViewModel: MallViewModel by viewModel()
    private val planViewModel: PlanViewModel by viewModel()

    private var plan: Plan? = null
    /**
     * Stays the consult source type until an inquiry arrives; bindInquiry then replaces it.
     */
    private var sourceType = PlanSourceType.CONSULT.sourceType

    override fun initParams() {
        userViewModel.getPatientInfoLiveData().observe(this) { bindPatient(it) }
        mallViewModel.inquiryDetailResult.observe(this) { bindInquiry(it) }
        planViewModel.planListState.observe(this) { onPlanAdopted(it) }
    }

    override fun initData() {
        // A missing extra yields 0, and that id is still sent to fetchInquiryDetail.
        val inquiryId = intent.getLongExtra("inquiryId", 0)
        mallViewModel.fetchInquiryDetail(inquiryId)
    }

    override fun initView() {
        setToolBar(binding.toolbar, "咨询小结", true)

        binding.btnDetail.click(800L) {
            // The plan extra is null if no plan has been shown yet.
            startActivity(Intent(this, PlanDetailActivity::class.java).apply {
                putExtra("plan",plan)
                putExtra("type",sourceType)
            })
        }

        binding.btnUse.click(800L) {
            // Does nothing until showPlan has stored a plan.
            plan?.let {
                planViewModel.usePlan(it.id,sourceType)
            }
        }
    }

    private fun bindInquiry(b: BaseViewModel.UiState<InquiryDetail>) {
        handleState(b)
        b.data?.let {
            binding.tvSummary.text = it.summary
            showPlan(it.recommend.doctorTemplateNursingPlan)
            sourceType = it.recommend.sourceType
            // The patient request starts only once inquiry data exists, so bindPatient fills its
            // views after bindInquiry.
            userViewModel.loadPatientInfo(it.oralPatientsId)
        }
    }
    private fun bindPatient(b: BaseViewModel.UiState<Patient>) {
        handleState(b)
        b.data?.let {
            binding.tvName.text = it.realname ?:""
            // A missing age is shown as "0".
            binding.tvAge.text = (it.age ?:0).toString()
            binding.tvSex.text = getToGender(it.gender)
        }
    }

    private fun showPlan(p: Plan?) {
        // A null plan leaves the suggestion views as they were and keeps any earlier plan.
        p?.let {
            binding.tvSuggestions.isVisible = true
            binding.clItem.isVisible = true
            plan = it
            // For example, totalDays 0 appends "（持续）", while 7 appends "（7天）".
            binding.tvPlanName.text = it.name + if (it.totalDays == 0) "（持续）" else "（${it.totalDays}天）"
            binding.tvDescribe.text = it.description
        }
    }

    private fun onPlanAdopted(a: PlanViewModel.PlanState<Plan>) {
        handleState(a)
        // handleState sees every state, but the bus post and toast happen only on success.
        if (a.success) {
            // Notify other screens which plan was adopted
            LiveDataBus.with<Int>("plan_id").value = plan?.id
            showToast("方案采用成功")
        }
    }


}
