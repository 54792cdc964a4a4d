/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.utils.PermissionCheckUtil), which is not
 * available here. Checks that every given permission is granted to this process; a null context
 * counts as not granted.
 */
package io.rong.imkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionCheckUtil {

    private PermissionCheckUtil() {
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
