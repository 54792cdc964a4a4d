/*
 * Base fragment that inflates its layout through the Fragment constructor, runs observeData,
 * initView and initData when the view is created, and offers the same loading dialog and state
 * handling as BaseActivity.
 */
package ynby.mvvm.core.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import ynby.mvvm.core.ext.showFragmentToast
import ynby.mvvm.core.util.ProgressDialogUtil

abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    abstract fun initView()

    abstract fun initData()

    abstract fun observeData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered first so they exist before initData starts the first load.
        observeData()
        initView()
        initData()
        super.onViewCreated(view, savedInstanceState)
    }

    private val progressDialogLazy = lazy {
        // The lazy value is computed once; if there is no context at first use, the dialog stays
        // null and the loading calls do nothing.
        this@BaseFragment.context?.run { ProgressDialogUtil.createProgressDialog(this) }
    }
    private val dialog by progressDialogLazy

    fun showLoading() {
        dialog?.show()
    }

    fun hideLoading() {
        dialog?.dismiss()
    }

    fun <T> handleState(it: BaseViewModel.UiState<T>) {
        if (it.loading) showLoading() else hideLoading()
        it.message?.run {
            this@BaseFragment.showFragmentToast(takeIf { !isBlank() } ?: "网络异常")
        }
    }
}
