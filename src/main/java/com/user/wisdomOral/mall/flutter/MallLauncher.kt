/*
 * Builds and caches a Flutter engine for the mall and links it to native payment. Construction
 * fills flutterParams from AuthInfo, caches the engine under the route name and starts Dart. It
 * then sends the params whenever Dart listens on the event channel. Method-channel calls from Dart
 * toggle the navigation bar, signal coupon updates, or start WeChat or Alipay payment. A pay
 * call's result is held in pendingResult, and orderId is stored; later replies from the Alipay
 * handler or the failure paths read both, so each new pay call replaces the earlier pending one.
 */
package com.user.wisdomOral.mall.flutter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.user.wisdomOral.App
import com.user.wisdomOral.activity.NavigationActivity
import com.user.wisdomOral.bean.AuthInfo
import com.user.wisdomOral.bean.MallPayModel
import com.user.wisdomOral.bean.PayFrom
import com.user.wisdomOral.bean.PayResult
import com.user.wisdomOral.repository.MallRepository
import com.user.wisdomOral.util.LiveDataBus
import com.user.wisdomOral.util.WX_ID
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ynby.mvvm.core.ext.error
import ynby.mvvm.core.ext.warn

class   MallLauncher(
    context: Context,
    initRoute: MallRoute,
    info: AuthInfo?,
    extraData: Any?
) {



    // 缓存Flutter引擎，提升加载速度和二次渲染速度
    private val flutterEngine = FlutterEngine(context.applicationContext)

    /**
     * Native-to-Dart stream, used only to push flutterParams when Dart starts listening.
     */
    private val eventChannel = EventChannel(flutterEngine.dartExecutor.binaryMessenger, "mall.event.channel")
    private val methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "mall.method.channel")

    /**
     * Resolved lazily from Koin; its flows return the WeChat and Alipay payment data.
     */
    private val mallViewModel: MallRepository by inject(MallRepository::class.java)

    /**
     * This class answers it with state 0 only for Alipay status "9000", and with state 1 on
     * failure paths.
     */
    var pendingResult:MethodChannel.Result?= null
        private set

    // 订单 id
    var orderId = -1
        private set

    /**
     * Null AuthInfo leaves every entry null, and baseUrl becomes "null/" because string templates
     * print null.
     */
    val  flutterParams:MutableMap<String,Any?> = mutableMapOf<String, Any?>().apply {
        put("host", 1)
        put("onlineStoreId", info?.belongId)
        put("shopId", info?.shopId)
        put("tenantId", info?.tenantId)
        put("userId", info?.customerId)
        put("token", info?.auth)
        put("baseUrl", "${info?.serviceHost}/")
        put("user", mapOf(
            "nickname" to info?.nickName,
            "phone" to info?.phone,
            "avatar" to info?.headUrl,
        ))
    }
    init {
        // The data key is left out entirely when extraData is null.
        flutterParams["initRoute"] = initRoute.code
        if (extraData != null){
            flutterParams["data"] = extraData
        }

        // A later launcher for the same route replaces this entry, so MallNavigator then opens the
        // newer engine.
        FlutterEngineCache
            .getInstance()
            .put(initRoute.name, flutterEngine)
        // Starts the default Dart entrypoint, so the engine is already running before any screen
        // attaches.
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            // Each listen sends the whole current map, including initRoute and data added above.
            override fun onListen(arguments: Any?, sink: EventChannel.EventSink?) {
                sink?.success(flutterParams)
            }

            override fun onCancel(arguments: Any?) {

            }

        })
        // Only the pay branch keeps result for a later reply; the route and coupon branches return
        // without calling it.
        methodChannel.setMethodCallHandler { call, result ->
            Log.e("*****",call.method)
            when(call.method){
                "mall.method.route"->{
                    println("mall.method.route")
                    // The casts throw if Dart omits type or from or sends other types; to falls
                    // back to "" when absent.
                    val params = call.arguments as Map<*,*>
                    val type = params["type"] as Int
                    val from = params["from"] as String
                    val to = if(params["to"] != null) params["to"] as String else ""
                    // Type 0 leaving "/" with a target posts false to nav_show. Type 1 with to "/"
                    // posts true. Any other combination posts nothing.
                    if(type == 0 && from == "/" && params["to"] != null){
                        LiveDataBus.with<Boolean>("nav_show").setValue(false)
                    }else if(type == 1 && to == "/"){
                        LiveDataBus.with<Boolean>("nav_show").setValue(true)
                    }

                }
                "mall.method.couponUse"->{
                    //优惠券使用
                    LiveDataBus.with<Long>("coupon_update").setValue(System.currentTimeMillis())
                }
                "mall.method.pay"->{
                    val params = call.arguments as Map<*,*>
                    val id = params["orderId"] as Int
                    val token = params["token"] as String
                    val payType = params["payType"] as Int
                    // Stored before either payment starts, so asynchronous outcomes can answer
                    // this call.
                    pendingResult = result
                    if (payType == 0){//微信支付
                        prePay(id, initRoute)

                    }else{
                        // Any non-zero payType takes this path, and it needs context to be an
                        // Activity or the cast throws.
                        preAliPay(context as Activity, id)
                    }
                }
            }
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result returns
     * through handler.
     */
    private fun runAliPayTask(activity: Activity, orderInfo: String) {
        val payRunnable =
            Runnable {
                payWithAlipay(activity, orderInfo)
            }
        // 在子线程中发起支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun payWithAlipay(activity: Activity, orderInfo: String){
        // 构造PayTask 对象
        val alipay = PayTask(activity)
        // 调用支付接口，获取支付结果
        val result = alipay.payV2(orderInfo, true)
        // The raw result map goes to the main-looper handler, tagged with payMessageWhat.
        val msg = Message()
        Log.i("msp", result.toString())
        msg.what = payMessageWhat
        msg.obj = result
        handler.sendMessage(msg)
    }
    private val payMessageWhat = 1

    // 处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread. Status "9000" replies state 0 with orderId; any other status
        // replies state 1.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                payMessageWhat -> {

                    @Suppress("UNCHECKED_CAST") val result =
                        PayResult(msg.obj as Map<String?, String?>)

                    result.result
                    if (TextUtils.equals(result.resultStatus, "9000")) {
                        pendingResult?.success(mapOf("orderId" to orderId,"state" to 0,"message" to "支付成功"))
                    }else{
                        replyPayFailed(orderId)
                    }
                }
            }
        }
    }

    /**
     * 支付宝支付
     */
    private fun preAliPay(activity: Activity, orderId: Int){
        // Recorded so the handler can report the same id after the background payment returns.
        this.orderId = orderId
        if (activity is NavigationActivity) {
            activity.showLoading()
        }
        // Collects on the main dispatcher, so the loading view and the replies run on the UI
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            // 通过协程去异步请求接口
            mallViewModel.getMallAliPaySecret(orderId).collect {
                // api 返回实体
                it.data?.let { data ->
                    if (activity is NavigationActivity) {
                        activity.dismissLoading()
                    }
                    // A null prePayID dismisses loading, starts no payment and replies state 1 to
                    // Flutter.
                    data.prePayID?.let {
                        runAliPayTask(activity, it)
                    } ?: replyPayFailed(orderId)
                }
                // When data is also present, this only logs and dismisses loading. A failure reply
                // is sent only if data is null, so one emission never replies twice from this
                // method.
                it.message?.let { msg ->
                    msg.error()
                    if (activity is NavigationActivity) {
                        activity.dismissLoading()
                    }
                    if (it.data == null) {
                        replyPayFailed(orderId)
                    }
                }
            }
        }
    }
    /**
     * 获取支付验证信息
     */
    private fun prePay(orderId: Int, route: MallRoute) {
        Log.d("MainActivity", "准备发起支付, orderId: ${orderId}")
        this.orderId = orderId
        // Each emission with data sends a WeChat request; each emission with a message replies
        // state 1.
        GlobalScope.launch(Dispatchers.Main) {
            // 通过协程去异步请求接口
            mallViewModel.getMallWeChatPaySecret(WX_ID, orderId).collect {
                // api 返回实体
                it.data?.let { data ->
                    sendWechatPayReq(data, route)
                }
                it.message?.let { msg ->
                    msg.error()
                    replyPayFailed(orderId)
                }
            }
        }
    }

    /** Answers the pending Dart pay call with a failed payment of [orderId]. */
    private fun replyPayFailed(orderId: Int) {
        // Does nothing when no pay call is pending.
        pendingResult?.success(mapOf("orderId" to orderId,"state" to 1,"message" to "支付失败"))
    }

    /**
     * Copies the server-supplied fields into PayReq unchanged; the WeChat outcome does not return
     * through this method.
     */
    private fun sendWechatPayReq(data: MallPayModel, route: MallRoute) {
        //获取订单
        "获取订单中...".warn()
        try {

            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(App.CONTEXT, null)
            val req = PayReq()
            req.appId = data.appid
            req.partnerId = data.partner_id
            req.prepayId = data.prepay_id
            req.nonceStr = data.nonce_str
            req.timeStamp = data.timestamp
            req.packageValue = data.packageString
            req.sign = data.sign
            // The payment source value and the route code are joined by "#"; for ORDERS the suffix
            // is "#2".
            req.extData = "${PayFrom.MALL.value}#${route.code}"
            msgApi.sendReq(req)
        } catch (e: Exception) {
            // Any exception while building or sending the request shows a toast and replies state
            // 1, using the orderId stored by prePay.
            Toast.makeText(App.CONTEXT, "异常：${e.message}", Toast.LENGTH_SHORT).show()
            replyPayFailed(orderId)
        }
    }

}
