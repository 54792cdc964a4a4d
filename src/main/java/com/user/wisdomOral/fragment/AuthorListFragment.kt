/*
 * Lists followed authors page by page and lets the user follow or unfollow each one in place. A
 * tap on the follow button records the row position and the button, then asks the view model to
 * flip that author's focus flag. When the result arrives, the focus observer uses both to update
 * the item and restyle the button. Each change is announced on the num_follow bus, which this
 * fragment also watches so it can reload its list.
 */
package com.user.wisdomOral.fragment

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.umeng.socialize.utils.DeviceConfigInternal
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.AuthorDetailActivity
import com.user.wisdomOral.adapter.AuthorAdapter
import com.user.wisdomOral.bean.AuthorInfo
import com.user.wisdomOral.databinding.FragmentAuthorListBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.AuthorViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ynby.mvvm.core.base.BaseListFragment

class AuthorListFragment : BaseListFragment<AuthorInfo, AuthorViewModel, AuthorAdapter>(
    R.layout.fragment_author_list
) {
    private val binding by viewBinding(FragmentAuthorListBinding::bind)

    /**
     * Set on every follow tap and read when the result arrives; stays -1 until the first tap.
     */
    private var selectedPosition = -1

    /**
     * Holds the tapped button so its enabled state, text and tint can follow the request.
     */
    private var followButton: MaterialButton? = null

    companion object AuthorListFactory {
        fun newInstance(): AuthorListFragment {
            return AuthorListFragment()
        }
    }

    override fun setupListeners() {
        mAdapter.addChildClickViewIds(R.id.tv_focus)
        mAdapter.setOnItemClickListener { _, _, position ->
            AuthorDetailActivity.start(requireContext(), mAdapter.getItem(position).id)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.tv_focus -> {
                    selectedPosition = position
                    followButton = view as MaterialButton
                    // Sends the opposite of the current flag, so a followed author is unfollowed
                    // and an unfollowed one is followed.
                    getViewModel().focusAuthor(item.id, !item.focus)
                }
            }
        }
    }

    override fun getEmptyText(): String {
        return "暂无关注信息"
    }

    override fun getRecyclerView(): RecyclerView = binding.recycler

    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

    override fun loadData() {
        getViewModel().getAuthorList(pageCounter.page, 10)
    }

    override fun getViewModel(): AuthorViewModel = getViewModel<AuthorViewModel>()

    override fun createAdapter(): AuthorAdapter = AuthorAdapter()

    override fun observeData() {
        super.observeData()

        getViewModel().focus.observe(this) {
            handleState(it)
            // The button stays disabled while the request runs, which blocks repeat taps.
            followButton?.isEnabled = !it.loading
            it.focused?.let { isFollow ->
                mAdapter.getItem(selectedPosition)?.focus = isFollow
                updateFollowButton(isFollow)
                // A negative timestamp lets the observer below skip this fragment's own change,
                // while positive values posted elsewhere still trigger a reload.
                LiveDataBus.with<Long>("num_follow")
                    .setValue(-System.currentTimeMillis())
            }
        }

        // Bound to the fragment lifecycle, so it stops receiving once the fragment is destroyed.
        LiveDataBus.with<Long>("num_follow").observe(this) { value ->
            if (value > 0) {
                refreshData()
            }
        }
    }

    /**
     * Changes only the remembered button; the adapter item itself is updated by the caller.
     */
    private fun updateFollowButton(boolean: Boolean) {
        if (boolean) {
            followButton?.text = "已关注"
            // The themed getColorStateList overload needs API 23, so on older devices only the
            // text changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                followButton?.setBackgroundTintList(resources.getColorStateList(R.color.theme, DeviceConfigInternal.context?.theme))
            }
        } else {
            followButton?.text = "关注"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                followButton?.setBackgroundTintList(resources.getColorStateList(R.color.c_fca444, DeviceConfigInternal.context?.theme))
            }
        }
    }

}
