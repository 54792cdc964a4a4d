/*
 * Shows a patient's inquiry records in four status tabs, with two bottom sheets: one filters by
 * inquiry type, the other switches the patient. Choices are written into ParamsViewModel: the
 * patient id goes to longLiveData and the type code goes to stringLiveData. At start,
 * defaultPatient() is requested; its data is bound, and once that load finishes the patient list
 * is fetched. A list result either fills and shows the patient sheet or binds the first entry. The
 * patientSelected flag chooses which of those two happens.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.DialogInquiryTypeAdapter
import com.user.wisdomOral.adapter.DialogPatientAdapter
import com.user.wisdomOral.adapter.InquiryRecordPagerAdapter
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.databinding.ActivityInquiryRecordBinding
import com.user.wisdomOral.databinding.DialogListViewBinding
import com.user.wisdomOral.im.Gender
import com.user.wisdomOral.util.getToRelationType
import com.user.wisdomOral.viewmodel.ParamsViewModel
import com.user.wisdomOral.viewmodel.PatientViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.addInsetDivider
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.viewDpToPx

/**
 * @description 问诊记录页面
 */
class InquiryRecordActivity : BaseActivity<ActivityInquiryRecordBinding>() {
    /**
     * Resolved through Koin on first use.
     */
    private val patientViewModel: PatientViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<PatientViewModel>()
    }
    /**
     * Holds the patient id and inquiry type code that this screen writes as the user makes
     * choices.
     */
    private val paramsViewModel: ParamsViewModel by viewModel { parametersOf("42") }

    private val statusTitles = listOf("待支付", "待开始", "进行中", "已完成")
    private var inquiryTypeDialog: MaterialDialog? = null
    private var patientDialog: MaterialDialog? = null
    private var patientAdapter: DialogPatientAdapter? = null
    /**
     * Set by the first bindPatient call; from then on, list results go to the patient sheet
     * instead of auto-binding an entry.
     */
    private var patientSelected = false

    override fun initParams() {
        patientViewModel.getPatientLiveData().observe(this) { state ->
            state.data?.let { bindPatient(it) }
            // The list is fetched whenever this load finishes, even if it produced no data.
            if (state.finished) patientViewModel.getPatientList()
        }
        patientViewModel.getPatientListLiveData().observe(this) { state ->
            handleState(state)
            state.data?.let { list ->
                println("patientListData:${list.size}")
                // Before any patient is bound, list[0] is taken, so this path needs a non-empty
                // list.
                if (patientSelected) {
                    patientAdapter?.setList(list)
                    patientDialog?.let {
                        // Peek height is 85dp per row plus 140dp, capped at 500dp: 2 patients give
                        // 310dp, while 5 patients give 565dp, which is capped to 500dp.
                        it.setPeekHeight(dpToPx(minOf(list.size * 85 + 140, 500)))
                        // This does nothing until showPatientDialog has built the sheet, because
                        // patientDialog is still null.
                        it.show()
                    }
                } else bindPatient(list[0])
            }
            if (state.finished) paramsViewModel.longLiveData.value = -1L
        }
        // Any change to the shared selected id refetches the list, which reopens the patient sheet
        // if it has been built.
        PatientViewModel.selectedIdLiveData.observe(this) {
            patientViewModel.getPatientList()
        }
    }

    override fun initData() {
        patientViewModel.defaultPatient()
    }

    override fun initView() {
        setToolBar(binding.toolbar, "", true)
        binding.viewPager.adapter = InquiryRecordPagerAdapter(this)
        // setupTabItem indexes statusTitles by page position, so the pager must have no more than
        // four pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setupTabItem(tab, position)
        }.attach()
        // Selection styling is applied only to the custom TextView that setupTabItem puts on each
        // tab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.let { textView ->
                    textView.setTextColor(ContextCompat.getColor(this@InquiryRecordActivity, R.color.purple_700))
                    textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? TextView)?.let { textView ->
                    textView.setTextColor(ContextCompat.getColor(this@InquiryRecordActivity, R.color.text_primary))
                    textView.typeface = Typeface.DEFAULT
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.llInquiryType.click { showInquiryTypeDialog() }
        binding.ivSwitch.click { showPatientDialog() }
    }

    private fun setupTabItem(tab: TabLayout.Tab, position: Int) {
        val textView = layoutInflater.inflate(R.layout.item_tab_text, null) as TextView
        textView.text = statusTitles[position]
        // Tab 0 gets the selected style when it is created, the same style that onTabSelected
        // applies.
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(this, R.color.purple_700))
            textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        }
        tab.customView = textView
    }

    private fun bindPatient(patient: Patient) {
        patientSelected = true
        // Publishing the id here is how the chosen patient reaches other observers of
        // ParamsViewModel.
        paramsViewModel.longLiveData.value = patient.qianmoPatientsId
        binding.clPatient.visibility = View.VISIBLE
        binding.tvName.text = patient.realname
        binding.tvRelation.text = getToRelationType(patient.memberType)
        binding.ivAvatar.setImageResource(
            if (patient.gender.toString() == Gender.FEMALE.value) {
                R.drawable.ic_gender_female_avatar
            } else {
                R.drawable.ic_gender_male_avatar
            }
        )
    }

    private fun showInquiryTypeDialog() {
        // The sheet is built once on first use, and later taps only show it again.
        if (inquiryTypeDialog != null) {
            inquiryTypeDialog!!.show()
            return
        }

        val dialogBinding = DialogListViewBinding.inflate(layoutInflater)
        val closeButton = dialogBinding.ivDismiss
        closeButton.click {
            inquiryTypeDialog?.dismiss()
        }
        dialogBinding.recyclerView.apply {
            val adapter = DialogInquiryTypeAdapter().apply {
                setList(listOf("图文咨询", "视频咨询", "快速咨询", "全部"))
            }
            this.adapter = adapter
            addInsetDivider(viewDpToPx(1), resources.getColor(R.color.divider_end))

            adapter.setOnItemClickListener { _, _, position ->
                paramsViewModel.stringLiveData.value = when (position) {
                    0 -> "1"
                    1 -> "3"
                    2 -> "5"
                    else -> ""
                }
                // The label shows the text of the tapped item, not the code.
                binding.tvInquiryType.text = adapter.getItem(position)
                inquiryTypeDialog?.dismiss()
            }
        }
        inquiryTypeDialog =
            MaterialDialog(this, BottomSheet()).apply {
                cornerRadius(16f)
                setPeekHeight(dpToPx(370))
                customView(
                    view = dialogBinding.root,
                    noVerticalPadding = true
                )
                show()
            }
    }

    /**
     * The first call builds the sheet without showing it; the fetch at the end shows it once the
     * list arrives, provided a patient is already bound.
     */
    private fun showPatientDialog() {
        if (patientDialog != null) {
            patientDialog!!.show()
            return
        }

        val dialogBinding = DialogListViewBinding.inflate(layoutInflater)

        dialogBinding.vLine.visibility = View.GONE
        dialogBinding.tvTitle.text = "切换咨询人"
        val closeButton = dialogBinding.ivDismiss
        closeButton.click {
            patientDialog?.dismiss()
        }

        dialogBinding.rlAdd.setOnClickListener {
            // The sheet stays open, and a later list refresh refills it.
            startActivity(Intent(this, AddPatientActivity::class.java))
        }

        patientAdapter = DialogPatientAdapter().apply {
            // Tapping a row binds that patient, which also publishes its id, and then closes the
            // sheet.
            setOnItemClickListener { _, _, position ->
                bindPatient(getItem(position))
                patientDialog?.dismiss()
            }
        }

        patientDialog =
            MaterialDialog(this, BottomSheet()).apply {
                cornerRadius(16f)
                customView(
                    view = dialogBinding.root,
                    noVerticalPadding = true
                )
            }
        dialogBinding.recyclerView.apply {
            adapter = patientAdapter
            addSpaceDecoration(0, 0, viewDpToPx(12), 0)
        }
        // The list is requested fresh on the first open, and the observer in initParams fills the
        // adapter and shows the sheet.
        patientViewModel.getPatientList()
    }
}
