/*
 * Binds each Question into a list row showing avatar, author, time, content, read, reply and star
 * counts, optional tag chips and a nested photo list. Tag taps are handed to the one listener
 * stored through setOnTagClickListener. Load-more paging comes from LoadMoreModule. Because rows
 * are recycled, views that are shown conditionally are hidden first and only re-shown when the
 * question has tags.
 */
package com.user.wisdomOral.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Question
import com.user.wisdomOral.bean.Tag2
import com.user.wisdomOral.util.ImageLoaderUtil
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import com.user.wisdomOral.widget.flowlayout.TagFlowLayout

class QuestionAdapter(layoutResId: Int = R.layout.item_question) :
    BaseQuickAdapter<Question, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    /**
     * Stays null until setOnTagClickListener is called, and tag taps are ignored in that case.
     */
    private var onTagClickOkListener: ((Tag2) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, question: Question) {
        // Shows the avatar with corner radius 25 and uses the default avatar drawable as the
        // fallback.
        ImageLoaderUtil.displayRoundImage(
            question.icon,
            holder.getView<ImageView>(R.id.iv_head_portrait),
            25,
            R.drawable.ic_default_avatar
        )
        holder.setText(R.id.tv_name, question.nickname)
        holder.setText(R.id.iv_time, question.gmtCreate)
        holder.setText(R.id.tv_content, question.content)
        holder.setText(R.id.tv_read_count, question.readCount.toString())
        holder.setText(R.id.tv_comment, question.replyCount.toString())
        holder.setText(R.id.tv_zan, question.starCount.toString())

        // Resets are needed because a reused holder would otherwise keep the previous question's
        // tag views visible.
        holder.setVisible(R.id.iv_jh, false)
        val tfl = holder.getView<TagFlowLayout>(R.id.tfl_label)
        tfl.visibility = View.GONE

        if (!question.tags.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_jh, true)
            tfl.visibility = View.VISIBLE
            // A fresh TagAdapter is built on every bind, so the chips always match this question's
            // tags.
            tfl.adapter = object : TagAdapter<Tag2>(question.tags) {
                override fun getCount(): Int {
                    return question.tags!!.size
                }

                override fun getView(parent: FlowLayout, position: Int, t: Tag2): View {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.tag_question, parent, false) as TextView

                    view.text = t.value
                    return view
                }
            }
            // The index i is looked up in question.tags, and returning true marks the tap as
            // handled.
            tfl.setOnTagClickListener { view, i, parent ->
                onTagClickOkListener?.invoke(question.tags!![i])
                true
            }
        }
        val recycler = holder.getView<RecyclerView>(R.id.recycler)
        // Keeps the inner photo list from taking part in the outer list's nested scrolling.
        recycler.isNestedScrollingEnabled = false

        // The PhotoAdapter is created once per recycled row, and later binds only replace its
        // list.
        if (recycler.adapter == null) {
            recycler.adapter = PhotoAdapter()
        }
        (recycler.adapter as PhotoAdapter).setList(question.fileImgDtos)


    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnTagClickListener(listener: ((Tag2) -> Unit)) {
        onTagClickOkListener = listener
    }
}
