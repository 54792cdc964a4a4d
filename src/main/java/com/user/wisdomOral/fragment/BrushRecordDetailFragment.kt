/*
 * Shows one brushing statistic from the passed BrushOperationData, chosen by the type argument.
 * Type 0 shows the average clean rate as a percent, and types 1 and 2 show a side count with its
 * label. Any other type reveals no panel.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.view.View
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.BrushOperationData
import com.user.wisdomOral.databinding.FragmentBrushRecordDetailBinding
import com.user.wisdomOral.util.viewBinding
import ynby.mvvm.core.base.BaseFragment

class BrushRecordDetailFragment : BaseFragment(R.layout.fragment_brush_record_detail) {
    private val binding by viewBinding(FragmentBrushRecordDetailBinding::bind)
    override fun initData() {
    }

    override fun initView() {
        val data = arguments?.getParcelable<BrushOperationData>("data")
        when (arguments?.getInt("type")) {
            0 -> {
                binding.clPercent.visibility = View.VISIBLE
                // The rate is treated as a fraction and truncated, e.g. 0.876 becomes 87; with no
                // data the ring shows 0.
                binding.cpv.setPercent(data?.let { (it.averageCleanRate * 100).toInt() } ?: 0)
            }

            1 -> {
                binding.clCount.visibility = View.VISIBLE
                binding.tvType.text = "超时牙面"
                binding.tvCount.text = data?.totalOverDurationSideCnt.toString()
            }

            2 -> {
                binding.clCount.visibility = View.VISIBLE
                binding.tvType.text = "幅度过大"
                binding.tvCount.text = data?.totalLargeShakeSideCnt.toString()
            }
        }
    }

    override fun observeData() {
    }

    companion object BrushRecordDetailFactory {
        /**
         * The data and the type are stored in the arguments Bundle, so they come back when the
         * fragment is recreated.
         */
        fun newInstance(type: Int, brushOperationData: BrushOperationData): BrushRecordDetailFragment {
            return BrushRecordDetailFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("data", brushOperationData)
                    putInt("type", type)
                }
            }
        }
    }
}
