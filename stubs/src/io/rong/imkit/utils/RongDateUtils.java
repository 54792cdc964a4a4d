/*
 * Stand-in for the RongCloud IMKit SDK (io.rong.imkit.utils.RongDateUtils), which is not available
 * here. Formats a conversation's time for the list: "HH:mm" today, "昨天" yesterday, "MM-dd"
 * earlier this year, "yyyy-MM-dd" before that; "" for a time of 0 or less.
 */
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RongDateUtils {

    private RongDateUtils() {
    }

    public static String getConversationListFormatDate(long dateMillis, Context context) {
        if (dateMillis <= 0) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(dateMillis);
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(then, now)) {
            pattern = "HH:mm";
        } else if (sameDay(then, yesterday)) {
            return "昨天";
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "yyyy-MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(dateMillis));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
