/*
 * Shows the mall's Flutter screen inside a native fragment once authorization info is available,
 * and passes WeChat payment results back to it. After the activity is created, observeViewModel
 * either builds the Flutter child right away from auth info already held on MallViewModel, or asks
 * the view model to fetch it and builds the child when the LiveData delivers it. The child runs on
 * a Flutter engine cached under the route's name, so later fragment instances reuse it. Payment
 * results arrive through a coroutine that answers the pending call held by the MallLauncher
 * session.
 */
package com.user.wisdomOral.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.PayFrom
import com.user.wisdomOral.mall.flutter.MallLauncher
import com.user.wisdomOral.mall.flutter.MallRoute
import com.user.wisdomOral.util.UmengHelper
import com.user.wisdomOral.viewmodel.MallViewModel
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.ext.showToast

class MallFragment : Fragment() {
    private val viewModel by viewModel<MallViewModel>()
    private var flutterFragment: FlutterFragment? = null
    private var mallSession: MallLauncher? = null
    private var observerJob: Job? = null

    companion object {
        fun newInstance() = MallFragment()
    }

    private fun initFlutterFragment() {
        val route = MallRoute.HOME
        mallSession = MallLauncher(requireContext(), route, MallViewModel.authInfo, null)
        val fm = childFragmentManager
        // Looking up the tag first avoids adding a second Flutter child when the child fragment
        // manager has restored one.
        flutterFragment = fm.findFragmentByTag("flutter_fragment") as FlutterFragment?
        if (flutterFragment == null) {
            // 创建或获取预热的Engine
            if (FlutterEngineCache.getInstance().get(route.name) == null) {
                // The engine is built with the application context because it stays in the cache
                // beyond this fragment; the key matches the one used by withCachedEngine below.
                FlutterEngineCache.getInstance().put(route.name, FlutterEngine(requireContext().applicationContext))
            }

            // 使用预热的Engine创建Fragment
            flutterFragment = FlutterFragment
                .withCachedEngine(route.name).build<FlutterFragment>()
            // 使用事务添加Fragment
            fm.beginTransaction()
                .add(R.id.container, flutterFragment!!, "flutter_fragment")
                .commit()
            UmengHelper.onMallPage(requireContext(), "1")
        }

    }

    private fun observeViewModel() {
        // 观察授权结果
        viewModel.authInfoLiveData.observe(viewLifecycleOwner) { authInfo ->
            if (authInfo == null) {
                activity?.showToast("获取授权信息失败")
            } else {
                initFlutterFragment()
            }
        }
        // lifecycleScope follows the fragment, not its view, so the job is kept and cancelled in
        // onDestroyView; otherwise each recreated view would add another collector.
        observerJob = lifecycleScope.launch {
            MallViewModel.wxPayResults.collect {
                // 支付结果回传给商城
                if (it.type == PayFrom.MALL.value && it.msg.toInt() == MallRoute.HOME.code && it.errorCode != -2) {
                    println("支付结果回传给商城")
                    // If the session or its pending result is null, nothing is sent; state 0 maps
                    // to the success message, any other code to failure.
                    mallSession?.pendingResult?.success(
                        mapOf(
                            "orderId" to mallSession?.orderId,
                            "state" to it.errorCode,
                            "message" to if (it.errorCode == 0) "支付成功" else "支付失败"
                        )
                    )
                }
            }
        }
        // A null session means this instance has not built the child yet.
        if (mallSession == null)
            if (MallViewModel.authInfo == null)
                viewModel.fetchAuthInfo()
            else
                initFlutterFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    /**
     * Returns true whenever a Flutter child exists, so the host treats the back press as handled
     * by Flutter.
     */
    fun onBackPressed() = if (flutterFragment == null) {
        false
    } else {
        flutterFragment?.onBackPressed()
        true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mall, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observerJob?.cancel()
    }

}
