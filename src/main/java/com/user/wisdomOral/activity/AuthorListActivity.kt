/*
 * Hosts an AuthorListFragment in the container under a toolbar titled 作者列表. initParams and
 * initData are empty, so the activity itself loads nothing.
 */
package com.user.wisdomOral.activity

import com.user.wisdomOral.databinding.ActivityAuthorListBinding
import com.user.wisdomOral.fragment.AuthorListFragment
import io.rong.callkit.R
import ynby.mvvm.core.base.BaseActivity

/**
 * 作者列表 - Activity
 *
 */
class AuthorListActivity : BaseActivity<ActivityAuthorListBinding>() {
    override fun initView() {
        setToolBar(binding.toolbar, "作者列表", true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, AuthorListFragment.newInstance())
            .commitNow()
    }

    override fun initParams() {

    }
    
    override fun initData() {
    }
}
