package com.user.wisdomOral.widget.vcedittext;

/**
 * What a verification-code input offers: a listener told of each change to the code and of its
 * completion.
 */
public interface VerificationAction {

    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        /** Called on every change, with the arguments of TextWatcher.onTextChanged. */
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** Called once every figure of the code has been entered. */
        void onInputCompleted(CharSequence s);
    }
}
