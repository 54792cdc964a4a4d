package com.bralatec.leblibrary.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the toothbrush library's screens: sets the layout from getLayoutId, then runs the hooks
 * in the order initWidgets, initView, initData, initListener, so each hook finds the views and
 * objects of the ones before it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initWidgets();
        initView();
        initData();
        initListener();
    }

    /* Looks up the views of the layout */
    protected abstract void initWidgets();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void initView();

    /* Shows a short toast */
    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
