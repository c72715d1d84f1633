/*
 * Copies six dimension resource ids from the app's R class into constants of this package. Each
 * value is a resource id, not a size, and turns into pixels through Resources.
 */
package com.taobao.base;

/**
 * Dimension ids of the date picker (view.picker.MonthView).
 */
public final class Dimens {
    public static final int mdtp_day_number_size = com.taobao.aitrip.R.dimen.mdtp_day_number_size;
    public static final int mdtp_month_label_size = com.taobao.aitrip.R.dimen.mdtp_month_label_size;
    public static final int mdtp_month_day_label_text_size = com.taobao.aitrip.R.dimen.mdtp_month_day_label_text_size;
    public static final int mdtp_month_list_item_header_height = com.taobao.aitrip.R.dimen.mdtp_month_list_item_header_height;
    public static final int mdtp_day_number_select_circle_radius = com.taobao.aitrip.R.dimen.mdtp_day_number_select_circle_radius;
    public static final int mdtp_date_picker_view_animator_height = com.taobao.aitrip.R.dimen.mdtp_date_picker_view_animator_height;
}
