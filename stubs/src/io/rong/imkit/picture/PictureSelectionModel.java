/*
 * Stand-in for the RongCloud IMKit SDK (the option chain of io.rong.imkit.picture.PictureSelector),
 * which is not available here. The options are kept; forResult starts the system content picker
 * from the fragment. The system picker cannot honour the engine, orientation, video length, column
 * count or GIF options; it allows several items when maxSelectNum is above 1.
 */
package io.rong.imkit.picture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.engine.ImageEngine;

public class PictureSelectionModel {

    private static final String TAG = "PictureSelector";

    private final Fragment fragment;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int requestedOrientation = -1;
    private int videoDurationLimit;
    private int maxSelectNum = 9;
    private int imageSpanCount = 4;
    private boolean gif;

    PictureSelectionModel(Fragment fragment, int chooseMode) {
        this.fragment = fragment;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        this.requestedOrientation = orientation;
        return this;
    }

    public PictureSelectionModel videoDurationLimit(int seconds) {
        this.videoDurationLimit = seconds;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        this.maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        this.imageSpanCount = count;
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (chooseMode == PictureMimeType.ofImage()) {
            intent.setType("image/*");
        } else if (chooseMode == PictureMimeType.ofVideo()) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no content picker installed", e);
        }
    }
}
