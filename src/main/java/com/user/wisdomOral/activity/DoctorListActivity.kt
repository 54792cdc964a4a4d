/*
 * Shows a doctor list by placing one DoctorListFragment in the container, passing it the Intent's
 * Consultation and list type.
 */
package com.user.wisdomOral.activity

import com.user.wisdomOral.bean.Consultation
import com.user.wisdomOral.databinding.ActivityDoctorListBinding
import com.user.wisdomOral.fragment.DoctorListFragment
import io.rong.callkit.R
import ynby.mvvm.core.base.BaseActivity

class DoctorListActivity : BaseActivity<ActivityDoctorListBinding>() {

    private lateinit var consultation: Consultation

    override fun initParams() {
    }

    override fun initData() {

    }

    override fun initView() {
        val type = intent.getIntExtra("type", 1)
        consultation = intent.getParcelableExtra<Consultation>("consultation") ?: Consultation()
        // A type of 1, also the default when the extra is missing, picks the first title; any
        // other value picks the second.
        setToolBar(binding.toolbar, if (type == 1 ) "医生列表" else "我的医生",true)

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                DoctorListFragment.newInstance(consultation, false, type)
            ).commitNow()
    }

}
