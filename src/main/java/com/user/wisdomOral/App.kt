/*
 * Application subclass that sets up process-wide state when the app starts. It stores the
 * application context, starts Koin with the app's modules, restores the signed-in user from a
 * saved JSON preference, and then initialises messaging, analytics, social-sharing and Bluetooth
 * helpers. The companion object holds the context, the current user and the login flag that the
 * rest of the app reads, and signIn sets the user, the request token and the flag together.
 */
package com.user.wisdomOral

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.torlenia.lebooobleutils.BleHelper
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.user.wisdomOral.api.TokenInterceptor
import com.user.wisdomOral.bean.User
import com.user.wisdomOral.di.modules
import com.user.wisdomOral.util.Preference
import com.user.wisdomOral.util.QQ_ID
import com.user.wisdomOral.util.QQ_KEY
import com.user.wisdomOral.util.RongUtils
import com.user.wisdomOral.util.UM_KEY
import com.user.wisdomOral.util.WX_ID
import com.user.wisdomOral.util.WX_KEY
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import ynby.mvvm.core.lifecycle.ActivityLifecycleTracker
import kotlin.properties.Delegates

class App : Application() {

    /**
     * The delegate stores this value under the key "user_gson" with a default of ""; onCreate
     * reads it once to restore the session.
     */
    private var userJson by Preference("user_gson", "")


    companion object {
        var CONTEXT: Context by Delegates.notNull()

        // This is only assigned inside signIn, so reading it while isLoggedIn is still false
        // throws because it was never initialised.
        lateinit var CURRENT_USER: User

        var isLoggedIn = false

        // A null user is ignored, so the previous user, token and flag stay as they were.
        // Otherwise the token goes to TokenInterceptor, and the user id goes to analytics as a
        // string.
        fun signIn(user: User?) {
            if (user == null) return

            CURRENT_USER = user
            TokenInterceptor.token = CURRENT_USER.token
            isLoggedIn = true

            MobclickAgent.onProfileSignIn(user.userId.toString())
        }
    }


    override fun onCreate() {
        super.onCreate()
        // This is assigned before any other setup so that code which reads App.CONTEXT during
        // initialisation finds it set.
        CONTEXT = this
        startKoin {
            androidContext(this@App)
            modules(modules)
        }
        // If parsing the saved JSON yields null, signIn returns early and the app starts signed
        // out.
        signIn(Gson().fromJson(userJson, User::class.java))
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        RongUtils.initRong(this)
        UMConfigure.init(this, UM_KEY, "gw", UMConfigure.DEVICE_TYPE_PHONE, "")
        //统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PlatformConfig.setWeixin(WX_ID, WX_KEY)
        PlatformConfig.setWXFileProvider("com.user.wisdomOral.fileprovider")
        PlatformConfig.setQQZone(QQ_ID, QQ_KEY)
        PlatformConfig.setQQFileProvider("com.user.wisdomOral.fileprovider")
        //日志
        UMConfigure.setLogEnabled(false)
        //蓝牙
        BleHelper.getInstance().init(this)
    }
}
