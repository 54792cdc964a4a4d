/*
 * Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener),
 * which is not available here. Receives the date chosen in a DatePicker (month 1-12).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
