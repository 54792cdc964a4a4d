/*
 * Stand-in for zxing-lite (com.king.zxing.CaptureActivity), which is not available here (its CameraX
 * dependencies are not served). It sets the subclass's layout, looks up the optional viewfinder and
 * flashlight views, builds the CameraScan and starts its camera stand-in (an image file, see
 * CameraScan), like the library; the camera stops when the screen is destroyed.
 */
package com.king.zxing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    protected View viewfinderView;
    protected View ivFlashlight;
    private CameraScan mCameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initUI();
    }

    public void initUI() {
        int viewfinderViewId = getViewfinderViewId();
        if (viewfinderViewId != 0) {
            viewfinderView = findViewById(viewfinderViewId);
        }
        int ivFlashlightId = getFlashlightId();
        if (ivFlashlightId != 0) {
            ivFlashlight = findViewById(ivFlashlightId);
        }
        initCameraScan();
    }

    public void initCameraScan() {
        mCameraScan = new CameraScan();
        mCameraScan.setOnScanResultCallback(this);
        mCameraScan.startCamera();
    }

    @Override
    protected void onDestroy() {
        mCameraScan.release();
        super.onDestroy();
    }

    /** The library's default is its own capture layout; the stand-in has none, so 0 sets no view. */
    public int getLayoutId() {
        return 0;
    }

    /** 0 means the layout has no viewfinder view. */
    public int getViewfinderViewId() {
        return 0;
    }

    /** 0 means the layout has no flashlight view. */
    public int getFlashlightId() {
        return 0;
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }
}
