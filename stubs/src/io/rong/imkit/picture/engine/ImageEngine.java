/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.picture.engine.ImageEngine), which is not
 * available here. The image loader a picture selector may use; the stand-in selector never calls it.
 */
package io.rong.imkit.picture.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
