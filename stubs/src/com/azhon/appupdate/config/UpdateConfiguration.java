/*
 * Stand-in for the AppUpdate library (com.azhon.appupdate.config.UpdateConfiguration), which is
 * not available here. Builder-style options for an update offer, kept in fields; DownloadManager
 * reads forcedUpgrade (no cancel button).
 */
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean enableLog;
    private boolean forcedUpgrade;
    private boolean showNotification = true;
    private int notifyId = 1011;
    private boolean usePlatform;
    private boolean showBgdToast = true;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfiguration setNotifyId(int notifyId) {
        this.notifyId = notifyId;
        return this;
    }

    public UpdateConfiguration setUsePlatform(boolean usePlatform) {
        this.usePlatform = usePlatform;
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public boolean isUsePlatform() {
        return usePlatform;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    @Override
    public String toString() {
        return "UpdateConfiguration{enableLog=" + enableLog + ", forcedUpgrade=" + forcedUpgrade
                + ", showNotification=" + showNotification + ", notifyId=" + notifyId
                + ", usePlatform=" + usePlatform + ", showBgdToast=" + showBgdToast + "}";
    }
}
