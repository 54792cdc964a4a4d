/*
 * Stand-in for the AppUpdate library (com.azhon.appupdate.manager.DownloadManager), which is not
 * available here. The builder keeps the offer's details; download() records this manager (see
 * getLastOffered()) and shows the offer in a dialog: version name, description, an update button,
 * and a cancel button unless the update is forced. Update downloads the offered address into the
 * app's cache and hands the file to the package installer (the app's FileProvider gives its Uri).
 */
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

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
     * current instance. The context (an activity) shows the offer.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        DownloadManager manager = new DownloadManager();
        manager.context = context;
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

    /** Records the offer (see getLastOffered) and shows it; update starts the download. */
    public void download() {
        synchronized (DownloadManager.class) {
            lastOffered = this;
        }
        Log.i(TAG, "update offered: " + this);
        boolean forced = configuration != null && configuration.isForcedUpgrade();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!forced)
                .setPositiveButton("升级", (dialog, which) -> new Thread(this::fetch, TAG).start());
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    /** Downloads apkUrl to the cache as apkName, then hands the file to the installer. */
    private void fetch() {
        File file = new File(context.getCacheDir(), apkName);
        try (InputStream in = new URL(apkUrl).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.e(TAG, "download failed: " + apkUrl, e);
            file.delete();
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show());
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        });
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
