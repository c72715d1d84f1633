/*
 * Draws one calendar month as a title, a weekday row and a grid of day cells, and maps taps back
 * to day numbers. setMonthParams must run with a month and a year before drawing. It fills the
 * per-month cache (first weekday, days in month, today, row count) that onMeasure, drawDays and
 * hit testing read. onDraw paints the title, then the weekday labels, then each day through the
 * abstract drawDay, which receives the cell bounds and column computed here. A tap on a day the
 * controller does not disable goes to the OnDayClickListener; a touch helper serves as the
 * accessibility delegate.
 */
package com.taobao.base.view.picker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.taobao.base.ColorRes;
import com.taobao.base.Dimens;
import com.taobao.base.StringRes;

import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A MonthView is a {@link android.view.View} that displays a calendar for a given month.
 */
public abstract class MonthView extends View {
    /**
     * These sizes are static and every constructor reloads them from resources, so all MonthView
     * instances share the values last loaded.
     */
    protected static int monthHeaderHeight;
    protected static int monthLabelSize;
    protected static int monthDayLabelSize;
    protected static int dayNumberSize;
    /**
     * Subtracted from each row's text baseline in drawDays, and undone again when the cell's top
     * edge is derived.
     */
    protected static int rowGap = 1;

    protected static int daySelectRadius;
    /**
     * Floor for the "height" value passed to setMonthParams; a requested 6 becomes 10.
     */
    protected static int minRowHeight = 10;
    protected static int defaultRowHeight = 32;
    protected static float zeroOffset = 0f;
    private final StringBuilder stringBuilder;
    private final Formatter formatter;
    /**
     * Left and right margin in pixels; the day grid, the weekday labels and hit testing all work
     * within width minus twice this value.
     */
    protected int edgePadding = dpToPx(10);

    /**
     * A Calendar DAY_OF_WEEK value for the first column; setMonthParams replaces it with
     * "week_start" or the locale's first day of the week.
     */
    protected int weekStart = Calendar.SUNDAY;
    /**
     * A Calendar.MONTH value, so zero-based, taken from the "month" param and also set on
     * monthCalendar.
     */
    protected int month;

    protected int year;

    // Cache the number of days in the current month.
    protected int daysInMonth = 7;
    // Quick reference to the width of this month.
    protected int width;
    // Cache the selected day
    protected int selectedDay = -1;

    /**
     * DAY_OF_WEEK of the month's first day, set in setMonthParams; getDayOffset uses it to place
     * day 1 in the grid.
     */
    private int firstDayWeekday = 0;
    // The height this view should draw at in pixels, set by height param
    protected int rowHeight = defaultRowHeight;
    // Whether this month contains today.
    protected boolean hasToday = false;
    // Day of the month of today, or -1.
    protected int today = -1;
    protected Paint dayNumberPaint;
    // How many days to display at a time.
    protected int daysPerWeek = 7;
    private String dayOfWeekTypeface;
    private String sansSerifTypeface;
    protected Paint monthTitlePaint;
    /**
     * Null when built through the one-argument constructor; onDayClicked and isHighlightedDay
     * dereference it, so it must be set before taps or drawing reach them.
     */
    protected DatePickerController controller;
    protected Paint selectedDayPaint;
    /**
     * Holds day 1 of the displayed month; the title text is formatted from it.
     */
    private final Calendar monthCalendar;
    /**
     * Reused for every weekday label: only its DAY_OF_WEEK changes between labels.
     */
    protected final Calendar weekdayCalendar;
    private boolean initialized;
    protected Paint weekdayPaint;
    protected int touchedDay = -1;
    private final MonthViewTouchHelper touchHelper;
    /**
     * Number of week rows the month spans, used by onMeasure; with weekday values from 1 to 7 the
     * offset is 0 to 6, so this is 4 (28 days starting in column 0) to 6 (e.g. offset 6 plus 31
     * days).
     */
    protected int numRows = 6;
    protected int startHighlight = -1;
    protected int endHighlight = -1;
    protected int todayIndex = -1;
    protected OnDayClickListener onDayClickListener;
    /**
     * Selection entries keyed by string; onTouchEvent passes on the "select" entry, and subclasses
     * read other keys.
     */
    protected Map<String, CalendarDay> selectedDays;

    /**
     * Keeps the given map itself, so later changes to it by either side are seen by both.
     */
    public void setSelectedDayMap(Map<String, CalendarDay> selectedDays) {
        this.selectedDays = selectedDays;
    }

    protected int normalTextColor;
    protected int monthDayTextColor;
    protected int disabledTextColor;
    protected int highlightedTextColor;
    protected int selectedTextColor;
    protected int pendingDay = -1;
    protected int accentColor;
    protected int whiteColor;
    protected int focusedDay = -1;

    /**
     * Passes no controller, so the accent color stays 0 and the light-theme text colors are
     * chosen.
     */
    public MonthView(Context context) {
        this(context, null, null);
    }

    /**
     * Order matters: colors depend on the controller's theme, sizes and rowHeight come from
     * resources, the touch helper is installed while setAccessibilityDelegate still passes
     * through, and the paints are built last because they read those colors and sizes.
     */
    public MonthView(Context context, AttributeSet attrs, DatePickerController datePickerController) {
        super(context, attrs);
        controller = datePickerController;
        Resources resources = context.getResources();
        weekdayCalendar = Calendar.getInstance();
        monthCalendar = Calendar.getInstance();
        dayOfWeekTypeface = resources.getString(StringRes.mdtp_day_of_week_label_typeface);
        sansSerifTypeface = resources.getString(StringRes.mdtp_sans_serif);
        if ((controller != null && controller.isThemeDark())) {
            normalTextColor = ContextCompat.getColor(context,
                                                     ColorRes.mdtp_date_picker_text_normal_dark_theme
            );
            monthDayTextColor = ContextCompat.getColor(context,
                                                       ColorRes.mdtp_date_picker_month_day_dark_theme
            );
            disabledTextColor = ContextCompat.getColor(context,
                                                       ColorRes.mdtp_date_picker_text_disabled_dark_theme
            );
            highlightedTextColor = ContextCompat.getColor(context,
                                                          ColorRes.mdtp_date_picker_text_highlighted_dark_theme
            );
        } else {
            normalTextColor = ContextCompat.getColor(context,
                                                     ColorRes.mdtp_date_picker_text_normal
            );
            monthDayTextColor = ContextCompat.getColor(context,
                                                       ColorRes.mdtp_date_picker_month_day
            );
            disabledTextColor = ContextCompat.getColor(context,
                                                       ColorRes.mdtp_date_picker_text_disabled
            );
            highlightedTextColor = ContextCompat.getColor(context,
                                                          ColorRes.mdtp_date_picker_text_highlighted
            );
        }
        selectedTextColor = ContextCompat.getColor(context,
                                                   ColorRes.mdtp_white
        );
        if (controller != null) {
            accentColor = controller.getAccentColor();
        }
        whiteColor = ContextCompat.getColor(context,
                                            ColorRes.mdtp_white
        );
        stringBuilder = new StringBuilder(50);
        formatter = new Formatter(stringBuilder, Locale.getDefault());
        dayNumberSize = resources.getDimensionPixelSize(Dimens
                                                                .mdtp_day_number_size);
        monthLabelSize = resources.getDimensionPixelSize(Dimens
                                                                 .mdtp_month_label_size);
        monthDayLabelSize = resources.getDimensionPixelSize(Dimens
                                                                    .mdtp_month_day_label_text_size);
        monthHeaderHeight = resources.getDimensionPixelOffset(Dimens
                                                                      .mdtp_month_list_item_header_height);
        daySelectRadius = resources.getDimensionPixelSize(Dimens
                                                                  .mdtp_day_number_select_circle_radius);
        // Splits the picker height minus the header over six rows, e.g. (270 - 30) / 6 = 40
        // pixels; getMonthHeaderSize is overridable and is called here during construction, so a
        // subclass's version is the one used.
        rowHeight = (resources.getDimensionPixelOffset(Dimens
                                                                   .mdtp_date_picker_view_animator_height) - getMonthHeaderSize()) / 6;

        // Set up accessibility components.
        touchHelper = getMonthViewTouchHelper();
        // Runs before initialized is set, so the overridden setAccessibilityDelegate still
        // forwards the delegate to View.
        ViewCompat.setAccessibilityDelegate(this,
                                            touchHelper
        );
        ViewCompat.setImportantForAccessibility(this,
                                                ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
        );
        // From here on setAccessibilityDelegate ignores calls, keeping the touch helper in place.
        initialized = true;
        initPaints();
    }

    /**
     * Converts density-independent pixels to pixels, truncating toward zero: 10 dp at density 2.75
     * gives 27.5, returned as 27.
     */
    protected int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                               dp, getResources().getDisplayMetrics()
        );
    }

    public void setDatePickerController(DatePickerController datePickerController) {
        this.controller = datePickerController;
    }

    /**
     * Overridable factory; the constructor calls it once and keeps the result in touchHelper.
     */
    protected MonthViewTouchHelper getMonthViewTouchHelper() {
        return new MonthViewTouchHelper(this, this
        );
    }

    @Override
    public void setAccessibilityDelegate(View.AccessibilityDelegate delegate) {
        // Once initialized, the touch helper stays the accessibility delegate.
        if (!initialized) {
            super.setAccessibilityDelegate(delegate);
        }
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        this.onDayClickListener = onDayClickListener;
    }

    @Override
    public boolean dispatchHoverEvent(@NonNull MotionEvent event) {
        // Hover events go to the touch helper first so accessibility exploration can focus single
        // days; unhandled ones fall back to View.
        if (touchHelper.dispatchHoverEvent(event
                   )) {
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning true for every action keeps the gesture coming to this view through ACTION_UP,
        // the only action that does anything.
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
            int day = getDayAtPosition(event.getX(), event.getY());
            // getDayAtPosition gives -1 for padding and for blank cells before day 1 or after the
            // last day, so those taps are ignored.
            if (day >= 0) {
                // Passes the map's "select" entry, or null when there is no map or no such entry.
                onDayClicked(day,
                             selectedDays != null && selectedDays.get("select") != null ? selectedDays.get(
                                     "select") : null
                );
            }
            break;
        default:
            break;
        }
        return true;
    }

    /**
     * Sets up the text and style properties for painting. Override this if you want to use a
     * different paint.
     */
    protected void initPaints() {
        // All paints center text horizontally on the x passed to drawText, which is why the draw
        // code passes cell centers.
        monthTitlePaint = new Paint();
        monthTitlePaint.setAntiAlias(true);
        monthTitlePaint.setTextSize(monthLabelSize);
        monthTitlePaint.setColor(normalTextColor);

        monthTitlePaint.setTextAlign(Align.CENTER);
        monthTitlePaint.setStyle(Style.FILL);

        selectedDayPaint = new Paint();
        selectedDayPaint.setFakeBoldText(true);
        selectedDayPaint.setAntiAlias(true);
        // accentColor was read from the controller in the constructor; it is 0 when there was no
        // controller.
        selectedDayPaint.setColor(accentColor);
        selectedDayPaint.setTextAlign(Align.CENTER);
        selectedDayPaint.setStyle(Style.FILL);
        selectedDayPaint.setAlpha(255);

        weekdayPaint = new Paint();
        weekdayPaint.setAntiAlias(true);
        weekdayPaint.setTextSize(monthDayLabelSize);
        weekdayPaint.setColor(monthDayTextColor);
        weekdayPaint.setStyle(Style.FILL);
        weekdayPaint.setTextAlign(Align.CENTER);
        weekdayPaint.setFakeBoldText(true);

        // No color is set here; drawDay implementations set the color for each day before drawing
        // its number.
        dayNumberPaint = new Paint();
        dayNumberPaint.setAntiAlias(true);
        dayNumberPaint.setTextSize(dayNumberSize);
        dayNumberPaint.setStyle(Style.FILL);
        dayNumberPaint.setTextAlign(Align.CENTER);
        dayNumberPaint.setFakeBoldText(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Days are painted last, so anything drawDay draws sits on top of the header.
        drawMonthTitle(canvas
        );
        drawWeekdayLabels(canvas
        );
        drawDays(canvas
        );
    }

    /**
     * Reads "month" and "year" (required) and optional "height", "selected_day" and "week_start",
     * then recomputes the month cache; keys that are absent keep their earlier values.
     */
    public void setMonthParams(HashMap<String, Integer> params) {
        if (!params.containsKey("month") || !params.containsKey("year")) {
            // Thrown before any field changes, so a rejected call leaves the view as it was.
            throw new InvalidParameterException(
                    "You must specify month and year for this view");
        }
        // The params map becomes the view's tag, so it can be read back from the view.
        setTag(params
        );
        // We keep the current value for any params not present
        if (params.containsKey("height")) {
            rowHeight = params.get("height");
            if (rowHeight < minRowHeight) {
                rowHeight = minRowHeight;
            }
        }
        if (params.containsKey("selected_day")) {
            selectedDay = params.get("selected_day");
        }
        month = params.get("month");
        year = params.get("year");
        // A fresh Calendar for the current moment, used only to find which day, if any, is today.
        final Calendar today = Calendar.getInstance();
        hasToday = false;
        this.today = -1;
        monthCalendar.set(Calendar.MONTH, month
        );
        monthCalendar.set(Calendar.YEAR, year
        );
        // Moving to day 1 lets the next line read the weekday the month starts on (1 = Sunday
        // through 7 = Saturday).
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1
        );
        firstDayWeekday = monthCalendar.get(Calendar.DAY_OF_WEEK
        );
        if (params.containsKey("week_start")) {
            weekStart = params.get("week_start");
        } else {
            weekStart = monthCalendar.getFirstDayOfWeek(
            );
        }
        // Actual length of this month in this year, e.g. 29 for a leap-year February.
        daysInMonth = monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH
                             );
        // Checks each day against the current date; at most one day can match, setting hasToday
        // and today.
        for (int i = 0; i < daysInMonth; i++) {
            final int day = i + 1;
            if (isToday(day,
                        today
                   )) {
                hasToday = true;
                this.today = day;
            }
        }
        // Must follow the weekStart and daysInMonth updates above, since calcNumRows reads both
        // through getDayOffset.
        numRows = calcNumRows(
        );
        // Invalidate cached accessibility information.
        touchHelper.invalidateRoot(
        );
    }

    /**
     * Only stores the value; no redraw is requested here.
     */
    public void setSelectedDay(int day) {
        selectedDay = day;
    }

    /**
     * Resets the row count to the maximum and requests a new layout.
     */
    public void resetRowCount() {
        // Six rows is the largest any month needs; requestLayout makes onMeasure use it.
        numRows = 6;
        requestLayout(
        );
    }

    /**
     * Calculates the number of weeks to display for the current month.
     *
     * @return The number of weeks needed to display the month.
     */
    private int calcNumRows() {
        // Example: offset 5 with 31 days gives 36, so 5 full weeks plus remainder 1, returning 6
        // rows; offset 0 with 28 days returns 4.
        final int offset = getDayOffset(
        );
        final int dividend = (offset + daysInMonth) / daysPerWeek;
        final int remainder = (offset + daysInMonth) % daysPerWeek;
        return dividend + (remainder > 0 ? 1 : 0);
    }

    private boolean isToday(int day, Calendar today) {
        // Compares the displayed year and month and the given day with the current date's fields.
        return year == today.get(Calendar.YEAR
                       ) && month == today.get(Calendar.MONTH
                                      ) && day == today.get(Calendar.DAY_OF_MONTH
                                                    );
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored; height is rows times rowHeight plus the header plus 5
        // pixels, e.g. 40 * 5 + 30 + 5 = 235.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec
                             ), rowHeight * numRows + getMonthHeaderSize(
                             ) + 5
        );
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The cached width is what drawing and hit testing use, so both follow the last size
        // change.
        width = w;
        // Invalidate cached accessibility information.
        touchHelper.invalidateRoot(
        );
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    protected int getMonthHeaderSize() {
        return monthHeaderHeight;
    }

    @NonNull
    protected String getMonthAndYearString() {
        final Locale locale = Locale.getDefault();
        String pattern;
        // Below API 18 the month-year pattern comes from a string resource; from 18 on, the
        // platform picks the best localized pattern for month name and year.
        if (Build.VERSION.SDK_INT < 18) {
            pattern = getContext().getResources().getString(StringRes.mdtp_date_v1_monthyear);
        } else {
            pattern = DateFormat.getBestDateTimePattern(locale, "MMMM yyyy");
        }
        final SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
        formatter.applyLocalizedPattern(pattern);
        stringBuilder.setLength(0);
        // Formats monthCalendar, which setMonthParams left on day 1 of the displayed month.
        return formatter.format(monthCalendar.getTime());
    }

    protected void drawMonthTitle(Canvas canvas) {
        // Centers the title at width / 2 + edgePadding, e.g. (720 + 60) / 2 = 390.
        final int x = (width + 2 * edgePadding) / 2;
        // Baseline halfway between the top and where the weekday labels start.
        final int y = (getMonthHeaderSize() - monthDayLabelSize) / 2;
        canvas.drawText(getMonthAndYearString(), x, y, monthTitlePaint );
    }

    protected void drawWeekdayLabels(Canvas canvas) {
        final int y = getMonthHeaderSize() - (monthDayLabelSize / 2);
        // Half a column width, with integer division: (720 - 60) / 14 = 47.
        final int dayWidthHalf = ((width - edgePadding * 2) / (daysPerWeek * 2));
        for (int i = 0; i < daysPerWeek; i++) {
            // Center of column i, e.g. column 0 at 47 + 30 = 77 and column 1 at 141 + 30 = 171.
            final int x = (2 * i + 1) * dayWidthHalf + edgePadding;
            // Picks the weekday shown in column i from weekStart; with weekStart 2 (Monday),
            // column 1 gets 3 (Tuesday).
            final int calendarDay = (i + weekStart) % daysPerWeek;
            weekdayCalendar.set(Calendar.DAY_OF_WEEK, calendarDay );
            canvas.drawText(getWeekdayLabel(weekdayCalendar), x, y, weekdayPaint );
        }
    }

    protected void drawDays(Canvas canvas) {
        // Text baseline of the first row, in integer arithmetic: header 30, rowHeight 40 and
        // dayNumberSize 16 give 30 + 28 - 1 = 57.
        float y = getMonthHeaderSize() +(rowHeight +
                                         dayNumberSize) / 2 - rowGap;
        // Float division here, so cell edges in drawDays do not drift, e.g. 660 / 14 = 47.14.
        final float dayWidthHalf = (width - edgePadding * 2) / (daysPerWeek * 2.0f
                             );
        // Column of day 1; later days fill the row from there.
        int j = getDayOffset(
        );
        for (int dayNumber = 1; dayNumber <= daysInMonth; dayNumber++) {
            final float x = (j * 2 + 1) * dayWidthHalf + edgePadding;
            final float startX = x - dayWidthHalf;
            final float stopX = x + dayWidthHalf;
            // Undoes the baseline offset to get the row's top edge: 57 - 27 = 30, the header
            // height, for the first row.
            float yRelativeToDay = y - ((rowHeight + dayNumberSize) / 2 - rowGap);
            final float startY = yRelativeToDay;
            final float stopY = yRelativeToDay + rowHeight;
            // drawDay gets the column index j as its dayofweek argument and the day number twice.
            drawDay(canvas,
                    year, month, dayNumber, x, y, startX, stopX, startY, stopY, j, dayNumber
                   );
            j++;
            // After the last column, wrap to column 0 and move the baseline down one row.
            if (j == daysPerWeek) {
                j = 0;
                y += rowHeight;
            }
        }
    }

    public abstract void drawDay(Canvas canvas, int year, int month, int day, float centerX,
                                 float centerY,
                                 float startX, float stopX, float startY, float stopY, int dayofweek, int dayNumber);

    /**
     * Number of blank cells before day 1: the month's first weekday minus weekStart, plus 7 when
     * that would be negative, e.g. first day Sunday (1) with weekStart Monday (2) gives 1 + 7 - 2
     * = 6, the last column.
     */
    protected int getDayOffset() {
        int offset = 0;
        offset = firstDayWeekday;
        if (firstDayWeekday < weekStart) {
            offset += daysPerWeek;
        }
        return offset - weekStart;
    }

    public int getDayAtPosition(float x, float y) {
        final int day = getUnvalidatedDay(x, y);
        // Keeps only real days: 1 through daysInMonth.
        return day >= 1 && day <= daysInMonth ? day : -1;
    }

    protected int getUnvalidatedDay(float x, float y) {
        // Taps in the left or right margin fall outside every column.
        if (x < edgePadding || x > width - edgePadding) {
            return -1;
        }
        // Row from the vertical position below the header, e.g. (110 - 30) / 40 = row 2.
        final int row = ((int) (y - getMonthHeaderSize())) / rowHeight;
        // Column from the horizontal position within the grid, e.g. (360 - 30) * 7 / 660 = 3.5,
        // truncated to 3.
        final int column = (int) ((x - edgePadding) * daysPerWeek / (width - edgePadding - edgePadding));
        // Turns the grid index back into a day: row 2, column 3 and offset 2 give 1 + 17 - 2 = 16.
        return 1 + ((row * daysPerWeek) + column) - getDayOffset();
    }

    /**
     * Notifies the listener when a day that is not disabled is clicked.
     */
    private void onDayClicked(int day, CalendarDay pickedObject) {
        // The controller must be set here; disabled days produce neither a callback nor an
        // accessibility event.
        if (!controller.isDayDisabled(year, month, day)) {
            if (onDayClickListener != null) {
                onDayClickListener.onDayClick(this,
                                              new CalendarDay(year, month, day),
                                              pickedObject
                );
            }
            // Sent even when no listener is set, so accessibility services still hear the click.
            touchHelper.sendEventForVirtualView(day,
                                                AccessibilityEvent.TYPE_VIEW_CLICKED
            );
        }
    }

    /**
     * Scans getSelectableDays in order and stops at the first entry later than the given date, so
     * it finds a match only when that array is sorted ascending; e.g. with entries on the 3rd and
     * 10th of the same month, the 5th passes the 3rd, stops at the 10th and returns false.
     */
    protected boolean isHighlightedDay(int year, int month, int day) {
        boolean mHighlightedDay = false;
        final Calendar[] highlightedDays = controller.getSelectableDays();
        if (highlightedDays != null) {
            for (Calendar highlightedDay : highlightedDays) {
                if (year < highlightedDay.get(Calendar.YEAR
                               )) {
                    break;
                } else if (year > highlightedDay.get(Calendar.YEAR
                                          )) {
                    continue;
                }
                if (month < highlightedDay.get(Calendar.MONTH
                                )) {
                    break;
                } else if (month > highlightedDay.get(Calendar.MONTH
                                            )) {
                    continue;
                }

                if (day < highlightedDay.get(Calendar.DAY_OF_MONTH
                              )) {
                    break;
                } else if (day > highlightedDay.get(Calendar.DAY_OF_MONTH
                                          )) {
                    continue;
                }

                mHighlightedDay = true;
                break;
            }
        }
        return mHighlightedDay;
    }

    /**
     * Return a locale-appropriate day of week label for
     * a Calendar object representing
     * a day on the first day of the week
     *
     * @param calendar <code>Calendar</code> object set to any
     * day in the day of the week
     *                 to be labeled.
     * @return A 1 or 2-letter string for
     * the day of week.
     */
    private String getWeekdayLabel(Calendar calendar) {
        Locale locale = Locale.getDefault(
        );
        String dayLabel;
        // Below API 18 no narrow weekday format is used, so the abbreviated name is cut down by
        // per-language rules; each rule below overrides the default when its locale matches.
        if (Build.VERSION.SDK_INT < 18) {
            SimpleDateFormat sdf = new SimpleDateFormat("E",
                                                        locale
            );
            String fullLabel = sdf.format(
                    calendar.getTime(
                    )
            );
            // Default: first letter of the abbreviation, uppercased in the current locale.
            dayLabel = fullLabel.toUpperCase(locale)
                                .substring(0, 1);

            // For these four Chinese locales the label is the abbreviation's last character
            // instead.
            if (locale.equals(Locale.CHINA
                   ) || locale.equals(Locale.CHINESE
                              ) || locale.equals(Locale.SIMPLIFIED_CHINESE
                                         ) || locale.equals(Locale.TRADITIONAL_CHINESE
                                                    )) {
                int length = fullLabel.length(
                );
                dayLabel = fullLabel.substring(length - 1,
                                              length
                );
            }
            if (locale.getLanguage(
                       ).equals("he") || locale.getLanguage(
                       ).equals("iw")) {
                // Hebrew uses the second-to-last character except on Saturday, which uses the
                // first; this reads weekdayCalendar, the same object drawWeekdayLabels passes in.
                if (weekdayCalendar.get(Calendar.DAY_OF_WEEK
                              ) != Calendar.SATURDAY) {
                    int length = fullLabel.length(
                    );
                    dayLabel = fullLabel.substring(length - 2,
                                                  length - 1
                    );
                } else {

                    dayLabel = fullLabel.toUpperCase(locale)
                                        .substring(0, 1);
                }
            }
            if (locale.getLanguage(
                       ).equals("ca")) {
                // Catalan keeps the first two characters, lowercased.
                dayLabel = fullLabel.toLowerCase(
                )
                                        .substring(0, 2);
            }

            if (locale.getLanguage(
                       ).equals("es")) {
                // Spanish Wednesday is labeled "X", so it does not share the letter M with
                // Tuesday.
                if (calendar.get(
                            Calendar.DAY_OF_WEEK
                    ) == Calendar.WEDNESDAY) {
                    dayLabel = "X";
                }
            }
        } else {
            // From API 18 the narrow weekday format gives a short label with no extra trimming.
            SimpleDateFormat sdf = new SimpleDateFormat("EEEEE",
                                                        locale
            );
            dayLabel = sdf.format(
                    calendar.getTime(
                    )
            );
        }
        return dayLabel;
    }

    /**
     * Returns the day that has accessibility focus, or null if none has.
     */
    public CalendarDay getAccessibilityFocus() {
        final int day = touchHelper.getFocusedVirtualView(
        );
        // A negative virtual view id means no day has accessibility focus.
        if (day >= 0) {
            return new CalendarDay(year,
                                            month,
                                            day
            );
        }
        return null;
    }

    public void clearAccessibilityFocus() {
        touchHelper.clearFocusedVirtualView(
        );
    }

    public boolean focusDay(CalendarDay tempDay) {
        // Focuses only when the day belongs to this view's year and month; the day must not exceed
        // the month's length.
        if (tempDay.year == year && tempDay.month == month && tempDay.day <= daysInMonth) {
            touchHelper.setFocusedVirtualView(tempDay.day
            );
            return true;
        }
        return false;
    }

    /**
     * Told of a tap on a day that is not disabled, with the "select" entry of the selected day
     * map (or null).
     */
    public interface OnDayClickListener {
        /**
         * Called from onDayClicked with the tapped date and the "select" entry handed over from
         * onTouchEvent.
         */
        void onDayClick(MonthView view, CalendarDay day, CalendarDay selected);
    }
}
