/*
 * Shows a form for adding a new consulting person or editing one passed in, and saves it through
 * PatientViewModel. The intent extra "type" picks the mode: 0 adds, any other value edits the
 * Patient from the "patient" extra. In initView, text-change listeners chain together: an ID
 * number fills in sex and birthday, the birthday fills in age, and the age shows or hides the
 * guardian fields. Separate debounced click listeners call back into this activity's pickers and
 * share its mutable patient, which CompleteClickListener fills and saves. The observer registered
 * in initParams handles the save result and closes the screen.
 */
package com.user.wisdomOral.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.RequiresApi
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.databinding.ActivityAddPatientBinding
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.arrayMemberString
import com.user.wisdomOral.util.getToRelationType
import com.user.wisdomOral.viewmodel.PatientViewModel
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.showToast

/**
 * 添加成员
 * @param type 0 添加,1 编辑
 * @param patient 选中的咨询人
 */
class AddPatientActivity : BaseActivity<ActivityAddPatientBinding>() {
    /**
     * Injected by Koin; CompleteClickListener calls savePatient on it, and initParams observes its
     * operation status.
     */
    internal val viewModel: PatientViewModel by viewModel()
    /**
     * 0 means add and any other value means edit; it decides the toolbar title, the success toast
     * and whether a result is returned.
     */
    internal var type = 0
    /**
     * Shared with the listeners: AddressPickedListener writes its area, and CompleteClickListener
     * fills the rest and saves it.
     */
    var patient: Patient? = null
    /**
     * Created on the first open and reused afterwards, so its range and initial selection are set
     * only once.
     */
    private var datePicker: DatePicker? = null

    @RequiresApi(Build.VERSION_CODES.N)
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        // Registered before the edit-mode values are filled in, so setting isChecked below also
        // runs onIdHasChanged when the state changes.
        binding.smIdHas.setOnCheckedChangeListener { buttonView, isChecked ->
            onIdHasChanged(
                buttonView,
                isChecked
            )
        }
        // Input that fails the ID check changes nothing, so sex and birthday keep their previous
        // values until the number is valid.
        binding.iivINum.afterTextChanged {
            if (Utils.checkIdentityCode(it)) {
                //根据身份证号自动计算性别,出生日期
                val birSex = Utils.getBirSex(it)
                binding.iivSexRoot.run {
                    // A sexCode of "M" selects male, and any other value, including a missing one,
                    // selects female.
                    if (birSex["sexCode"] == "M") rbMale else rbFemale
                }.isChecked = true
                // Writing the birthday fires its own afterTextChanged, which then recalculates the
                // age.
                binding.iivIBri.value = birSex["birthday"]
            }
        }
        // When getAge returns null, the age field keeps its previous value.
        binding.iivIBri.afterTextChanged {
            //自动计算年龄
            Utils.getAge(it)?.let { age -> binding.iivIAge.value = age }
        }
        // Non-numeric age text leaves guardian visibility unchanged; for example "14" shows both
        // guardian fields and "15" hides them.
        binding.iivIAge.afterTextChanged {
            //年龄<=14
            it.toIntOrNull()?.let {
                //显示监护人
                binding.run {
                    val status = if (it <= 14) View.VISIBLE else View.GONE
                    iivNameGuarder.visibility = status
                    iivINumGuarder.visibility = status
                }
            }
        }

        val edit = type != 0
        binding.toolbar.run {
            // onIdHasChanged re-enables the birthday field whenever the ID switch is turned off.
            binding.iivIBri.isEnabled = false
            if (edit) {
                setToolBar(this, "编辑咨询人", true)
                // If the extra is missing, patient stays null and the form stays empty;
                // CompleteClickListener then creates a new Patient on save.
                patient = intent.getParcelableExtra("patient")
                patient?.run {
                    // Identity fields are locked in edit mode, while mobile, default flag, address
                    // and guardian fields stay editable.
                    binding.iivRelation.run {
                        value = getToRelationType(memberType)
                        isEnabled = false
                    }
                    binding.smIdHas.run {
                        // The switch is on only when the stored certificate code passes the ID
                        // check; a null code leaves it off.
                        isChecked = certificateCode?.let { Utils.checkIdentityCode(it) } ?: false
                        isEnabled = false
                    }
                    binding.iivName.run {
                        value = realname
                        isEnabled = false
                    }
                    binding.iivIAge.run {
                        value = age.toString()
                        isEnabled = false
                    }
                    binding.iivIBri.run {
                        value = birthday
                        isEnabled = false
                    }
                    binding.iivSexRoot.run {
                        // Gender 0 shows male and any other value female, which matches the
                        // mapping CompleteClickListener uses when saving.
                        if (gender == 0) rbMale else rbFemale
                    }.isChecked = true
                    binding.iivINum.run {
                        value = certificateCode
                        isEnabled = false
                    }
                    binding.iivIMobile.value = phoneNum
                    binding.iivIDefault.isChecked = defaultPatients
                    binding.iivIAddressHead.value = getAreaString()
                    binding.iivIAddressBody.setText(detailArea ?: "")
                    binding.iivNameGuarder.value = guardianUserName
                    binding.iivINumGuarder.value = guardianIdCard
                }
            } else {
                setToolBar(this, "添加咨询人", true)
                // A fresh object gives AddressPickedListener somewhere to store the chosen area
                // before the form is saved.
                patient = Patient()
            }
        }

        //选择关系
        binding.iivRelation.setOnClickListener(
            RelationClickListener(
                binding.iivRelation,
                800,
                this@AddPatientActivity
            )
        )
        //选择出生日期
        binding.iivIBri.setOnClickListener(
            BirthdayClickListener(
                binding.iivIBri,
                800,
                this@AddPatientActivity
            )
        )
        //选择住址
        binding.iivIAddressHead.setOnClickListener(
            AddressClickListener(
                binding.iivIAddressHead,
                800,
                this@AddPatientActivity,
                binding
            )
        )
        //完成
        binding.mbComplete.setOnClickListener(
            CompleteClickListener(
                binding.mbComplete,
                800,
                binding,
                this@AddPatientActivity
            )
        )
    }

    /**
     * When the ID switch is on, the ID inputs appear and manual birthday and sex are locked,
     * because the ID number derives them. When it is off, the ID inputs are hidden and manual
     * entry is allowed again.
     */
    private fun onIdHasChanged(buttonView: CompoundButton, isChecked: Boolean) {
        //input之间切换
        binding.run {
            iivIType.visibility = if (isChecked) View.VISIBLE else View.GONE
            iivINum.visibility = if (isChecked) View.VISIBLE else View.GONE
            iivIBri.isEnabled = !isChecked
            iivSexRoot.rbMale.isEnabled = !isChecked
            iivSexRoot.rbFemale.isEnabled = !isChecked
        }
    }


    override fun initParams() {
        // Observed with this activity as the lifecycle owner, so results are delivered only while
        // the activity is active.
        viewModel.getOperationStatus().observe(this) {
            onViewModelResult(it)
        }
    }

    /**
     * 生日picker
     */
    internal fun openBirthdayPicker() {
        // Defaults to now, and is replaced by the field's date when DateUtil can parse it.
        val calendar = Calendar.getInstance()
        DateUtil.stringToDate(binding.iivIBri.value.toString())?.run {
            calendar.time = this
        }
        // The range and preselected date are set only here, on the first open; later opens show
        // the existing picker as it was configured.
        if (null == datePicker) {
            datePicker = DatePicker(this)
            datePicker?.let {
                it.wheelLayout.run {
                    setDateMode(0)
                    setDateLabel("年", "月", "日")
                    // The selectable range runs from 120 years back to today, so future birthdays
                    // cannot be picked.
                    setRange(
                        DateEntity.yearOnFuture(-120),
                        DateEntity.today(),
                        DateEntity.target(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH) + 1,
                            calendar.get(Calendar.DATE)
                        )
                    )
                }
                it.setOnDatePickedListener { year: Int, month: Int, day: Int ->
                    onBirthdayPicked(year, month, day)
                }
            }
        }
        datePicker?.show()
    }

    private fun onBirthdayPicked(year: Int, month: Int, day: Int) {
        val c = Calendar.getInstance()
        // This reverses the picker's 1-based month; for example, 2000, 3, 15 becomes set(2000, 2,
        // 15), which is 15 March 2000.
        c.set(year, month - 1, day)
        binding.iivIBri.value = DateUtil.formatData(c.time)
    }

    /**
     * 选择关系
     */
    @SuppressLint("CheckResult")
    fun openRelationPicker() {
        // Each click builds a new dialog; the chosen text is later mapped back to a relation code
        // with getToRelationType when the form is saved.
        MaterialDialog(this).show {
            listItems(items = arrayMemberString.toList()) { _, _, text ->
                binding.iivRelation.value = text.toString()
            }
        }
    }

    /**
     * 添加或编辑成功
     */
    private fun onViewModelResult(it: BaseViewModel.UiState<Boolean?>) {
        // The base class handles the state first; only a state with non-null data goes on to the
        // success path below.
        handleState(it)
        it.data?.let {
            this.showToast(if (type == 0) "添加成功" else "编辑成功")
            if (type != 0) {
                // -1 is Activity.RESULT_OK, and the edited patient is returned so the caller can
                // update it; add mode sets no result.
                setResult(-1, Intent().apply { putExtra("patient", patient) })
            }
            //设置状态,表明人员列表需要刷新
            PatientViewModel.selectedIdLiveData.postValue(System.currentTimeMillis())
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the picker reference so it is not held after the activity is destroyed.
        datePicker = null
    }

}
