/*
 * Shows a full-screen dialog listing the comments of one article, loading them 10 per page. The
 * user can like or unlike a comment or its first child comment, and can post a new comment.
 * onViewCreated wires the adapter and listeners, then starts a refresh: refreshComments resets
 * PageState and asks the view model for page 1. The LiveData observers in observeViewModel then
 * fill or extend the list, advance the page and set the load-more state. Like results update the
 * row whose position was remembered when it was tapped, held in likePosition or childLikePosition.
 */
package com.user.wisdomOral.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.ArticleCommentAdapter
import com.user.wisdomOral.databinding.FragmentArticleCommentBinding
import com.user.wisdomOral.util.observeKeyboardChange
import com.user.wisdomOral.viewmodel.ArticleCommentViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ynby.mvvm.core.ext.click
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.view.SpaceItemDecoration

class ArticleCommentFragment : DialogFragment() {
    companion object Factory {
        /**
         * The article id is stored under "id". loadComments and the send button read it back with
         * !!, so a fragment created without this argument throws on its first load.
         */
        fun newInstance(id: String): ArticleCommentFragment {
            val res = ArticleCommentFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            res.arguments = bundle
            return res
        }
    }

    private var binding: FragmentArticleCommentBinding? = null
    /**
     * Throws if read before onCreateView assigns binding.
     */
    private val requireBinding: FragmentArticleCommentBinding get() = binding!!

    private lateinit var viewModel: ArticleCommentViewModel

    private lateinit var adapter: ArticleCommentAdapter

    var replyToId: String? = null
    /**
     * Decides whether a result replaces the list (page 1) or is appended to it.
     */
    val pageState = PageState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArticleCommentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // The dialog window exists once the dialog has started. The transparent background and
        // MATCH_PARENT size let the layout cover the whole screen, and it uses the bottom-sheet
        // animation style.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                windowAnimations = R.style.BottomSheetDialogAnimation
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding.ivClose.click {
            dismiss()
        }
        // The observers are registered before adapter is assigned on the next line. LiveData
        // delivers only once the fragment is started, which happens after onViewCreated returns,
        // so adapter is set by then.
        observeViewModel()
        adapter = ArticleCommentAdapter().apply {
            addChildClickViewIds(R.id.iv_dz,R.id.iv_comment_parent_dz)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_dz -> {
                    // The position is kept so the favoriteStatus and cancelFavoriteStatus
                    // observers know which row to update. The item's current favorite flag decides
                    // between liking and cancelling.
                    likePosition = position
                    if (adapter.data[position].favorite) {
                        viewModel.cancelFavoriteComment(adapter.data[position].id)
                    } else {
                        viewModel.favoriteComment(adapter.data[position].id)
                    }
                }
                R.id.iv_comment_parent_dz -> {
                    childLikePosition = position
                    // Only the first child comment is handled. A null child list makes the !!
                    // throw.
                    if (adapter.data[position].childComments?.get(0)!!.favorite) {
                        viewModel.cancelFavoriteComment(adapter.data[position].childComments?.get(0)!!.id)
                    } else {
                        viewModel.favoriteComment(adapter.data[position].childComments?.get(0)!!.id)
                    }
                }
            }
        }

        requireBinding.container.click {
            requireBinding.etCommentInput.setText("")
            hideSoftInput(requireBinding.etCommentInput)
        }
        requireBinding.rvComment.click {
            requireBinding.etCommentInput.setText("")
            hideSoftInput(requireBinding.etCommentInput)
        }
        requireBinding.rvComment.adapter = adapter
        requireBinding.refreshLayout.setOnRefreshListener {
            refreshComments()
        }
        setupLoadMore()
        // The spinner is switched on by hand for the first load, because the refresh listener runs
        // only when the user pulls to refresh.
        requireBinding.refreshLayout.isRefreshing = true
        refreshComments()
        requireBinding.rvComment.addItemDecoration(SpaceItemDecoration(30))
        requireBinding.btnSendComment.click {
            // Input that is only whitespace is ignored. The trimmed text is sent along with
            // replyToId, which may be null.
            if (!requireBinding.etCommentInput.text.toString().trim().isBlank()) {
                hideSoftInput(view)
                viewModel.sendComment(
                    arguments?.getString("id")!!,
                    2,
                    replyToId,
                    requireBinding.etCommentInput.text.toString().trim()
                )
                requireBinding.etCommentInput.setText("")
            }
        }
        // When the keyboard closes, the input is cleared, the hint is restored and replyToId is
        // dropped, so the next send carries no reply target.
        activity?.observeKeyboardChange { isShow ->
            if (!isShow) {
                requireBinding.etCommentInput.setText("")
                requireBinding.etCommentInput.hint = "请输入您的评论"
                replyToId = null
            }
        }


    }

    private fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        adapter.loadMoreModule.isAutoLoadMore = true
        // More rows load automatically near the end of the list, but not while the loaded rows do
        // not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun loadNextPage() {
        loadComments()
    }

    fun observeViewModel() {
        viewModel.articleCommentResult.observe(this) { event ->
            if(event.success){
                adapter.removeEmptyView()
            }else{
                requireBinding.refreshLayout.isRefreshing = false
            }
            event.data?.let { list ->
                if (pageState.isFirstPage()) {
                    adapter.setList(list.data)
                    requireBinding.tvCommentCount.text = "${list.total}条评论"
                } else {
                    adapter.addData(list.data)
                }

                if (adapter.itemCount == 0) {
                    showEmptyView(false)
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                // The page size is 10, so a full page of 10 rows calls loadMoreComplete and the
                // next scroll asks for another page. A short page, for example 7 rows, calls
                // loadMoreEnd and stops further loading.
                if ((list.data?.size ?: 0) >= 10) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                // The page advances only when data arrived, so a failed load retries the same
                // page.
                pageState.nextPage()
            }
            event.message?.let {
                println("showError")
                activity?.showToast(it.ifBlank { "网络异常" })
                // A failed first page clears the list. A failed later page keeps the rows already
                // shown, and loadMoreFail lets the user retry.
                if (pageState.isFirstPage()) {
                    adapter.setList(emptyList())
                    adapter.notifyDataSetChanged()
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.loadMoreModule.loadMoreFail()
                if (adapter.itemCount == 0) {
                    showEmptyView(true)
                }
            }
        }
        viewModel.sendCommentStatus.observe(this) {uiState ->
            uiState.data?.let {
                if(it){
                    // After a successful send the list reloads from page 1, so the new comment and
                    // the updated total appear.
                    refreshComments()
                }
            }
            uiState.message?.let {
                println("showError")
                activity?.showToast(it.ifBlank { "发送失败" })
            }
        }
        viewModel.favoriteStatus.observe(this){uiState->
            uiState.data?.let {
                // For example, liking row 3 with favoriteCnt 5 sets favoriteCnt to 6 and favorite
                // to true, then redraws that row. Both positions then return to -1, so a later
                // result cannot change a row again.
                if (likePosition > -1) {
                    adapter.data[likePosition].favoriteCnt = adapter.data[likePosition].favoriteCnt + 1
                    adapter.data[likePosition].favorite = true
                    adapter.notifyItemChanged(likePosition)
                }
                if (childLikePosition > -1) {
                    adapter.data[childLikePosition].childComments?.get(0)?.let { it.favoriteCnt = it.favoriteCnt + 1 }
                    adapter.data[childLikePosition].childComments?.get(0)?.favorite = true
                    adapter.notifyItemChanged(childLikePosition)
                }
                likePosition = -1
                childLikePosition = -1
            }
            // On error the row stays as it was; only the remembered positions are cleared.
            uiState.message?.let {

                println("showError")
                likePosition = -1
                childLikePosition = -1
                activity?.showToast(it.ifBlank { "发送失败" })
            }
        }
        viewModel.cancelFavoriteStatus.observe(this){uiState->
            uiState.data?.let {
                if (likePosition > -1) {
                    // Mirrors the like handling: the count drops by one and favorite becomes
                    // false.
                    adapter.data[likePosition].favoriteCnt = adapter.data[likePosition].favoriteCnt - 1
                    adapter.data[likePosition].favorite = false
                    adapter.notifyItemChanged(likePosition)
                }
                if (childLikePosition > -1) {
                    adapter.data[childLikePosition].childComments?.get(0)?.let { it.favoriteCnt = it.favoriteCnt - 1 }
                    adapter.data[childLikePosition].childComments?.get(0)?.favorite = false
                    adapter.notifyItemChanged(childLikePosition)
                }
                likePosition = -1
                childLikePosition = -1
            }
            uiState.message?.let {

                println("showError")
                likePosition = -1
                childLikePosition = -1
                activity?.showToast(it.ifBlank { "发送失败" })
            }
        }

    }

    class PageState {
        var page = 1
            private set

        /**
         * The page starts at 1. reset and nextPage are the only ways it changes.
         */
        fun isFirstPage(): Boolean = page == 1

        fun reset() {
            page = 1
            // 重置页码，在刷新时调用
        }

        fun nextPage() {
            page++
            // 页码加一，在一页数据加载成功后调用
        }
    }

    private var likePosition: Int = -1
    private var childLikePosition: Int = -1
    private fun refreshComments() {
        // Load-more is turned off while the page counter goes back to 1, so a scroll cannot
        // request a later page mid-refresh. The result observer turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        pageState.reset()
        loadComments()
    }

     fun loadComments() {
        // The page size of 10 must match the threshold in the articleCommentResult observer.
        viewModel.getArticleComment(arguments?.getString("id")!!, pageState.page, 10, 2)
    }

     private fun showEmptyView(error: Boolean) {
        // The error flag chooses between the network-error text and the no-comments text.
        adapter.setEmptyView(createEmptyView(error))
        adapter.notifyDataSetChanged()
    }

     private fun createEmptyView(error: Boolean): View {
        val emptyView =
            layoutInflater.inflate(R.layout.view_empty, requireBinding.rvComment, false)
        val messageTextView = emptyView.findViewById<TextView>(R.id.tv_message)
        messageTextView.text = if (error) "网络异常" else getEmptyText()
        // Tapping the empty view reloads the list from page 1.
        emptyView.click {
            refreshComments()
        }
        return emptyView
    }

     private fun getEmptyText(): String {
        // 获取空视图的提示文本的逻辑
        return "暂无评论"
    }

    private fun hideSoftInput(view: View?) {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        // 这是关闭软件盘的代码
        if (view != null && imm != null) {
            // Hides the keyboard attached to this view's window. Nothing happens when the view or
            // the input service is null.
            imm.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }

    }
}
