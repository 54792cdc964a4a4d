/*
 * Fills a read-only detail page from a Question passed as the "question" Parcelable extra: avatar,
 * name, time, content and star count. Optional tag chips and photos are shown only when the
 * question has them. If the extra is missing, nothing is bound.
 */
package com.user.wisdomOral.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.PhotoAdapter
import com.user.wisdomOral.bean.Question
import com.user.wisdomOral.bean.Tag2
import com.user.wisdomOral.databinding.ActivityQuestionDetailBinding
import com.user.wisdomOral.util.ImageLoaderUtil
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import ynby.mvvm.core.base.BaseActivity

class QuestionDetailActivity :
    BaseActivity<ActivityQuestionDetailBinding>() {
    override fun initParams() {

    }

    override fun initData() {
        val question = intent.getParcelableExtra<Question>("question")
        question?.let {
            // The avatar is drawn rounded with 25 as the radius argument, falling back to the
            // default head portrait drawable.
            ImageLoaderUtil.displayRoundImage(it.icon, binding.ivHeadPortrait, 25, R.drawable.icon_headportrait)
            binding.tvName.text = it.nickname
            binding.tvTime.text = it.gmtCreate
            binding.tvContent.text = it.content
            binding.tvZan.text = it.starCount.toString()
            // The tag flow layout starts hidden and is shown, with ivJh, only when there is at
            // least one tag.
            binding.tflLabel.visibility = View.GONE
            if (it.tags != null && it.tags.isNotEmpty()) {
                binding.ivJh.visibility = View.VISIBLE
                binding.tflLabel.visibility = View.VISIBLE
                val adapter = object : TagAdapter<Tag2>(it.tags) {
                    override fun getView(parent: FlowLayout, position: Int, t: Tag2): View {
                        val tv = LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_tfl_label, parent, false) as TextView
                        // Each chip is inflated fresh and shows only the tag's value.
                        tv.text = t.value
                        return tv
                    }

                    override fun getCount(): Int {
                        return if (it.tags == null) 0 else it.tags.size
                    }
                }

                binding.tflLabel.adapter = adapter
                // Returning true consumes tag clicks without doing anything.
                binding.tflLabel.setOnTagClickListener { view, position, parent ->
                    true
                }
            }
            // With no photos the recycler's visibility is left as the layout defines it.
            if (it.fileImgDtos != null && it.fileImgDtos.isNotEmpty()) {
                binding.recycler.visibility = View.VISIBLE
                val adapter = PhotoAdapter()
                adapter.setList(it.fileImgDtos)
                binding.recycler.adapter = adapter
            }
        }
    }

    override fun initView() {
        setToolBar(binding.toolbar, "详情页", true)
    }
}
