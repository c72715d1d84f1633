/*
 * Draws a month for picking a date range: a title band between two divider lines, no weekday row,
 * rows 80 pixels taller than in MonthView, and per day a background band across the range, circles
 * at its ends and labels above the start and end days. The range starts at the selected-day map's
 * "pre_select" entry when usePreSelect is set, otherwise at "select"; it always ends at "select".
 * drawDay also writes "temp_select" and "pre_select" into that map while drawing, so what later
 * cells and later draws see depends on the order cells are painted in.
 */
package com.taobao.base.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import java.util.Calendar;

public class RangeSupportMonthView extends MonthView {
    /**
     * One paint serves the divider lines, the range band and the labels; its color is set again
     * before each use.
     */
    private Paint rangePaint;
    private final int dividerHeight;
    private boolean usePreSelect;

    public RangeSupportMonthView(Context context, AttributeSet attrs,
                                 DatePickerController controller, boolean usePreSelect
    ) {
        super(context, attrs, controller);
        this.usePreSelect = usePreSelect;
        // Anti-aliased, filled and centered at the day-number text size, so the labels drawn with
        // it line up over the day centers.
        rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG
        );
        rangePaint.setTextSize(dayNumberSize
        );
        rangePaint.setStrokeWidth(2.0f
        );
        rangePaint.setStyle(Style.FILL
        );
        rangePaint.setTextAlign(Align.CENTER
        );
        dividerHeight = dpToPx(1
        );
        // Added after MonthView computed rowHeight using this class's 72 dp header; a "height"
        // param passed to setMonthParams later replaces the sum.
        rowHeight += 80;
    }

    @Override
    protected void drawMonthTitle(Canvas canvas) {
        // Height of the title band in pixels; divider lines are drawn at its top and bottom.
        final int height = dpToPx(48
        );
        rangePaint.setColor(Color.parseColor("#e0e0e0"
                            )
        );
        canvas.drawLine(edgePadding, 0, edgePadding + width, dividerHeight, rangePaint
        );
        final int x = (width + 2 * edgePadding) / 2;
        // Baseline at half the band plus a third of the label size, e.g. 66 + 14 = 80 for 132
        // pixels and 42.
        final int y = height / 2 + monthLabelSize / 3;
        canvas.drawText(getMonthAndYearString(),
                        x, y,
                        monthTitlePaint
        );
        canvas.drawLine(edgePadding, height - dividerHeight, edgePadding + width, height, rangePaint
        );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is 72 dp and the bottom margin 24 dp, in place of MonthView's 5 pixels.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec
                             ), rowHeight * numRows + getMonthHeaderSize(
                             ) + dpToPx(24
                             )
        );
    }

    @Override
    protected int getMonthHeaderSize() {
        // A 72 dp header; MonthView's constructor already calls this version when it computes the
        // row height.
        return dpToPx(72
        );
    }

    /**
     * Left empty, so no weekday row is drawn.
     */
    @Override
    protected void drawWeekdayLabels(Canvas canvas) {

    }

    /**
     * Checks only year and month; callers have already compared the day number.
     */
    private boolean isSelectedDay(int year, int month, CalendarDay day) {
        return day.year
            == year && day.month == month;
    }

    @Override
    public void drawDay(Canvas canvas, int year, int month, int day, float x, float y,
                        float startX,
                        float stopX, float startY, float stopY, int dayOfWeek, int dayNumber
    ) {
        // selectedDays must be set before drawing; with usePreSelect off, start and end are the
        // same entry, so any range is a single day.
        CalendarDay calendarDay = usePreSelect ? selectedDays.get("pre_select")
                                      : selectedDays.get("select");
        CalendarDay endDay = selectedDays.get("select");

        // -1 when the entry is absent, which never equals a drawn day because days start at 1.
        int pickedDay = calendarDay == null ? -1 : calendarDay.day;
        int pickedEnd = endDay == null ? -1 : endDay.day;

        boolean inRange
            = isInRange(calendarDay, endDay, year, month, day
        );
        // Whether the day lies strictly between the start and the end of the range
        boolean middleOfRange = false;

        if (inRange) {

            // draw background
            rangePaint.setColor(Color.parseColor("#08b8f7"
                                )
            );
            // The band spans the whole cell unless this day is an end of the range.
            float left = startX, right = stopX;
            CalendarDay tempDay = new CalendarDay(year,
                                                           month,
                                                           day
            );
            // On the start day the band starts at the cell center, leaving the circle's left half
            // clear.
            if (tempDay.equals(calendarDay
                   )) {
                // draw right round
                left = startX + (stopX - startX) / 2;

            } else if (tempDay.equals(endDay
                          )) {
                // draw left round
                right = stopX - (stopX - startX) / 2;

            } else {
                middleOfRange = true;

            }
            // The circle center sits a third of the text size above the baseline; the band is as
            // tall as the circle's diameter.
            float start_y = y - dayNumberSize / 3;
            float horizontal_start_y = start_y - daySelectRadius;
            float horizontal_stop_y = start_y + daySelectRadius;
            // The && binds first: the band is skipped when hasIntermediate(start, "temp_select")
            // is true and that entry exists, or when start equals end; calendarDay is non-null
            // here because inRange needs both ends.
            if (CalendarDayUtils.hasIntermediate(calendarDay,
                                                 selectedDays.get(
                                                         "temp_select")) && selectedDays.get("temp_select"
                    ) != null || calendarDay.equals(endDay
                           )) {
                middleOfRange = false;
            } else   if (dayOfWeek != 0 && dayNumber != 1) {
                if (dayOfWeek != daysPerWeek - 1 && dayNumber != daysInMonth) {
                    // An inner cell, neither at a row end nor on the month's last day, gets a
                    // plain band.
                    canvas.drawRect(left, horizontal_start_y, right, horizontal_stop_y, rangePaint
                    );
                } else {
                    // In the last column or on the last day, a circle closes the band on the
                    // right, and unless this is the start day a band joins it from the cell's left
                    // edge.
                    left = stopX - (stopX - startX) / 2;
                    canvas.drawCircle(x, start_y, daySelectRadius, rangePaint
                    );
                    if (!tempDay.equals(calendarDay
                           )) {
                        canvas.drawRect(startX, horizontal_start_y, left, horizontal_stop_y, rangePaint
                        );
                    }
                }
            } else {
                // In the first column or on day 1, a circle opens the band, and a band runs to the
                // right edge unless this is the end day or the cell is also the last in its row or
                // month.
                right = startX + (stopX - startX) / 2;
                canvas.drawCircle(x, start_y, daySelectRadius, rangePaint
                );
                if (!tempDay.equals(endDay
                       ) && (dayOfWeek != daysPerWeek - 1 && dayNumber != daysInMonth)) {
                    canvas.drawRect(right, horizontal_start_y, stopX, horizontal_stop_y, rangePaint
                    );
                }
            }

        }
        rangePaint.setColor(Color.parseColor("#08b8f7"
                            )
        );
        // Labels sit 20 pixels above the top of the selection circle.
        float labelY = y - dayNumberSize / 3 - daySelectRadius - 20;
        // Compares only the day of the month, so this runs in every month view showing that day
        // number; calendarDay is non-null here.
        if (pickedDay == day) {
            //上次选中
            if (selectedDays.get("temp_select"
                    ) != null && CalendarDayUtils.hasIntermediate(
                    calendarDay, selectedDays.get("temp_select"))) {
                // Drawing clears both entries in the map passed to setSelectedDayMap, so cells
                // drawn afterwards see them as null.
                selectedDays.put("pre_select", null
                );
                selectedDays.put("temp_select", null
                );

            } else {
                // A copy of the start is stored as "temp_select"; the text-color choice below and
                // later cells read it.
                CalendarDay start = new CalendarDay(calendarDay.year,
                                                             calendarDay.month,
                                                             calendarDay.day
                );
                selectedDays.put("temp_select", start
                );
                // The start circle and the "出发" label appear only when hasIntermediate(end, start)
                // is true and the start lies in this view's month.
                if (CalendarDayUtils.hasIntermediate(endDay,
                                                     calendarDay
                       ) && isSelectedDay(year,
                                      month,
                                      calendarDay
                             )) {
                    canvas.drawCircle(x, y - dayNumberSize / 3, daySelectRadius, selectedDayPaint);
                    canvas.drawText("出发",
                                    x, labelY, rangePaint
                    );

                }
            }
        }
        // The end day always gets a circle; its label is "返回" only when a start exists, differs
        // from the end and hasIntermediate(start, end) is false, and "出发" otherwise.
        if (pickedEnd == day && isSelectedDay(year,
                                              month,
                                              endDay
                    )) {
            canvas.drawCircle(x, y - dayNumberSize / 3, daySelectRadius, selectedDayPaint);
            if (calendarDay != null && !CalendarDayUtils.hasIntermediate(calendarDay,
                                                                         endDay
                                               ) && !endDay.equals(calendarDay
                                                                          )) {
                canvas.drawText("返回",
                                x, labelY, rangePaint
                );
            } else {
                canvas.drawText("出发",
                                x, labelY, rangePaint
                );
            }
        }
        // Highlighted days start bold; the color branches below can change the typeface again.
        if (isHighlightedDay(year,
                             month,
                             day
                   )) {
            dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT,
                                                       Typeface.BOLD
                               )
            );

        } else {
            dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT,
                                                       Typeface.NORMAL
                               )
            );
        }

        // draw text
        if (controller.isDayDisabled(year,
                                     month,
                                     day
                   )) {
            dayNumberPaint.setColor(disabledTextColor
            );

        } else if (pickedEnd == day && isSelectedDay(year,
                                                     month,
                                                     endDay
                           )) { //选中
            dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT,
                                                       Typeface.BOLD
                               )
            );
            dayNumberPaint.setColor(selectedTextColor
            );
        } else if (pickedDay == day && isSelectedDay(year,
                                                     month,
                                                     calendarDay
                           )) { //上次选中
            // For the start day of this month, "temp_select" is non-null here only if the block
            // above stored it rather than cleared it.
            if (selectedDays.get("temp_select"
                    ) != null) {
                if (CalendarDayUtils.hasIntermediate(endDay,
                                                     calendarDay
                       )) {
                    dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT,
                                                               Typeface.BOLD
                                       )
                    );
                    dayNumberPaint.setColor(selectedTextColor
                    );
                } else {
                    dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT,
                                                               Typeface.NORMAL
                                       )
                    );
                    dayNumberPaint.setColor(normalTextColor
                    );
                }
            } else {
                dayNumberPaint.setTypeface(Typeface.create(Typeface.DEFAULT,
                                                           Typeface.NORMAL
                                   )
                );
                dayNumberPaint.setColor(normalTextColor
                );
            }

        } else if (isHighlightedDay(year,
                                    month,
                                    day
                          )) {
            dayNumberPaint.setColor(selectedTextColor
            );
        } else {
            // Days strictly inside the range use the selected text color, since the band is drawn
            // behind them.
            if (middleOfRange) {
                dayNumberPaint.setColor(selectedTextColor
                );
            } else {
                dayNumberPaint.setColor(normalTextColor
                );
            }
        }

        // Formatted with the default locale and centered at x on the row's baseline.
        canvas.drawText(String.format("%d",
                                      day
                        ),
                        x, y, dayNumberPaint
        );

    }

    /**
     * Inclusive on both ends: with start on the 3rd and end on the 7th of a month, days 3 through
     * 7 are in range; when the end precedes the start, or either is null, no day is.
     */
    private boolean isInRange(@Nullable CalendarDay startDay,
                              @Nullable CalendarDay endDay, int year, int month, int day
    ) {
        boolean showInRange = false;
        if (startDay != null && endDay != null) {
            Calendar startCall = Calendar.getInstance(
            );
            // Clearing every field before setting the date zeroes the time of day, so only dates
            // are compared.
            startCall.clear(
            );
            startCall.set(startDay.year, startDay.month, startDay.day);

            Calendar endCall = Calendar.getInstance(
            );
            endCall.clear(
            );
            endCall.set(endDay.year, endDay.month, endDay.day);

            Calendar targetCall = Calendar.getInstance(
            );
            targetCall.clear(
            );
            targetCall.set(year, month, day);
            if (targetCall.getTimeInMillis(
                   ) <= endCall.getTimeInMillis(
                   ) && (targetCall.getTimeInMillis() >= startCall.getTimeInMillis())) {
                showInRange = true;
            }

        }
        return showInRange;
    }
}
