/*
 * Maps named string entries to integer identifiers through public static final int fields, which
 * other code reads by field name. Four fields are blank finals that the static initializer at the
 * end assigns. Unlike the rest, those four are not compile-time constants, so they are read from
 * this class at run time, and that read also triggers its initialization.
 */
package com.taobao.base;

/** Resource map for base library */
public final class StringRes
{

    public static final int abc_action_bar_home_description = 2131099648;
    public static final int abc_action_bar_home_description_format = 2131099649;
    public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
    public static final int abc_action_bar_up_description = 2131099651;
    public static final int abc_action_menu_overflow_description = 2131099652;
    public static final int abc_action_mode_done = 2131099653;
    /**
     * Values rise by one with the alphabetical names from 2131099648 to 2131099666, except at this
     * pair. abc_activitychooserview_choose_application holds 2131099655, while
     * abc_activity_chooser_view_see_all below it holds 2131099654, so the two are swapped relative
     * to declaration order.
     */
    public static final int abc_activitychooserview_choose_application = 2131099655;
    public static final int abc_activity_chooser_view_see_all = 2131099654;
    public static final int abc_capital_off = 2131099656;
    public static final int abc_capital_on = 2131099657;
    public static final int abc_search_hint = 2131099658;
    public static final int abc_searchview_description_clear = 2131099659;
    public static final int abc_searchview_description_query = 2131099660;
    public static final int abc_searchview_description_search = 2131099661;
    public static final int abc_searchview_description_submit = 2131099662;
    public static final int abc_searchview_description_voice = 2131099663;
    public static final int abc_shareactionprovider_share_with = 2131099664;
    public static final int abc_shareactionprovider_share_with_application = 2131099665;
    public static final int abc_toolbar_collapse_description = 2131099666;
    /**
     * Numbering jumps from 2131099666 to 2131099700 here, so the range between these two values
     * has no field in this class.
     */
    public static final int app_name = 2131099700;
    public static final int appbar_scrolling_view_behavior = 2131099701;
    public static final int base_action_settings = 2131099704;
    public static final int base_app_name = 2131099705;
    public static final int base_hello_world = 2131099706;
    public static final int bottom_sheet_behavior = 2131099707;
    public static final int character_counter_pattern = 2131099708;
    public static final int mdtp_ampm_circle_radius_multiplier = 2131099997;
    public static final int mdtp_cancel = 2131099998;
    public static final int mdtp_circle_radius_multiplier = 2131099999;
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131100000;
    /**
     * This field and mdtp_day_of_week_label_typeface, mdtp_item_is_selected and mdtp_sans_serif
     * are blank finals set in the static block. They hold 2131100001, 2131100002, 2131100007 and
     * 2131100014, which fill the gaps in the otherwise consecutive mdtp_ run.
     */
    public static final int mdtp_date_v1_monthyear;
    public static final int mdtp_day_of_week_label_typeface;
    public static final int mdtp_day_picker_description = 2131100003;
    public static final int mdtp_deleted_key = 2131100004;
    public static final int mdtp_done_label = 2131100005;
    public static final int mdtp_hour_picker_description = 2131100006;
    public static final int mdtp_item_is_selected;
    public static final int mdtp_minute_picker_description = 2131100008;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131100009;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131100010;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131100011;
    public static final int mdtp_ok = 2131100012;
    public static final int mdtp_radial_numbers_typeface = 2131100013;
    public static final int mdtp_sans_serif;
    public static final int mdtp_second_picker_description = 2131100015;
    public static final int mdtp_select_day = 2131100016;
    public static final int mdtp_select_hours = 2131100017;
    public static final int mdtp_select_minutes = 2131100018;
    public static final int mdtp_select_seconds = 2131100019;
    public static final int mdtp_select_year = 2131100020;
    public static final int mdtp_selection_radius_multiplier = 2131100021;
    public static final int mdtp_text_size_multiplier_inner = 2131100022;
    public static final int mdtp_text_size_multiplier_normal = 2131100023;
    public static final int mdtp_text_size_multiplier_outer = 2131100024;
    public static final int mdtp_time_placeholder = 2131100025;
    public static final int mdtp_time_separator = 2131100026;
    public static final int mdtp_year_picker_description = 2131100027;
    /**
     * 2131100028 continues directly after mdtp_year_picker_description at 2131100027.
     */
    public static final int landavex_doge = 2131100028;
    /**
     * 2131099697 sits below app_name's 2131099700, so this last field falls outside the ascending
     * order of the list.
     */
    public static final int status_bar_notification_info_overflow = 2131099697;

    /**
     * Runs once on class initialization and must give each of the four blank finals exactly one
     * value, or the class does not compile.
     */
    static
    {
        mdtp_date_v1_monthyear = 2131100001;
        mdtp_day_of_week_label_typeface = 2131100002;
        mdtp_item_is_selected = 2131100007;
        mdtp_sans_serif = 2131100014;
    }
}
