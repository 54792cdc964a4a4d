/*
 * Shows a questionnaire beneath a basic-info form (name, birthday, gender), checks that everything
 * is filled in, submits the answers and then opens the summary screen. initData starts loading the
 * newest questionnaire and the user details, and observeData sends each view model's state to its
 * handler. renderQuestionnaire builds one QuestionItem per question, and the next button gathers
 * their answers for submitAnswers. A saved state calls createSummary(0), and the summary state
 * then starts SummaryActivity and finishes the host activity. Basic-info edits go straight to
 * userViewModel.updateUserAttribute, and onPause stores partial answers until a submission is
 * saved.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.SummaryActivity
import com.user.wisdomOral.bean.Answer
import com.user.wisdomOral.bean.Questionnaire
import com.user.wisdomOral.bean.Summary
import com.user.wisdomOral.bean.UserDetail
import com.user.wisdomOral.databinding.FragmentQuestionnaireBinding
import com.user.wisdomOral.util.CommonDialogHelper
import com.user.wisdomOral.util.DateUtil
import com.user.wisdomOral.util.QUESTIONNAIRE_CODE
import com.user.wisdomOral.util.gotoNavigationActivity
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.QuestionnaireViewModel
import com.user.wisdomOral.viewmodel.SummaryViewModel
import com.user.wisdomOral.viewmodel.UserViewModel
import com.user.wisdomOral.widget.QuestionItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showToast
import java.util.Calendar

class QuestionnaireFragment : BaseFragment(R.layout.fragment_questionnaire) {

    private val binding: FragmentQuestionnaireBinding by viewBinding { FragmentQuestionnaireBinding.bind(it) }

    private val questionnaireViewModel: QuestionnaireViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()
    private val summaryViewModel: SummaryViewModel by viewModel()

    /**
     * Read from the "Returnable" argument in initView. It decides whether the toolbar gets a back
     * icon and is passed on to SummaryActivity.
     */
    private var returnable = false

    /**
     * Set once the view model reports the answers saved. From then on onPause no longer stores
     * partial answers.
     */
    private var submitted = false
    /**
     * Built on first use and then reused, so the initial date passed to setRange is the one
     * computed on that first call.
     */
    private var datePicker: DatePicker? = null
    /**
     * Raised while onUserDetailLoaded fills the form, so that onGenderChecked does not write the
     * loaded gender back as a user edit.
     */
    private var populatingUserDetail = false

    /**
     * Clears and rebuilds the list on each data update, pairing each question with a stored answer
     * whose questionId matches. A null answer list leaves every item blank, and without a context
     * the old list stays but the next button is still shown.
     */
    private fun renderQuestionnaire(questionnaire: Questionnaire) {
        binding.tvTitle.text = questionnaire.title
        val context = context
        if (context != null) {
            binding.llContent.removeAllViews()
            questionnaire.content.forEach { question ->
                val answer = questionnaire.answer?.find { it.questionId == question.id }
                val questionItem = QuestionItem(context, question, answer)
                // -2 means wrap content for both width and height.
                binding.llContent.addView(questionItem, LinearLayout.LayoutParams(-2, -2))
            }
        }
        binding.mbNext.visibility = View.VISIBLE
    }

    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val text = binding.inBasicInfo.etBirthday.text.toString()
        // Seeds the picker with the current field value; if the text does not parse, the calendar
        // stays on today.
        val date = DateUtil.stringToDate(text)
        if (date != null) {
            calendar.time = date
        }
        val picker = datePicker ?: DatePicker(requireActivity()).also {
            val wheelLayout = it.wheelLayout
            wheelLayout.setDateMode(0)
            wheelLayout.setDateLabel("年", "月", "日")
            // The range runs from 120 years back to today. Calendar months are 0-based, so March
            // (2) becomes 3 for DateEntity.
            wheelLayout.setRange(
                DateEntity.yearOnFuture(-120),
                DateEntity.today(),
                DateEntity.target(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
            )
            it.setOnDatePickedListener(this::onDatePicked)
        }
        datePicker = picker
        picker.show()
    }

    /**
     * The picker gives a 1-based month, so 1990, 5, 7 becomes Calendar month 4, which is May 7.
     * The formatted string is saved as "birthday" and then shown in the field.
     */
    private fun onDatePicked(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month - 1, day)
        val date = DateUtil.formatData(calendar.time)
        userViewModel.updateUserAttribute(App.CURRENT_USER.userId, "birthday", date)
        binding.inBasicInfo.etBirthday.setText(date)
    }

    private fun onSummaryState(state: SummaryViewModel.SummaryState<Summary>) {
        if (state.loading) showLoading() else hideLoading()
        // Both completion and any message lead to SummaryActivity; a detached fragment does
        // nothing.
        if (state.completed) {
            val activity = activity ?: return
            val intent = Intent(activity, SummaryActivity::class.java)
            intent.putExtra("Returnable", returnable)
            startActivity(intent)
            activity.finish()
        }
        if (state.message != null) {
            val activity = activity ?: return
            val intent = Intent(activity, SummaryActivity::class.java)
            intent.putExtra("Returnable", returnable)
            startActivity(intent)
            activity.finish()
        }
    }

    private fun onQuestionnaireState(state: QuestionnaireViewModel.QuestionnaireState<Questionnaire>) {
        handleState(state)
        state.data?.let(::renderQuestionnaire)
        // A save triggers summary creation, whose progress arrives in onSummaryState.
        if (state.saved) {
            submitted = true
            summaryViewModel.createSummary(0)
        }
        // takeIf on the nullable Boolean means null and false both skip the dialog. Confirm
        // reloads the questionnaire; decline opens the navigation screen with "1" and closes this
        // one.
        state.editable
            .takeIf { it == true }
            ?.let {
                GoEvaluationFragment(
                    this::onEvaluationConfirmed,
                    this::onEvaluationDeclined
                ).show(childFragmentManager, GoEvaluationFragment::class.java.name)
            }
    }

    private fun onEvaluationConfirmed(v: View) {
        questionnaireViewModel.loadQuestionnaire(QUESTIONNAIRE_CODE)
    }

    private fun onEvaluationDeclined(v: View) {
        val activity = activity ?: return
        activity.gotoNavigationActivity("1")
        activity.finish()
    }

    private fun onUserDetailLoaded(detail: UserDetail?) {
        // A null detail clears the name and leaves the other fields untouched.
        binding.inBasicInfo.etName.setText(detail?.nickname.orEmpty())
        populatingUserDetail = true
        detail?.baseInfo?.also {
            // Gender 0 checks male and 1 checks female; any other value leaves the group as it
            // was.
            if (it.gender == 0) {
                binding.inBasicInfo.rgSex.check(R.id.rb_sex_male)
            } else if (it.gender == 1) {
                binding.inBasicInfo.rgSex.check(R.id.rb_sex_female)
            }
            binding.inBasicInfo.etBirthday.setText(it.birthday)
        }
        populatingUserDetail = false
    }

    override fun initData() {
        questionnaireViewModel.loadNewestQuestionnaire(QUESTIONNAIRE_CODE)
        userViewModel.loadUserInfo()
    }

    override fun observeData() {
        questionnaireViewModel.getState().observe(this, ::onQuestionnaireState)
        userViewModel.getUserDetail().observe(this, ::onUserDetailLoaded)
        summaryViewModel.getState().observe(this, ::onSummaryState)
    }

    override fun initView() {
        val activity = activity
        if (activity != null) {
            binding.toolbar.title = "口腔健康检测"
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        }
        // A missing argument counts as false.
        val returnable = arguments?.getBoolean("Returnable") ?: false
        this.returnable = returnable
        if (returnable) {
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.btn_return)
            binding.toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick)
        }
        binding.mbNext.setOnClickListener { view ->
            // Ignores repeated taps within 800 ms
            val currentTimeMillis = System.currentTimeMillis()
            // The throttle is skipped for views that implement Checkable.
            if (currentTimeMillis - view.getLongTag() <= 800L && view !is Checkable) {
                return@setOnClickListener
            }
            view.setLongTag(currentTimeMillis)
            // Checks run in order: name, birthday, gender, then each question. The first failure
            // shows a toast and stops without submitting.
            val answers = arrayListOf<Answer>()
            if (binding.inBasicInfo.etName.text.toString().isEmpty()) {
                requireActivity().showToast("请填写姓名")
                return@setOnClickListener
            } else if (binding.inBasicInfo.etBirthday.text.toString().isEmpty()) {
                requireActivity().showToast("请选择出生日期")
                return@setOnClickListener
            } else if (binding.inBasicInfo.rgSex.checkedRadioButtonId == -1) {
                requireActivity().showToast("请选择性别")
                return@setOnClickListener
            }
            binding.llContent.children.forEach {
                // Every child of llContent is cast to QuestionItem, as renderQuestionnaire only
                // adds those.
                it as QuestionItem
                val checkedData = it.getCheckedData()
                // One incomplete question aborts the whole submission and discards the answers
                // collected so far.
                if (!hasCompleteChildAnswers(checkedData)) {
                    val context = this.context ?: return@setOnClickListener
                    context.showToast("请完成问卷调查再提交")
                    return@setOnClickListener
                }
                answers.add(checkedData)
            }
            questionnaireViewModel.submitAnswers(answers)
        }
        binding.inBasicInfo.etBirthday.setOnClickListener(this::onBirthdayClick)
        binding.inBasicInfo.etName.setOnClickListener(this::onNameClick)
        binding.inBasicInfo.rgSex.setOnCheckedChangeListener(this::onGenderChecked)
    }

    private fun onBirthdayClick(v: View) {
        showDatePicker()
    }

    /**
     * Returns true when the answer has at least one option and either has no child answers or
     * every child has an option. For example, options [3] with children [[1], []] give false.
     */
    private fun hasCompleteChildAnswers(answer: Answer): Boolean {
        if (answer.optionIds.isNullOrEmpty()) {
            return false
        }
        return answer.childAnswers.isNullOrEmpty() || answer.childAnswers!!
            .firstOrNull { it.optionIds.isNullOrEmpty() } == null;
    }

    private fun onNameClick(v: View) {
        // Opens an edit dialog prefilled with the current name; the entered text goes to
        // onNicknameEdited.
        CommonDialogHelper.getInstance()
            .commonEditTextDialog(requireContext(), getString(2131886080),
                getString(2131886423),
                binding.inBasicInfo.etName.text.toString(),
                this::onNicknameEdited)
    }

    private fun onNicknameEdited(name: String) {
        // The new value is sent to the view model before the field shows it.
        userViewModel.updateUserAttribute(App.CURRENT_USER.userId, "nickname", name)
        binding.inBasicInfo.etName.setText(name)
    }

    private fun onGenderChecked(group: RadioGroup, id: Int) {
        if (populatingUserDetail) return
        // Any id other than rb_sex_male maps to 1, matching the mapping in onUserDetailLoaded (0
        // male, 1 female).
        val gender = when(id) {
            R.id.rb_sex_male -> 0
            else -> 1
        }
        userViewModel.updateUserAttribute(
            App.CURRENT_USER.userId, "gender", gender.toString())
    }

    // Saves the partially filled answers unless the questionnaire was already saved
    override fun onPause() {
        super.onPause()
        if (submitted) return
        // Unlike submission, unanswered questions are skipped instead of blocking the save.
        val answers = mutableListOf<Answer>()
        binding.llContent.children.forEach {
            it as QuestionItem
            val checkedData = it.getCheckedData()
            if (checkedData.optionIds.isNullOrEmpty()) return@forEach
            // Child answers without options are filtered out in place on the Answer returned by
            // getCheckedData.
            if (!checkedData.childAnswers.isNullOrEmpty()) {
                checkedData.childAnswers = checkedData.childAnswers
                    ?.filter { it.optionIds.isNullOrEmpty().not() }
            }
            answers.add(checkedData)
        }
        // Nothing is saved when no question has an answer.
        if (answers.isNotEmpty()) {
            questionnaireViewModel.saveAnswers(answers)
        }
    }

    private fun onToolbarNavigationClick(v: View?) {
        activity?.finish()
    }

    companion object {
        /**
         * Stores the flag under "Returnable", the key initView reads back.
         */
        fun newInstance(returnable: Boolean): QuestionnaireFragment {
            val fragment = QuestionnaireFragment()
            val arguments = Bundle()
            arguments.putBoolean("Returnable", returnable)
            fragment.arguments = arguments
            return fragment
        }
    }
}
