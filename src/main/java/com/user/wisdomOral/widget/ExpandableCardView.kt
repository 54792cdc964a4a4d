package com.user.wisdomOral.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.user.wisdomOral.adapter.DeviceAdapter
import com.user.wisdomOral.bean.StageTimePhaseDetail
import com.user.wisdomOral.databinding.ExpandableCardviewBinding
import com.user.wisdomOral.util.Utils

/**
 * A card for one time phase of the plan in use: a header with the title and an arrow, and below
 * it the devices of the phase on the phase's background. Tapping the header folds or unfolds the
 * devices.
 */
class ExpandableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ExpandableCardviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val deviceAdapter = DeviceAdapter()

    private var expanded = false

    init {
        binding.recycler.adapter = deviceAdapter
        binding.cardHeader.setOnClickListener { setExpanded(!expanded) }
        binding.cardArrow.setOnClickListener { setExpanded(!expanded) }
        setExpanded(false)
    }

    fun setTitle(title: String) {
        binding.cardTitle.text = title
    }

    /**
     * Shows the devices of the phase. The card of the selected phase starts unfolded, the others
     * folded.
     */
    fun setInnerData(item: StageTimePhaseDetail, selectedType: String) {
        binding.ivBg.setImageResource(Utils.getTimePhaseBg(item.timePhase))
        deviceAdapter.setList(item.deviceInfos)
        setExpanded(item.timePhase == selectedType)
    }

    private fun setExpanded(expand: Boolean) {
        expanded = expand
        binding.cardContainer.visibility = if (expand) View.VISIBLE else View.GONE
        // The arrow points down while folded and up while unfolded.
        binding.cardArrow.rotation = if (expand) 180f else 0f
    }
}
