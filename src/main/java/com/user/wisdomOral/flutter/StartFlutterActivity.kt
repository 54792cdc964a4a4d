package com.user.wisdomOral.flutter

import android.content.Context
import com.user.wisdomOral.flutter.brige.Route
import com.user.wisdomOral.util.UmengHelper
import io.flutter.embedding.android.FlutterActivity

/**
 * Opens the Flutter page backed by the FlutterEngine cached under the route name.
 */
object StartFlutterActivity {
    fun startActivityWithRoute(route: Route, context: Context) {
        // The engine must already be cached under route.name by MallLauncher, or FlutterActivity
        // cannot find it.
        context.startActivity(
            FlutterActivity.withCachedEngine(route.name).build(context)
        )
        UmengHelper.onMallPage(context, route.value.toString())
    }

}
