/*
 * Holds integer identifiers for named colour entries as public static final int fields, so other
 * code can refer to an entry by field name instead of by its number. Most fields are compile-time
 * constants, and the compiler copies their values into any class that reads them. Nine fields are
 * blank finals that the static initializer at the end sets, so reads of those go through this
 * class at run time and trigger its initialization. The class is final and declares no methods, so
 * it only holds values.
 */
package com.taobao.base;

/** Resource map for base library */
public final class ColorRes
{

    /**
     * For most of the list the values rise by one in the same alphabetical order as the names,
     * e.g. normal 2131492865, pressed 2131492866, selected 2131492867. abc_search_url_text breaks
     * that run at 2131493065, so read each value from its own line rather than inferring it from a
     * neighbour's position.
     */
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    public static final int abc_search_url_text = 2131493065;
    public static final int accent_material_dark = 2131492868;
    public static final int accent_material_light = 2131492869;
    public static final int background_floating_material_dark = 2131492870;
    public static final int background_floating_material_light = 2131492871;
    public static final int background_material_dark = 2131492872;
    public static final int background_material_light = 2131492873;
    /**
     * The step from 2131492873 on the line above to 2131492875 here means that no field in this
     * class holds 2131492874. Code that walks the numeric range between two fields can therefore
     * meet numbers that have no name here.
     */
    public static final int bright_foreground_disabled_material_dark = 2131492875;
    public static final int bright_foreground_disabled_material_light = 2131492876;
    public static final int bright_foreground_inverse_material_dark = 2131492877;
    public static final int bright_foreground_inverse_material_light = 2131492878;
    public static final int bright_foreground_material_dark = 2131492879;
    public static final int bright_foreground_material_light = 2131492880;
    public static final int button_material_dark = 2131492881;
    public static final int button_material_light = 2131492882;
    public static final int cardview_dark_background = 2131492883;
    public static final int cardview_light_background = 2131492884;
    public static final int cardview_shadow_end_color = 2131492885;
    public static final int cardview_shadow_start_color = 2131492886;
    /**
     * Numbering jumps from 2131492886 to 2131492941 at this point, so these indicator entries are
     * not contiguous with the cardview entries before them.
     */
    public static final int default_circle_indicator_fill_color = 2131492941;
    public static final int default_circle_indicator_page_color = 2131492942;
    public static final int default_circle_indicator_stroke_color = 2131492943;
    public static final int default_line_indicator_selected_color = 2131492944;
    public static final int default_line_indicator_unselected_color = 2131492945;
    public static final int default_title_indicator_footer_color = 2131492946;
    public static final int default_title_indicator_selected_color = 2131492947;
    public static final int default_title_indicator_text_color = 2131492948;
    public static final int default_underline_indicator_selected_color = 2131492949;
    public static final int design_fab_shadow_end_color = 2131492950;
    public static final int design_fab_shadow_mid_color = 2131492951;
    public static final int design_fab_shadow_start_color = 2131492952;
    public static final int design_fab_stroke_end_inner_color = 2131492953;
    public static final int design_fab_stroke_end_outer_color = 2131492954;
    public static final int design_fab_stroke_top_inner_color = 2131492955;
    public static final int design_fab_stroke_top_outer_color = 2131492956;
    public static final int design_snackbar_background_color = 2131492957;
    public static final int design_textinput_error_color_dark = 2131492958;
    public static final int design_textinput_error_color_light = 2131492959;
    public static final int dim_foreground_disabled_material_dark = 2131492960;
    public static final int dim_foreground_disabled_material_light = 2131492961;
    public static final int dim_foreground_material_dark = 2131492962;
    public static final int dim_foreground_material_light = 2131492963;
    public static final int foreground_material_dark = 2131492964;
    public static final int foreground_material_light = 2131492965;
    /**
     * Another jump, from 2131492965 to 2131492972, leaves six values between the foreground and
     * highlighted entries without a field in this class.
     */
    public static final int highlighted_text_material_dark = 2131492972;
    public static final int highlighted_text_material_light = 2131492973;
    public static final int hint_foreground_material_dark = 2131492974;
    public static final int hint_foreground_material_light = 2131492975;
    public static final int material_blue_grey_800 = 2131492977;
    public static final int material_blue_grey_900 = 2131492978;
    public static final int material_blue_grey_950 = 2131492979;
    public static final int material_deep_teal_200 = 2131492980;
    public static final int material_deep_teal_500 = 2131492981;
    public static final int material_grey_100 = 2131492982;
    public static final int material_grey_300 = 2131492983;
    public static final int material_grey_50 = 2131492984;
    public static final int material_grey_600 = 2131492985;
    public static final int material_grey_800 = 2131492986;
    public static final int material_grey_850 = 2131492987;
    public static final int material_grey_900 = 2131492988;
    public static final int mdtp_accent_color = 2131492989;
    public static final int mdtp_accent_color_dark = 2131492990;
    public static final int mdtp_accent_color_focused = 2131492991;
    public static final int mdtp_ampm_text_color = 2131492992;
    public static final int mdtp_background_color = 2131492993;
    public static final int mdtp_button_color = 2131492994;
    public static final int mdtp_button_selected = 2131492995;
    public static final int mdtp_calendar_header = 2131492996;
    public static final int mdtp_calendar_selected_date_text = 2131492997;
    public static final int mdtp_circle_background = 2131492998;
    public static final int mdtp_circle_background_dark_theme = 2131492999;
    public static final int mdtp_circle_color = 2131493000;
    public static final int mdtp_dark_gray = 2131493001;
    /**
     * This field and the next seven are declared without an initializer, so they are blank finals
     * that take the values 2131493002 through 2131493009 in the static block. Because they are not
     * constant expressions, they cannot be used as case labels in a switch. Each read loads them
     * from this class rather than from a copy inlined at compile time.
     */
    public static final int mdtp_date_picker_month_day;
    public static final int mdtp_date_picker_month_day_dark_theme;
    public static final int mdtp_date_picker_text_disabled;
    public static final int mdtp_date_picker_text_disabled_dark_theme;
    public static final int mdtp_date_picker_text_highlighted;
    public static final int mdtp_date_picker_text_highlighted_dark_theme;
    public static final int mdtp_date_picker_text_normal;
    public static final int mdtp_date_picker_text_normal_dark_theme;
    /**
     * Numbering resumes at 2131493010, one past the 2131493009 that the static block gives
     * mdtp_date_picker_text_normal_dark_theme. The blank finals above therefore fill the gap
     * between mdtp_dark_gray at 2131493001 and this field.
     */
    public static final int mdtp_date_picker_view_animator = 2131493010;
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131493011;
    public static final int mdtp_done_disabled_dark = 2131493012;
    public static final int mdtp_done_text_color_dark_disabled = 2131493013;
    public static final int mdtp_done_text_color_dark_normal = 2131493014;
    public static final int mdtp_done_text_color_disabled = 2131493015;
    public static final int mdtp_done_text_color_normal = 2131493016;
    public static final int mdtp_light_gray = 2131493017;
    public static final int mdtp_line_background = 2131493018;
    public static final int mdtp_line_dark = 2131493019;
    public static final int mdtp_neutral_pressed = 2131493020;
    public static final int mdtp_numbers_text_color = 2131493021;
    public static final int mdtp_red = 2131493022;
    public static final int mdtp_red_focused = 2131493023;
    public static final int mdtp_transparent_black = 2131493024;
    /**
     * A blank final like those above. The static block gives it 2131493025, the one value between
     * mdtp_transparent_black at 2131493024 and primary_dark_material_dark at 2131493026.
     */
    public static final int mdtp_white;
    public static final int primary_dark_material_dark = 2131493026;
    public static final int primary_dark_material_light = 2131493027;
    public static final int primary_material_dark = 2131493028;
    public static final int primary_material_light = 2131493029;
    public static final int primary_text_default_material_dark = 2131493030;
    public static final int primary_text_default_material_light = 2131493031;
    public static final int primary_text_disabled_material_dark = 2131493032;
    public static final int primary_text_disabled_material_light = 2131493033;
    public static final int psts_background_tab_pressed = 2131493034;
    public static final int ripple_material_dark = 2131493035;
    public static final int ripple_material_light = 2131493036;
    public static final int secondary_text_default_material_dark = 2131493037;
    public static final int secondary_text_default_material_light = 2131493038;
    public static final int secondary_text_disabled_material_dark = 2131493039;
    public static final int secondary_text_disabled_material_light = 2131493040;
    public static final int switch_thumb_disabled_material_dark = 2131493042;
    public static final int switch_thumb_disabled_material_light = 2131493043;
    public static final int switch_thumb_normal_material_dark = 2131493044;
    public static final int switch_thumb_normal_material_light = 2131493045;
    public static final int vpi__background_holo_dark = 2131493050;
    public static final int vpi__background_holo_light = 2131493051;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131493052;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131493053;
    public static final int vpi__bright_foreground_holo_dark = 2131493054;
    public static final int vpi__bright_foreground_holo_light = 2131493055;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131493056;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131493057;
    /**
     * From here on, declaration order no longer follows the alphabet. These abc_ fields continue
     * the numbering at 2131493058, while other abc_ names sit at the top of the class.
     * abc_search_url_text's 2131493065 fits between abc_primary_text_material_light at 2131493064
     * and abc_secondary_text_material_dark at 2131493066.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131493058;
    public static final int abc_background_cache_hint_selector_material_light = 2131493059;
    public static final int abc_color_highlight_material = 2131493060;
    public static final int abc_primary_text_disable_only_material_dark = 2131493061;
    public static final int abc_primary_text_disable_only_material_light = 2131493062;
    public static final int abc_primary_text_material_dark = 2131493063;
    public static final int abc_primary_text_material_light = 2131493064;
    public static final int abc_secondary_text_material_dark = 2131493066;
    public static final int abc_secondary_text_material_light = 2131493067;
    /**
     * 2131492864 is the smallest value in the class, one below abc_search_url_text_normal at the
     * top.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int vpi__dark_theme = 2131493074;
    public static final int vpi__light_theme = 2131493075;
    /**
     * These two hold 2131493072 and 2131493073, which are below the vpi__ theme pair declared just
     * before them at 2131493074 and 2131493075. Value order and declaration order differ here.
     */
    public static final int switch_thumb_material_dark = 2131493072;
    public static final int switch_thumb_material_light = 2131493073;

    /**
     * Runs once, when the class is initialized; the JVM does this before any other class can read
     * the non-constant fields. The block must assign every blank final exactly once, because
     * omitting one or assigning it twice is a compile error.
     */
    static
    {
        // The eight date picker values run consecutively from 2131493002 to 2131493009, in the
        // same order as the fields are declared above.
        mdtp_date_picker_month_day = 2131493002;
        mdtp_date_picker_month_day_dark_theme = 2131493003;
        mdtp_date_picker_text_disabled = 2131493004;
        mdtp_date_picker_text_disabled_dark_theme = 2131493005;
        mdtp_date_picker_text_highlighted = 2131493006;
        mdtp_date_picker_text_highlighted_dark_theme = 2131493007;
        mdtp_date_picker_text_normal = 2131493008;
        mdtp_date_picker_text_normal_dark_theme = 2131493009;
        mdtp_white = 2131493025;
    }
}
