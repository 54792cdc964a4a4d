/*
 * The view listens to its own text. The constructor sets single-line mode, caps input at FIGURES
 * characters with a LengthFilter, and adds itself as TextWatcher. onTextChanged forwards each
 * change to the listener set through setOnVerificationCodeChangedListener.
 */
package com.user.wisdomOral.widget.vcedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A single-line input for a fixed-length code (6 figures). It reports each change to the listener,
 * and completion once all figures are in.
 */
public class VerificationCodeEditText extends AppCompatEditText implements VerificationAction, TextWatcher {
    private static final int FIGURES = 6;

    private OnVerificationCodeChangedListener listener;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        // Input past 6 characters is cut off, so the length never goes beyond FIGURES.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(FIGURES)});
        addTextChangedListener(this);
    }

    @Override
    public void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without a listener, changes are not reported. Completion fires on any change that leaves
        // exactly 6 characters, so replacing one figure of a full code reports completion again.
        if (listener != null) {
            listener.onVerCodeChanged(s, start, before, count);
            if (s.length() == FIGURES) {
                listener.onInputCompleted(s);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
