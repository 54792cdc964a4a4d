/*
 * Opens the mall on a Flutter engine cached under the route's name, then reports the route code to
 * UmengHelper.
 */
package com.user.wisdomOral.mall

import android.content.Context
import com.user.wisdomOral.mall.flutter.MallRoute
import com.user.wisdomOral.util.UmengHelper
import io.flutter.embedding.android.FlutterActivity

object MallNavigator {

    /**
     * 跳转到商城
     */
    fun launchFlutterRoute(route: MallRoute, context: Context) {
        // The engine must already be in FlutterEngineCache; MallLauncher puts it there under the
        // same route name.
        context.startActivity(
            FlutterActivity
                .withCachedEngine(route.name)
                .build(context)
        )
        UmengHelper.onMallPage(context, route.code.toString())
    }
}
