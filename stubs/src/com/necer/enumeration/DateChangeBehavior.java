/*
 * Stand-in for ncalendar (com.necer.ncalendar), which is not available here. The real library is
 * a paging, animated calendar with painters and many options. This stand-in draws one month as a
 * plain grid of day numbers, marks the days of the painter's point list with a dot, selects a
 * day on tap and pages month by month; it reports each change to the listener like the real one.
 */
package com.necer.enumeration;

/**
 * What changed the selected date.
 */
public enum DateChangeBehavior {
    /* the first date, when the listener is set */
    INITIALIZE,
    /* a month was paged */
    PAGE,
    /* a day was tapped */
    CLICK,
    /* a call such as toLastPager */
    API
}
