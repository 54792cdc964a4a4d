/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.picture.entity.LocalMedia), which is not
 * available here. One picked item: its path (a content or file URI as text), MIME type, duration in
 * milliseconds and whether the original file is wanted.
 */
package io.rong.imkit.picture.entity;

public class LocalMedia {

    private String path;
    private String mimeType;
    private long duration;
    private boolean original;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType, long duration) {
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Never null; "" when the type is unknown. */
    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
