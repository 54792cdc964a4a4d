/*
 * Stand-in for ncalendar (com.necer.ncalendar), which is not available here. The real library is
 * a paging, animated calendar with painters and many options. This stand-in draws one month as a
 * plain grid of day numbers, marks the days of the painter's point list with a dot, selects a
 * day on tap and pages month by month; it reports each change to the listener like the real one.
 */
package com.necer.painter;

import com.necer.calendar.BaseCalendar;

import java.util.ArrayList;
import java.util.List;

/**
 * The default painter: keeps the days to mark with a dot.
 */
public class InnerPainter implements CalendarPainter {

    private final BaseCalendar calendar;
    private final List<String> pointList = new ArrayList<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    /* Days as "yyyy-MM-dd"; replaces the marked days and redraws */
    public void setPointList(List<String> list) {
        pointList.clear();
        pointList.addAll(list);
        calendar.invalidate();
    }

    public boolean hasPoint(String day) {
        return pointList.contains(day);
    }
}
