/*
 * Hosts one QuestionListFragment, built from the Tag2 passed under the "tag" extra, below a white,
 * light-styled status bar.
 */
package com.user.wisdomOral.activity

import android.graphics.Color
import android.view.View
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.Tag2
import com.user.wisdomOral.databinding.ActivityQuestionlistBinding
import com.user.wisdomOral.fragment.QuestionListFragment
import ynby.mvvm.core.base.BaseActivity

class QuestionListActivity : BaseActivity<ActivityQuestionlistBinding>() {
    override fun initParams() {
    }
    override fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.WHITE
        // Null when the extra is absent. The null is passed to newInstance as is.
        val tag = intent.getParcelableExtra<Tag2>("tag")
        // commitNow runs the replace synchronously, so the fragment is attached before initView
        // returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, QuestionListFragment.newInstance(tag))
            .commitNow()
    }

    override fun initData() {

    }
}
