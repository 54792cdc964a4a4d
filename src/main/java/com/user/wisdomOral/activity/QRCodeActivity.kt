/*
 * Scans a QR code with the camera and, when it encodes a control box address, asks DeviceViewModel
 * to bind that box by serial number. Camera setup, the moving scan line and the bind-state
 * observer are all started from initCameraScan. Each scan stops image analysis. A rejected code or
 * a failed bind restarts it two seconds later. A successful bind closes the screen. The loading
 * dialog is shown and hidden according to the bind state.
 */
package com.user.wisdomOral.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.user.wisdomOral.R
import com.user.wisdomOral.bean.DeviceType
import com.user.wisdomOral.viewmodel.DeviceViewModel
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import ynby.mvvm.core.ext.showToast
import ynby.mvvm.core.util.ProgressDialogUtil

class QRCodeActivity : CaptureActivity() {

    private val deviceViewModel by viewModel<DeviceViewModel>()
    /**
     * Created on first use, so only a screen that actually loads builds the dialog.
     */
    private val loadingDialog by lazy { ProgressDialogUtil.createProgressDialog(this) }
    private var scanLineAnimation: TranslateAnimation? = null


    override fun initCameraScan() {
        super.initCameraScan()
        initView()
        observeDeviceState()
        //设置扫描二维码的属性
        val zxingConfig = DecodeConfig()
        // Only QR hints are used, and the analysed area is limited to a centred rectangle with
        // ratio 0.6 rather than the full frame.
        zxingConfig.setHints(DecodeFormatManager.QR_CODE_HINTS).setFullAreaScan(false).setAreaRectRatio(0.6f)
        cameraScan.setPlayBeep(true).setVibrate(true).setNeedAutoZoom(true)
            .setAnalyzer(MultiFormatAnalyzer(zxingConfig))
    }

    private fun initView() {
        window.decorView.systemUiVisibility =  // 布局延伸到状态栏和导航栏下方
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.statusBarColor = Color.TRANSPARENT

        // 动态设置背景颜色
        val flLight = findViewById<TextView>(R.id.fl_light)
        (flLight.background as GradientDrawable).setColor(
            ContextCompat.getColor(this, R.color.scan_light_color)
        )

        //点击返回
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        val viewfinderView: View = findViewById(R.id.zxing_viewfinder_view)
        val container = findViewById<View>(R.id.container)
        // Posting defers the read until the container has been laid out, so its height is real
        // rather than 0.
        container.post {
            startScanLineAnimation(viewfinderView, container.height.toFloat())
        }
    }

    /**
     * 开始扫描线动画
     * @param y 移动的距离
     */
    private fun startScanLineAnimation(scanLine: View, y: Float) {
        //初始化扫描线动画
        if (null == scanLineAnimation) {
            // The animation is built once and reused, moving the line from the top down by y
            // pixels.
            scanLineAnimation = TranslateAnimation(0f, 0f, 0f, y)
            scanLineAnimation!!.apply {
                duration = 3000
                // -1 is Animation.INFINITE, so the 3-second sweep repeats until cancelled.
                repeatCount = -1
            }
        }
        scanLine.startAnimation(scanLineAnimation)
    }

    //结果回调
    override fun onScanResultCallback(result: Result): Boolean {
        // Only the failure paths call setAnalyzeImage(true) again, via resumeScanAfterDelay; a
        // successful bind finishes instead.
        cameraScan.setAnalyzeImage(false)
        cancelScanLineAnimation() //停止扫描线
        val uri = Uri.parse(result.text)
        System.out.println("uri:$uri")
        // A code is accepted only with scheme "JH" and the control box host; the serial is the
        // path with all slashes removed, so "/ABC123" becomes "ABC123".
        if (uri.scheme == "JH" && uri.host == DeviceType.CONTROL_BOX.value) {
            // A path that is null or only slashes leaves no serial, so the user is told and
            // scanning resumes.
            if (uri.path?.replace("/", "").isNullOrEmpty()) {
                showToast("为获取到口腔智能集成盒sn")
                resumeScanAfterDelay()
            } else {
                deviceViewModel.controlBoxBind(uri.host!!, uri.path!!.replace("/", ""))
            }
        } else {
            showToast("请扫描安牙口腔智能集成盒二维码")
            resumeScanAfterDelay()
        }
        return true
    }


    private fun resumeScanAfterDelay() {
        // 延时两秒后恢复扫描
        lifecycleScope.launchWhenResumed {
            delay(2000)
            cameraScan.setAnalyzeImage(true)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        //停止扫描线动画
        scanLineAnimation?.cancel()
    }

    private fun cancelScanLineAnimation() {
        if (scanLineAnimation != null) {
            scanLineAnimation!!.cancel()
        }
    }


    override fun getFlashlightId(): Int {
        return 0
    }


    override fun getViewfinderViewId(): Int {
        return 0
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode
    }

    private fun observeDeviceState() {
        deviceViewModel.getBindState().observe(this) {
            if (it.loading) showLoading() else hideLoading()
            // Any message counts as a failure; a blank one is shown as a generic network-error
            // toast, and scanning resumes.
            it.message?.let { message ->
                showToast(if (message.isBlank()) "网络异常" else message)
                resumeScanAfterDelay()
            }
            if (it.data != null) {
                showToast("恭喜您，设备激活成功")
                finish()
            }
        }
    }


    fun hideLoading() {
        loadingDialog.dismiss()
    }

    fun showLoading() {
        loadingDialog.show()
    }

}
