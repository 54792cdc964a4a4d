/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.picture.config.PictureMimeType), which is
 * not available here. The selection modes understood by the stand-in PictureSelector.
 */
package io.rong.imkit.picture.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
