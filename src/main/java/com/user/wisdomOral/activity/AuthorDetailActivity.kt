/*
 * Shows one author's profile and article list, and lets the user follow or unfollow them. The
 * author id comes from the "id" extra, which initView and onNewIntent read. That id hosts an
 * ArticleHomeFragment and requests details from AuthorViewModel. Two observed LiveData streams
 * drive the screen: detail fills the header and seeds the following flag, and focus updates that
 * flag after a follow request. The button always asks for the opposite of the current flag, so the
 * flag must track the latest answer.
 */
package com.user.wisdomOral.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.umeng.socialize.utils.DeviceConfigInternal
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.AuthorInfo
import com.user.wisdomOral.databinding.ActivityAuthorDetailBinding
import com.user.wisdomOral.fragment.ArticleHomeFragment
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.viewmodel.AuthorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.base.BaseViewModel
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.click

/**
 * 作者详情页
 */
class AuthorDetailActivity : BaseActivity<ActivityAuthorDetailBinding>() {
    /**
     * Read from the "id" extra; stays 0 when the extra is missing.
     */
    private var authorId = 0L
    
    /** 是否关注 */
    private var following = false
    
    private val viewModel: AuthorViewModel by viewModel()

    private fun bindAuthorInfo(authorInfo: AuthorInfo) {
        binding.tvName.text = authorInfo.name
        binding.tvLeve.text = authorInfo.label
        binding.tvFans.text = authorInfo.focusCnt.toString()
        binding.tvDescribe.text = authorInfo.introduction
        Glide.with(this)
            .load(authorInfo.icon)
            .error(R.mipmap.no_header)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(dpToPx(8))))
            .into(binding.ivAvatar)
        // Storing the server value here means the next click requests its inverse, e.g. focus true
        // leads to focusAuthor(id, false).
        following = authorInfo.focus
        updateFollowButton(following)
    }

    private fun updateFollowButton(following: Boolean) {
        if (following == true) {
            binding.mbFollow.text = "已关注"
            // The themed getColorStateList overload exists only from API 23, so older devices keep
            // their existing tint and only the text changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.mbFollow.backgroundTintList = resources.getColorStateList(R.color.gray, DeviceConfigInternal.context?.theme)
        } else {
            binding.mbFollow.text = "关注"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                binding.mbFollow.backgroundTintList = resources.getColorStateList(R.color.purple_500, DeviceConfigInternal.context?.theme)
        }
    }

    private fun handleAuthorState(state: BaseViewModel.UiState<AuthorInfo>) {
        handleState(state)

        state.data?.let { bindAuthorInfo(it) }
    }

    private fun handleFollowState(state: AuthorViewModel.State<Boolean>) {
        handleState(state)

        // Keeps the button disabled while a follow request is in flight, so a second request
        // cannot start before the first answer.
        binding.mbFollow.isEnabled = !state.loading

        // Only a non-null focused value changes the flag; loading or error states leave the flag
        // and button untouched.
        state.focused?.let {
            following = it
            updateFollowButton(it)
            // 关注状态变化后通过 LiveDataBus 发送通知
            LiveDataBus.with<Long>("num_follow").value = System.currentTimeMillis()
        }
    }

    override fun initParams() {

        /**
         *  观察作者详情的状态变化
         */
        viewModel.detail.observe(this) { handleAuthorState(it) }

        /**
         *  观察关注状态的变化
         */
        viewModel.focus.observe(this) { handleFollowState(it) }
    }

    override fun initData() {
        // Needs authorId to have been read in initView first; otherwise it requests id 0.
        viewModel.getAuthorDetail(authorId)
    }

    override fun initView() {
        authorId = intent.getLongExtra("id", 0L)
        setToolBar(binding.toolbar, "作者详情", true)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_article, ArticleHomeFragment.newInstance(0, "$authorId"))
            .commitNow()

        /**
         * 关注按钮点击，防重复点击
         */
        binding.mbFollow.click(800) {
            viewModel.focusAuthor(authorId, !following)
        }
    }

    /**
     * setIntent makes later intent reads see the new extras. The id, the article fragment and the
     * details are then refreshed for the new author.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        authorId = this.intent.getLongExtra("id", 0L)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_article, ArticleHomeFragment.newInstance(0, "$authorId"))
            .commitNow()
        initData()
    }

    companion object{
        /**
         * Uses the same "id" key that initView and onNewIntent read.
         */
        fun start(context: Context, id: Long ){
            val intent = Intent(context, AuthorDetailActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }
    }

}
