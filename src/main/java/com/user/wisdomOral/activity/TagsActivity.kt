/*
 * Lets the user pick a tag from a list fetched through ConsultationViewModel and returns the
 * choice to the calling screen. initData requests the tags with querySysTags(1), and the
 * sysTagsResult observer stores them in dataList, binds them to the flow layout and pre-selects
 * any that match the "tags" strings in the starting intent. The complete button maps the selected
 * positions back to tag strings and returns them under "tags" with RESULT_OK.
 */
package com.user.wisdomOral.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.user.wisdomOral.R
import com.user.wisdomOral.viewmodel.ConsultationViewModel
import com.user.wisdomOral.widget.flowlayout.FlowLayout
import com.user.wisdomOral.widget.flowlayout.TagAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseActivity
import ynby.mvvm.core.ext.click
import com.user.wisdomOral.databinding.ActivityTagsBinding

class TagsActivity : BaseActivity<ActivityTagsBinding>() {

    /**
     * Filled by the sysTagsResult observer; selected positions index into it when the result is
     * built.
     */
    private lateinit var dataList: List<String>
    private val viewModel: ConsultationViewModel by viewModel()


    override fun initParams() {
        with(viewModel) {
            sysTagsResult.observe(this@TagsActivity) {
                handleState(it)
                it.data?.let {
                    dataList = it
                    // Pre-select the tags that were passed in
                    val selectedIndexes = mutableSetOf<Int>()
                    intent.getStringArrayListExtra("tags")?.forEach {
                        // Tags missing from the fetched list give -1 and are dropped, so passing
                        // ["a","x"] against ["a","b"] pre-selects only position 0.
                        val index = dataList.indexOf(it)
                        if (index != -1) {
                            selectedIndexes.add(index)
                        }
                    }
                    binding.relationTagLayout.adapter = object : TagAdapter<String>(dataList) {
                        override fun getView(parent: FlowLayout, position: Int, item: String): View {
                            val tv = LayoutInflater.from(parent.context).inflate(R.layout.item_flow_text, parent, false) as TextView
                            tv.text = item
                            return tv
                        }

                        override fun getCount(): Int {
                            return dataList.size
                        }
                    }
                    // The caller's earlier choice is applied to the newly bound adapter.
                    binding.relationTagLayout.adapter.setSelectedList(selectedIndexes)
                }
            }
        }
    }

    override fun initData() {
        viewModel.querySysTags(1)
    }

    override fun initView() {
        setToolBar(binding.toolbar, getString(R.string.related_tag), true)

        // Limit to single selection
        binding.relationTagLayout.setMaxSelectCount(1)

        binding.mbComplete.click(800L) {
            val selectedIndexes = binding.relationTagLayout.selectedList
            setResult(android.app.Activity.RESULT_OK, Intent().apply {
                // Positions are turned back into tag text through dataList, so the caller gets
                // strings rather than indexes.
                putStringArrayListExtra("tags", ArrayList(selectedIndexes.toList().map{i -> dataList[i] }))
            })
            finish()
        }

        binding.relationTagLayout.setOnSelectListener { selectPosSet ->
            // Update the complete button state based on selection
            updateCompleteButtonState(selectPosSet)
        }
    }

    private fun updateCompleteButtonState(selectedSet: Set<Int>) {
        // The button is enabled only while at least one tag is selected.
        binding.mbComplete.isEnabled = selectedSet.isNotEmpty()
    }
}
