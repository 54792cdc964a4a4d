/*
 * Builds and shows the app's custom AlertDialogs. Each dialog method inflates a layout and sets it
 * on a builder from getDialog. setDialogConfig then creates the dialog with a transparent window,
 * 80% of the screen width when given an Activity. The method wires the buttons and shows the
 * dialog. Confirm actions go back to the caller through small callback interfaces, while cancel
 * buttons and touches outside only dismiss. One shared instance, created lazily by getInstance,
 * holds no other state.
 */
package com.user.wisdomOral.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import io.rong.callkit.R;

public class CommonDialogHelper {

    /**
     * Set on the first getInstance call and returned by every later call.
     */
    private static CommonDialogHelper instance;

    private CommonDialogHelper() {
    }


    /**
     * 获取CommonDialogHelper实例
     */
    public static CommonDialogHelper getInstance() {
        if (instance == null) {
            instance = new CommonDialogHelper();
        }
        return instance;
    }

    /**
     * Creates the dialog and clears its window background, so only the inflated layout draws one.
     * Width is set only when the context is an Activity: multiple is a fraction of the display
     * width, for example 1080 px × 0.8 = 864 px, truncated to int. Other contexts keep the default
     * width.
     */
    @NonNull
    private Dialog setDialogConfig(Context context, AlertDialog.Builder builder, float multiple) {
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (context instanceof Activity) {
            DisplayMetrics d = context.getResources().getDisplayMetrics();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = (int) (d.widthPixels * multiple);
            p.gravity = Gravity.CENTER;
            window.setAttributes(p);
        }
        return dialog;
    }

    public interface DialogCallBack {
        void onButtonCancelClick();

        void onButtonConfirmClick();
    }

    public interface DialogGiveUpPayCallBack {
        void onContinueBtnClick();

        void onGiveUpBtnClick();
    }

    public interface DialogText2CallBack {
        void onButtonConfirmClick(String text);
    }

    public interface DialogConfirmCallBack {
        void onButtonConfirmClick();
    }

    public void commonConfirmDialog(Context context, String text, DialogConfirmCallBack back) {
        AlertDialog.Builder builder = getDialog(context);
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // size comes from setDialogConfig instead.
        View outerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492965, null);
        TextView tvConfirm = (TextView) outerView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) outerView.findViewById(io.rong.imkit.R.id.tv_title);
        tvTitle.setText(text);
        builder.setView(outerView);
        Dialog dialog = setDialogConfig(context, builder, 0.8f);
        // Confirm only calls back and does nothing when back is null. The dialog stays open until
        // cancel or an outside touch.
        tvConfirm.setOnClickListener(v -> {
            if (back != null) {
                back.onButtonConfirmClick();
            }
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void commonEditTextDialog(Context context, String title, String toastText, String currText, DialogText2CallBack back) {
        AlertDialog.Builder builder = getDialog(context);
        View outerView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492964, null);
        TextView tvConfirm = (TextView) outerView.findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) outerView.findViewById(io.rong.imkit.R.id.tv_title);
        EditText editText = (EditText) outerView.findViewById(2131296541);
        tvTitle.setText(title);
        // Existing text is filled in only when non-empty, but the hint is always set, so an empty
        // field shows the hint.
        if (!TextUtils.isEmpty(currText)) {
            editText.setText(currText);
        }
        editText.setHint(toastText);
        builder.setView(outerView);
        Dialog dialog = setDialogConfig(context, builder, 0.8f);
        // Hands the field's current text to the callback, then dismisses. With a null callback the
        // button does nothing and the dialog stays open.
        tvConfirm.setOnClickListener(v -> {
            if (back != null) {
                back.onButtonConfirmClick(editText.getText().toString());
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public AlertDialog.Builder getDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    /**
     * 将软键盘显示出来
     */
    public void showSoftKeyBoard(Activity activity, View view) {
        // Asks the input method service to show the keyboard for the view. It then makes a second
        // request through the view's window token; both requests pass flag 0.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        imm.showSoftInputFromInputMethod(view.getWindowToken(), 0);
    }

    public void unbindDeviceDialog(Context context, DialogConfirmCallBack back) {
        AlertDialog.Builder builder = getDialog(context);
        View outerView = LayoutInflater.from(context).inflate(2131492976, null);
        builder.setView(outerView);
        Dialog dialog = setDialogConfig(context, builder, 0.8f);
        // This view runs the callback, then dismisses, and does nothing when back is null; the
        // second clickable view below only dismisses.
        outerView.findViewById(2131296902).setOnClickListener(v -> {
            if (back != null) {
                back.onButtonConfirmClick();
                dialog.dismiss();
            }
        });
        outerView.findViewById(2131296896).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

}
