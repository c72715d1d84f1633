package com.taobao.base.view.picker;

/**
 * Told when the controller's selected days change, so the picker can redraw.
 */
public interface OnDateChangedListener {
    void onDateChanged();
}
