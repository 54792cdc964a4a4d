/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.utils.RongUtils), which is not available
 * here. Only dp-to-pixel conversion, using the system display density.
 */
package io.rong.imkit.utils;

import android.content.res.Resources;

public final class RongUtils {

    private RongUtils() {
    }

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
