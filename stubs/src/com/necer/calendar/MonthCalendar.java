/*
 * Stand-in for ncalendar (com.necer.ncalendar), which is not available here. The real library is
 * a paging, animated calendar with painters and many options. This stand-in draws one month as a
 * plain grid of day numbers, marks the days of the painter's point list with a dot, selects a
 * day on tap and pages month by month; it reports each change to the listener like the real one.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month view of the calendar.
 */
public class MonthCalendar extends BaseCalendar {

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
