/*
 * A dialog lists coupon offers, lets the user claim a single row or every unclaimed row, and
 * updates the list as each claim is answered. The offers arrive through the constructor, are
 * written to the saved state under "list" and are read back in onCreate when the dialog is
 * rebuilt. Each click adds a marker to pendingRequests before it calls the view model. The
 * observer of getReceiveData takes one marker for each non-loading result, so it counts on replies
 * arriving in the order the requests were sent. A successful single claim marks that row, and a
 * successful claim-all closes the dialog.
 */
package com.user.wisdomOral.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.user.wisdomOral.R
import com.user.wisdomOral.adapter.CouponAdapter
import com.user.wisdomOral.bean.Coupon
import com.user.wisdomOral.databinding.DialogCouponBinding
import com.user.wisdomOral.viewmodel.CouponViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.ext.addSpaceDecoration
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.getLongTag
import ynby.mvvm.core.ext.setLongTag
import ynby.mvvm.core.ext.showFragmentToast
import ynby.mvvm.core.ext.showToast

class ReceiveCouponDialog(private var list: List<Coupon>) : DialogFragment() {

    // The system makes a restored dialog this way; its offers come back from the saved state.
    constructor() : this(emptyList())

    private lateinit var binding: DialogCouponBinding
    private val couponViewModel: CouponViewModel by viewModel()
    private val mAdapter: CouponAdapter by lazy { CouponAdapter(2131493036, 10) }

    // Each request sent and not yet answered, oldest first: -1 for "receive all", otherwise the
    // index of the single coupon requested
    private val pendingRequests = ArrayDeque<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a rebuilt dialog has a saved list; a new one keeps the list given to the
        // constructor.
        savedInstanceState?.getParcelableArrayList<Coupon>("list")?.let { list = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        outState.putParcelableArrayList("list", ArrayList(list))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCouponBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window is sized first; initView then fills the list and wires the clicks, and
        // initObserve starts listening for replies.
        initWindow()
        initView()
        initObserve()
    }

    private fun initObserve() {
        // Bound to the fragment's lifecycle, so replies reach this block only while the dialog is
        // active.
        couponViewModel.getReceiveData().observe(this) { result ->
            // The loading state before each reply does not answer a request.
            if (result.loading) return@observe
            // -2: no request is waiting for this answer
            val requested = pendingRequests.removeFirstOrNull() ?: -2
            // A blank message is replaced by a generic network error text before it is shown.
            result.message?.let { msg ->
                context?.showToast(msg.takeIf { it.isNotBlank() } ?: "网络异常")
            }
            result.data?.let {
                showFragmentToast("领取成功")
                // For example, with the queue [3, -1] the first success marks row 3 and the second
                // closes the dialog.
                when (requested) {
                    -2 -> return@let
                    -1 -> dismiss()
                    else -> {
                        mAdapter.data[requested].isReceived = true
                        mAdapter.notifyItemChanged(requested)
                        // Scans the whole adapter list again, so rows claimed earlier also count.
                        val unReceivedList = mAdapter.data.filter { !it.isReceived }
                        if (unReceivedList.isEmpty()) {
                            binding.tvReceive.apply {
                                isEnabled = false
                                text = "已全部领取"
                                setBackgroundResource(R.drawable.bg_grey_15_r14)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        context?.let {
            binding.recycler.addSpaceDecoration(0, it.dpToPx(15), it.dpToPx(10), it.dpToPx(15))
        }
        binding.tvSubTitle.text = list[0].couponDesc
        mAdapter.setList(list)
        mAdapter.addChildClickViewIds(R.id.tv_get)
        binding.recycler.adapter = mAdapter
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_get -> {
                    val current = System.currentTimeMillis()
                    // A tap is accepted only if more than 800 ms have passed since the last
                    // accepted tap, whose time is kept in the view's tag; with a stored time of
                    // 1000 and a tap at 1500, the difference of 500 is ignored.
                    if (current - view.getLongTag() > 800) {
                        view.setLongTag(current)
                        val clicked = mAdapter.data[position]
                        // Queued before the request so the observer knows which row to update.
                        pendingRequests.addLast(position)
                        couponViewModel.receiveCoupon(clicked.activityId)
                    }
                }
            }
        }
        binding.tvReceive.setOnClickListener {
            val current = System.currentTimeMillis()
            if (current - it.getLongTag() > 800 || it is Checkable) {
                it.setLongTag(current)
                it as TextView
                // Sends the ids of the rows that are not yet marked received.
                val unReceivedList = mAdapter.data.filterNot { it.isReceived }.map { it.activityId }
                if (unReceivedList.isEmpty()) {
                    showFragmentToast("已全部领取成功")
                } else {
                    // A single -1 marker stands for the whole batch request.
                    pendingRequests.addLast(-1)
                    couponViewModel.receiveCoupons(unReceivedList)
                }
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun initWindow() {
        // Transparent background, full screen height, 330 dp width and centered.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.attributes?.let { it1 ->
                it1.height = (resources.displayMetrics.heightPixels)
            }
            it.attributes?.let { it1 ->
                it1.width = view?.context?.dpToPx(330)!!
            }
            it.attributes?.let { it1 ->
                it1.gravity = Gravity.CENTER
            }
        }
    }
}
