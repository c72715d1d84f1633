/*
 * Receives the date chosen when a time picker is confirmed.
 */
package com.taobao.common.ui.widget.pickerview;

import java.util.Date;

public interface OnTimeSelectListener {
    public void onTimeSelect(Date date);
}
