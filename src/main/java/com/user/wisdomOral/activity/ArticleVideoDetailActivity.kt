/*
 * Screen for one video article. It reads the article id from the "data_key" extra, asks
 * ArticleDetailViewModel to load it with type 2, and fills the player, author header and
 * collect/like buttons when the article LiveData delivers data. Clicks on collect, like and follow
 * call the view models, and their LiveData results update both the cached article and the buttons.
 * The collect and follow results also post timestamps on LiveDataBus channels. The article field
 * is only assigned in onArticleLoaded, so the change handlers expect the article to have loaded
 * first. On destroy, the browse time in seconds is reported and all videos are released.
 */
package com.user.wisdomOral.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.databinding.ActivityArticleVideoDetailBinding
import com.user.wisdomOral.fragment.ArticleCommentFragment
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.viewmodel.ArticleDetailViewModel
import com.user.wisdomOral.viewmodel.AuthorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.click

class ArticleVideoDetailActivity : BaseActivity<ActivityArticleVideoDetailBinding>() {

    private val articleViewModel by viewModel<ArticleDetailViewModel>()
    private val authorViewModel by viewModel<AuthorViewModel>()

    /**
     * This is set when the detail request is sent, and onDestroy measures the browse time from it.
     */
    private var startTime = 0L
    private lateinit var articleId: String
    private lateinit var article: Article


    override fun initParams() {
        articleViewModel.getArticleLiveData().observe(this,::onArticleLoaded)
        articleViewModel.getCollectLiveData().observe(this, ::onCollectionChanged)
        articleViewModel.getFavoriteLiveData().observe(this, ::onFavoriteChanged)
        authorViewModel.focus.observe(this,::onFollowChanged)
    }

    override fun initView() {

        setToolBar(binding.toolbar, "视频详情", true)

        // The !! throws if the activity is opened without this extra; start() always puts it.
        articleId = intent.getStringExtra("data_key")!!

        articleViewModel.getArticleDetail(articleId, 2)

        startTime = System.currentTimeMillis()
    }

    override fun initData() {
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the back press ends here and the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onDestroy() {

        // The browse time is in whole seconds because of integer division. For example, a start at
        // 10000 ms and a destroy at 75500 ms gives 65500 / 1000 = 65.
        UmengHelper.articleBrowseDuration(this, articleId, "2", (System.currentTimeMillis() - startTime) / 1000)
        super.onDestroy()
        // Every Jzvd player is released after the base teardown so that playback does not outlive
        // the screen.
        Jzvd.releaseAllVideos()
    }

    /**
     * Views are filled only when the state carries data; a state with null data is only passed to
     * handleState.
     */
    private fun onArticleLoaded(state : BaseViewModel.UiState<Article>){
        handleState(state)
        state.data?.let { detail ->
            article = detail

            println("资源地址：${article.content}")

            // The article content is used as the video source, with an empty title.
            binding.jzvdVideo.setUp(article.content,"")

            //头像
            Glide.with(this).load(article.authorInfo.icon).apply(RequestOptions.circleCropTransform()).into(binding.ivHeadPic)
            binding.tvName.text = article.authorInfo.name
            binding.tvJobTitle.text = "${article.authorInfo.label} ${article.authorInfo.departmentName}"
            binding.tvArticleTitle.text = article.title

            //关注状态
            binding.ivFollowState.setImageDrawable(ContextCompat.getDrawable(this, if (article.authorInfo.focus) R.drawable.unfollow_bg else R.drawable.follow_bg))
            // The detail object is the same as article, so after onFollowChanged updates
            // authorInfo.focus, the next click asks for the opposite state.
            binding.ivFollowState.click {
                authorViewModel.focusAuthor(detail.authorInfo.id, !detail.authorInfo.focus)
            }


            binding.ivHeadPic.click { AuthorDetailActivity.start(this, detail.authorInfo.id) }

            // The collected style and label here match the ones onCollectionChanged applies, so
            // the initial and updated views look the same.
            if (article.collection) {
                binding.mbCollect.setIconTintResource(R.color.bleColor)
                binding.mbCollect.setTextColor(ContextCompat.getColor(this, R.color.bleColor))
            } else {
                binding.mbCollect.setIconTintResource(R.color.blackTextColor)
                binding.mbCollect.setTextColor(ContextCompat.getColor(this, R.color.blackTextColor))
            }
            binding.mbCollect.text = if (article.collection) "已收藏" else "收藏"

            if (article.favorite) {
                binding.mbZan.setIconTintResource(R.color.bleColor)
                binding.mbZan.setTextColor(ContextCompat.getColor(this, R.color.bleColor))
            } else {
                binding.mbZan.setIconTintResource(R.color.blackTextColor)
                binding.mbZan.setTextColor(ContextCompat.getColor(this, R.color.blackTextColor))
            }
            binding.mbZan.text ="赞 ${article.favoriteCnt}"

            binding.jzvdVideo.posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
            Glide.with(this).load(article.coverUrl).into(binding.jzvdVideo.posterImageView)

            //视频播放器
            binding.jzvdVideo.startVideo()

            // This reads article.collection when the button is clicked, not when the listener is
            // set, so each click requests the reverse of the last confirmed state.
            binding.mbCollect.click {
                articleViewModel.collectArticle(articleId,!article.collection,detail.type)
            }

            // Like toggling works the same way, using article.favorite at the moment of the click.
            binding.mbZan.click {
                articleViewModel.favoriteArticle(articleId,!article.favorite,detail.type)
            }

            binding.mbComment.click {
                // The comment sheet is opened for this article's id each time the button is
                // pressed.
                ArticleCommentFragment.newInstance(article.id)
                    .show(supportFragmentManager,"ArticleCommentFragment")
            }
        }

    }

    private fun onCollectionChanged(state : BaseViewModel.UiState<Boolean>){
        handleState(state)
        // The current time is posted on "num_collection" as a change signal, then the cached flag
        // and the button are updated.
        state.data?.let { collect ->
            LiveDataBus.with<Long>("num_collection").setValue(System.currentTimeMillis())
            article.collection = collect
            if (collect) {
                binding.mbCollect.setIconTintResource(R.color.bleColor)
                binding.mbCollect.setTextColor(ContextCompat.getColor(this, R.color.bleColor))
            } else {
                binding.mbCollect.setIconTintResource(R.color.blackTextColor)
                binding.mbCollect.setTextColor(ContextCompat.getColor(this, R.color.blackTextColor))
            }
            binding.mbCollect.text = if (collect) "已收藏" else "收藏"
        }

    }

    private fun onFavoriteChanged(state : BaseViewModel.UiState<Boolean>){
        handleState(state)
        state.data?.let { favorite ->
            article.favorite = favorite
            // The count is only changed locally, with a prefix operator so the new value is shown.
            // For example, 12 likes becomes 13 after a like, and back to 12 after an unlike.
            if (favorite) {
                binding.mbZan.setIconTintResource(R.color.bleColor)
                binding.mbZan.setTextColor(ContextCompat.getColor(this, R.color.bleColor))
                binding.mbZan.text = "赞 ${++article.favoriteCnt}"
            } else {
                binding.mbZan.setIconTintResource(R.color.blackTextColor)
                binding.mbZan.setTextColor(ContextCompat.getColor(this, R.color.blackTextColor))
                binding.mbZan.text = "赞 ${--article.favoriteCnt}"
            }
        }

    }

    private fun onFollowChanged(state : AuthorViewModel.State<Boolean>){
        handleState(state)
        // The follow button is disabled while a request is loading, so repeated taps cannot send
        // overlapping follow toggles.
        binding.ivFollowState?.isEnabled = !state.loading
        // The cached focus, the icon and the bus signal change only when the state carries a focus
        // value.
        state.focused?.let { focus ->
            article.authorInfo.focus = focus
            binding.ivFollowState.setImageDrawable(ContextCompat.getDrawable(this, if (focus) R.drawable.unfollow_bg else R.drawable.follow_bg))
            // The negated current time in milliseconds is posted on "num_follow".
            LiveDataBus.with<Long>("num_follow").setValue(-System.currentTimeMillis())
        }

    }

    companion object {
        /**
         * The id is put under "data_key", the extra that initView reads.
         */
        fun start(id :String,context: Context){
            val intent = Intent(context, ArticleVideoDetailActivity::class.java)
            intent.putExtra("data_key", id)
            context.startActivity(intent)
        }
    }
}
