/*
 * Shows one patient record passed in as a Parcelable intent extra and offers edit and delete
 * actions. Edit opens AddPatientActivity in mode 1 with request code 201, and when it returns with
 * data this screen closes. Delete calls PatientViewModel.deletePatient. The observer set up in
 * initParams reacts to the result: non-null data posts a timestamp to the shared
 * selectedIdLiveData, shows a toast and finishes.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.widget.Checkable
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.databinding.ActivityPatientDetailBinding
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.getToGender
import com.user.wisdomOral.viewmodel.PatientViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast

class PatientDetailActivity : BaseActivity<ActivityPatientDetailBinding>() {
    private val viewModel by viewModel<PatientViewModel>()
    /**
     * Stays null when the intent has no "patient" extra. The info fields then stay empty and
     * delete does nothing.
     */
    private var patient: Patient? = null

    override fun initParams() {
        // Non-null data means the delete succeeded. The timestamp posted to the shared refresh signal
        // prompts its observers to reload before this screen closes.
        viewModel.getOperationStatus().observe(this) {
            handleState(it)
            if (it.data != null) {
                PatientViewModel.run {
                    selectedIdLiveData.postValue(System.currentTimeMillis())
                }
                showToast("删除成功")
                finish()
            }
        }
    }

    override fun initData() {
        patient = intent.getParcelableExtra("patient")
        fillPatientInfo()
    }

    override fun initView() {
        with(binding) {
            setToolBar(toolbar, "咨询人详情", true)
            // Reuses the 800 ms tag-based click throttle so a double tap cannot open the editor
            // twice.
            mbEdit.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // throttle to one click per 800 ms unless the view is checkable
                if (currentTimeMillis - mbEdit.getLongTag() > 800L || mbEdit is Checkable) {
                    mbEdit.setLongTag(currentTimeMillis)
                    Intent(this@PatientDetailActivity, AddPatientActivity::class.java).run {
                        putExtra("type", 1)
                        putExtra("patient", patient)
                        // Request code 201 is the one onActivityResult reacts to.
                        startActivityForResult(this, 201)
                    }
                }
            }

            mbHealthDelete.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Same 800 ms throttle as edit, so a double tap cannot send two delete requests.
                if (currentTimeMillis - mbHealthDelete.getLongTag() > 800L || mbHealthDelete is Checkable) {
                    mbHealthDelete.setLongTag(currentTimeMillis)
                    // Skipped when the patient or its id is null; otherwise the id is converted to
                    // Long for the request.
                    patient?.id?.let { viewModel.deletePatient(it.toLong()) }
                }
            }
        }
    }

    private fun fillPatientInfo() {
        with(binding) {
            patient?.let {
                tvName.text = it.realname
                // The certificate code is shown only if checkIdentityCode accepts it, with null
                // checked as "". Otherwise the guardian ID card is shown, or the placeholder when
                // that is null too.
                tvId.text = "居民身份证:" + if (Utils.checkIdentityCode(it.certificateCode ?: "")) {
                    it.certificateCode
                } else {
                    it.guardianIdCard ?: "未填写"
                }
                tvSex.text = getToGender(it.gender)
                // Keeps the text before the first space, so "2001-05-03 00:00:00" becomes
                // "2001-05-03".
                tvBirthday.text = it.birthday?.split(" ")?.get(0)
                tvPhone.text = it.phoneNum
                // The area counts as missing when getAreaString returns null, an empty string or
                // the literal text "null".
                tvAddress.text = if (it.getAreaString().isNullOrEmpty() || it.getAreaString() == "null") {
                    "未填写"
                }
                else {
                    it.getAreaString()
                }
                tvDetailedAddress.text = it.detailArea ?: "未填写"
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result that carries a data Intent is handled; a null data Intent leaves this
        // screen open.
        data?.let {
            when (requestCode) {
                201 -> {//编辑返回
                    finish()
                }
            }
        }
    }

    companion object
}
