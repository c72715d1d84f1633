/*
 * Holds a day as three public int fields that every constructor fills through setDay. equals and
 * hashCode use only these fields, so two instances for the same day match whatever time they were
 * built from; getCalendar makes a new Calendar on each call.
 */
package com.taobao.base.view.picker;

import java.util.Calendar;

/**
 * One day of the picker: year, month (0-based, as Calendar.MONTH) and day of month.
 */
public class CalendarDay {
    /**
     * The fields are public and mutable; changing one changes hashCode, which matters once the
     * object is a key in a hashed collection.
     */
    public int year;
    public int month;
    public int day;

    /**
     * Today.
     */
    public CalendarDay() {
        this(Calendar.getInstance());
    }

    public CalendarDay(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDay(Calendar calendar) {
        setDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CalendarDay(int year, int month, int day) {
        setDay(year, month, day);
    }

    public void setDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Leaves no day set (all fields 0) until setDay.
     */
    public void clear() {
        setDay(0, 0, 0);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * The start (00:00) of this day.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the current time of day, so the result is midnight rather than the
        // present time on that day.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Example: year 10, month 2, day 5 gives (120 + 2) * 31 + 5 = 3787.
        return (year * 12 + month) * 31 + day;
    }
}
