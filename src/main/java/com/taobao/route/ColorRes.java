/*
 * Keeps a fixed table of named int constants, one per color name, that other code reads by name;
 * no method computes or changes them.
 */
package com.taobao.route;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, though every member is static and an instance holds nothing.
 */
public final class ColorRes {
    /**
     * Every field is public static final with a literal initializer, so each is a compile-time
     * constant that the Java compiler copies into the classes using it; after changing a value
     * here, recompile those classes too or they keep the old number.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131493058;
    public static final int abc_background_cache_hint_selector_material_light = 2131493059;
    public static final int abc_color_highlight_material = 2131493060;
    /**
     * Values do not follow name order: this entry and the three abc_search_url_text_* entries
     * below are lower than their alphabetical neighbours, so assume no arithmetic relation between
     * adjacent names.
     */
    public static final int abc_input_method_navigation_guard = 2131492864;
    public static final int abc_primary_text_disable_only_material_dark = 2131493061;
    public static final int abc_primary_text_disable_only_material_light = 2131493062;
    public static final int abc_primary_text_material_dark = 2131493063;
    public static final int abc_primary_text_material_light = 2131493064;
    public static final int abc_search_url_text = 2131493065;
    public static final int abc_search_url_text_normal = 2131492865;
    public static final int abc_search_url_text_pressed = 2131492866;
    public static final int abc_search_url_text_selected = 2131492867;
    public static final int abc_secondary_text_material_dark = 2131493066;
    public static final int abc_secondary_text_material_light = 2131493067;
    public static final int accent_material_dark = 2131492868;
    public static final int accent_material_light = 2131492869;
    public static final int background_floating_material_dark = 2131492870;
    public static final int background_floating_material_light = 2131492871;
    public static final int background_material_dark = 2131492872;
    public static final int background_material_light = 2131492873;
    /**
     * Many names come in _dark/_light pairs whose values here sit one apart, but look each one up
     * by its own name rather than by an offset from its partner.
     */
    public static final int black = 2131492874;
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
     * Names in the common_ group are used exactly as written, including their trailing
     * letter-and-digit parts; renaming one breaks every caller that references it, while its value
     * can change with a recompile.
     */
    public static final int common_bgColor_overlay = 2131492891;
    public static final int common_black_c000000 = 2131492892;
    public static final int common_divider_gray_cDCDEE3 = 2131492893;
    public static final int common_function_f1_1_cFF3333 = 2131492894;
    public static final int common_function_f1_2_cFAE7E7 = 2131492895;
    public static final int common_function_f1_3_ce41010 = 2131492896;
    public static final int common_function_f2_1_cFFA033 = 2131492897;
    public static final int common_function_f2_2_cFFF1EB = 2131492898;
    public static final int common_function_f3_1_c1DC11D = 2131492899;
    public static final int common_function_f3_2_cE8F9E8 = 2131492900;
    public static final int common_function_f3_3_c1BB11B = 2131492901;
    public static final int common_function_f4_1_c1686CC = 2131492902;
    public static final int common_function_f4_2_c0B70AF = 2131492903;
    public static final int common_function_f4_3_c9A659A = 2131492904;
    public static final int common_function_f4_4_A0A2AD = 2131492905;
    public static final int common_grey_100_cF5F5F5 = 2131492906;
    public static final int common_grey_200_cEEEEEE = 2131492907;
    public static final int common_grey_300_cE0E0E0 = 2131492908;
    public static final int common_grey_400_cBDBDBD = 2131492909;
    public static final int common_grey_500_c9E9E9E = 2131492910;
    public static final int common_grey_50_cFAFAFA = 2131492911;
    public static final int common_pickerview_bg_topbar = 2131492912;
    public static final int common_pickerview_timebtn_nor = 2131492913;
    public static final int common_pickerview_timebtn_pre = 2131492914;
    public static final int common_pickerview_topbar_title = 2131492915;
    public static final int common_pickerview_wheelview_textcolor_center = 2131492916;
    public static final int common_pickerview_wheelview_textcolor_divider = 2131492917;
    public static final int common_pickerview_wheelview_textcolor_out = 2131492918;
    public static final int common_primary_color_c08B8F7 = 2131492919;
    public static final int common_primary_dark_color_c04A1DA = 2131492920;
    public static final int common_text_n2_1_cC7C7C7 = 2131492930;
    public static final int common_text_n2_2_c8F939C = 2131492931;
    public static final int common_text_n2_3_c5F648E = 2131492932;
    public static final int common_text_n2_4_c333940 = 2131492933;
    public static final int common_text_n2_5_c5F646E = 2131492934;
    public static final int common_timeline_bold = 2131492935;
    public static final int common_timeline_normal = 2131492936;
    public static final int common_trans_black_c20000000 = 2131492937;
    public static final int common_trans_white_c66FFFFFF = 2131492938;
    public static final int common_transparent_grey = 2131492939;
    public static final int common_white_cFFFFFF = 2131492940;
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
    /**
     * The mdtp_ entries are told apart by suffixes such as _dark_theme, _disabled, _focused and
     * _normal; each variant is its own field, so a new variant needs a new constant.
     */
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
    public static final int mdtp_date_picker_month_day = 2131493002;
    public static final int mdtp_date_picker_month_day_dark_theme = 2131493003;
    public static final int mdtp_date_picker_text_disabled = 2131493004;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 2131493005;
    public static final int mdtp_date_picker_text_highlighted = 2131493006;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131493007;
    public static final int mdtp_date_picker_text_normal = 2131493008;
    public static final int mdtp_date_picker_text_normal_dark_theme = 2131493009;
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
    public static final int mdtp_white = 2131493025;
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
    public static final int status_bar = 2131493041;
    public static final int switch_thumb_disabled_material_dark = 2131493042;
    public static final int switch_thumb_disabled_material_light = 2131493043;
    /**
     * These two values are higher than the switch_thumb entries around them, another place where
     * field order and value order differ.
     */
    public static final int switch_thumb_material_dark = 2131493072;
    public static final int switch_thumb_material_light = 2131493073;
    public static final int switch_thumb_normal_material_dark = 2131493044;
    public static final int switch_thumb_normal_material_light = 2131493045;
    public static final int theme_body = 2131493046;
    public static final int top_bar = 2131493047;
    public static final int transparent = 2131493048;
    /**
     * The vpi__ names keep their double underscore as they stand; vpi__dark_theme and
     * vpi__light_theme at the end of the group also hold values above the others in it.
     */
    public static final int vpi__background_holo_dark = 2131493050;
    public static final int vpi__background_holo_light = 2131493051;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131493052;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131493053;
    public static final int vpi__bright_foreground_holo_dark = 2131493054;
    public static final int vpi__bright_foreground_holo_light = 2131493055;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131493056;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131493057;
    public static final int vpi__dark_theme = 2131493074;
    public static final int vpi__light_theme = 2131493075;
}
