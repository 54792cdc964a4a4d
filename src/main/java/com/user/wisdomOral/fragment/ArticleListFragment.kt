/*
 * Shows a paged list of articles whose source is chosen by a dataType argument, and opens each
 * article when it is tapped. newInstance packs condition, dataType and extra into the arguments,
 * and setupListeners reads them back before any load. loadData then sends each page request, ten
 * items at a time, to the matching view model call. A tap marks the article read through a second
 * view model, and a successful read is broadcast on the num_read bus channel.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.ArticleVideoDetailActivity
import com.user.wisdomOral.activity.AuthorDetailActivity
import com.user.wisdomOral.activity.BrowserActivity
import com.user.wisdomOral.adapter.ArticleAdapter
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.databinding.FragmentArticleListBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.ArticleDetailViewModel
import com.user.wisdomOral.viewmodel.ArticleViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseListFragment

class ArticleListFragment : BaseListFragment<Article, ArticleViewModel, ArticleAdapter>(
    R.layout.fragment_article_list
) {
    private val binding by viewBinding(FragmentArticleListBinding::bind)
    private val detailViewModel: ArticleDetailViewModel by viewModel()

    private var condition: Int? = null

    /**
     * Values 0 to 3 each have a load call below; any other value loads nothing and shows an empty
     * message.
     */
    private var dataType = 0

    /**
     * Parsed as an Int for type 0 and as a Long for type 3; the other types ignore it.
     */
    private var extra: String? = null

    override fun setupListeners() {
        // Null means no filter. getInt returns 0 for a missing key, and takeIf drops 0, so an
        // explicitly passed 0 also reads back as null.
        condition = arguments?.getInt("condition").takeIf { it != 0 }
        dataType = arguments?.getInt("dataType") ?: 0
        extra = arguments?.getString("extra")
        mAdapter.setOnItemClickListener { _, _, position ->
            val article = mAdapter.getItem(position)
            // The read is reported before navigating and for every item type, including types the
            // when below does not open.
            detailViewModel.articleRead(article.id, article.type)
            when (article.itemType) {
                1 -> {
                    // Type 1 opens in the in-app browser with the id and type appended to the host
                    // path, e.g. id 5 with type 2 gives .../page/5/2/detail.
                    BrowserActivity.start(
                        requireContext(),
                        url = com.user.wisdomOral.util.Utils.getHost("https://portal.example/") + "oral/oral-app-health/article/page/${article.id}/${article.type}/detail",
                        article = article
                    )
                }

                2 -> {
                    ArticleVideoDetailActivity.start(article.id, requireContext())
                }
            }
        }
        mAdapter.addChildClickViewIds(R.id.iv_dicon)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (dataType == 0 && !extra.isNullOrEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_dicon -> {
                    val article = mAdapter.getItem(position)
                    AuthorDetailActivity.start(requireContext(), article.authorInfo.id)
                }
            }
        }
    }

    override fun getEmptyText(): String {
        return when (dataType) {
            0 -> "暂无健康科普信息"
            1 -> "暂无我的收藏信息"
            2 -> "暂无浏览历史信息"
            3 -> "暂无健康科普信息"
            else -> ""
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun loadData() {
        when (dataType) {
            0 -> getViewModel().getArticleList(pageCounter.page, 10, condition, extra?.toIntOrNull())
            1 -> getViewModel().getCollectionList(pageCounter.page, 10, condition)
            2 -> getViewModel().getHistoryList(pageCounter.page, 10, condition)
            // If extra is missing or not numeric, toLongOrNull gives null and no request is made
            // for that page.
            3 -> extra?.toLongOrNull()?.let {
                getViewModel().getDoctorArticleList(pageCounter.page, 10, it, condition)
            }
        }
    }

    override fun getViewModel(): ArticleViewModel = getViewModel<ArticleViewModel>()

    override fun createAdapter(): ArticleAdapter = ArticleAdapter()

    companion object ArticleListFactory {
        fun newInstance(condition: Int?, dataType: Int, extra: String?): ArticleListFragment {
            return ArticleListFragment().apply {
                this.arguments = Bundle().apply {
                    condition?.let {
                        putInt("condition", it)
                    }
                    putInt("dataType", dataType)
                    putString("extra", extra)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        detailViewModel.getReadLiveData().observe(this) {
            // Posting the current time gives each bus observer a new value even when reads repeat.
            if (it.data == true) {
                LiveDataBus.with<Long>("num_read")
                    .setValue(System.currentTimeMillis())
            }
        }
    }

}
