/*
 * Holds a fixed table of named int identifiers as public static final fields, one per line, with
 * no methods or instance state. Each value is distinct, and the values rise in declaration order,
 * counting up by one within each run and skipping a few values between runs. All but one field get
 * their value inline. Those are compile-time constants that javac copies into any class that reads
 * them. The single exception is given its value in the static initializer at the end of the class,
 * so it is read from the field at run time.
 */
package com.taobao.person;

/**
 * Declared final, so it cannot be subclassed. It defines no constructor, so Java supplies a public
 * no-argument one. Code reads the fields statically by name and never needs an instance. Keep each
 * new value unique, because two names with the same number could not be told apart by anyone
 * comparing ints.
 */
public final class ColorResourceIds {

    public final static int abc_input_method_navigation_guard = 2131492864;
    public final static int abc_search_url_text_normal = 2131492865;
    public final static int abc_search_url_text_pressed = 2131492866;
    public final static int abc_search_url_text_selected = 2131492867;
    public final static int accent_material_dark = 2131492868;
    public final static int accent_material_light = 2131492869;
    public final static int background_floating_material_dark = 2131492870;
    public final static int background_floating_material_light = 2131492871;
    public final static int background_material_dark = 2131492872;
    public final static int background_material_light = 2131492873;
    public final static int black = 2131492874;
    public final static int bright_foreground_disabled_material_dark = 2131492875;
    public final static int bright_foreground_disabled_material_light = 2131492876;
    public final static int bright_foreground_inverse_material_dark = 2131492877;
    public final static int bright_foreground_inverse_material_light = 2131492878;
    public final static int bright_foreground_material_dark = 2131492879;
    public final static int bright_foreground_material_light = 2131492880;
    public final static int button_material_dark = 2131492881;
    public final static int button_material_light = 2131492882;
    public final static int cardview_dark_background = 2131492883;
    public final static int cardview_light_background = 2131492884;
    public final static int cardview_shadow_end_color = 2131492885;
    public final static int cardview_shadow_start_color = 2131492886;
    public final static int common_bgColor_overlay = 2131492891;
    public final static int common_black_c000000 = 2131492892;
    public final static int common_divider_gray_cDCDEE3 = 2131492893;
    public final static int common_function_f1_1_cFF3333 = 2131492894;
    public final static int common_function_f1_2_cFAE7E7 = 2131492895;
    public final static int common_function_f1_3_ce41010 = 2131492896;
    public final static int common_function_f2_1_cFFA033 = 2131492897;
    public final static int common_function_f2_2_cFFF1EB = 2131492898;
    public final static int common_function_f3_1_c1DC11D = 2131492899;
    public final static int common_function_f3_2_cE8F9E8 = 2131492900;
    public final static int common_function_f3_3_c1BB11B = 2131492901;
    /**
     * A blank final with no initializer, unlike its neighbours. Because it is not a constant
     * variable, javac does not inline it, and it cannot be used as a switch case label. Readers
     * get its value at run time from the static initializer below. If that assignment were
     * removed, compilation would fail, because a static blank final must be assigned exactly once.
     */
    public final static int common_function_f4_1_c1686CC;
    /**
     * The inline numbering continues here at 2131492903 and skips 2131492902. That skipped value
     * belongs to the field above, through the static initializer, so the sequence stays unbroken.
     */
    public final static int common_function_f4_2_c0B70AF = 2131492903;
    public final static int common_function_f4_3_c9A659A = 2131492904;
    public final static int common_function_f4_4_A0A2AD = 2131492905;
    public final static int common_grey_100_cF5F5F5 = 2131492906;
    public final static int common_grey_200_cEEEEEE = 2131492907;
    public final static int common_grey_300_cE0E0E0 = 2131492908;
    public final static int common_grey_400_cBDBDBD = 2131492909;
    public final static int common_grey_500_c9E9E9E = 2131492910;
    public final static int common_grey_50_cFAFAFA = 2131492911;
    public final static int common_pickerview_bg_topbar = 2131492912;
    public final static int common_pickerview_timebtn_nor = 2131492913;
    public final static int common_pickerview_timebtn_pre = 2131492914;
    public final static int common_pickerview_topbar_title = 2131492915;
    public final static int common_pickerview_wheelview_textcolor_center = 2131492916;
    public final static int common_pickerview_wheelview_textcolor_divider = 2131492917;
    public final static int common_pickerview_wheelview_textcolor_out = 2131492918;
    public final static int common_primary_color_c08B8F7 = 2131492919;
    public final static int common_primary_dark_color_c04A1DA = 2131492920;
    public final static int common_text_n2_1_cC7C7C7 = 2131492930;
    public final static int common_text_n2_2_c8F939C = 2131492931;
    public final static int common_text_n2_3_c5F648E = 2131492932;
    public final static int common_text_n2_4_c333940 = 2131492933;
    public final static int common_text_n2_5_c5F646E = 2131492934;
    public final static int common_timeline_bold = 2131492935;
    public final static int common_timeline_normal = 2131492936;
    public final static int common_trans_black_c20000000 = 2131492937;
    public final static int common_trans_white_c66FFFFFF = 2131492938;
    public final static int common_transparent_grey = 2131492939;
    public final static int common_white_cFFFFFF = 2131492940;
    public final static int default_circle_indicator_fill_color = 2131492941;
    public final static int default_circle_indicator_page_color = 2131492942;
    public final static int default_circle_indicator_stroke_color = 2131492943;
    public final static int default_line_indicator_selected_color = 2131492944;
    public final static int default_line_indicator_unselected_color = 2131492945;
    public final static int default_title_indicator_footer_color = 2131492946;
    public final static int default_title_indicator_selected_color = 2131492947;
    public final static int default_title_indicator_text_color = 2131492948;
    public final static int default_underline_indicator_selected_color = 2131492949;
    public final static int design_fab_shadow_end_color = 2131492950;
    public final static int design_fab_shadow_mid_color = 2131492951;
    public final static int design_fab_shadow_start_color = 2131492952;
    public final static int design_fab_stroke_end_inner_color = 2131492953;
    public final static int design_fab_stroke_end_outer_color = 2131492954;
    public final static int design_fab_stroke_top_inner_color = 2131492955;
    public final static int design_fab_stroke_top_outer_color = 2131492956;
    public final static int design_snackbar_background_color = 2131492957;
    public final static int design_textinput_error_color_dark = 2131492958;
    public final static int design_textinput_error_color_light = 2131492959;
    public final static int dim_foreground_disabled_material_dark = 2131492960;
    public final static int dim_foreground_disabled_material_light = 2131492961;
    public final static int dim_foreground_material_dark = 2131492962;
    public final static int dim_foreground_material_light = 2131492963;
    public final static int foreground_material_dark = 2131492964;
    public final static int foreground_material_light = 2131492965;
    public final static int gray_background_cf5f5f5 = 2131492966;
    public final static int gray_text_c333940 = 2131492967;
    public final static int gray_text_c5f646e = 2131492968;
    public final static int gray_text_c8f939c = 2131492969;
    public final static int gray_text_cc8c8c8 = 2131492970;
    public final static int header_circle_c08b8f7 = 2131492971;
    public final static int highlighted_text_material_dark = 2131492972;
    public final static int highlighted_text_material_light = 2131492973;
    public final static int hint_foreground_material_dark = 2131492974;
    public final static int hint_foreground_material_light = 2131492975;
    public final static int logout_color_c08b8f7 = 2131492976;
    public final static int material_blue_grey_800 = 2131492977;
    public final static int material_blue_grey_900 = 2131492978;
    public final static int material_blue_grey_950 = 2131492979;
    public final static int material_deep_teal_200 = 2131492980;
    public final static int material_deep_teal_500 = 2131492981;
    public final static int material_grey_100 = 2131492982;
    public final static int material_grey_300 = 2131492983;
    public final static int material_grey_50 = 2131492984;
    public final static int material_grey_600 = 2131492985;
    public final static int material_grey_800 = 2131492986;
    public final static int material_grey_850 = 2131492987;
    public final static int material_grey_900 = 2131492988;
    public final static int mdtp_accent_color = 2131492989;
    public final static int mdtp_accent_color_dark = 2131492990;
    public final static int mdtp_accent_color_focused = 2131492991;
    public final static int mdtp_ampm_text_color = 2131492992;
    public final static int mdtp_background_color = 2131492993;
    public final static int mdtp_button_color = 2131492994;
    public final static int mdtp_button_selected = 2131492995;
    public final static int mdtp_calendar_header = 2131492996;
    public final static int mdtp_calendar_selected_date_text = 2131492997;
    public final static int mdtp_circle_background = 2131492998;
    public final static int mdtp_circle_background_dark_theme = 2131492999;
    public final static int mdtp_circle_color = 2131493000;
    public final static int mdtp_dark_gray = 2131493001;
    public final static int mdtp_date_picker_month_day = 2131493002;
    public final static int mdtp_date_picker_month_day_dark_theme = 2131493003;
    public final static int mdtp_date_picker_text_disabled = 2131493004;
    public final static int mdtp_date_picker_text_disabled_dark_theme = 2131493005;
    public final static int mdtp_date_picker_text_highlighted = 2131493006;
    public final static int mdtp_date_picker_text_highlighted_dark_theme = 2131493007;
    public final static int mdtp_date_picker_text_normal = 2131493008;
    public final static int mdtp_date_picker_text_normal_dark_theme = 2131493009;
    public final static int mdtp_date_picker_view_animator = 2131493010;
    public final static int mdtp_date_picker_view_animator_dark_theme = 2131493011;
    public final static int mdtp_done_disabled_dark = 2131493012;
    public final static int mdtp_done_text_color_dark_disabled = 2131493013;
    public final static int mdtp_done_text_color_dark_normal = 2131493014;
    public final static int mdtp_done_text_color_disabled = 2131493015;
    public final static int mdtp_done_text_color_normal = 2131493016;
    public final static int mdtp_light_gray = 2131493017;
    public final static int mdtp_line_background = 2131493018;
    public final static int mdtp_line_dark = 2131493019;
    public final static int mdtp_neutral_pressed = 2131493020;
    public final static int mdtp_numbers_text_color = 2131493021;
    public final static int mdtp_red = 2131493022;
    public final static int mdtp_red_focused = 2131493023;
    public final static int mdtp_transparent_black = 2131493024;
    public final static int mdtp_white = 2131493025;
    public final static int primary_dark_material_dark = 2131493026;
    public final static int primary_dark_material_light = 2131493027;
    public final static int primary_material_dark = 2131493028;
    public final static int primary_material_light = 2131493029;
    public final static int primary_text_default_material_dark = 2131493030;
    public final static int primary_text_default_material_light = 2131493031;
    public final static int primary_text_disabled_material_dark = 2131493032;
    public final static int primary_text_disabled_material_light = 2131493033;
    public final static int psts_background_tab_pressed = 2131493034;
    public final static int ripple_material_dark = 2131493035;
    public final static int ripple_material_light = 2131493036;
    public final static int secondary_text_default_material_dark = 2131493037;
    public final static int secondary_text_default_material_light = 2131493038;
    public final static int secondary_text_disabled_material_dark = 2131493039;
    public final static int secondary_text_disabled_material_light = 2131493040;
    public final static int status_bar = 2131493041;
    public final static int switch_thumb_disabled_material_dark = 2131493042;
    public final static int switch_thumb_disabled_material_light = 2131493043;
    public final static int switch_thumb_normal_material_dark = 2131493044;
    public final static int switch_thumb_normal_material_light = 2131493045;
    public final static int theme_body = 2131493046;
    public final static int top_bar = 2131493047;
    public final static int transparent = 2131493048;
    public final static int vpi__background_holo_dark = 2131493050;
    public final static int vpi__background_holo_light = 2131493051;
    public final static int vpi__bright_foreground_disabled_holo_dark = 2131493052;
    public final static int vpi__bright_foreground_disabled_holo_light = 2131493053;
    public final static int vpi__bright_foreground_holo_dark = 2131493054;
    public final static int vpi__bright_foreground_holo_light = 2131493055;
    public final static int vpi__bright_foreground_inverse_holo_dark = 2131493056;
    public final static int vpi__bright_foreground_inverse_holo_light = 2131493057;
    public final static int abc_background_cache_hint_selector_material_dark = 2131493058;
    public final static int abc_background_cache_hint_selector_material_light = 2131493059;
    public final static int abc_color_highlight_material = 2131493060;
    public final static int abc_primary_text_disable_only_material_dark = 2131493061;
    public final static int abc_primary_text_disable_only_material_light = 2131493062;
    public final static int abc_primary_text_material_dark = 2131493063;
    public final static int abc_primary_text_material_light = 2131493064;
    public final static int abc_search_url_text = 2131493065;
    public final static int abc_secondary_text_material_dark = 2131493066;
    public final static int abc_secondary_text_material_light = 2131493067;
    public final static int switch_thumb_material_dark = 2131493072;
    public final static int switch_thumb_material_light = 2131493073;
    public final static int vpi__dark_theme = 2131493074;
    /**
     * The highest value in the table. A caller that copied any value above into its own compiled
     * code keeps the old number if this value is edited. Classes that read these constants must be
     * recompiled after a change, except for the one field assigned in the static initializer.
     */
    public final static int vpi__light_theme = 2131493075;

    static {
        // Runs once, when the class is first initialized. Until then the field reads as the
        // default 0. Any outside access to the field triggers initialization before the read, so
        // outside callers always see 2131492902.
        common_function_f4_1_c1686CC = 2131492902;
    }
}
