/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.IMCenter), which is not available here.
 * It only remembers the application context given to RongIM.init (null before that).
 */
package io.rong.imkit;

import android.content.Context;

public class IMCenter {

    private static final IMCenter INSTANCE = new IMCenter();

    private Context context;

    private IMCenter() {
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
