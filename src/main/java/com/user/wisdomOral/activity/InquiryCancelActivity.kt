/*
 * Lets the user cancel an inquiry by picking one reason from a list of system tags. initData reads
 * the "inquiryId" extra and requests the reason tags; onReasonsLoaded stores them in dataList and
 * builds a FlowLayout adapter over them. The submit click sends the selected reason text and the
 * inquiry id to cancelInquiry. A cancelled result emits a timestamp on the shared event flow, sets
 * RESULT_OK and finishes.
 */
package com.user.wisdomOral.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.ConsultationInitResult
import com.user.wisdomOral.databinding.ActivityInquiryCancelBinding
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.viewmodel.getEventFlow
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast

class InquiryCancelActivity : BaseActivity<ActivityInquiryCancelBinding>() {

    private val viewModelLazy: ConsultationViewModel by viewModel()

    private fun getConsultationViewModel(): ConsultationViewModel = viewModelLazy

    /**
     * Set only when the reasons arrive, which is also when the adapter is created, so a selection
     * can exist only after this holds a value.
     */
    private lateinit var dataList: List<String>
    /**
     * Empty string when the extra is missing; it is passed to cancelInquiry unchanged.
     */
    private var inquiryId = ""

    override fun initParams() {
        getConsultationViewModel().sysTagsResult.observe(this) { onReasonsLoaded(it) }
        getConsultationViewModel().consultationInit.observe(this) { onCancelResult(it) }
    }

    override fun initData() {
        inquiryId = intent.getStringExtra("inquiryId") ?: ""
        getConsultationViewModel().querySysTags(4)
    }

    private fun onReasonsLoaded(state: BaseViewModel.UiState<List<String>>) {
        handleState(state)
        state.data?.let {
            dataList = it
            binding.reasonLayout.adapter = object : TagAdapter<String>(dataList) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.item_flow_common, parent, false)
                    (v as TextView).text = t
                    return v
                }

                // Counts the stored list, the same list given to the adapter constructor.
                override fun getCount(): Int = dataList.size

            }
        }
    }

    private fun onCancelResult(state: ConsultationViewModel.ViewState<ConsultationInitResult>) {
        handleState(state)
        // Only a cancelled state leads to the toast, the refresh event and closing; other states
        // go through handleState alone.
        if (state.cancelled) {
            handleState(state)
            showToast("取消成功")
            // emit suspends, so it runs in a coroutine bound to this activity's lifecycle.
            lifecycleScope.launch {
                getEventFlow().emit(System.currentTimeMillis())
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initView() {
        setToolBar(binding.toolbar, "取消订单", true)
        // With a limit of one, selectedList holds at most one position, which the submit handler
        // reads as its first element.
        binding.reasonLayout.setMaxSelectCount(1)
        val mbSubmit = binding.mbSubmit
        mbSubmit.setOnClickListener {
            // 800 毫秒内的重复点击不处理（可勾选控件除外）
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - mbSubmit.getLongTag() > 800 || mbSubmit is Checkable) {
                mbSubmit.setLongTag(currentTimeMillis)
                if (binding.reasonLayout.selectedList.isNullOrEmpty()) {
                    showToast("请选择取消原因")
                    return@setOnClickListener
                }
                // selectedList holds positions into dataList; with position 2 selected, the text
                // dataList[2] is sent as the reason.
                getConsultationViewModel().cancelInquiry(inquiryId, dataList[binding.reasonLayout.selectedList.toIntArray()[0]])
            }
        }
    }
}
