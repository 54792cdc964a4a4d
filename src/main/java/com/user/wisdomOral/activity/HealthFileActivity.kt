/*
 * Renders a health-record questionnaire as one radio-group item per question and submits the
 * chosen answers. initData requests the question template with the "id" extra and reads previously
 * saved answers from the "questionAnswers" extra. When the template arrives, onContentLoaded
 * inflates one item per Content below a header image. Each item stores its Content on the radio
 * group, an Option on each button and its binding on the root view, and the submit click reads
 * those tags back through buildSaveRequest. A successful save posts a timestamp to
 * PatientViewModel.selectedIdLiveData and closes the screen.
 */
package com.user.wisdomOral.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.view.children
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Answer
import com.user.wisdomOral.bean.Content
import com.user.wisdomOral.bean.HealthFile
import com.user.wisdomOral.bean.Option
import com.user.wisdomOral.bean.SaveHealthRequest
import com.user.wisdomOral.databinding.ActivityHealthFileBinding
import com.user.wisdomOral.databinding.ItemHealthFileBinding
import com.user.wisdomOral.viewmodel.PatientViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.viewDpToPx

/**
 * 填写健康档案页面。
 */
class HealthFileActivity : BaseActivity<ActivityHealthFileBinding>() {

    /**
     * Saved answers, matched to questions by questionId; null when the extra is absent, in which
     * case no item is preselected.
     */
    private var answers: ArrayList<Answer>? = null

    private val viewModelLazy: PatientViewModel by viewModel()

    private fun getPatientViewModel(): PatientViewModel = viewModelLazy

    override fun initParams() {
        val viewModel = getPatientViewModel()
        // Both observers are tied to this activity's lifecycle, so template and save results are
        // delivered only while it is active.
        viewModel.getHealthFileLiveData().observe(this) { onContentLoaded(it) }
        viewModel.getHealthSaveStatus().observe(this) { onSubmitResult(it) }
    }

    override fun initData() {
        // A missing "id" extra falls back to 0, and the save call uses the same fallback.
        getPatientViewModel().getHealthTemplate(intent.getLongExtra("id", 0))
        answers = intent.getParcelableArrayListExtra("questionAnswers")
    }
    private fun onContentLoaded(state: BaseViewModel.UiState<HealthFile?>) {
        handleState(state)
        // Items are appended after the header image added in initView; a null template or null
        // content list adds nothing.
        state.data?.content?.forEach { content ->
            binding.healthList.addView(createQuestionView(binding.healthList, content))
        }
    }

    private fun onSubmitResult(state: BaseViewModel.UiState<Boolean?>) {
        handleState(state)
        if (state.data == true) {
            showToast("提交成功！！")
            // 提交成功后发布刷新事件
            PatientViewModel.selectedIdLiveData.postValue(System.currentTimeMillis())
            finish()
        }
    }

    private fun createQuestionView(
        parent: ViewGroup,
        content: Content
    ): View {
        // Only the first saved answer with this question's id is used; any later duplicates are
        // ignored.
        val answer = answers?.filter { it.questionId == content.id }?.firstOrNull()
        val binding = ItemHealthFileBinding.inflate(layoutInflater, parent, false)
        // 档案内容尚未加载时只返回空布局
        getPatientViewModel().getHealthFileLiveData().value?.data?.content ?: return binding.root
        binding.itemTitle.text = content.description
        binding.itemRadio.removeAllViews()
        // The Content tag is how buildSaveRequest later recovers the question id for this item.
        binding.itemRadio.tag = content
        binding.healthEd.hint = "请输入${content.description}"
        content.options.forEach { option ->
            binding.itemRadio.addView(RadioButton(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = viewDpToPx(15)
                }
                // Each button carries its Option so the preselection loop and the checked-change
                // listener can map a view back to its option.
                tag = option
                text = option.description
            })
        }
        // Each button whose option id is in the saved optionIds is checked; the text field is
        // shown only when that option has a childQuestion, and it is filled from the first saved
        // blank.
        if (answer != null && !answer.optionIds.isNullOrEmpty()) {
            binding.itemRadio.children.forEach { view ->
                val option = view.tag as Option
                if (answer.optionIds.contains(option.id)) {
                    view as RadioButton
                    view.isChecked = true
                    if (option.childQuestion == null) {
                        binding.healthEd.visibility = View.GONE
                    } else {
                        binding.healthEd.visibility = View.VISIBLE
                        binding.healthEd.setText(answer.childAnswer?.blanks?.get(0) ?: return@forEach)
                    }
                }
            }
        }
        // On a user change the field is cleared, then refilled with the saved first blank if there
        // is one, so switching back to an option shows the saved text rather than what was typed
        // before.
        binding.itemRadio.setOnCheckedChangeListener { _, checkedId ->
            val option = binding.itemRadio.findViewById<RadioButton>(checkedId).tag as Option
            if (option.childQuestion == null) {
                binding.healthEd.visibility = View.GONE
            } else {
                binding.healthEd.visibility = View.VISIBLE
                binding.healthEd.setText("")
                if (answer != null && answer.childAnswer?.blanks?.get(0) != null) {
                    binding.healthEd.setText(answer.childAnswer.blanks[0])
                }
            }
        }
        // Storing the binding on the root lets the submit handler rebuild a request from each
        // item's views.
        binding.root.tag = binding
        return binding.root
    }

    /**
     * Returns null after a toast when no option is checked, or when the checked option needs free
     * text and the field is empty; the caller treats null as a reason to send nothing.
     */
    private fun buildSaveRequest(binding: ItemHealthFileBinding): SaveHealthRequest? {
        val optionIds = arrayListOf<Int>()
        val childQuestionIds = arrayListOf<Int>()
        val blanks = arrayListOf<String>()
        if (binding.itemRadio.checkedRadioButtonId == -1) {
            showToast("请完善‘${binding.itemTitle.text}’选项")
            return null
        }
        val option = binding.itemRadio.findViewById<RadioButton>(binding.itemRadio.checkedRadioButtonId).tag as Option
        optionIds.add(option.id)
        if (option.childQuestion != null) {
            if (binding.healthEd.text.toString().isEmpty()) {
                showToast("请填写‘${binding.itemTitle.text}’")
                return null
            }
            childQuestionIds.add(option.id)
            blanks.add(binding.healthEd.text.toString())
        }
        val questionId = (binding.itemRadio.tag as Content).id
        // One option id is sent, the third argument is an empty list, and the nested Answer exists
        // only when the chosen option has a child question, holding the typed text as its single
        // blank.
        return SaveHealthRequest(
            questionId,  optionIds, mutableListOf(), if (childQuestionIds.size == 0) null else Answer(blanks, childQuestionIds, questionId)
        )
    }

    override fun initView() {
        setToolBar(binding.healthToolbar, "健康档案", true)
        val header = ImageView(this)
        header.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            header.viewDpToPx(128)
        )
        header.setBackgroundResource(R.mipmap.health_top)
        binding.healthList.addView(header)
        val healthComplete = binding.healthComplete
        healthComplete.setOnClickListener {
            // 800 毫秒内的重复点击不处理（可勾选控件除外）
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - healthComplete.getLongTag() > 800 || healthComplete is Checkable) {
                healthComplete.setLongTag(currentTimeMillis)
                val result = arrayListOf<SaveHealthRequest>()
                // The header ImageView is skipped and every other child is a question item; the
                // first incomplete item returns from the whole click handler, so saveHealth runs
                // only when all questions are answered.
                binding.healthList.children.forEach { v ->
                    if (v is ImageView) return@forEach
                    result.add(buildSaveRequest(v.tag as ItemHealthFileBinding) ?: return@setOnClickListener)
                }
                getPatientViewModel().saveHealth(result, intent.getLongExtra("id", 0))
            }
        }
    }
}
