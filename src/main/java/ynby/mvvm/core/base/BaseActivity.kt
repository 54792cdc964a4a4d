/*
 * Base activity that inflates its view binding by reflection from the subclass's type argument,
 * sets it as content, then runs initParams, initView and initData in that order. A lazily built
 * progress dialog backs the loading methods, and handleState maps a UI state onto that dialog and
 * a toast. setToolBar styles the window bars and the toolbar.
 */
package ynby.mvvm.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import ynby.mvvm.core.R
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.util.ProgressDialogUtil

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass
        // Only a subclass that directly extends BaseActivity with a concrete binding type gets
        // here; otherwise binding stays unset and no content view is set.
        if (type is ParameterizedType) {
            val clazz = type.actualTypeArguments[0] as Class<*>
            // Generated bindings expose a static inflate(LayoutInflater), hence the null receiver
            // below.
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)
            @Suppress("UNCHECKED_CAST")
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)
        }
        initParams()
        initView()
        initData()
    }

    abstract fun initParams()

    abstract fun initView()

    abstract fun initData()

    private val progressDialogLazy = lazy { ProgressDialogUtil.createProgressDialog(this@BaseActivity) }
    private val progressDialog by progressDialogLazy

    fun showLoading() {
        progressDialog.show()
    }

    fun showLoadingNotCancelable() {
        // The dialog is one shared instance, so it stays non-cancelable for later showLoading
        // calls too.
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    fun hideLoading() {
        progressDialog.dismiss()
    }

    fun <T> handleState(it: BaseViewModel.UiState<T>) {
        if (it.loading) showLoading() else hideLoading()
        it.message?.run {
            // Inside takeIf, it is the message itself: a blank message falls back to the
            // network-error text.
            this@BaseActivity.showToast(takeIf { !it.isBlank() } ?: "网络异常")
        }
    }

    fun setToolBar(toolbar: Toolbar, mTitle: String, showNavigation: Boolean = false, @DrawableRes navIcon: Int = R.drawable.icon_toolbar_nav) {
        //设置状态栏文字黑色还是白色：
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //将虚拟按键颜色设置成透明的
        window.navigationBarColor = Color.TRANSPARENT
        //状态栏设置成白色
        window.statusBarColor = Color.WHITE
        toolbar.setTitle(mTitle)
        if (showNavigation) {
            toolbar.navigationIcon = getDrawable(navIcon)
            toolbar.setNavigationOnClickListener {
                //              点击事件
                finish()
            }
        }
    }

}
