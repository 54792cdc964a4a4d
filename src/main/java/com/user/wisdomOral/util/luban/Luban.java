/*
 * Builder collects source paths and a size threshold. Builder.get then creates a Luban and
 * processes every path in order on the calling thread. Each file above the threshold goes through
 * compress, which reads the image bounds, picks a sample size with computeSize, decodes the scaled
 * bitmap and writes it as a new JPEG under the cache directory. Output files stay in
 * luban_disk_cache; nothing here deletes them.
 */
package com.user.wisdomOral.util.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images the way Luban does: a sample size chosen from the image's proportions and
 * longer side, then JPEG at quality 60, written into the app's cache. Files no larger than the
 * ignoreBy threshold (KB) are returned as they are.
 */
public class Luban {
    private static final String CACHE_DIR = "luban_disk_cache";

    private final Context context;
    private final List<String> paths;
    private final int ignoreBy;

    private Luban(Builder builder) {
        this.context = builder.context;
        this.paths = builder.paths;
        this.ignoreBy = builder.ignoreBy;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** One file per loaded path, in load order. */
    private List<File> get() throws IOException {
        List<File> results = new ArrayList<>();
        for (String path : paths) {
            File source = new File(path);
            // ignoreBy is in KB, so 100 means 102400 bytes; the long multiply keeps large
            // thresholds from overflowing int. A path that doesn't exist has length 0 and is
            // returned as is.
            if (source.length() <= ignoreBy * 1024L) {
                results.add(source);
            } else {
                results.add(compress(source));
            }
        }
        return results;
    }

    private File compress(File source) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = computeSize(bounds.outWidth, bounds.outHeight);
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        // An undecodable file aborts the whole get(); files already written for earlier paths stay
        // in the cache.
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + source);
        }
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // The name is the current time in milliseconds followed by a random number from 0 to 999.
        File target = new File(dir, System.currentTimeMillis() + "" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        } finally {
            // Recycled in finally so the pixels are freed even when writing the JPEG throws.
            bitmap.recycle();
        }
        return target;
    }

    /** Luban's sample size: 1 for small images, larger as the longer side grows. */
    private static int computeSize(int width, int height) {
        // Odd sides are rounded up to even, e.g. 1081 becomes 1082.
        int srcWidth = width % 2 == 1 ? width + 1 : width;
        int srcHeight = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        if (longSide == 0) {
            return 1;
        }
        float scale = (float) shortSide / longSide;
        // Near-square and 4:3 images: 3000x4000 has scale 0.75 and longSide 4000, so the result is
        // 2.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280 == 0 ? 1 : longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // Long strips: 1000x3000 has scale 1/3, so longSide / (1280 / scale) = 3000 / 3840,
            // rounded up to 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        /**
         * Default threshold: files of 100 KB or less are left uncompressed.
         */
        private int ignoreBy = 100;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        /** Files of at most this many KB are not compressed. */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public List<File> get() throws IOException {
            return new Luban(this).get();
        }
    }
}
