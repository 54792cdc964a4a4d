/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction), which is not available here.
 * Sharing needs the Umeng share service and the WeChat/QQ apps, which this build does not have.
 * The builder keeps what it is given; open() reports onError to the listener, for the first
 * platform in the display list (WEIXIN if none), with an exception saying no share platform is
 * installed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private String text;
    private UMWeb web;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms == null ? new SHARE_MEDIA[0] : platforms.clone();
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void open() {
        SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : SHARE_MEDIA.WEIXIN;
        Exception error = new IllegalStateException(
                "no share platform is installed (share SDK not available in this build)");
        Log.w(TAG, "open: " + error.getMessage() + "; text=" + text
                + ", url=" + (web == null ? null : web.getUrl()));
        if (listener != null) {
            listener.onError(platform, error);
        }
    }
}
