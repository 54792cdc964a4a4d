/*
 * Shows a web page in a WebView and, when an article is attached, adds a share button and reports
 * how long the article was viewed. start() packs the url, article and id into the launching
 * intent. initView sets up the window, the back button and the WebView. initData loads the url
 * with a token header and shows the article, either from the intent or by asking the view model by
 * id. The observer set in initParams routes fetched articles into the same showArticle path.
 * onDestroy reports the viewing time only if showArticle ran, which it detects from the share
 * button being visible.
 */
package com.user.wisdomOral.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import com.user.wisdomOral.R
import com.user.wisdomOral.api.TokenInterceptor
import com.user.wisdomOral.bean.Article
import com.user.wisdomOral.databinding.ActivityBrowserBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.util.shareArticle
import com.user.wisdomOral.viewmodel.ArticleDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag

class BrowserActivity : BaseActivity<ActivityBrowserBinding>() {
    companion object {
        fun start(
            context: Context?,
            url: String?,
            article: Article? = null,
            id: String? = null
        ) {
            // Launches nothing if the context is null, or if there is neither a url nor an
            // article; an id on its own is not enough to open the screen.
            if ((url.isNullOrEmpty() && article == null) || context == null) {
                return
            }
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("param_article", article)
            // The id extra is added only when one is given, so initData's lookup by id stays null
            // otherwise.
            id?.let {
                intent.putExtra("param_id", id)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set by showArticle; initData checks it to skip fetching an article already supplied in the
     * intent.
     */
    private var articleId: String? = null
    private val viewModel: ArticleDetailViewModel by viewModel()
    /**
     * Reset on every showArticle call, so the reported duration counts from the most recent
     * article display.
     */
    private var pageStartTime = 0L
    private var title: String = ""

    override fun initParams() {
        // Each emitted state goes to handleState, and a state carrying data also shows the
        // article, which reveals the share button.
        viewModel.getArticleLiveData().observe(this) { state ->
            handleState(state)

            state.data?.let {
                showArticle(it)
            }
        }
    }

    fun reloadWebView() {
        binding.webView.reload()
    }

    override fun initData() {
        intent?.getStringExtra("url")?.let {
            println("url:$it")
            // The token is passed as an extra HTTP header with this load call.
            binding.webView.loadUrl(
                it, mapOf("token" to TokenInterceptor.token)
            )
        }


        intent?.getParcelableExtra<Article>("param_article")?.let {
            showArticle(it)
        }

        // If the intent also carried an article, showArticle has already set articleId, so no
        // second request is made.
        intent.getStringExtra("param_id")?.let {
            if (articleId == null) {
                viewModel.getArticleDetail(it, 1)
            }
        }
    }

    private fun showArticle(it: Article) {
        pageStartTime = System.currentTimeMillis()
        articleId = it.id

        // Making ivMore visible also marks the page as an article view for onDestroy.
        binding.ivMore.run {
            visibility = View.VISIBLE
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Ignore repeated clicks within 800 ms
                    val nowTime = System.currentTimeMillis()
                    // Debounce: with the last accepted click stored at 1000 and a new click at
                    // 1500, 500 ≤ 800, so it is dropped; Checkable views always pass.
                    if (nowTime - getLongTag() > 800 || v is Checkable) {
                        setLongTag(nowTime)
                        shareArticle(this@BrowserActivity, it)
                    }
                }
            })
        }
    }

    override fun initView() {
        window.run {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            navigationBarColor = Color.TRANSPARENT
            statusBarColor = Color.WHITE
        }
        // Starts with the default label and selected=false; the WebView's own title later replaces
        // it with selected=true.
        setTitleFromWebView(getString(R.string.fragment_browser_label))

        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Ignore repeated clicks within 800 ms
                val nowTime = System.currentTimeMillis()
                // Same 800 ms debounce as the share button, but the timestamp tag is stored on the
                // clicked view itself.
                if (nowTime - v.getLongTag() > 800 || v is Checkable) {
                    v.setLongTag(nowTime)
                    onBackPressed()
                }
            }
        })
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "UseCompatLoadingForDrawables")
    private fun setupWebView() {

        binding.progressBar.progressDrawable = getDrawable(R.drawable.progress_bar)

        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true;
            domStorageEnabled = true  // H5 本地存储
            useWideViewPort = true  // 自适应容器尺寸
            setSupportZoom(true)  // 启动缩放功能
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN  // 优先使用单列显示
            loadWithOverviewMode = true  // 可自由控制页面大小
            setAppCacheEnabled(true)  // 启用缓存
            // Pages are always fetched from the network, not from the cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.INVISIBLE
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar shows progress from 0 to 100; onPageStarted and onPageFinished toggle
                // only its visibility.
                binding.progressBar.progress = newProgress
                Log.e("browser", newProgress.toString())
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                title?.let {
                    setTitleFromWebView(it, true)
                }
            }
        }
    }

    /**
     * Stores the title text and sets the TextView's selected state 500 ms later; a later call can
     * override an earlier delayed post.
     */
    private fun setTitleFromWebView(it: CharSequence, selected: Boolean = false) {
        title = it.toString()
        binding.tvTitle.text = it
        binding.tvTitle.postDelayed({
            binding.tvTitle.isSelected = selected
        }, 500)
    }

    override fun onBackPressed() {
        // Back steps through the WebView history first and closes the activity only when no
        // earlier page is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Runs only when an article was shown, so plain url visits publish no timestamps and no
        // duration.
        if (binding.ivMore.visibility == View.VISIBLE) {
            // Posts the current time under both keys, which tells observers of those keys that the
            // screen closed.
            LiveDataBus.with<Long>("num_collection").value = System.currentTimeMillis()
            LiveDataBus.with<Long>("num_follow").value = System.currentTimeMillis()

            articleId?.let {
                // The duration is sent in whole seconds, for example 95 400 ms since pageStartTime
                // becomes 95.
                UmengHelper.articleBrowseDuration(
                    this,
                    it,
                    "1",
                    (System.currentTimeMillis() - pageStartTime) / 1000
                )
            }
        }
        super.onDestroy()
    }

}
