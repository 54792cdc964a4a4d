/*
 * Stand-in for the AppUpdate library (com.azhon.appupdate.manager.DownloadManager), which is not
 * available here. It cannot download or install an APK in this build: the builder keeps the offer's
 * details, and download() only logs the offer and records this manager, which getLastOffered()
 * then returns (null until an update was offered).
 */
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;

public class DownloadManager {

    private static final String TAG = "DownloadManager";

    private static DownloadManager instance;
    private static DownloadManager lastOffered;

    private Context context;
    private String apkName;
    private String apkUrl;
    private boolean showNewerToast;
    private UpdateConfiguration configuration;
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName;
    private int smallIcon;
    private String apkMD5;
    private String apkDescription;

    private DownloadManager() {
    }

    /**
     * A fresh manager for each call (each update offer starts from empty options), kept as the
     * current instance.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        DownloadManager manager = new DownloadManager();
        manager.context = context == null ? null : context.getApplicationContext();
        instance = manager;
        return manager;
    }

    public static synchronized DownloadManager getInstance() {
        return instance;
    }

    /** The manager whose download() ran last, or null. */
    public static synchronized DownloadManager getLastOffered() {
        return lastOffered;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Records the offer (see getLastOffered) and logs it; nothing is downloaded.
     */
    public void download() {
        synchronized (DownloadManager.class) {
            lastOffered = this;
        }
        Log.i(TAG, "update offered, not downloaded (no installer in this build): " + this);
    }

    public Context getContext() {
        return context;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public boolean isShowNewerToast() {
        return showNewerToast;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public int getApkVersionCode() {
        return apkVersionCode;
    }

    public String getApkVersionName() {
        return apkVersionName;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getApkMD5() {
        return apkMD5;
    }

    public String getApkDescription() {
        return apkDescription;
    }

    @Override
    public String toString() {
        return "DownloadManager{apkName=" + apkName + ", apkUrl=" + apkUrl + ", versionCode=" + apkVersionCode
                + ", versionName=" + apkVersionName + ", md5=" + apkMD5 + ", description=" + apkDescription
                + ", showNewerToast=" + showNewerToast + ", configuration=" + configuration + "}";
    }
}
