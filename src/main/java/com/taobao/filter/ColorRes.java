/*
 * Holds a flat table of public static final int fields, one value per name, that other code reads
 * by name; the class has no methods, so its only behaviour is class initialisation. Every value
 * lies between 0x7f0c0000 and 0x7f0c00d3, and no two fields share a value. Most fields are
 * compile-time constants written as hex literals. Three are blank finals given decimal values in
 * the static initialiser at the end, which changes how the compiler treats reads of them.
 */
package com.taobao.filter;

/**
 * final forbids subclassing. No constructor is declared, so Java supplies a public no-argument
 * one, but there is no instance state and all use goes through the static fields. Fields are
 * listed in name order, not value order, so reading down the list does not show which values are
 * free.
 */
public final class ColorRes {

    /**
     * The initialiser wraps onto the next line only for width. This field and the next take
     * 0x7f0c00c2 and 0x7f0c00c3, higher than most of their neighbours, so values follow no fixed
     * pattern along the name order.
     */
    public static final int abc_background_cache_hint_selector_material_dark =
            0x7f0c00c2;
    public static final int abc_background_cache_hint_selector_material_light =
            0x7f0c00c3;
    public static final int abc_color_highlight_material = 0x7f0c00c4;
    /**
     * 0x7f0c0000 is the lowest value in the table. The low 16 bits run from 0x0000 here up to
     * 0x00d3 at the last field, while every entry shares the upper half 0x7f0c.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0c0000;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0c00c5;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0c00c6;
    public static final int abc_primary_text_material_dark = 0x7f0c00c7;
    public static final int abc_primary_text_material_light = 0x7f0c00c8;
    public static final int abc_search_url_text = 0x7f0c00c9;
    public static final int abc_search_url_text_normal = 0x7f0c0001;
    public static final int abc_search_url_text_pressed = 0x7f0c0002;
    public static final int abc_search_url_text_selected = 0x7f0c0003;
    public static final int abc_secondary_text_material_dark = 0x7f0c00ca;
    public static final int abc_secondary_text_material_light = 0x7f0c00cb;
    /**
     * Values from here through cardview_shadow_start_color rise in steps of one, from 0x7f0c0004
     * to 0x7f0c0016. The next field jumps to 0x7f0c001b, so no field in this class uses 0x17
     * through 0x1a.
     */
    public static final int accent_material_dark = 0x7f0c0004;
    public static final int accent_material_light = 0x7f0c0005;
    public static final int background_floating_material_dark = 0x7f0c0006;
    public static final int background_floating_material_light = 0x7f0c0007;
    public static final int background_material_dark = 0x7f0c0008;
    public static final int background_material_light = 0x7f0c0009;
    public static final int black = 0x7f0c000a;
    public static final int bright_foreground_disabled_material_dark = 0x7f0c000b;
    public static final int bright_foreground_disabled_material_light = 0x7f0c000c;
    public static final int bright_foreground_inverse_material_dark = 0x7f0c000d;
    public static final int bright_foreground_inverse_material_light = 0x7f0c000e;
    public static final int bright_foreground_material_dark = 0x7f0c000f;
    public static final int bright_foreground_material_light = 0x7f0c0010;
    public static final int button_material_dark = 0x7f0c0011;
    public static final int button_material_light = 0x7f0c0012;
    public static final int cardview_dark_background = 0x7f0c0013;
    public static final int cardview_light_background = 0x7f0c0014;
    public static final int cardview_shadow_end_color = 0x7f0c0015;
    public static final int cardview_shadow_start_color = 0x7f0c0016;
    public static final int common_bgColor_overlay = 0x7f0c001b;
    public static final int common_black_c000000 = 0x7f0c001c;
    public static final int common_divider_gray_cDCDEE3 = 0x7f0c001d;
    public static final int common_function_f1_1_cFF3333 = 0x7f0c001e;
    public static final int common_function_f1_2_cFAE7E7 = 0x7f0c001f;
    public static final int common_function_f1_3_ce41010 = 0x7f0c0020;
    public static final int common_function_f2_1_cFFA033 = 0x7f0c0021;
    public static final int common_function_f2_2_cFFF1EB = 0x7f0c0022;
    public static final int common_function_f3_1_c1DC11D = 0x7f0c0023;
    public static final int common_function_f3_2_cE8F9E8 = 0x7f0c0024;
    public static final int common_function_f3_3_c1BB11B = 0x7f0c0025;
    public static final int common_function_f4_1_c1686CC = 0x7f0c0026;
    public static final int common_function_f4_2_c0B70AF = 0x7f0c0027;
    public static final int common_function_f4_3_c9A659A = 0x7f0c0028;
    public static final int common_function_f4_4_A0A2AD = 0x7f0c0029;
    public static final int common_grey_100_cF5F5F5 = 0x7f0c002a;
    public static final int common_grey_200_cEEEEEE = 0x7f0c002b;
    public static final int common_grey_300_cE0E0E0 = 0x7f0c002c;
    public static final int common_grey_400_cBDBDBD = 0x7f0c002d;
    /**
     * This blank final has no initialiser and must be assigned exactly once, which the static
     * block does with 2131492910. That equals 0x7f0c002e, filling the slot between its neighbours
     * 0x7f0c002d and 0x7f0c002f. Because the value is not a constant expression, javac does not
     * inline it into callers, and it cannot serve as a switch case label.
     */
    public static final int common_grey_500_c9E9E9E;
    public static final int common_grey_50_cFAFAFA = 0x7f0c002f;
    public static final int common_pickerview_bg_topbar = 0x7f0c0030;
    public static final int common_pickerview_timebtn_nor = 0x7f0c0031;
    public static final int common_pickerview_timebtn_pre = 0x7f0c0032;
    public static final int common_pickerview_topbar_title = 0x7f0c0033;
    public static final int common_pickerview_wheelview_textcolor_center = 0x7f0c0034;
    public static final int common_pickerview_wheelview_textcolor_divider = 0x7f0c0035;
    public static final int common_pickerview_wheelview_textcolor_out = 0x7f0c0036;
    /**
     * Another blank final, set in the static block to 2131492919, which is 0x7f0c0037. It sits
     * between 0x7f0c0036 above and 0x7f0c0038 below. Removing the static assignment, or adding a
     * second one, is a compile error.
     */
    public static final int common_primary_color_c08B8F7;
    public static final int common_primary_dark_color_c04A1DA = 0x7f0c0038;
    /**
     * This field is set later to 2131492930, which is 0x7f0c0042. The field before ends at
     * 0x7f0c0038, so 0x39 through 0x41 have no field, and the field after continues at 0x7f0c0043.
     */
    public static final int common_text_n2_1_cC7C7C7;
    public static final int common_text_n2_2_c8F939C = 0x7f0c0043;
    public static final int common_text_n2_3_c5F648E = 0x7f0c0044;
    public static final int common_text_n2_4_c333940 = 0x7f0c0045;
    public static final int common_text_n2_5_c5F646E = 0x7f0c0046;
    public static final int common_timeline_bold = 0x7f0c0047;
    public static final int common_timeline_normal = 0x7f0c0048;
    public static final int common_trans_black_c20000000 = 0x7f0c0049;
    public static final int common_trans_white_c66FFFFFF = 0x7f0c004a;
    public static final int common_transparent_grey = 0x7f0c004b;
    public static final int common_white_cFFFFFF = 0x7f0c004c;
    public static final int default_circle_indicator_fill_color = 0x7f0c004d;
    public static final int default_circle_indicator_page_color = 0x7f0c004e;
    public static final int default_circle_indicator_stroke_color = 0x7f0c004f;
    public static final int default_line_indicator_selected_color = 0x7f0c0050;
    public static final int default_line_indicator_unselected_color = 0x7f0c0051;
    public static final int default_title_indicator_footer_color = 0x7f0c0052;
    public static final int default_title_indicator_selected_color = 0x7f0c0053;
    public static final int default_title_indicator_text_color = 0x7f0c0054;
    public static final int default_underline_indicator_selected_color = 0x7f0c0055;
    public static final int design_fab_shadow_end_color = 0x7f0c0056;
    public static final int design_fab_shadow_mid_color = 0x7f0c0057;
    public static final int design_fab_shadow_start_color = 0x7f0c0058;
    public static final int design_fab_stroke_end_inner_color = 0x7f0c0059;
    public static final int design_fab_stroke_end_outer_color = 0x7f0c005a;
    public static final int design_fab_stroke_top_inner_color = 0x7f0c005b;
    public static final int design_fab_stroke_top_outer_color = 0x7f0c005c;
    public static final int design_snackbar_background_color = 0x7f0c005d;
    public static final int design_textinput_error_color_dark = 0x7f0c005e;
    public static final int design_textinput_error_color_light = 0x7f0c005f;
    public static final int dim_foreground_disabled_material_dark = 0x7f0c0060;
    public static final int dim_foreground_disabled_material_light = 0x7f0c0061;
    public static final int dim_foreground_material_dark = 0x7f0c0062;
    public static final int dim_foreground_material_light = 0x7f0c0063;
    /**
     * These two filter entries take 0x7f0c00ce and 0x7f0c00cf, out of sequence with the 0x63 and
     * 0x64 values on either side. No field holds 0x7f0c00cc or 0x7f0c00cd, which fall between the
     * last abc value at 0xcb and these two.
     */
    public static final int filter_select_item_text = 0x7f0c00ce;
    public static final int filter_select_multi_item_text = 0x7f0c00cf;
    public static final int foreground_material_dark = 0x7f0c0064;
    public static final int foreground_material_light = 0x7f0c0065;
    /**
     * The value skips from 0x7f0c0065 on the previous field to 0x7f0c006c here, leaving 0x66
     * through 0x6b unassigned. After hint_foreground_material_light at 0x6f, the next field starts
     * at 0x71.
     */
    public static final int highlighted_text_material_dark = 0x7f0c006c;
    public static final int highlighted_text_material_light = 0x7f0c006d;
    public static final int hint_foreground_material_dark = 0x7f0c006e;
    public static final int hint_foreground_material_light = 0x7f0c006f;
    public static final int material_blue_grey_800 = 0x7f0c0071;
    public static final int material_blue_grey_900 = 0x7f0c0072;
    public static final int material_blue_grey_950 = 0x7f0c0073;
    public static final int material_deep_teal_200 = 0x7f0c0074;
    public static final int material_deep_teal_500 = 0x7f0c0075;
    public static final int material_grey_100 = 0x7f0c0076;
    public static final int material_grey_300 = 0x7f0c0077;
    public static final int material_grey_50 = 0x7f0c0078;
    public static final int material_grey_600 = 0x7f0c0079;
    public static final int material_grey_800 = 0x7f0c007a;
    public static final int material_grey_850 = 0x7f0c007b;
    public static final int material_grey_900 = 0x7f0c007c;
    public static final int mdtp_accent_color = 0x7f0c007d;
    public static final int mdtp_accent_color_dark = 0x7f0c007e;
    public static final int mdtp_accent_color_focused = 0x7f0c007f;
    public static final int mdtp_ampm_text_color = 0x7f0c0080;
    public static final int mdtp_background_color = 0x7f0c0081;
    public static final int mdtp_button_color = 0x7f0c0082;
    public static final int mdtp_button_selected = 0x7f0c0083;
    public static final int mdtp_calendar_header = 0x7f0c0084;
    public static final int mdtp_calendar_selected_date_text = 0x7f0c0085;
    public static final int mdtp_circle_background = 0x7f0c0086;
    public static final int mdtp_circle_background_dark_theme = 0x7f0c0087;
    public static final int mdtp_circle_color = 0x7f0c0088;
    public static final int mdtp_dark_gray = 0x7f0c0089;
    public static final int mdtp_date_picker_month_day = 0x7f0c008a;
    public static final int mdtp_date_picker_month_day_dark_theme = 0x7f0c008b;
    public static final int mdtp_date_picker_text_disabled = 0x7f0c008c;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 0x7f0c008d;
    public static final int mdtp_date_picker_text_highlighted = 0x7f0c008e;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 0x7f0c008f;
    public static final int mdtp_date_picker_text_normal = 0x7f0c0090;
    public static final int mdtp_date_picker_text_normal_dark_theme = 0x7f0c0091;
    public static final int mdtp_date_picker_view_animator = 0x7f0c0092;
    public static final int mdtp_date_picker_view_animator_dark_theme = 0x7f0c0093;
    public static final int mdtp_done_disabled_dark = 0x7f0c0094;
    public static final int mdtp_done_text_color_dark_disabled = 0x7f0c0095;
    public static final int mdtp_done_text_color_dark_normal = 0x7f0c0096;
    public static final int mdtp_done_text_color_disabled = 0x7f0c0097;
    public static final int mdtp_done_text_color_normal = 0x7f0c0098;
    public static final int mdtp_light_gray = 0x7f0c0099;
    public static final int mdtp_line_background = 0x7f0c009a;
    public static final int mdtp_line_dark = 0x7f0c009b;
    public static final int mdtp_neutral_pressed = 0x7f0c009c;
    public static final int mdtp_numbers_text_color = 0x7f0c009d;
    public static final int mdtp_red = 0x7f0c009e;
    public static final int mdtp_red_focused = 0x7f0c009f;
    public static final int mdtp_transparent_black = 0x7f0c00a0;
    public static final int mdtp_white = 0x7f0c00a1;
    public static final int primary_dark_material_dark = 0x7f0c00a2;
    public static final int primary_dark_material_light = 0x7f0c00a3;
    public static final int primary_material_dark = 0x7f0c00a4;
    public static final int primary_material_light = 0x7f0c00a5;
    public static final int primary_text_default_material_dark = 0x7f0c00a6;
    public static final int primary_text_default_material_light = 0x7f0c00a7;
    public static final int primary_text_disabled_material_dark = 0x7f0c00a8;
    public static final int primary_text_disabled_material_light = 0x7f0c00a9;
    public static final int psts_background_tab_pressed = 0x7f0c00aa;
    public static final int ripple_material_dark = 0x7f0c00ab;
    public static final int ripple_material_light = 0x7f0c00ac;
    public static final int secondary_text_default_material_dark = 0x7f0c00ad;
    public static final int secondary_text_default_material_light = 0x7f0c00ae;
    public static final int secondary_text_disabled_material_dark = 0x7f0c00af;
    public static final int secondary_text_disabled_material_light = 0x7f0c00b0;
    public static final int status_bar = 0x7f0c00b1;
    public static final int switch_thumb_disabled_material_dark = 0x7f0c00b2;
    public static final int switch_thumb_disabled_material_light = 0x7f0c00b3;
    /**
     * Like the filter entries, these two switch_thumb_material fields sit at 0x7f0c00d0 and
     * 0x7f0c00d1, while their neighbours use 0xb2 to 0xb5. A new entry has to avoid every value
     * already present in the class, not just those of nearby names.
     */
    public static final int switch_thumb_material_dark = 0x7f0c00d0;
    public static final int switch_thumb_material_light = 0x7f0c00d1;
    public static final int switch_thumb_normal_material_dark = 0x7f0c00b4;
    public static final int switch_thumb_normal_material_light = 0x7f0c00b5;
    public static final int theme_body = 0x7f0c00b6;
    public static final int top_bar = 0x7f0c00b7;
    /**
     * transparent takes 0x7f0c00b8 and the first vpi__ field takes 0x7f0c00ba, so no field holds
     * 0x7f0c00b9.
     */
    public static final int transparent = 0x7f0c00b8;
    public static final int vpi__background_holo_dark = 0x7f0c00ba;
    public static final int vpi__background_holo_light = 0x7f0c00bb;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0c00bc;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0c00bd;
    public static final int vpi__bright_foreground_holo_dark = 0x7f0c00be;
    public static final int vpi__bright_foreground_holo_light = 0x7f0c00bf;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0c00c0;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0c00c1;
    /**
     * 0x7f0c00d2 and 0x7f0c00d3 on these last two fields are the highest values in the table.
     */
    public static final int vpi__dark_theme = 0x7f0c00d2;
    public static final int vpi__light_theme = 0x7f0c00d3;

    static {
        // Runs once, when the class is first initialised, for example on the first read of one of
        // these three fields. Reading only the hex-literal fields does not trigger it, because
        // those are constant variables copied into the reader at compile time. Until it runs,
        // these three fields hold no assigned value. 2131492910 is 2131492864, which is
        // 0x7f0c0000, plus 46, giving 0x7f0c002e.
        common_grey_500_c9E9E9E = 2131492910;
        // 2131492919 is 2131492864 plus 55, so 0x7f0c0037, one below the 0x7f0c0038 literal on the
        // next declared field.
        common_primary_color_c08B8F7 = 2131492919;
        // 2131492930 is 2131492864 plus 66, so 0x7f0c0042, completing the three blank finals. Each
        // must be assigned here exactly once, or compilation fails.
        common_text_n2_1_cC7C7C7 = 2131492930;
    }
}
