/*
 * Hosts an ArticleHomeFragment for either collected items or browsing history, chosen by the
 * "type" extra that start fills from DataType. For the history type it also shows the centered
 * title area and asks UserViewModel for a total. The observer registered in initParams writes that
 * total into tvAmount.
 */
package com.user.wisdomOral.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.user.wisdomOral.databinding.ActivityCollectionBinding
import com.user.wisdomOral.fragment.ArticleHomeFragment
import com.user.wisdomOral.viewmodel.UserViewModel
import io.rong.callkit.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity

class CollectionActivity : BaseActivity<ActivityCollectionBinding>()  {
    private val userViewModel by viewModel<UserViewModel>()

    companion object {
        fun start(context: Context, dataType:DataType) {
            val intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("type",dataType.value)
            context.startActivity(intent)
        }
    }

    enum class DataType(val value:String) {
        COLLECTION("1"),
        FOOTPRINT("2")

    }

    override fun initParams() {
        userViewModel.getHistoryTotal().observe(this){
            onAmountChanged(it)
        }

    }


    override fun initView() {
        // This local shadows the activity's intent and holds the type string, "1" or "2" when
        // launched through start.
        val intent = intent.getStringExtra("type")?:""
        setToolBar(binding.toolbar, if (intent == DataType.COLLECTION.value) "" else "", true)
        if (intent == DataType.FOOTPRINT.value) {
            binding.llTitleCenter.visibility = View.VISIBLE
            userViewModel.loadHistoryTotal()
        }


        supportFragmentManager.beginTransaction()
                .replace(R.id.container, ArticleHomeFragment.newInstance(intent.toInt()))
                .commitNow()
    }

    override fun initData() {

    }


    private fun onAmountChanged(amount:Int?) {
        // A null amount shows as the text "null", because Kotlin's toString on a null Int returns
        // it.
        binding.tvAmount.text = amount.toString()+""
    }
}
