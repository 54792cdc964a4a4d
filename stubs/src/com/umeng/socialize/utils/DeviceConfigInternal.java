/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.utils.DeviceConfigInternal), which is not
 * available here. Only the static context field the app reads; it stays null unless set (the app
 * passes it on as an optional theme source, where null is fine).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public final class DeviceConfigInternal {

    public static Context context;

    private DeviceConfigInternal() {
    }
}
