/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.DatePicker), which is not
 * available here. Instead of the wheel dialog it shows the framework DatePickerDialog, limited to
 * the range set on getWheelLayout() and starting at its default value, and reports the chosen date
 * (month 1-12) to the OnDatePickedListener.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker {
    private final Activity activity;
    private final DateWheelLayout wheelLayout = new DateWheelLayout();
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    public void show() {
        DateEntity initial = wheelLayout.getDefaultValue() != null ? wheelLayout.getDefaultValue() : DateEntity.today();
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            if (onDatePickedListener != null) {
                onDatePickedListener.onDatePicked(year, month + 1, dayOfMonth);
            }
        }, initial.getYear(), initial.getMonth() - 1, initial.getDay());
        if (wheelLayout.getStartValue() != null) {
            dialog.getDatePicker().setMinDate(wheelLayout.getStartValue().toTimeInMillis());
        }
        if (wheelLayout.getEndValue() != null) {
            dialog.getDatePicker().setMaxDate(wheelLayout.getEndValue().toTimeInMillis());
        }
        dialog.show();
    }
}
