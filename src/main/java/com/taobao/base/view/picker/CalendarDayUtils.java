package com.taobao.base.view.picker;

public class CalendarDayUtils {

    /**
     * Whether first is a later day than second; false when either is null.
     */
    public static boolean isAfter(CalendarDay first, CalendarDay second) {
        if (first == null || second == null) {
            return false;
        }
        if (first.year != second.year) {
            return first.year > second.year;
        }
        return first.month != second.month ? first.month > second.month : first.day > second.day;
    }

    /**
     * Whether days lie from second on up to first, i.e. first is later than second.
     */
    public static boolean hasIntermediate(CalendarDay first, CalendarDay second) {
        return isAfter(first, second);
    }
}
