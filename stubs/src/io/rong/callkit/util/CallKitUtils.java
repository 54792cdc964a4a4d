/*
 * Stand-in for the RongCloud CallKit SDK (io.rong.callkit.util.CallKitUtils), which is not
 * available here. It only lists the run-time permissions a video call needs.
 */
package io.rong.callkit.util;

import android.Manifest;

public final class CallKitUtils {

    private CallKitUtils() {
    }

    public static String[] getCallpermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    }
}
