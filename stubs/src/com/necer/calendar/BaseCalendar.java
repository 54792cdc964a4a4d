/*
 * Stand-in for ncalendar (com.necer.ncalendar), which is not available here. The real library is
 * a paging, animated calendar with painters and many options. This stand-in draws one month as a
 * plain grid of day numbers, marks the days of the painter's point list with a dot, selects a
 * day on tap and pages month by month; it reports each change to the listener like the real one.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

/**
 * One month at a time, six rows of seven days, Sunday first. The selected day is kept when paging,
 * clamped to the length of the new month and to the date interval.
 */
public abstract class BaseCalendar extends View {

    private LocalDate startDate = new LocalDate("1901-02-01");
    private LocalDate endDate = new LocalDate("2099-12-31");
    private LocalDate selectedDate = new LocalDate();
    private OnCalendarChangedListener listener;
    private final InnerPainter painter = new InnerPainter(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        markPaint.setColor(Color.parseColor("#41D3D2"));
    }

    /* Dates as "yyyy-MM-dd"; an empty one keeps that end of the interval */
    public void setDateInterval(String startFormatDate, String endFormatDate) {
        if (startFormatDate != null && !startFormatDate.isEmpty()) {
            startDate = new LocalDate(startFormatDate);
        }
        if (endFormatDate != null && !endFormatDate.isEmpty()) {
            endDate = new LocalDate(endFormatDate);
        }
        selectedDate = clamp(selectedDate);
        invalidate();
    }

    /* The listener hears the current date at once, then every change */
    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
        post(() -> select(selectedDate, DateChangeBehavior.INITIALIZE));
    }

    public void toLastPager() {
        page(-1);
    }

    public void toNextPager() {
        page(1);
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    private void page(int months) {
        LocalDate month = selectedDate.withDayOfMonth(1).plusMonths(months);
        if (month.isAfter(endDate) || month.dayOfMonth().withMaximumValue().isBefore(startDate)) {
            return;
        }
        int day = Math.min(selectedDate.getDayOfMonth(), month.dayOfMonth().getMaximumValue());
        select(clamp(month.withDayOfMonth(day)), DateChangeBehavior.PAGE);
    }

    private LocalDate clamp(LocalDate date) {
        if (date.isBefore(startDate)) {
            return startDate;
        }
        return date.isAfter(endDate) ? endDate : date;
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selectedDate = date;
        invalidate();
        if (listener != null) {
            listener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    /* Column of the first day of the month: 0 for Sunday (Joda counts Monday 1 to Sunday 7) */
    private int firstColumn() {
        return selectedDate.withDayOfMonth(1).getDayOfWeek() % 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        float radius = Math.min(cellWidth, cellHeight) / 2 * 0.8f;
        LocalDate first = selectedDate.withDayOfMonth(1);
        int days = first.dayOfMonth().getMaximumValue();
        int column = firstColumn();
        for (int i = 0; i < days; i++) {
            LocalDate date = first.plusDays(i);
            int cell = column + i;
            float cx = cellWidth * (cell % 7) + cellWidth / 2;
            float cy = cellHeight * (cell / 7) + cellHeight / 2;
            boolean selected = date.equals(selectedDate);
            boolean enabled = !date.isBefore(startDate) && !date.isAfter(endDate);
            if (selected) {
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            textPaint.setColor(selected ? Color.WHITE : enabled ? Color.parseColor("#333333") : Color.parseColor("#CCCCCC"));
            canvas.drawText(String.valueOf(i + 1), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            if (painter.hasPoint(date.toString())) {
                canvas.drawCircle(cx, cy + radius * 0.75f, radius / 8, selected ? textPaint : markPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (event.getX() / (getWidth() / 7f));
            int row = (int) (event.getY() / (getHeight() / 6f));
            int index = row * 7 + col - firstColumn();
            LocalDate first = selectedDate.withDayOfMonth(1);
            if (index >= 0 && index < first.dayOfMonth().getMaximumValue()) {
                LocalDate date = first.plusDays(index);
                if (!date.isBefore(startDate) && !date.isAfter(endDate)) {
                    select(date, DateChangeBehavior.CLICK);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
