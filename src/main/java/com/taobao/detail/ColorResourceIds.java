package com.taobao.detail;

public final class ColorResourceIds {

    /**
     * resource id: 2131493058
     * resource key: abc_background_cache_hint_selector_material_dark
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131493058;

    /**
     * resource id: 2131493059
     * resource key: abc_background_cache_hint_selector_material_light
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131493059;

    /**
     * resource id: 2131493060
     * resource key: abc_color_highlight_material
     */
    public static final int abc_color_highlight_material = 2131493060;

    /**
     * resource id: 2131492864
     * resource key: abc_input_method_navigation_guard
     */
    public static final int abc_input_method_navigation_guard = 2131492864;

    /**
     * resource id: 2131493061
     * resource key: abc_primary_text_disable_only_material_dark
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131493061;

    /**
     * resource id: 2131493062
     * resource key: abc_primary_text_disable_only_material_light
     */
    public static final int abc_primary_text_disable_only_material_light = 2131493062;

    /**
     * resource id: 2131493063
     * resource key: abc_primary_text_material_dark
     */
    public static final int abc_primary_text_material_dark = 2131493063;

    /**
     * resource id: 2131493064
     * resource key: abc_primary_text_material_light
     */
    public static final int abc_primary_text_material_light = 2131493064;

    /**
     * resource id: 2131493065
     * resource key: abc_search_url_text
     */
    public static final int abc_search_url_text = 2131493065;

    /**
     * resource id: 2131492865
     * resource key: abc_search_url_text_normal
     */
    public static final int abc_search_url_text_normal = 2131492865;

    /**
     * resource id: 2131492866
     * resource key: abc_search_url_text_pressed
     */
    public static final int abc_search_url_text_pressed = 2131492866;

    /**
     * resource id: 2131492867
     * resource key: abc_search_url_text_selected
     */
    public static final int abc_search_url_text_selected = 2131492867;

    /**
     * resource id: 2131493066
     * resource key: abc_secondary_text_material_dark
     */
    public static final int abc_secondary_text_material_dark = 2131493066;

    /**
     * resource id: 2131493067
     * resource key: abc_secondary_text_material_light
     */
    public static final int abc_secondary_text_material_light = 2131493067;

    /**
     * resource id: 2131492868
     * resource key: accent_material_dark
     */
    public static final int accent_material_dark = 2131492868;

    /**
     * resource id: 2131492869
     * resource key: accent_material_light
     */
    public static final int accent_material_light = 2131492869;

    /**
     * resource id: 2131492870
     * resource key: background_floating_material_dark
     */
    public static final int background_floating_material_dark = 2131492870;

    /**
     * resource id: 2131492871
     * resource key: background_floating_material_light
     */
    public static final int background_floating_material_light = 2131492871;

    /**
     * resource id: 2131492872
     * resource key: background_material_dark
     */
    public static final int background_material_dark = 2131492872;

    /**
     * resource id: 2131492873
     * resource key: background_material_light
     */
    public static final int background_material_light = 2131492873;

    /**
     * resource id: 2131492874
     * resource key: black
     */
    public static final int black = 2131492874;

    /**
     * resource id: 2131492875
     * resource key: bright_foreground_disabled_material_dark
     */
    public static final int bright_foreground_disabled_material_dark = 2131492875;

    /**
     * resource id: 2131492876
     * resource key: bright_foreground_disabled_material_light
     */
    public static final int bright_foreground_disabled_material_light = 2131492876;

    /**
     * resource id: 2131492877
     * resource key: bright_foreground_inverse_material_dark
     */
    public static final int bright_foreground_inverse_material_dark = 2131492877;

    /**
     * resource id: 2131492878
     * resource key: bright_foreground_inverse_material_light
     */
    public static final int bright_foreground_inverse_material_light = 2131492878;

    /**
     * resource id: 2131492879
     * resource key: bright_foreground_material_dark
     */
    public static final int bright_foreground_material_dark = 2131492879;

    /**
     * resource id: 2131492880
     * resource key: bright_foreground_material_light
     */
    public static final int bright_foreground_material_light = 2131492880;

    /**
     * resource id: 2131492881
     * resource key: button_material_dark
     */
    public static final int button_material_dark = 2131492881;

    /**
     * resource id: 2131492882
     * resource key: button_material_light
     */
    public static final int button_material_light = 2131492882;

    /**
     * resource id: 2131492883
     * resource key: cardview_dark_background
     */
    public static final int cardview_dark_background = 2131492883;

    /**
     * resource id: 2131492884
     * resource key: cardview_light_background
     */
    public static final int cardview_light_background = 2131492884;

    /**
     * resource id: 2131492885
     * resource key: cardview_shadow_end_color
     */
    public static final int cardview_shadow_end_color = 2131492885;

    /**
     * resource id: 2131492886
     * resource key: cardview_shadow_start_color
     */
    public static final int cardview_shadow_start_color = 2131492886;

    /**
     * resource id: 2131492891
     * resource key: common_bgColor_overlay
     */
    public static final int common_bgColor_overlay = 2131492891;

    /**
     * resource id: 2131492892
     * resource key: common_black_c000000
     */
    public static final int common_black_c000000 = 2131492892;

    /**
     * resource id: 2131492893
     * resource key: common_divider_gray_cDCDEE3
     */
    public static final int common_divider_gray_cDCDEE3 = 2131492893;

    /**
     * resource id: 2131492894
     * resource key: common_function_f1_1_cFF3333
     */
    public static final int common_function_f1_1_cFF3333 = 2131492894;

    /**
     * resource id: 2131492895
     * resource key: common_function_f1_2_cFAE7E7
     */
    public static final int common_function_f1_2_cFAE7E7 = 2131492895;

    /**
     * resource id: 2131492896
     * resource key: common_function_f1_3_ce41010
     */
    public static final int common_function_f1_3_ce41010 = 2131492896;

    /**
     * resource id: 2131492897
     * resource key: common_function_f2_1_cFFA033
     */
    public static final int common_function_f2_1_cFFA033 = 2131492897;

    /**
     * resource id: 2131492898
     * resource key: common_function_f2_2_cFFF1EB
     */
    public static final int common_function_f2_2_cFFF1EB = 2131492898;

    /**
     * resource id: 2131492899
     * resource key: common_function_f3_1_c1DC11D
     */
    public static final int common_function_f3_1_c1DC11D = 2131492899;

    /**
     * resource id: 2131492900
     * resource key: common_function_f3_2_cE8F9E8
     */
    public static final int common_function_f3_2_cE8F9E8 = 2131492900;

    /**
     * resource id: 2131492901
     * resource key: common_function_f3_3_c1BB11B
     */
    public static final int common_function_f3_3_c1BB11B = 2131492901;

    /**
     * resource id: 2131492902
     * resource key: common_function_f4_1_c1686CC
     */
    public static final int common_function_f4_1_c1686CC = 2131492902;

    /**
     * resource id: 2131492903
     * resource key: common_function_f4_2_c0B70AF
     */
    public static final int common_function_f4_2_c0B70AF = 2131492903;

    /**
     * resource id: 2131492904
     * resource key: common_function_f4_3_c9A659A
     */
    public static final int common_function_f4_3_c9A659A = 2131492904;

    /**
     * resource id: 2131492905
     * resource key: common_function_f4_4_A0A2AD
     */
    public static final int common_function_f4_4_A0A2AD = 2131492905;

    /**
     * resource id: 2131492906
     * resource key: common_grey_100_cF5F5F5
     */
    public static final int common_grey_100_cF5F5F5 = 2131492906;

    /**
     * resource id: 2131492907
     * resource key: common_grey_200_cEEEEEE
     */
    public static final int common_grey_200_cEEEEEE = 2131492907;

    /**
     * resource id: 2131492908
     * resource key: common_grey_300_cE0E0E0
     */
    public static final int common_grey_300_cE0E0E0 = 2131492908;

    /**
     * resource id: 2131492909
     * resource key: common_grey_400_cBDBDBD
     */
    public static final int common_grey_400_cBDBDBD = 2131492909;

    /**
     * resource id: 2131492910
     * resource key: common_grey_500_c9E9E9E
     */
    public static final int common_grey_500_c9E9E9E = 2131492910;

    /**
     * resource id: 2131492911
     * resource key: common_grey_50_cFAFAFA
     */
    public static final int common_grey_50_cFAFAFA = 2131492911;

    /**
     * resource id: 2131492912
     * resource key: common_pickerview_bg_topbar
     */
    public static final int common_pickerview_bg_topbar = 2131492912;

    /**
     * resource id: 2131492913
     * resource key: common_pickerview_timebtn_nor
     */
    public static final int common_pickerview_timebtn_nor = 2131492913;

    /**
     * resource id: 2131492914
     * resource key: common_pickerview_timebtn_pre
     */
    public static final int common_pickerview_timebtn_pre = 2131492914;

    /**
     * resource id: 2131492915
     * resource key: common_pickerview_topbar_title
     */
    public static final int common_pickerview_topbar_title = 2131492915;

    /**
     * resource id: 2131492916
     * resource key: common_pickerview_wheelview_textcolor_center
     */
    public static final int common_pickerview_wheelview_textcolor_center = 2131492916;

    /**
     * resource id: 2131492917
     * resource key: common_pickerview_wheelview_textcolor_divider
     */
    public static final int common_pickerview_wheelview_textcolor_divider = 2131492917;

    /**
     * resource id: 2131492918
     * resource key: common_pickerview_wheelview_textcolor_out
     */
    public static final int common_pickerview_wheelview_textcolor_out = 2131492918;

    /**
     * resource id: 2131492919
     * resource key: common_primary_color_c08B8F7
     */
    public static final int common_primary_color_c08B8F7 = 2131492919;

    /**
     * resource id: 2131492920
     * resource key: common_primary_dark_color_c04A1DA
     */
    public static final int common_primary_dark_color_c04A1DA = 2131492920;

    /**
     * resource id: 2131492930
     * resource key: common_text_n2_1_cC7C7C7
     */
    public static final int common_text_n2_1_cC7C7C7 = 2131492930;

    /**
     * resource id: 2131492931
     * resource key: common_text_n2_2_c8F939C
     */
    public static final int common_text_n2_2_c8F939C = 2131492931;

    /**
     * resource id: 2131492932
     * resource key: common_text_n2_3_c5F648E
     */
    public static final int common_text_n2_3_c5F648E = 2131492932;

    /**
     * resource id: 2131492933
     * resource key: common_text_n2_4_c333940
     */
    public static final int common_text_n2_4_c333940 = 2131492933;

    /**
     * resource id: 2131492934
     * resource key: common_text_n2_5_c5F646E
     */
    public static final int common_text_n2_5_c5F646E = 2131492934;

    /**
     * resource id: 2131492935
     * resource key: common_timeline_bold
     */
    public static final int common_timeline_bold = 2131492935;

    /**
     * resource id: 2131492936
     * resource key: common_timeline_normal
     */
    public static final int common_timeline_normal = 2131492936;

    /**
     * resource id: 2131492937
     * resource key: common_trans_black_c20000000
     */
    public static final int common_trans_black_c20000000 = 2131492937;

    /**
     * resource id: 2131492938
     * resource key: common_trans_white_c66FFFFFF
     */
    public static final int common_trans_white_c66FFFFFF = 2131492938;

    /**
     * resource id: 2131492939
     * resource key: common_transparent_grey
     */
    public static final int common_transparent_grey = 2131492939;

    /**
     * resource id: 2131492940
     * resource key: common_white_cFFFFFF
     */
    public static final int common_white_cFFFFFF = 2131492940;

    /**
     * resource id: 2131492941
     * resource key: default_circle_indicator_fill_color
     */
    public static final int default_circle_indicator_fill_color = 2131492941;

    /**
     * resource id: 2131492942
     * resource key: default_circle_indicator_page_color
     */
    public static final int default_circle_indicator_page_color = 2131492942;

    /**
     * resource id: 2131492943
     * resource key: default_circle_indicator_stroke_color
     */
    public static final int default_circle_indicator_stroke_color = 2131492943;

    /**
     * resource id: 2131492944
     * resource key: default_line_indicator_selected_color
     */
    public static final int default_line_indicator_selected_color = 2131492944;

    /**
     * resource id: 2131492945
     * resource key: default_line_indicator_unselected_color
     */
    public static final int default_line_indicator_unselected_color = 2131492945;

    /**
     * resource id: 2131492946
     * resource key: default_title_indicator_footer_color
     */
    public static final int default_title_indicator_footer_color = 2131492946;

    /**
     * resource id: 2131492947
     * resource key: default_title_indicator_selected_color
     */
    public static final int default_title_indicator_selected_color = 2131492947;

    /**
     * resource id: 2131492948
     * resource key: default_title_indicator_text_color
     */
    public static final int default_title_indicator_text_color = 2131492948;

    /**
     * resource id: 2131492949
     * resource key: default_underline_indicator_selected_color
     */
    public static final int default_underline_indicator_selected_color = 2131492949;

    /**
     * resource id: 2131492950
     * resource key: design_fab_shadow_end_color
     */
    public static final int design_fab_shadow_end_color = 2131492950;

    /**
     * resource id: 2131492951
     * resource key: design_fab_shadow_mid_color
     */
    public static final int design_fab_shadow_mid_color = 2131492951;

    /**
     * resource id: 2131492952
     * resource key: design_fab_shadow_start_color
     */
    public static final int design_fab_shadow_start_color = 2131492952;

    /**
     * resource id: 2131492953
     * resource key: design_fab_stroke_end_inner_color
     */
    public static final int design_fab_stroke_end_inner_color = 2131492953;

    /**
     * resource id: 2131492954
     * resource key: design_fab_stroke_end_outer_color
     */
    public static final int design_fab_stroke_end_outer_color = 2131492954;

    /**
     * resource id: 2131492955
     * resource key: design_fab_stroke_top_inner_color
     */
    public static final int design_fab_stroke_top_inner_color = 2131492955;

    /**
     * resource id: 2131492956
     * resource key: design_fab_stroke_top_outer_color
     */
    public static final int design_fab_stroke_top_outer_color = 2131492956;

    /**
     * resource id: 2131492957
     * resource key: design_snackbar_background_color
     */
    public static final int design_snackbar_background_color = 2131492957;

    /**
     * resource id: 2131492958
     * resource key: design_textinput_error_color_dark
     */
    public static final int design_textinput_error_color_dark = 2131492958;

    /**
     * resource id: 2131492959
     * resource key: design_textinput_error_color_light
     */
    public static final int design_textinput_error_color_light = 2131492959;

    /**
     * resource id: 2131492960
     * resource key: dim_foreground_disabled_material_dark
     */
    public static final int dim_foreground_disabled_material_dark = 2131492960;

    /**
     * resource id: 2131492961
     * resource key: dim_foreground_disabled_material_light
     */
    public static final int dim_foreground_disabled_material_light = 2131492961;

    /**
     * resource id: 2131492962
     * resource key: dim_foreground_material_dark
     */
    public static final int dim_foreground_material_dark = 2131492962;

    /**
     * resource id: 2131492963
     * resource key: dim_foreground_material_light
     */
    public static final int dim_foreground_material_light = 2131492963;

    /**
     * resource id: 2131492964
     * resource key: foreground_material_dark
     */
    public static final int foreground_material_dark = 2131492964;

    /**
     * resource id: 2131492965
     * resource key: foreground_material_light
     */
    public static final int foreground_material_light = 2131492965;

    /**
     * resource id: 2131492972
     * resource key: highlighted_text_material_dark
     */
    public static final int highlighted_text_material_dark = 2131492972;

    /**
     * resource id: 2131492973
     * resource key: highlighted_text_material_light
     */
    public static final int highlighted_text_material_light = 2131492973;

    /**
     * resource id: 2131492974
     * resource key: hint_foreground_material_dark
     */
    public static final int hint_foreground_material_dark = 2131492974;

    /**
     * resource id: 2131492975
     * resource key: hint_foreground_material_light
     */
    public static final int hint_foreground_material_light = 2131492975;

    /**
     * resource id: 2131492977
     * resource key: material_blue_grey_800
     */
    public static final int material_blue_grey_800 = 2131492977;

    /**
     * resource id: 2131492978
     * resource key: material_blue_grey_900
     */
    public static final int material_blue_grey_900 = 2131492978;

    /**
     * resource id: 2131492979
     * resource key: material_blue_grey_950
     */
    public static final int material_blue_grey_950 = 2131492979;

    /**
     * resource id: 2131492980
     * resource key: material_deep_teal_200
     */
    public static final int material_deep_teal_200 = 2131492980;

    /**
     * resource id: 2131492981
     * resource key: material_deep_teal_500
     */
    public static final int material_deep_teal_500 = 2131492981;

    /**
     * resource id: 2131492982
     * resource key: material_grey_100
     */
    public static final int material_grey_100 = 2131492982;

    /**
     * resource id: 2131492983
     * resource key: material_grey_300
     */
    public static final int material_grey_300 = 2131492983;

    /**
     * resource id: 2131492984
     * resource key: material_grey_50
     */
    public static final int material_grey_50 = 2131492984;

    /**
     * resource id: 2131492985
     * resource key: material_grey_600
     */
    public static final int material_grey_600 = 2131492985;

    /**
     * resource id: 2131492986
     * resource key: material_grey_800
     */
    public static final int material_grey_800 = 2131492986;

    /**
     * resource id: 2131492987
     * resource key: material_grey_850
     */
    public static final int material_grey_850 = 2131492987;

    /**
     * resource id: 2131492988
     * resource key: material_grey_900
     */
    public static final int material_grey_900 = 2131492988;

    /**
     * resource id: 2131492989
     * resource key: mdtp_accent_color
     */
    public static final int mdtp_accent_color = 2131492989;

    /**
     * resource id: 2131492990
     * resource key: mdtp_accent_color_dark
     */
    public static final int mdtp_accent_color_dark = 2131492990;

    /**
     * resource id: 2131492991
     * resource key: mdtp_accent_color_focused
     */
    public static final int mdtp_accent_color_focused = 2131492991;

    /**
     * resource id: 2131492992
     * resource key: mdtp_ampm_text_color
     */
    public static final int mdtp_ampm_text_color = 2131492992;

    /**
     * resource id: 2131492993
     * resource key: mdtp_background_color
     */
    public static final int mdtp_background_color = 2131492993;

    /**
     * resource id: 2131492994
     * resource key: mdtp_button_color
     */
    public static final int mdtp_button_color = 2131492994;

    /**
     * resource id: 2131492995
     * resource key: mdtp_button_selected
     */
    public static final int mdtp_button_selected = 2131492995;

    /**
     * resource id: 2131492996
     * resource key: mdtp_calendar_header
     */
    public static final int mdtp_calendar_header = 2131492996;

    /**
     * resource id: 2131492997
     * resource key: mdtp_calendar_selected_date_text
     */
    public static final int mdtp_calendar_selected_date_text = 2131492997;

    /**
     * resource id: 2131492998
     * resource key: mdtp_circle_background
     */
    public static final int mdtp_circle_background = 2131492998;

    /**
     * resource id: 2131492999
     * resource key: mdtp_circle_background_dark_theme
     */
    public static final int mdtp_circle_background_dark_theme = 2131492999;

    /**
     * resource id: 2131493000
     * resource key: mdtp_circle_color
     */
    public static final int mdtp_circle_color = 2131493000;

    /**
     * resource id: 2131493001
     * resource key: mdtp_dark_gray
     */
    public static final int mdtp_dark_gray = 2131493001;

    /**
     * resource id: 2131493002
     * resource key: mdtp_date_picker_month_day
     */
    public static final int mdtp_date_picker_month_day = 2131493002;

    /**
     * resource id: 2131493003
     * resource key: mdtp_date_picker_month_day_dark_theme
     */
    public static final int mdtp_date_picker_month_day_dark_theme = 2131493003;

    /**
     * resource id: 2131493004
     * resource key: mdtp_date_picker_text_disabled
     */
    public static final int mdtp_date_picker_text_disabled = 2131493004;

    /**
     * resource id: 2131493005
     * resource key: mdtp_date_picker_text_disabled_dark_theme
     */
    public static final int mdtp_date_picker_text_disabled_dark_theme = 2131493005;

    /**
     * resource id: 2131493006
     * resource key: mdtp_date_picker_text_highlighted
     */
    public static final int mdtp_date_picker_text_highlighted = 2131493006;

    /**
     * resource id: 2131493007
     * resource key: mdtp_date_picker_text_highlighted_dark_theme
     */
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131493007;

    /**
     * resource id: 2131493008
     * resource key: mdtp_date_picker_text_normal
     */
    public static final int mdtp_date_picker_text_normal = 2131493008;

    /**
     * resource id: 2131493009
     * resource key: mdtp_date_picker_text_normal_dark_theme
     */
    public static final int mdtp_date_picker_text_normal_dark_theme = 2131493009;

    /**
     * resource id: 2131493010
     * resource key: mdtp_date_picker_view_animator
     */
    public static final int mdtp_date_picker_view_animator = 2131493010;

    /**
     * resource id: 2131493011
     * resource key: mdtp_date_picker_view_animator_dark_theme
     */
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131493011;

    /**
     * resource id: 2131493012
     * resource key: mdtp_done_disabled_dark
     */
    public static final int mdtp_done_disabled_dark = 2131493012;

    /**
     * resource id: 2131493013
     * resource key: mdtp_done_text_color_dark_disabled
     */
    public static final int mdtp_done_text_color_dark_disabled = 2131493013;

    /**
     * resource id: 2131493014
     * resource key: mdtp_done_text_color_dark_normal
     */
    public static final int mdtp_done_text_color_dark_normal = 2131493014;

    /**
     * resource id: 2131493015
     * resource key: mdtp_done_text_color_disabled
     */
    public static final int mdtp_done_text_color_disabled = 2131493015;

    /**
     * resource id: 2131493016
     * resource key: mdtp_done_text_color_normal
     */
    public static final int mdtp_done_text_color_normal = 2131493016;

    /**
     * resource id: 2131493017
     * resource key: mdtp_light_gray
     */
    public static final int mdtp_light_gray = 2131493017;

    /**
     * resource id: 2131493018
     * resource key: mdtp_line_background
     */
    public static final int mdtp_line_background = 2131493018;

    /**
     * resource id: 2131493019
     * resource key: mdtp_line_dark
     */
    public static final int mdtp_line_dark = 2131493019;

    /**
     * resource id: 2131493020
     * resource key: mdtp_neutral_pressed
     */
    public static final int mdtp_neutral_pressed = 2131493020;

    /**
     * resource id: 2131493021
     * resource key: mdtp_numbers_text_color
     */
    public static final int mdtp_numbers_text_color = 2131493021;

    /**
     * resource id: 2131493022
     * resource key: mdtp_red
     */
    public static final int mdtp_red = 2131493022;

    /**
     * resource id: 2131493023
     * resource key: mdtp_red_focused
     */
    public static final int mdtp_red_focused = 2131493023;

    /**
     * resource id: 2131493024
     * resource key: mdtp_transparent_black
     */
    public static final int mdtp_transparent_black = 2131493024;

    /**
     * resource id: 2131493025
     * resource key: mdtp_white
     */
    public static final int mdtp_white = 2131493025;

    /**
     * resource id: 2131493026
     * resource key: primary_dark_material_dark
     */
    public static final int primary_dark_material_dark = 2131493026;

    /**
     * resource id: 2131493027
     * resource key: primary_dark_material_light
     */
    public static final int primary_dark_material_light = 2131493027;

    /**
     * resource id: 2131493028
     * resource key: primary_material_dark
     */
    public static final int primary_material_dark = 2131493028;

    /**
     * resource id: 2131493029
     * resource key: primary_material_light
     */
    public static final int primary_material_light = 2131493029;

    /**
     * resource id: 2131493030
     * resource key: primary_text_default_material_dark
     */
    public static final int primary_text_default_material_dark = 2131493030;

    /**
     * resource id: 2131493031
     * resource key: primary_text_default_material_light
     */
    public static final int primary_text_default_material_light = 2131493031;

    /**
     * resource id: 2131493032
     * resource key: primary_text_disabled_material_dark
     */
    public static final int primary_text_disabled_material_dark = 2131493032;

    /**
     * resource id: 2131493033
     * resource key: primary_text_disabled_material_light
     */
    public static final int primary_text_disabled_material_light = 2131493033;

    /**
     * resource id: 2131493034
     * resource key: psts_background_tab_pressed
     */
    public static final int psts_background_tab_pressed = 2131493034;

    /**
     * resource id: 2131493035
     * resource key: ripple_material_dark
     */
    public static final int ripple_material_dark = 2131493035;

    /**
     * resource id: 2131493036
     * resource key: ripple_material_light
     */
    public static final int ripple_material_light = 2131493036;

    /**
     * resource id: 2131493037
     * resource key: secondary_text_default_material_dark
     */
    public static final int secondary_text_default_material_dark = 2131493037;

    /**
     * resource id: 2131493038
     * resource key: secondary_text_default_material_light
     */
    public static final int secondary_text_default_material_light = 2131493038;

    /**
     * resource id: 2131493039
     * resource key: secondary_text_disabled_material_dark
     */
    public static final int secondary_text_disabled_material_dark = 2131493039;

    /**
     * resource id: 2131493040
     * resource key: secondary_text_disabled_material_light
     */
    public static final int secondary_text_disabled_material_light = 2131493040;

    /**
     * resource id: 2131493041
     * resource key: status_bar
     */
    public static final int status_bar = 2131493041;

    /**
     * resource id: 2131493042
     * resource key: switch_thumb_disabled_material_dark
     */
    public static final int switch_thumb_disabled_material_dark = 2131493042;

    /**
     * resource id: 2131493043
     * resource key: switch_thumb_disabled_material_light
     */
    public static final int switch_thumb_disabled_material_light = 2131493043;

    /**
     * resource id: 2131493072
     * resource key: switch_thumb_material_dark
     */
    public static final int switch_thumb_material_dark = 2131493072;

    /**
     * resource id: 2131493073
     * resource key: switch_thumb_material_light
     */
    public static final int switch_thumb_material_light = 2131493073;

    /**
     * resource id: 2131493044
     * resource key: switch_thumb_normal_material_dark
     */
    public static final int switch_thumb_normal_material_dark = 2131493044;

    /**
     * resource id: 2131493045
     * resource key: switch_thumb_normal_material_light
     */
    public static final int switch_thumb_normal_material_light = 2131493045;

    /**
     * resource id: 2131493046
     * resource key: theme_body
     */
    public static final int theme_body = 2131493046;

    /**
     * resource id: 2131493047
     * resource key: top_bar
     */
    public static final int top_bar = 2131493047;

    /**
     * resource id: 2131493048
     * resource key: transparent
     */
    public static final int transparent = 2131493048;

    /**
     * resource id: 2131493050
     * resource key: vpi__background_holo_dark
     */
    public static final int vpi__background_holo_dark = 2131493050;

    /**
     * resource id: 2131493051
     * resource key: vpi__background_holo_light
     */
    public static final int vpi__background_holo_light = 2131493051;

    /**
     * resource id: 2131493052
     * resource key: vpi__bright_foreground_disabled_holo_dark
     */
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131493052;

    /**
     * resource id: 2131493053
     * resource key: vpi__bright_foreground_disabled_holo_light
     */
    public static final int vpi__bright_foreground_disabled_holo_light = 2131493053;

    /**
     * resource id: 2131493054
     * resource key: vpi__bright_foreground_holo_dark
     */
    public static final int vpi__bright_foreground_holo_dark = 2131493054;

    /**
     * resource id: 2131493055
     * resource key: vpi__bright_foreground_holo_light
     */
    public static final int vpi__bright_foreground_holo_light = 2131493055;

    /**
     * resource id: 2131493056
     * resource key: vpi__bright_foreground_inverse_holo_dark
     */
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131493056;

    /**
     * resource id: 2131493057
     * resource key: vpi__bright_foreground_inverse_holo_light
     */
    public static final int vpi__bright_foreground_inverse_holo_light = 2131493057;

    /**
     * resource id: 2131493074
     * resource key: vpi__dark_theme
     */
    public static final int vpi__dark_theme = 2131493074;

    /**
     * resource id: 2131493075
     * resource key: vpi__light_theme
     */
    public static final int vpi__light_theme = 2131493075;

}
