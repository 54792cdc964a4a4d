/*
 * Shows a paged list of questions filtered by a scope (all or mine) and an optional tag, on top of
 * BaseListFragment, which supplies the refresh layout, recycler view, adapter and pageCounter
 * hooks. A tag passed through newInstance is read in setupListeners. initHead stores its tagId and
 * replaces the header with a toolbar. Tab clicks and tag clicks update scopeType or tagId and then
 * call refreshData, so the next loadData request uses the new filter. Item clicks open
 * QuestionDetailActivity with the chosen question.
 */
package com.user.wisdomOral.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.QuestionDetailActivity
import com.user.wisdomOral.activity.QuestionListActivity
import com.user.wisdomOral.adapter.QuestionAdapter
import com.user.wisdomOral.bean.Question
import com.user.wisdomOral.bean.Tag2
import com.user.wisdomOral.databinding.FragmentQuestionListBinding
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.QuestionViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ynby.mvvm.core.base.BaseListFragment

class QuestionListFragment :
    BaseListFragment<Question, QuestionViewModel, QuestionAdapter>(R.layout.fragment_question_list),
    View.OnClickListener {
    private val binding by viewBinding { FragmentQuestionListBinding.bind(it) }
    override fun getViewModel(): QuestionViewModel =
        getViewModel<QuestionViewModel>()

    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun createAdapter(): QuestionAdapter = QuestionAdapter()

    /**
     * Set by onClick: 0 for the all tab and 1 for the mine tab. loadData reads it on every page
     * request.
     */
    private var scopeType = 0
    /**
     * Stays 0 unless a tag was supplied. This decides whether a tag click opens a new screen or
     * refilters this one.
     */
    private var tagId = 0
    override fun setupListeners() {
        // Without a "tag" argument initHead returns early, so tagId stays 0 and the llContainer
        // header stays visible.
        initHead(arguments?.getParcelable("tag"))
        binding.tvAll.setOnClickListener(this)
        binding.tvMine.setOnClickListener(this)
        binding.ivAsk.setOnClickListener(this)
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(activity, QuestionDetailActivity::class.java).apply {
                putExtra("question", mAdapter.getItem(position))
            })
        }
        // While tagId is 0, a tag click opens a new QuestionListActivity for that tag. Once a tag
        // is set, the click switches this list to the clicked tag.
        mAdapter.setOnTagClickListener {
            if (tagId == 0) {
                startActivity(Intent(activity, QuestionListActivity::class.java).apply {
                    putExtra("tag", it)
                })
            } else {
                // initHead must run before refreshData so that loadData picks up the new tagId.
                initHead(it)
                refreshData()
            }
        }
    }

    /**
     * Hides llContainer and shows a toolbar titled with the tag value. Its navigation button
     * finishes the host activity.
     */
    private fun initHead(data: Tag2?) {
        data ?: return
        tagId = data.tagId
        binding.llContainer.visibility = View.GONE
        binding.toolbar.apply {
            visibility = View.VISIBLE
            title = data.value
            navigationIcon = context?.getDrawable(R.drawable.icon_toolbar_nav)
            setNavigationOnClickListener {
                activity?.finish()
            }
        }

    }

    override fun initData() {
        // Marks the all tab selected before the base class starts loading, matching the initial
        // scopeType of 0.
        binding.tvAll.isSelected = true
        super.initData()

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_all -> {
                binding.tvAll.isSelected = true
                binding.tvMine.isSelected = false
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvMine.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                // refreshData reloads the list so that loadData sends the new scopeType.
                scopeType = 0
                refreshData()
            }
            R.id.tv_mine -> {
                binding.tvAll.isSelected = false
                binding.tvMine.isSelected = true
                binding.tvAll.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvMine.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                scopeType = 1
                refreshData()
            }

        }
    }

    companion object {

        fun newInstance(): QuestionListFragment = QuestionListFragment()

        /**
         * The tag is read back under the same "tag" key in setupListeners.
         */
        fun newInstance(tag: Tag2?): QuestionListFragment {
            return QuestionListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("tag", tag)
                }
            }
        }
    }

    /**
     * The page size is fixed at 10. For example, the mine tab with tagId 5 on page 1 sends
     * getQuestionList(1, 10, 1, 5).
     */
    override fun loadData() {
        getViewModel().getQuestionList(pageCounter.page, 10, scopeType, tagId)
    }

    override fun getEmptyText(): String = "暂无健康问答信息"


}
