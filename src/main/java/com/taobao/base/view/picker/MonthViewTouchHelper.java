/*
 * Virtual view ids are the day numbers 1 to daysInMonth. Hit testing asks the MonthView which day
 * lies under the point, while node bounds are computed here from the MonthView's width, edge
 * padding, header size and row height, so they must follow the same grid the view draws. Actions
 * on a day are not handled, and focus is moved through the host's node provider.
 */
package com.taobao.base.view.picker;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.widget.ExploreByTouchHelper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.List;

/**
 * Accessibility for a MonthView: each day of the month is one virtual view, whose id is the day.
 */
class MonthViewTouchHelper extends ExploreByTouchHelper {
    private final MonthView monthView;
    private final View host;
    private final Rect bounds = new Rect();

    MonthViewTouchHelper(MonthView monthView, View host) {
        super(host);
        this.monthView = monthView;
        this.host = host;
    }

    void setFocusedVirtualView(int day) {
        getAccessibilityNodeProvider(host).performAction(day, AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    void clearFocusedVirtualView() {
        int focused = getFocusedVirtualView();
        if (focused != INVALID_ID) {
            getAccessibilityNodeProvider(host).performAction(focused, AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
        }
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        int day = monthView.getDayAtPosition(x, y);
        // A negative day means no cell, which INVALID_ID reports as no virtual view.
        return day >= 0 ? day : INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        for (int day = 1; day <= monthView.daysInMonth; day++) {
            virtualViewIds.add(day);
        }
    }

    @Override
    protected void onPopulateEventForVirtualView(int day, AccessibilityEvent event) {
        event.setContentDescription(String.valueOf(day));
    }

    @Override
    protected void onPopulateNodeForVirtualView(int day, AccessibilityNodeInfoCompat node) {
        // The cell of the day: its column and row after the blank cells before day 1.
        int cell = monthView.getDayOffset() + day - 1;
        // Example: width 740, edge padding 20 and 7 days per week give 700 / 7 = 100; the floor of
        // 1 keeps the bounds non-empty before layout.
        int cellWidth = Math.max(1, (monthView.width - 2 * monthView.edgePadding) / monthView.daysPerWeek);
        // Day 5 with an offset of 3 is cell 7, which is column 0 and row 1, so left is the padding
        // and top is the header plus one row.
        int left = monthView.edgePadding + (cell % monthView.daysPerWeek) * cellWidth;
        int top = monthView.getMonthHeaderSize() + (cell / monthView.daysPerWeek) * monthView.rowHeight;
        bounds.set(left, top, left + cellWidth, top + Math.max(1, monthView.rowHeight));
        node.setContentDescription(String.valueOf(day));
        node.setBoundsInParent(bounds);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int day, int action, Bundle arguments) {
        return false;
    }
}
