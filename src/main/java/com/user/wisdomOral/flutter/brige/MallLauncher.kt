/*
 * Creates a Flutter engine for the mall, caches it under the route's name and bridges it to native
 * payment and navigation. The constructor builds login data from the user's auth info, which Dart
 * receives when it listens on the event channel. Dart calls on the method channel either start a
 * payment, WeChat for payType 0 and Alipay otherwise, or show and hide the native navigation bar
 * through LiveDataBus. A pay call's reply handle and order id are kept in fields so that the
 * later, asynchronous outcome can be answered from the coroutine or the main-thread handler.
 */
package com.user.wisdomOral.flutter.brige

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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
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
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ynby.mvvm.core.ext.error
import ynby.mvvm.core.ext.info

class MallLauncher(
    context: Context,
    initRoute: Route,
    userInfo: AuthInfo?,
    extraParameters: Any?
) {
    /**
     * Every key is always written, and each user-derived value is null when userInfo is null.
     */
    var loginInfo: MutableMap<String, Any?> = mutableMapOf()

    init {
        loginInfo["host"] = 1
        loginInfo["onlineStoreId"] = userInfo?.belongId
        loginInfo["shopId"] = userInfo?.shopId
        loginInfo["tenantId"] = userInfo?.tenantId
        loginInfo["userId"] = userInfo?.customerId
        loginInfo["token"] = userInfo?.auth
        loginInfo["baseUrl"] = userInfo?.serviceHost + "/"
        loginInfo["user"] = mapOf(
            "nickname" to userInfo?.nickName,
            "phone" to userInfo?.phone,
            "avatar" to userInfo?.headUrl
        )
        loginInfo["initRoute"] = initRoute.value
        // The "data" key is only added when extra parameters exist, so Dart sees the key as absent
        // rather than null.
        if (extraParameters != null) {
            loginInfo["data"] = extraParameters
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so the engine, channels and handler
     * already exist when the second init block uses them.
     */
    private val flutterEngine = FlutterEngine(context)
    private val eventChannel = EventChannel(flutterEngine.dartExecutor.binaryMessenger, "mall.event.channel")
    private val methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "mall.method.channel")
    /**
     * Reply handle of the most recent pay call; each new pay call overwrites it, so only the
     * latest call can be answered.
     */
    var result: MethodChannel.Result? = null

    private val mallRepository: MallRepository by inject(MallRepository::class.java)
    /**
     * Stays -1 until the first pay call; prePay and preAliPay set it before any reply echoes it
     * back.
     */
    var orderId: Int = -1
    private val SDK_PAY_FLAG: Int = 1
    /**
     * Bound to the main looper so the Alipay outcome, produced on a worker thread, is answered to
     * Dart on the main thread.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2 in aliPay.
                    val result = PayResult(msg.obj as Map<String?, String?>)

                    val resultInfo = result.result
                    val resultStatus = result.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // State 0 marks success; replyPayFailed sends state 1 with the same
                        // orderId key.
                        this@MallLauncher.result?.success(mapOf("orderId" to orderId, "state" to 0, "message" to "支付成功"))
                    } else {
                        replyPayFailed(orderId)
                    }
                }
                else -> {}
            }
        }
    }

    init {
        // Caching under the route name lets StartFlutterActivity open this engine with
        // withCachedEngine(route.name); a second launcher for the same route replaces the earlier
        // cache entry.
        FlutterEngineCache.getInstance().put(initRoute.name, flutterEngine)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        eventChannel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                // Login data is sent once per listen; the sink is not kept, so later edits to
                // loginInfo are not pushed.
                events?.success(loginInfo)
            }

            override fun onCancel(arguments: Any?) {
            }
        })
        methodChannel.setMethodCallHandler { call, result ->
            Log.e("*****", call.method)
            when (call.method) {
                "mall.method.pay" -> {
                    // The arguments must hold an Int orderId and payType and a String token; a
                    // missing or mistyped value makes the cast throw.
                    val map = call.arguments as Map<*, *>
                    val orderId: Int = map["orderId"] as Int
                    val token = map["token"] as String
                    val payType: Int = map["payType"] as Int
                    // Stored before the payment starts, because the reply comes later from another
                    // path.
                    this.result = result
                    if (payType == 0) { //微信
                        prePay(orderId, initRoute)
                    } else { //支付宝
                        // Alipay needs an Activity, so this cast throws if the launcher was built
                        // with another Context.
                        preAliPay(context as Activity, orderId)
                    }
                }
                "mall.method.route" -> { //超市界面导航
                    println("mall.method.route")
                    val map = call.arguments as Map<*, *>
                    val type: Int = map["type"] as Int
                    val from: String = map["from"] as String
                    val to: String = if (map["to"] != null) map["to"] as String else ""
                    // For example, type 0 from "/" to "/orders" hides the bar, type 1 to "/" shows
                    // it, and any other combination leaves it unchanged.
                    if (type == 0 && from == "/" && map["to"] != null) {
                        //隐藏
                        LiveDataBus.with<Boolean>("nav_show").value = false
                    } else if (type == 1 && to == "/") {
                        //显示
                        LiveDataBus.with<Boolean>("nav_show").value = true
                    }
                }
                else -> {}
            }
        }
    }


    private fun prePay(orderId: Int, route: Route) {
        Log.d("MainActivity", "准备发起支付, orderId: $orderId")
        this@MallLauncher.orderId = orderId
        GlobalScope.launch(Dispatchers.Main) {
            val flow = mallRepository.getMallWeChatPaySecret(WX_ID, orderId)
            // An emission that carries both data and a message runs both branches.
            flow.collect { apiState ->
                apiState.data?.let {
                    weChatPay(it, route)
                }
                apiState.message?.run {
                    error()
                    replyPayFailed(orderId)
                }
            }
        }
    }

    private fun preAliPay(activity: Activity, orderId: Int) {
        this@MallLauncher.orderId = orderId
        if (activity is NavigationActivity) activity.showLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val flow = mallRepository.getMallAliPaySecret(orderId)
            flow.collect { apiState ->
                apiState.data?.let {
                    // Loading is dismissed as soon as data arrives; data without a prePayID is
                    // answered as a failure.
                    if (activity is NavigationActivity) activity.dismissLoading()
                    (it.prePayID)?.let { prePayID ->
                        aliPay(activity, prePayID)
                    } ?: replyPayFailed(orderId)
                }
                apiState.message?.run {
                    error()
                    if (activity is NavigationActivity) activity.dismissLoading()
                    // Fails only when there is no data, since the data branch has already replied
                    // or started the payment.
                    if (apiState.data == null) replyPayFailed(orderId)
                }
            }
        }
    }

    /** Answers the pending Dart pay call with a failed payment of [orderId]. */
    private fun replyPayFailed(orderId: Int) {
        result?.success(mapOf("orderId" to orderId, "state" to 1, "message" to "支付失败"))
    }

    internal fun weChatPay(payContent: MallPayModel, route: Route) {
        "获取订单中...".info()
        try {
            val api = WXAPIFactory.createWXAPI(com.user.wisdomOral.App.CONTEXT, null)
            val request = PayReq().apply {
                appId = payContent.appid
                partnerId = payContent.partner_id
                prepayId = payContent.prepay_id
                nonceStr = payContent.nonce_str
                timeStamp = payContent.timestamp
                packageValue = payContent.packageString
                sign = payContent.sign
                // Joins the mall pay source and the route value with "#"; for HOME the route part
                // is 1.
                extData = "${PayFrom.MALL.value}#${route.value}"
            }
            api.sendReq(request)
        } catch (e: Exception) {
            // The failure is shown as a toast and reported to result as a failed payment.
            Toast.makeText(com.user.wisdomOral.App.CONTEXT, "异常：${e.message}", Toast.LENGTH_SHORT).show()
            // Only failures to build or send the request are answered here.
            replyPayFailed(orderId)
        }
    }

    internal fun aliPay(activity: Activity, orderInfo: String) {
        // payV2 blocks until the payment ends, so it runs on a new thread and posts its result map
        // to mHandler.
        Thread {
            val alipay = PayTask(activity)
            val map = alipay.payV2(orderInfo, true)
            val msg = Message()
            Log.i("msp", map.toString())

            msg.what = SDK_PAY_FLAG
            msg.obj = map
            mHandler.sendMessage(msg)
        }.start()
    }
}
