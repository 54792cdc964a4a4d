/*
 * Builds the view for one question, then recursively for the follow-up questions that hang off its
 * options. Type 0 shows options as radio buttons and type 1 as check boxes, and a nested layout
 * below them holds QuestionItems for the checked option's child questions, rebuilt whenever an
 * option is checked. Checking or unchecking updates the optionIds list of this item's Answer in
 * place. getCheckedData walks the nested items to gather their answers, giving an answer tree for
 * the question. A null question builds nothing.
 */
package com.user.wisdomOral.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Answer
import com.user.wisdomOral.bean.Content
import com.user.wisdomOral.bean.Option
import ynby.mvvm.core.ext.viewDpToPx

@SuppressLint("RestrictedApi")
class QuestionItem : LinearLayout {

    /**
     * Holds the child QuestionItems of one option at a time, because each rebuild removes whatever
     * was there.
     */
    private var childQuestionLayout: LinearLayout? = null
    private lateinit var answer :Answer
    constructor(cont: Context, question: Content?, aw: Answer?) : super(cont) {
        if (question == null){
            return
        }
        init(cont, question, aw)
    }
    /**
     * Replaces every nested view with one QuestionItem per child question, paired with the saved
     * child answer whose questionId matches (null if none); passing null only clears. Example:
     * children 5 and 7 with childAnswers holding only questionId 7 give item 5 a fresh answer and
     * item 7 its saved one.
     */
    private fun addChildQuestionList(childQuestions: List<Content>?,answer: Answer?) {
        val childQuestionListView = childQuestionLayout
        if(childQuestionListView == null){
            return
        }
        childQuestionListView.removeAllViews()
        if(childQuestions == null){
            return
        }
        for(i in childQuestions){
            val ans = answer?.childAnswers?.firstOrNull { it.questionId == i.id }
            val questionItemView = QuestionItem(childQuestionListView.context, i, ans)
            childQuestionListView.addView(questionItemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }
    @SuppressLint("UseCompatLoadingForDrawables", "ResourceAsColor")
    private fun init(cont: Context, question: Content,aw: Answer?) {
        // Without a saved answer, a new Answer is built from an empty list and this question's id,
        // so the listeners below have a list to add to.
        answer = aw ?: Answer(null,ArrayList(),question.id)
        orientation = VERTICAL
        val questionTextView = TextView(cont)
        questionTextView.text = question.description
        questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewDpToPx(15).toFloat())
        questionTextView.typeface = Typeface.create("sans-serif-medium",0)
        questionTextView.setTextColor(context.resources.getColor(R.color.color_text_hint_7))
        addView(questionTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val childQuestionListView = LinearLayout(cont)
        childQuestionListView.orientation = VERTICAL
        this.childQuestionLayout = childQuestionListView
        // Types other than 0 and 1 show only the question text, and the nested layout is never
        // added.
        when (question.type) {
            0 -> {
                val itemQuestion = RadioGroup(cont)
                itemQuestion.orientation = VERTICAL
               itemQuestion.setPadding(viewDpToPx(13), viewDpToPx(16), viewDpToPx(0), viewDpToPx(26))
                addView(itemQuestion, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                // Added after the option group so follow-up questions appear below the options,
                // indented 13dp.
                addView(childQuestionLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                    it.setMargins(viewDpToPx(13), 0, 0, 0)
                })
                for(i in question.options){
                    val itemView  = RadioButton(cont)
                    // RadioGroup tracks its checked button by view id, so each button gets a
                    // distinct one.
                    itemView.id = View.generateViewId()
                    itemView.setPadding(viewDpToPx(15), 0, 0, 0)
                    itemView.text = i.description
                    itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewDpToPx(15).toFloat())
                    itemView.setTextColor(context.resources.getColor(R.color.color_text_3))
                    itemView.buttonDrawable = cont.getDrawable(R.drawable.selector_radiobutton_2)
                    itemView.gravity = Gravity.CENTER_VERTICAL
                    val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    layoutParams.topMargin = viewDpToPx(4)
                    layoutParams.bottomMargin = viewDpToPx(4)
                    val options = answer.optionIds
                    // A saved option is checked before its listener is attached, so restoring it
                    // neither fires the listener nor adds its id twice; its follow-ups are built
                    // directly here.
                    if(options?.contains(i.id) == true){
                        itemView.isChecked = true
                        addChildQuestionList(i.childQuestions, aw)
                    }
                    itemQuestion.addView(itemView,layoutParams)
                    // Checking a different radio button makes the group uncheck this one, which
                    // reaches the else branch and drops this id, leaving optionIds with the new
                    // choice; the nested list is rebuilt by the new option rather than cleared.
                    itemView.setOnCheckedChangeListener { _, isChecked ->
                        if(isChecked){
                            addChildQuestionList(i.childQuestions, aw)
                            // The id is added only when the list exists and lacks it, so a
                            // repeated check adds no duplicate.
                            if(answer.optionIds != null && !answer.optionIds!!.contains(i.id)){
                                answer.optionIds!!.add(i.id)
                            }

                        }else{
                            answer.optionIds?.remove(i.id)
                        }
                    }
                }
            }
            1 ->{
                val itemQuestion = LinearLayout(cont)
                itemQuestion.orientation = VERTICAL
                itemQuestion.setPadding(0, itemQuestion.viewDpToPx(12), itemQuestion.viewDpToPx(0), itemQuestion.viewDpToPx(22))
                addView(itemQuestion, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                addView(childQuestionLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                    it.setMargins(viewDpToPx(13), 0, 0, 0)
                })
                // The checked option whose follow-ups the nested layout currently shows. Example:
                // check A then B, and B's follow-ups replace A's; unchecking A then changes
                // nothing, while unchecking B clears the list even though A stays checked.
                var shownOption: Option? = null
                for(i in question.options){
                    val itemView  = CheckBox(cont)
                    itemView.id = View.generateViewId()
                    itemView.setPadding(viewDpToPx(15), viewDpToPx(4), viewDpToPx(13), viewDpToPx(4))
                    itemView.text = i.description
                    itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewDpToPx(15).toFloat())
                    itemView.setTextColor(context.resources.getColor(R.color.color_text_3))
                    itemView.gravity = Gravity.CENTER_VERTICAL
                    val options = answer.optionIds
                    if(options?.contains(i.id) == true){
                        itemView.isChecked = true
                        addChildQuestionList(i.childQuestions, aw)
                        shownOption = i
                    }
                    itemView.setOnCheckedChangeListener { _, isChecked ->
                        if(isChecked){
                            addChildQuestionList(i.childQuestions, aw)
                            shownOption = i
                            if(answer.optionIds != null && !answer.optionIds!!.contains(i.id)){
                                answer.optionIds!!.add(i.id)
                            }
                        }else{
                            answer.optionIds?.remove(i.id)
                            // Identity check so unchecking an option clears the nested list only
                            // if that option's follow-ups are the ones shown.
                            if(shownOption === i){
                                addChildQuestionList(null, aw)
                                shownOption = null
                            }
                        }
                    }
                    itemQuestion.addView(itemView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                }
            }
        }
    }
    /**
     * Rebuilds childAnswers from the nested items on every call, replacing any earlier list, and
     * asks each item recursively. The returned object is this item's own answer field, which later
     * checking or unchecking keeps changing.
     */
    fun getCheckedData():Answer{
        val childQuestionListView = childQuestionLayout
        childQuestionListView?:return answer
        val childAnswers = ArrayList<Answer>()
        for(i in childQuestionListView.children){
            childAnswers.add((i as QuestionItem).getCheckedData())
        }
        answer.childAnswers = childAnswers
        return answer
    }
}
