package com.taobao.base.util;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Formats the dates, durations (in minutes), prices and distances (in metres) the server sends.
 * Server times are "yyyy-MM-dd HH:mm:ss" or dates "yyyy-MM-dd".
 */
public class FormatUtil {
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public static final DateFormat dateFormatYmd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static final DateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public static final DateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    public static final DateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    public static final NumberFormat currencyFormat = new DecimalFormat("¥#,##0.##");

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * "2016-05-01 08:30:00" or "2016-05-01" as a Date; null when it is neither.
     */
    public static Date parseDateTime(String text) {
        if (text == null) {
            return null;
        }
        try {
            return dateTimeFormat.parse(text);
        } catch (ParseException e) {
            try {
                return dateFormatYmd.parse(text);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    /**
     * A server time shown in format: (monthDayFormat, "2016-05-01 08:30:00") gives "05-01". Text
     * that is no time is returned as it is, null as "".
     */
    public static String reformatDate(DateFormat format, String text) {
        Date date = parseDateTime(text);
        return date == null ? (text == null ? "" : text) : format.format(date);
    }

    public static String formatDate(DateFormat format, long millis) {
        return format.format(new Date(millis));
    }

    /**
     * 0 when the text does not parse in format.
     */
    public static long parseTimeMillis(DateFormat format, String text) {
        try {
            return format.parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * (dateTimeFormat, "2016-05-01 10:00:00", 3) gives "2016-05-01 13:00:00"; null when the text
     * does not parse.
     */
    public static String formatDateAddHours(DateFormat format, String text, int hours) {
        return formatDateAdjusted(format, text, 0, hours, true, 0, 0);
    }

    /**
     * The day moved by days, at hour:minute:second. (dateTimeFormat, "2016-05-01 10:00:00", -1,
     * 18, 0, 0) gives "2016-04-30 18:00:00"; hour 24 is midnight at the end of that day.
     */
    public static String formatDateAdjusted(DateFormat format, String text, int days, int hour, int minute, int second) {
        return formatDateAdjusted(format, text, days, hour, false, minute, second);
    }

    private static String formatDateAdjusted(DateFormat format, String text, int days, int hour, boolean addHours, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(text));
        } catch (Exception e) {
            return null;
        }
        calendar.add(Calendar.DAY_OF_MONTH, days);
        if (addHours) {
            calendar.add(Calendar.HOUR_OF_DAY, hour);
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, second);
        }
        return format.format(calendar.getTime());
    }

    /**
     * Calendar days from start to end, times of day left out: 23:00 to 01:00 the next day is 1.
     */
    public static int daysBetween(Calendar start, Calendar end) {
        long startDay = dayNumber(start);
        long endDay = dayNumber(end);
        return (int) (endDay - startDay);
    }

    private static long dayNumber(Calendar calendar) {
        long offset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
        return Math.floorDiv(calendar.getTimeInMillis() + offset, 24L * 60 * 60 * 1000);
    }

    /**
     * One Date per day from the day of start to the day of end, both included; null when either
     * does not parse.
     */
    public static Date[] getDateRange(String start, String end) {
        Date from = parseDateTime(start);
        Date to = parseDateTime(end);
        if (from == null || to == null) {
            return null;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(from);
        Calendar last = Calendar.getInstance();
        last.setTime(to);
        List<Date> dates = new ArrayList<Date>();
        for (int i = daysBetween(day, last); i >= 0; i--) {
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates.toArray(new Date[dates.size()]);
    }

    /**
     * 1 is Monday ("周一") up to 7, Sunday ("周日").
     */
    public static String weekdayName(int weekDay) {
        return WEEKDAYS[((weekDay % 7) + 7) % 7];
    }

    public static String formatDecimal(NumberFormat format, double value) {
        return format.format(value);
    }

    /**
     * Minutes as "1小时30分钟"; 120 gives "2小时", 25 gives "25分钟".
     */
    public static String formatDuration(double minutes) {
        return formatDuration(minutes, false);
    }

    /**
     * With spaced, a space stands between the hours and the minutes: "1小时 30分钟".
     */
    public static String formatDuration(double minutes, boolean spaced) {
        return formatMinutes(minutes, "分钟", spaced ? " " : "");
    }

    /**
     * Minutes as "1小时30分"; 120 gives "2小时".
     */
    public static String formatDurationShort(double minutes) {
        return formatMinutes(minutes, "分", "");
    }

    private static String formatMinutes(double minutes, String minuteUnit, String separator) {
        long total = Math.round(minutes);
        long hours = total / 60;
        long rest = total % 60;
        if (hours == 0) {
            return rest + minuteUnit;
        }
        return rest == 0 ? hours + "小时" : hours + "小时" + separator + rest + minuteUnit;
    }

    /**
     * Minutes as hours with at most one decimal: 330 gives "5.5小时".
     */
    public static String formatHours(double minutes) {
        return new DecimalFormat("0.#").format(minutes / 60) + "小时";
    }

    /**
     * Metres as "850m" below 1 km, else "1.5km".
     */
    public static String formatDistance(double meters) {
        return meters < 1000 ? (int) meters + "m" : String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }

    /**
     * Metres as "850米" below 1 km, else "1.5千米".
     */
    public static String formatDistanceCn(double meters) {
        return meters < 1000 ? (int) meters + "米" : String.format(Locale.CHINA, "%.1f千米", meters / 1000);
    }
}
