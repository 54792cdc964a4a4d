/*
 * Shows the user's profile page, filling the name, avatar and three count fields from
 * UserViewModel and routing taps to other screens. initData asks the view model to load the user
 * and the collection, follow and history totals, and observeData writes each result into its view
 * when the matching LiveData emits. LiveDataBus events reload single totals later, so the counts
 * change without rebuilding the page. initView builds a fixed grid of menu entries whose click
 * handler picks a destination by list position.
 */
package com.user.wisdomOral.fragment

import android.annotation.SuppressLint
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.user.wisdomOral.App
import com.user.wisdomOral.R
import com.user.wisdomOral.activity.CollectionActivity
import com.user.wisdomOral.activity.CouponActivity
import com.user.wisdomOral.activity.DoctorListActivity
import com.user.wisdomOral.activity.FeedbackActivity
import com.user.wisdomOral.activity.InquiryRecordActivity
import com.user.wisdomOral.activity.NotifyCenterActivity
import com.user.wisdomOral.activity.PatientListActivity
import com.user.wisdomOral.activity.SettingActivity
import com.user.wisdomOral.activity.UserInfoActivity
import com.user.wisdomOral.activity.AuthorListActivity
import com.user.wisdomOral.adapter.MyAdapter
import com.user.wisdomOral.bean.TabBean
import com.user.wisdomOral.databinding.FragmentMineBinding
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.Utils
import com.user.wisdomOral.util.viewBinding
import com.user.wisdomOral.viewmodel.UserViewModel
import io.rong.imkit.utils.RouteUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.base.BaseFragment
import ynby.mvvm.core.ext.dpToPx
import ynby.mvvm.core.ext.click

class MineFragment : BaseFragment(R.layout.fragment_mine) {

    private val binding by viewBinding { FragmentMineBinding.bind(it) }
    private val viewModel by viewModel<UserViewModel>()

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * Only starts the loads; the values reach the views through the observers set up in
     * observeData.
     */
    override fun initData() {
        viewModel.apply {
            loadUserInfo()
            loadCollectionTotal()
            loadFocusTotal()
            loadHistoryTotal()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        viewModel.apply {
            getUserDetail().observe(this@MineFragment) {
                // A null user detail is treated as logged out, so the name shows a login/register
                // prompt and the avatar falls back to the default drawable.
                binding.tvName.text = it?.nickname ?: "点击登录/注册"
                Glide.with(this@MineFragment)
                    .load(it?.icon)
                    .error(R.drawable.ic_default_avatar)
                    .apply(
                        RequestOptions().transform(
                            *listOfNotNull(
                                CenterCrop(),
                                context?.let { ctx -> RoundedCorners(ctx.dpToPx(40)) }
                            ).toTypedArray()
                        )
                    )
                    .into(binding.ivAvatar)
            }
            getCollectionTotal().observe(this@MineFragment) {
                binding.tvCollect.text = it.toString()
            }
            getFocusTotal().observe(this@MineFragment) {
                binding.tvFocus.text = it.toString()
            }
            getHistoryTotal().observe(this@MineFragment) {
                binding.tvHistory.text = it.toString()
            }
        }
        // The Long payload is ignored; each bus event only triggers a reload of the matching
        // total, whose new value then arrives through the getCollectionTotal, getFocusTotal or
        // getHistoryTotal observer above.
        LiveDataBus.with<Long>("num_collection").observe(this) {
            viewModel.loadCollectionTotal()
        }
        LiveDataBus.with<Long>("num_follow").observe(this) {
            viewModel.loadFocusTotal()
        }
        LiveDataBus.with<Long>("num_read").observe(this) {
            viewModel.loadHistoryTotal()
        }
    }

    override fun initView() {
        //动态设置顶部margin，适配不同手机状态栏
        (binding.space2.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            Utils.getStatusBarHeightCompat(resources)

        // The order of this list is what the click handler relies on, because it switches on
        // adapter position, not on the third TabBean value. For example, tapping the sixth entry
        // (position 5) opens PatientListActivity with type 1. Inserting an entry shifts every
        // later route.
        val list = listOf(
            TabBean("我的咨询", R.drawable.icon_menu_my_consultation, 0),
            TabBean("优惠券", R.drawable.icon_menu_coupon, 1),
            TabBean("消息中心", R.drawable.icon_menu_message_center, 2),
            TabBean("咨询订单", R.drawable.icon_menu_consultation_order, 3),
            TabBean("我的医生", R.drawable.icon_menu_my_doctor, 4),
            TabBean("守护家人", R.drawable.icon_menu_protect_family, 5),
            TabBean("帮助与反馈", R.drawable.icon_menu_help_feedback, 6)
        )
        val adapter = MyAdapter().apply {
            setList(list)
        }
        binding.recyclerView.adapter = adapter
        // Positions outside 0 to 6 match no branch and do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // Opens the chat library's conversation list with an empty title.
                    RouteUtils.routeToConversationListActivity(activity, "")//我的咨询
                }
                1 -> {
                    startActivity(Intent(activity, CouponActivity::class.java))//优惠券
                }
                2 -> {
                    startActivity(Intent(activity, NotifyCenterActivity::class.java))//消息中心
                }
                3 -> {
                    startActivity(Intent(activity, InquiryRecordActivity::class.java))//咨询记录
                }
                4 -> {
                    // DoctorListActivity and PatientListActivity are given different "type" extras
                    // (2 and 1), which those screens read to choose what to show.
                    val intent = Intent(activity, DoctorListActivity::class.java)//我的医生
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(activity, PatientListActivity::class.java)//守护家人
                    intent.putExtra("type", 1)
                    startActivity(intent)
                }
                6 ->{
                    startActivity(Intent(activity, FeedbackActivity::class.java))//帮助与反馈
                }
            }
        }
        binding.ivSetting.click(800L) {
            //设置
            startActivity(Intent(activity, SettingActivity::class.java))
        }
        binding.ivSetting.setOnLongClickListener {
            // A long press on the settings icon writes an empty value under the key built from the
            // current user's id plus "_coupon".
            Preference("", "").putValue(
                "${App.CURRENT_USER.userId}_coupon",
                ""
            )
            // Returning true consumes the long press so the view does not treat it as unhandled.
            true
        }
        binding.clUser.click(800L) {
            //个人信息
            startActivity(Intent(activity, UserInfoActivity::class.java))
        }
        binding.llFollow.click(800L) {
            //我的关注
            startActivity(Intent(activity, AuthorListActivity::class.java))
        }
        // Collections and footprints open the same CollectionActivity, told apart only by the
        // DataType passed in.
        binding.llCollect.click(800L) {
            //我的收藏
            CollectionActivity.start(requireContext(), CollectionActivity.DataType.COLLECTION)
        }
        binding.llHistory.click(800L) {
            //我的足迹
            CollectionActivity.start(requireContext(), CollectionActivity.DataType.FOOTPRINT)
        }
    }

}
