/*
 * Stand-in for ncalendar (com.necer.ncalendar), which is not available here. The real library is
 * a paging, animated calendar with painters and many options. This stand-in draws one month as a
 * plain grid of day numbers, marks the days of the painter's point list with a dot, selects a
 * day on tap and pages month by month; it reports each change to the listener like the real one.
 */
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The row of weekday names above the month, Sunday first.
 */
public class WeekBar extends View {

    private static final String[] DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#999999"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f;
        float y = getHeight() / 2f - (paint.ascent() + paint.descent()) / 2;
        for (int i = 0; i < DAYS.length; i++) {
            canvas.drawText(DAYS[i], cell * i + cell / 2, y, paint);
        }
    }
}
