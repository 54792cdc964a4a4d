/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.picture.PictureSelector), which is not
 * available here. Instead of the kit's own gallery screen it opens the system content picker
 * (ACTION_GET_CONTENT) for the fragment, and obtainMultipleResult turns the returned URIs into
 * LocalMedia items.
 */
package io.rong.imkit.picture;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PictureSelector {

    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    /**
     * @param chooseMode one of PictureMimeType.ofAll(), ofImage(), ofVideo()
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(fragment, chooseMode);
    }

    /**
     * The picked items in an activity result; an empty list when there is none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            result.add(new LocalMedia(uri.toString(), mimeTypeOf(uri), 0L));
        }
        return result;
    }

    private static String mimeTypeOf(Uri uri) {
        Context context = IMCenter.getInstance().getContext();
        String type = null;
        if (context != null) {
            try {
                type = context.getContentResolver().getType(uri);
            } catch (RuntimeException e) {
                type = null;
            }
        }
        if (type == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (ext != null && !ext.isEmpty()) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.US));
            }
        }
        return type == null ? "" : type;
    }
}
