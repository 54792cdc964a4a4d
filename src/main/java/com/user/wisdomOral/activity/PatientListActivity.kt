/*
 * Shows the user's patients in a list, with a header that counts them against a limit of five, and
 * takes its data from PatientViewModel's list LiveData. initView builds the header and adapter and
 * wires the clicks, initParams observes the list state and a shared selection LiveData, and
 * initData asks the view model to reload. The "type" extra switches item taps between opening a
 * patient's details (1) and picking a patient to return to the caller (any other value), and only
 * patients with a health file can be picked.
 */
package com.user.wisdomOral.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PatientsAdapter
import com.user.wisdomOral.bean.Answer
import com.user.wisdomOral.databinding.ActivityPatientListBinding
import com.user.wisdomOral.databinding.HeadPatientListBinding
import com.user.wisdomOral.viewmodel.PatientViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.showToast

class PatientListActivity : BaseActivity<ActivityPatientListBinding>() {

    /**
     * Inflated in initView; the list observer writes the count into it, so it must exist before
     * the first list emission arrives.
     */
    private lateinit var headBinding: HeadPatientListBinding

    private val adapter: PatientsAdapter by lazy { PatientsAdapter() }

    private val viewModel: PatientViewModel by viewModel()

    override fun initParams() {
        viewModel.getPatientListLiveData().observe(this) { patients ->
            patients.data?.let {
                adapter.setNewInstance(it)
                headBinding.tvText.text = "最多5人,您已添加${it.size}人"
            }
            // A finished state empties the list and resets the count to zero, overriding any data
            // applied just above in the same emission.
            if (patients.finished) {
                adapter.setNewInstance(null)
                headBinding.tvText.text = "最多5人,您已添加0人"
            }
            // The spinner follows the loading flag, so a pull-to-refresh keeps spinning until a
            // later emission reports loading as false.
            binding.refreshLayout.isRefreshing = patients.loading
        }
        //刷新事件
        PatientViewModel.selectedIdLiveData.observe(this) {
            // Any emission of the shared selected id, whatever its value, triggers a full reload
            // of the list.
            viewModel.getPatientList()
        }
    }

    override fun initData() {
        viewModel.getPatientList()
    }

    override fun initView() {
        val type = intent.getIntExtra("type", 0)
        // Type 0, the default when the extra is absent, takes its title from a numeric resource
        // id; any other type uses the family title.
        setToolBar(binding.toolbar, getString(if (type == 0) 2131887004 else R.string.guard_family), true)
        headBinding = HeadPatientListBinding.inflate(layoutInflater)
        adapter.addHeaderView(headBinding.root)
        //加载数据
        adapter.setNewInstance(viewModel.getPatientListLiveData().value?.data)
        binding.recycler.adapter = adapter
        // Child clicks are delivered only for these two view ids, which the child listener below
        // handles.
        adapter.addChildClickViewIds(R.id.llPatients, R.id.llProfile)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (type == 1) {
                val intent = Intent(this, PatientDetailActivity::class.java)
                // A copy is sent without healthInfo, so the list's own item keeps its health file.
                val patient = item.copy()
                patient.healthInfo = null
                intent.putExtra("patient", patient)
                startActivity(intent)
            } else {
                //判断是否已经录入了健康档案
                if (item.healthInfo != null) {
                    // In selection mode the caller receives the patient through the activity
                    // result, and this screen closes.
                    val intent = Intent()
                    //返回的患者不带健康档案
                    item.healthInfo = null
                    intent.putExtra("patient", item)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    // A patient without a health file cannot be picked; confirming opens
                    // HealthFileActivity for that patient's id instead.
                    MaterialDialog(this).show {
                        message(text = getString(R.string.patient_health_file_not_set))
                        positiveButton(text = getString(R.string.sure)) {
                            val intent = Intent(this@PatientListActivity, HealthFileActivity::class.java)
                            intent.putExtra("id", item.id)
                            startActivity(intent)
                        }
                        negativeButton(R.string.cancel) { dialog ->
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.llProfile -> {
                    val intent = Intent(this, HealthFileActivity::class.java)
                    intent.putExtra("id", item.id)
                    // An empty list is sent when the patient has no health info or no answers, so
                    // the extra is always present.
                    val answers = arrayListOf<Answer>()
                    item.healthInfo?.questionAnswersList?.let {
                        answers.addAll(it)
                    }
                    intent.putParcelableArrayListExtra("questionAnswers", answers)
                    startActivity(intent)
                }
                R.id.llPatients -> {
                    val intent = Intent(this, PatientDetailActivity::class.java)
                    val patient = item.copy()
                    patient.healthInfo = null
                    intent.putExtra("patient", patient)
                    startActivity(intent)
                }
            }
        }

        //下拉刷新
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reuses the initial load path.
            initData()
        }
    }


    /**
     * 添加患者
     */
    fun onClickAdd(v: View) {
        // The limit counts the adapter's current items, so with five patients listed the add
        // screen is not opened.
        if (adapter.data.size >= 5) {
            showToast("您已添加5人，不能再继续添加")
            return
        }
        startActivity(Intent(this, AddPatientActivity::class.java))
    }
}
