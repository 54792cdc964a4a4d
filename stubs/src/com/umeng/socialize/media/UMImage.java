/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.media.UMImage), which is not available
 * here. Holds an image URL for a share card.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
