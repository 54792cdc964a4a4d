/*
 * Shows one doctor's evaluations by placing an EvaluationListFragment, built from the "doctorId"
 * extra, into the container. Use start to launch it with that extra set.
 */
package com.user.wisdomOral.activity

import android.content.Context
import android.content.Intent
import com.user.wisdomOral.databinding.ActivityCommentlistBinding
import com.user.wisdomOral.fragment.EvaluationListFragment
import io.rong.callkit.R
import ynby.mvvm.core.base.BaseActivity

class CommentListActivity : BaseActivity<ActivityCommentlistBinding>() {
    companion object {
        fun start(context: Context, doctorId: String) {
            val intent = Intent(context, CommentListActivity::class.java)
            intent.putExtra("doctorId", doctorId)
            context.startActivity(intent)
        }
    }

    override fun initParams() {
    }

    override fun initView() {
        setToolBar(binding.toolbar, "", true)

    // A missing extra becomes an empty id instead of null.
    val doctorId = intent.getStringExtra("doctorId")?:""
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initView returns.
        supportFragmentManager.beginTransaction().replace(
            R.id.container, EvaluationListFragment.newInstance(
                doctorId
            )
        ).commitNow()
    }

    override fun initData() {
    }
}
