/*
 * Stand-in for DraggableImageViewer (com.draggable.library.extension.ImageViewerHelper), which is
 * not available here. The real helper opens a full-screen, drag-to-dismiss, swipeable image
 * viewer. This one opens a plain full-screen dialog showing the image at the given index (loaded
 * with Glide); a tap closes it. There is no swiping and no download button.
 */
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class ImageViewerHelper {

    private ImageViewerHelper() {
    }

    /**
     * One image to show, by its URL.
     */
    public static final class ImageInfo {
        private final String thumbnailUrl;

        public ImageInfo(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }

    /**
     * The views the real viewer animates from are not used here.
     */
    public static void showImages(Context context, List<? extends View> views, List<ImageInfo> images, int index) {
        if (images == null) {
            return;
        }
        List<String> urls = new ArrayList<>();
        for (ImageInfo info : images) {
            urls.add(info.getThumbnailUrl());
        }
        showImages(context, urls, index, true);
    }

    public static void showImages(Context context, List<String> images, int index, boolean showDownLoadBtn) {
        if (context == null || images == null || index < 0 || index >= images.size()) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        Glide.with(context).load(images.get(index)).into(imageView);
        dialog.show();
    }
}
