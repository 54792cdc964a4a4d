/*
 * Validates the add-patient form when the complete button is pressed, stopping at the first
 * problem with a toast. It builds a user-type value from whether an ID was given and whether the
 * person is a minor. It then copies the form into the activity's shared patient and asks the
 * activity's view model to save it, with the result coming back through the activity's observer.
 */
package com.user.wisdomOral.activity

import android.view.View
import android.widget.Checkable
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Patient
import com.user.wisdomOral.databinding.ActivityAddPatientBinding
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.getToRelationType
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast

class CompleteClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val binding: ActivityAddPatientBinding,
    private val activity: AddPatientActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentClickTime: Long = System.currentTimeMillis()
        if ((currentClickTime - targetView.getLongTag()) > delayMillis || targetView is Checkable) {
            targetView.setLongTag(currentClickTime)
            // Bit-like sum: 1 means a valid ID was given and +2 means a minor with a guardian, so
            // the result is 0, 1, 2 or 3.
            var realType = 0
            if (binding.iivRelation.value.isNullOrEmpty()) {
                activity.showToast("请选择关系")
                return
            } else if (binding.iivName.value.isNullOrEmpty()) {
                activity.showToast("请填写姓名")
                return
            } else if (binding.iivIMobile.value.isNullOrEmpty()) {
                activity.showToast("请正确填写手机号")
                return
            }

            // With the ID switch on, only the ID number is checked, because sex and birthday come
            // from it; with the switch off, they must be entered by hand.
            if (binding.smIdHas.isChecked) {
                if (Utils.checkIdentityCode(binding.iivINum.value ?: "")) {
                    realType = 1
                } else {
                    activity.showToast("请正确填写证件号码")
                    return
                }
            } else {
                if (binding.iivIBri.value.isNullOrEmpty()) {
                    activity.showToast("请选择出生日期")
                    return
                } else if (binding.iivIAge.value.isNullOrEmpty()) {
                    activity.showToast("请输入年龄")
                    return
                } else if (binding.iivSexRoot.rgGender.checkedRadioButtonId == -1) {
                    activity.showToast("请选择性别")
                    return
                }
            }
            // Checked on both paths, because the ID path fills age only through text listeners.
            val age = binding.iivIAge.value?.toIntOrNull()
            if (age == null){
                activity.showToast("请输入正确的年龄")
                return
            }
            // For example, a 10-year-old with a valid ID gives realType 3, and one without an ID
            // gives 2.
            if (age <= 14) {
                realType += 2
                if (binding.iivNameGuarder.value.isNullOrEmpty()) {
                    activity.showToast("请填写监护人姓名")
                    return
                } else if (!Utils.checkIdentityCode(binding.iivINumGuarder.value ?: "")) {
                    activity.showToast("请正确填写监护人证件号")
                    return
                }
            }

            // 0 means an adult without an ID; the switch is turned on so the ID inputs appear for
            // the user.
            if (realType == 0) {
                activity.showToast("请添加证件号")
                binding.smIdHas.isChecked = true
                return
            }

            activity.run {
                // Reuses the activity's patient, or creates one and stores it back, so the object
                // saved is the same one returned in edit mode.
                patient = (patient ?: Patient().also { patient = it }).apply {
                    //信息都正确添加到对象中
                    userType = realType
                    userId = App.CURRENT_USER.userId
                    memberType = binding.iivRelation.value?.getToRelationType() ?: 13
                    realname = binding.iivName.value
                    birthday = binding.iivIBri.value
                    this.age = age
                    //0：男，1：女
                    gender =
                        if (binding.iivSexRoot.rgGender.checkedRadioButtonId == R.id.rb_male) 0 else 1
                    defaultPatients = binding.iivIDefault.isChecked
                    certificateType = "1"
                    // Stored as an empty string when no ID was entered.
                    certificateCode = binding.iivINum.value ?: ""
                    phoneNum = binding.iivIMobile.value
                    detailArea = binding.iivIAddressBody.text.toString()
                    guardianUserName = binding.iivNameGuarder.value
                    guardianIdCard = binding.iivINumGuarder.value
                }
                // true asks for an add and false for an edit, following the activity's type.
                viewModel.savePatient(patient!!, type == 0)
            }
        }
    }
}
