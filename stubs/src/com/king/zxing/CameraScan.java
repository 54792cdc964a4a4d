/*
 * Stand-in for zxing-lite (com.king.zxing.CameraScan), which is not available here (its CameraX
 * dependencies are not served). The camera is a device: its stand-in is the image file named by the
 * setting "zxing.camera.image" (a system property; PNG, JPEG, BMP or GIF), read as one frame every
 * 200 ms. While analysis is on, each frame goes to the analyzer, and a code it finds goes to the
 * result callback.
 */
package com.king.zxing;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class CameraScan {
    public static final String CAMERA_IMAGE = "zxing.camera.image";
    private static final long FRAME_INTERVAL_MS = 200L;

    private boolean playBeep;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean analyzeImage = true;
    private Analyzer analyzer;
    private OnScanResultCallback onScanResultCallback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, FRAME_INTERVAL_MS);
            if (!analyzeImage || analyzer == null || onScanResultCallback == null) {
                return;
            }
            RGBLuminanceSource source = readFrame();
            Result result = source == null ? null : analyzer.analyze(source);
            if (result != null) {
                onScanResultCallback.onScanResultCallback(result);
            }
        }
    };

    public interface OnScanResultCallback {
        /** Returns true when the result is handled and scanning should pause. */
        boolean onScanResultCallback(Result result);
    }

    /** Starts taking frames from the camera stand-in. */
    public void startCamera() {
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_INTERVAL_MS);
    }

    /** Stops the camera stand-in. */
    public void release() {
        handler.removeCallbacks(frame);
    }

    private static RGBLuminanceSource readFrame() {
        String path = System.getProperty(CAMERA_IMAGE, "");
        if (path.isEmpty()) {
            return null;
        }
        try {
            BufferedImage image = ImageIO.read(new File(path));
            if (image == null) {
                return null;
            }
            int width = image.getWidth();
            int height = image.getHeight();
            return new RGBLuminanceSource(width, height, image.getRGB(0, 0, width, height, null, 0, width));
        } catch (IOException e) {
            return null;
        }
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    /** false pauses analysis, true resumes it. */
    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.onScanResultCallback = callback;
        return this;
    }
}
