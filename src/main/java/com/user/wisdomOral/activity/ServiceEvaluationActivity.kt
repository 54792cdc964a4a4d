/*
 * Collects a star rating, a written review and optional tags for one inquiry, then submits them
 * through EvaluationViewModel. Callers launch it with start, which stores the inquiry and doctor
 * IDs as extras, and initView reads them back. initData asks for the tags. Their observer keeps
 * them in tagList and builds the flow-layout adapter over that same list. A true submit result
 * posts to the "evaluation" bus key, logs the rating through UmengHelper and closes the screen.
 */
package com.user.wisdomOral.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Evaluation
import com.user.wisdomOral.bean.TagParam
import com.user.wisdomOral.databinding.ActivityServiceEvaluationBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.viewmodel.EvaluationViewModel
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.ext.watchText

@SuppressLint("SetTextI18n")
class ServiceEvaluationActivity : BaseActivity<ActivityServiceEvaluationBinding>() {

    private val viewModel by viewModel<EvaluationViewModel>()

    /**
     * Starts empty and is replaced by each non-null tag list, so before tags arrive a submit
     * slices with no positions and sends an empty tag list.
     */
    private var tagList: List<TagParam> = listOf()

    /**
     * Both IDs come from intent extras in initView, and a missing extra becomes an empty string.
     * The complete button refuses to submit while either is empty.
     */
    private var hospitalDoctorId: String = ""
    private var inquiryId: String = ""

    companion object {
        /**
         * These extra keys must match the keys initView reads, or the IDs arrive empty and
         * submission is blocked.
         */
        fun start(context: Context, inquiryId: String, doctorId: String) {
            val intent = Intent(context, ServiceEvaluationActivity::class.java)
            intent.putExtra("inquiryId", inquiryId)
            intent.putExtra("hospitalDoctorId", doctorId)
            context.startActivity(intent)
        }
    }

    override fun initParams() {
        // handleState sees every emission first. An emission with null data leaves the previous
        // tagList and adapter in place.
        viewModel.tagsLiveData.observe(this) {
            handleState(it)
            val dataTags = it.data
            if (dataTags != null) {
                tagList = dataTags
                // The adapter wraps dataTags, the same list just stored in tagList, so a selected
                // position n in the layout is tagList[n].
                binding.relationTagLayout.adapter = object : TagAdapter<TagParam>(dataTags) {
                    override fun getView(parent: FlowLayout, position: Int, t: TagParam): View {
                        val tv = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_evaluation, parent, false) as TextView
                        tv.text = t.tagName
                        return tv
                    }

                    override fun getCount(): Int {
                        return dataTags.size
                    }
                }
            }
        }

        // Only a non-null true result counts as success. False or null keeps the screen open so
        // the user can retry.
        viewModel.stateLiveData.observe(this) {
            handleState(it)
            val dataCommit = it.data
            if (dataCommit != null && dataCommit) {
                showToast("提交成功")

                // Other screens watching the "evaluation" key receive true.
                LiveDataBus.with<Boolean>("evaluation").value = true
                // toInt truncates a fractional rating, so 3.5 becomes 3. The submitted Evaluation
                // uses the same conversion.
                UmengHelper.doctorStar(
                    this@ServiceEvaluationActivity,
                    binding.rbStart.rating.toInt(),
                    hospitalDoctorId,
                    inquiryId
                )
                finish()
            }
        }
    }

    override fun initData() {
        viewModel.loadEvaluationTags()
    }

    override fun initView() {
        // A missing extra is stored as an empty string, not null.
        intent.getStringExtra("hospitalDoctorId").also {
            this.hospitalDoctorId = it ?: ""
        }
        intent.getStringExtra("inquiryId").also {
            this.inquiryId = it ?: ""
        }
        println("服务评价inquiryId:$inquiryId $hospitalDoctorId")
        setToolBar(binding.toolbar, "服务评价", true)

        // The label is chosen by exact float equality. A rating of 0 or 1 gives the lowest label,
        // and a value such as 2.5 matches no branch and clears the text.
        binding.rbStart.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->   //ratingBar 点击的星星条
            binding.tvLeve.text = when {
                rating == 0f || rating == 1f -> "非常差"
                rating == 2f -> "差"
                rating == 3f -> "一般"
                rating == 4f -> "好"
                rating == 5f -> "非常好"
                else -> ""
            }
        }

        binding.etDescribe.watchText {
            // Shows the current length against 140, so 25 typed characters display "25/140字".
            binding.tvInputCount.text = "${it.length}/140字"
        }

        binding.mbComplete.click {
            val evaluate = binding.etDescribe.text.toString()
            // The empty-text check runs before the ID check, so a blank review is reported first.
            if (evaluate.isEmpty()) {
                showToast("请填写评价内容")
                return@click
            }
            if (hospitalDoctorId.isEmpty() || inquiryId.isEmpty()) {
                showToast("传入参数有误请退出重试")
                return@click
            }

            // slice turns the selected positions into TagParam objects. Selecting positions 0 and
            // 2 picks the first and third loaded tags.
            val selectedTab = tagList.slice(binding.relationTagLayout.selectedList)

            // The arguments are text, doctor ID, inquiry ID, rating as a whole-number string, and
            // tags. The result comes back through stateLiveData.
            viewModel.submitEvaluation(
                Evaluation(
                    evaluate,
                    hospitalDoctorId,
                    inquiryId,
                    binding.rbStart.rating.toInt().toString(),
                    selectedTab
                )
            )
        }
    }
}
