/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout), which is
 * not available here. Instead of wheels it only keeps the mode, labels and range that DatePicker
 * applies to the framework date dialog it shows.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DateWheelLayout {
    private int dateMode;
    private CharSequence yearLabel;
    private CharSequence monthLabel;
    private CharSequence dayLabel;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateEntity defaultValue;

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        this.yearLabel = year;
        this.monthLabel = month;
        this.dayLabel = day;
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.defaultValue = defaultValue;
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public DateEntity getDefaultValue() {
        return defaultValue;
    }
}
