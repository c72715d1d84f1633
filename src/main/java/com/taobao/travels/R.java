package com.taobao.travels;

public final class R {
/**
 * Holds view IDs as static final int fields with constant initializers. Java copies such values
 * into every class that reads them, so a changed value only takes effect in callers that are
 * recompiled against this class.
 */
public static final class id {
	/**
	 * Each value packs three fields: the top byte is the package ID, the next byte is the resource
	 * type, and the low 16 bits are the entry index. For 0x7f0d0046 that is package 0x7f, type
	 * 0x0d and entry 0x0046, which is 70.
	 */
	public static final int BOTTOM_LEFT=0x7f0d0046;
	public static final int BOTTOM_RIGHT=0x7f0d0047;
	/**
	 * Views are matched by this int alone, so each name must keep its own distinct value. If two
	 * names shared one value, findViewById would return whichever matching view it reached first
	 * for both names.
	 */
	public static final int TOP_LEFT=0x7f0d0048;
	public static final int TOP_RIGHT=0x7f0d0049;
	/**
	 * Fields are in name order, not value order, so the values jump around. For example, action0
	 * is entry 0x0238 (568), while the next name, action_bar, is entry 0x0079 (121). Do not assume
	 * that adjacent names have adjacent values.
	 */
	public static final int action0=0x7f0d0238;
	public static final int action_bar=0x7f0d0079;
	/**
	 * This is the smallest value in the class, entry 0. As a decimal int, 0x7f0d0000 is
	 * 2,131,558,400. The sign bit is clear, so every ID here is positive and cannot equal the -1
	 * that View.NO_ID reports for a view without an ID.
	 */
	public static final int action_bar_activity_content=0x7f0d0000;
	public static final int action_bar_container=0x7f0d0078;
	/**
	 * These values must match the IDs that the app's layouts were packaged with. If a number here
	 * is edited by hand, lookups silently reach a different view or none at all.
	 */
	public static final int action_bar_root=0x7f0d0074;
	public static final int action_bar_spinner=0x7f0d0001;
	public static final int action_bar_subtitle=0x7f0d005a;
	public static final int action_bar_title=0x7f0d0059;
	public static final int action_context_bar=0x7f0d007a;
	public static final int action_divider=0x7f0d023c;
	public static final int action_menu_divider=0x7f0d0002;
	public static final int action_menu_presenter=0x7f0d0003;
	public static final int action_mode_bar=0x7f0d0076;
	public static final int action_mode_bar_stub=0x7f0d0075;
	public static final int action_mode_close_button=0x7f0d005b;
	public static final int activity_chooser_view_content=0x7f0d005c;
	/**
	 * A constant existing here does not mean the current layout contains that view. findViewById
	 * returns null when no view in the hierarchy carries the ID, so callers must either check for
	 * null or know which layout is inflated.
	 */
	public static final int activity_root_view=0x7f0d00d7;
	public static final int alertTitle=0x7f0d0068;
	public static final int all_container=0x7f0d010d;
	public static final int always=0x7f0d004e;
	public static final int anim=0x7f0d027b;
	public static final int appex_version=0x7f0d00c0;
	public static final int area=0x7f0d0094;
	public static final int area_list=0x7f0d01fb;
	public static final int area_name=0x7f0d03a6;
	public static final int area_tip=0x7f0d03a8;
	public static final int arrow=0x7f0d0150;
	public static final int back=0x7f0d0149;
	public static final int banner_indicator=0x7f0d010b;
	public static final int banner_viewpager=0x7f0d010a;
	public static final int base_container=0x7f0d00db;
	public static final int beginning=0x7f0d004a;
	public static final int bold=0x7f0d0053;
	public static final int bottom=0x7f0d002a;
	public static final int bottom_bar=0x7f0d00eb;
	public static final int bottom_btn=0x7f0d00e0;
	public static final int bottom_guide=0x7f0d00af;
	public static final int brief=0x7f0d03a3;
	/**
	 * Because these are compile-time constants, they can serve as case labels in a switch on
	 * View.getId().
	 */
	public static final int btnCancel=0x7f0d00f9;
	public static final int btnSubmit=0x7f0d00fb;
	public static final int btn_back=0x7f0d00f5;
	public static final int btn_dir=0x7f0d00e8;
	public static final int btn_log=0x7f0d00ba;
	public static final int btn_ok=0x7f0d00f7;
	public static final int btn_preview=0x7f0d00e9;
	public static final int btn_setting=0x7f0d00bb;
	public static final int buttonPanel=0x7f0d0063;
	public static final int button_ll=0x7f0d010e;
	public static final int camera=0x7f0d00ed;
	public static final int cancel=0x7f0d010f;
	public static final int cancel_action=0x7f0d0239;
	public static final int cb_check=0x7f0d00ec;
	public static final int cb_check_rl=0x7f0d00f4;
	public static final int center=0x7f0d0019;
	public static final int centerCrop=0x7f0d001a;
	public static final int centerInside=0x7f0d001b;
	public static final int center_horizontal=0x7f0d002b;
	public static final int center_vertical=0x7f0d002c;
	public static final int change_routes_btn=0x7f0d039d;
	public static final int check=0x7f0d03a7;
	public static final int checkbox=0x7f0d0071;
	public static final int chronometer=0x7f0d023e;
	public static final int circle=0x7f0d003c;
	public static final int city=0x7f0d0383;
	public static final int citys=0x7f0d0114;
	public static final int clear_log=0x7f0d00b9;
	public static final int click_area=0x7f0d00b0;
	public static final int clip_horizontal=0x7f0d0038;
	public static final int clip_vertical=0x7f0d0039;
	public static final int collapseActionView=0x7f0d004f;
	public static final int collect=0x7f0d0120;
	public static final int comment=0x7f0d01b9;
	public static final int comments_btn=0x7f0d039c;
	public static final int comments_edit_rl=0x7f0d0393;
	public static final int comments_header=0x7f0d03a4;
	public static final int comments_list=0x7f0d0186;
	public static final int comments_ll=0x7f0d039b;
	public static final int comments_time=0x7f0d03a5;
	public static final int common_action_bar=0x7f0d00d8;
	public static final int common_content=0x7f0d00d9;
	public static final int common_cover=0x7f0d00da;
	public static final int common_toast_icon=0x7f0d0108;
	public static final int common_toast_msg=0x7f0d0109;
	public static final int confirm=0x7f0d0110;
	public static final int connect_server=0x7f0d00b6;
	/**
	 * IDs are plain ints rather than a distinct type, so nothing stops a value from another
	 * resource type being passed where a view ID is expected. Such values differ from these only
	 * in the type byte, here always 0x0d.
	 */
	public static final int container=0x7f0d0088;
	public static final int content=0x7f0d00ea;
	public static final int contentPanel=0x7f0d0069;
	public static final int content_container=0x7f0d00fd;
	public static final int corner=0x7f0d00bc;
	public static final int custom=0x7f0d006f;
	public static final int customPanel=0x7f0d006e;
	public static final int cv_crop_image=0x7f0d00e4;
	public static final int day=0x7f0d0105;
	public static final int decor_content_parent=0x7f0d0077;
	public static final int default_activity_button=0x7f0d005f;
	public static final int delete=0x7f0d0126;
	public static final int design_bottom_sheet=0x7f0d0130;
	public static final int design_menu_item_action_area=0x7f0d0137;
	public static final int design_menu_item_action_area_stub=0x7f0d0136;
	public static final int design_menu_item_text=0x7f0d0135;
	public static final int design_navigation_view=0x7f0d0134;
	public static final int detail=0x7f0d034f;
	public static final int detail_ll=0x7f0d03aa;
	public static final int disableHome=0x7f0d0012;
	public static final int divider=0x7f0d00de;
	public static final int edit_comments=0x7f0d0395;
	public static final int edit_query=0x7f0d007b;
	public static final int end=0x7f0d002d;
	public static final int end_padder=0x7f0d0241;
	public static final int english_name=0x7f0d011b;
	public static final int enterAlways=0x7f0d0022;
	public static final int enterAlwaysCollapsed=0x7f0d0023;
	public static final int exception=0x7f0d00e2;
	public static final int exception_text=0x7f0d00e3;
	public static final int exitUntilCollapsed=0x7f0d0024;
	public static final int expand_activities_button=0x7f0d005d;
	public static final int expand_list=0x7f0d03a1;
	public static final int expanded_menu=0x7f0d0070;
	public static final int field_name=0x7f0d00be;
	public static final int field_type=0x7f0d00bd;
	public static final int fill=0x7f0d003a;
	public static final int fill_horizontal=0x7f0d003b;
	public static final int fill_vertical=0x7f0d002e;
	public static final int fitCenter=0x7f0d001c;
	public static final int fitEnd=0x7f0d001d;
	public static final int fitStart=0x7f0d001e;
	public static final int fitXY=0x7f0d001f;
	public static final int fixed=0x7f0d0055;
	public static final int focusCrop=0x7f0d0020;
	public static final int footer_bar=0x7f0d00e7;
	public static final int gone_icon=0x7f0d011e;
	public static final int gone_number=0x7f0d011f;
	public static final int gridview=0x7f0d00e6;
	public static final int guide=0x7f0d00ae;
	public static final int guide_close=0x7f0d00b2;
	public static final int header=0x7f0d01b7;
	public static final int home=0x7f0d0005;
	public static final int homeAsUp=0x7f0d0013;
	public static final int hour=0x7f0d0106;
	public static final int icon=0x7f0d0061;
	public static final int ifRoom=0x7f0d0050;
	public static final int image=0x7f0d005e;
	public static final int indicator=0x7f0d009f;
	public static final int info=0x7f0d00d5;
	public static final int italic=0x7f0d0054;
	public static final int item=0x7f0d00d2;
	public static final int item_touch_helper_previous_elevation=0x7f0d0006;
	public static final int iv_cover=0x7f0d00ee;
	public static final int iv_folder_check=0x7f0d00f1;
	public static final int iv_thumb=0x7f0d00f2;
	public static final int left=0x7f0d002f;
	public static final int left_text=0x7f0d00dc;
	public static final int line=0x7f0d01c1;
	public static final int line1=0x7f0d023d;
	public static final int line3=0x7f0d0240;
	public static final int list=0x7f0d008c;
	public static final int listMode=0x7f0d000f;
	public static final int list_item=0x7f0d0060;
	public static final int loading=0x7f0d0218;
	public static final int loadingWrap=0x7f0d0279;
	public static final int loading_container=0x7f0d00f8;
	public static final int loading_hint=0x7f0d027a;
	public static final int log_list=0x7f0d00b8;
	public static final int mask=0x7f0d00f3;
	public static final int matrix=0x7f0d0021;
	public static final int media_actions=0x7f0d023b;
	public static final int message=0x7f0d00ca;
	public static final int middle=0x7f0d004b;
	public static final int min=0x7f0d0107;
	public static final int mini=0x7f0d0045;
	public static final int month=0x7f0d0104;
	public static final int multiply=0x7f0d0033;
	public static final int name=0x7f0d009b;
	public static final int navigation_header_container=0x7f0d0133;
	public static final int never=0x7f0d0051;
	public static final int nick=0x7f0d0167;
	public static final int none=0x7f0d0014;
	public static final int normal=0x7f0d0010;
	public static final int one_key_route=0x7f0d03a0;
	public static final int options1=0x7f0d00ff;
	public static final int options2=0x7f0d0100;
	public static final int options3=0x7f0d0101;
	public static final int optionspicker=0x7f0d00fe;
	public static final int outmost_container=0x7f0d00fc;
	public static final int parallax=0x7f0d0028;
	public static final int parentPanel=0x7f0d0065;
	public static final int pin=0x7f0d0029;
	public static final int plugin_image=0x7f0d0117;
	public static final int plugin_name=0x7f0d0118;
	public static final int praise=0x7f0d039a;
	public static final int praise_icon=0x7f0d0399;
	public static final int praise_ll=0x7f0d0398;
	public static final int progress=0x7f0d0276;
	public static final int progress_circular=0x7f0d0009;
	public static final int progress_horizontal=0x7f0d000a;
	public static final int psts_tab_title=0x7f0d00d6;
	public static final int publish=0x7f0d0394;
	public static final int queue_size=0x7f0d00c2;
	public static final int radio=0x7f0d0073;
	public static final int rating=0x7f0d011c;
	public static final int raw_server=0x7f0d00c9;
	public static final int rectangle=0x7f0d003d;
	public static final int refreshWrap=0x7f0d0277;
	public static final int refresh_hint=0x7f0d0278;
	public static final int release_server=0x7f0d00b7;
	public static final int remote_exec=0x7f0d00c7;
	public static final int remote_log=0x7f0d00c5;
	public static final int remote_view_attr=0x7f0d00c6;
	public static final int right=0x7f0d0030;
	public static final int right_center_icon=0x7f0d0123;
	public static final int right_center_ll=0x7f0d0122;
	public static final int right_center_text=0x7f0d0124;
	public static final int right_down_text=0x7f0d0121;
	public static final int right_text=0x7f0d00dd;
	public static final int route_img=0x7f0d0112;
	public static final int score=0x7f0d011d;
	public static final int screen=0x7f0d0034;
	public static final int scroll=0x7f0d0025;
	public static final int scrollIndicatorDown=0x7f0d006d;
	public static final int scrollIndicatorUp=0x7f0d006a;
	public static final int scrollView=0x7f0d006b;
	public static final int scrollable=0x7f0d0056;
	public static final int search_badge=0x7f0d007d;
	public static final int search_bar=0x7f0d007c;
	public static final int search_button=0x7f0d007e;
	public static final int search_close_btn=0x7f0d0083;
	public static final int search_edit_frame=0x7f0d007f;
	public static final int search_go_btn=0x7f0d0085;
	public static final int search_mag_icon=0x7f0d0080;
	public static final int search_plate=0x7f0d0081;
	public static final int search_src_text=0x7f0d0082;
	public static final int search_voice_btn=0x7f0d0086;
	public static final int select_dialog_listview=0x7f0d0087;
	/**
	 * This is the largest value in the class, entry 0x03ad (941). The 324 constants are spread
	 * over entries 0 to 941, so the index range has gaps. An index not named here cannot be
	 * reached through this class.
	 */
	public static final int sellct_all=0x7f0d03ad;
	public static final int set_queue=0x7f0d00c3;
	public static final int settings=0x7f0d00bf;
	public static final int shadow=0x7f0d0111;
	public static final int share=0x7f0d034d;
	public static final int share_menu_grid=0x7f0d00df;
	public static final int shortcut=0x7f0d0072;
	public static final int shortcut_battery=0x7f0d00cc;
	public static final int shortcut_del=0x7f0d00d0;
	public static final int shortcut_dev=0x7f0d00cb;
	public static final int shortcut_info=0x7f0d00cf;
	public static final int shortcut_lab=0x7f0d00d1;
	public static final int shortcut_location=0x7f0d00cd;
	public static final int shortcut_setting=0x7f0d00ce;
	public static final int showCustom=0x7f0d0015;
	public static final int showHome=0x7f0d0016;
	public static final int showTitle=0x7f0d0017;
	public static final int show_fps=0x7f0d00c4;
	public static final int snackbar_action=0x7f0d0132;
	public static final int snackbar_text=0x7f0d0131;
	public static final int snap=0x7f0d0026;
	public static final int source_icon=0x7f0d03a2;
	public static final int spacer=0x7f0d0064;
	public static final int spinner=0x7f0d00c1;
	public static final int split_action_bar=0x7f0d000c;
	public static final int spots=0x7f0d03ab;
	public static final int spots_icon=0x7f0d03a9;
	public static final int spots_img=0x7f0d011a;
	public static final int spots_ll=0x7f0d0119;
	public static final int spots_tip=0x7f0d03ac;
	public static final int src_atop=0x7f0d0035;
	public static final int src_in=0x7f0d0036;
	public static final int src_over=0x7f0d0037;
	public static final int start=0x7f0d0031;
	public static final int state=0x7f0d0113;
	public static final int status_bar_latest_event_content=0x7f0d023a;
	public static final int submit_area=0x7f0d0084;
	public static final int suggest_img=0x7f0d0125;
	public static final int tabMode=0x7f0d0011;
	public static final int takt_fps=0x7f0d0392;
	public static final int text=0x7f0d00e1;
	public static final int text2=0x7f0d023f;
	public static final int textSpacerNoButtons=0x7f0d006c;
	public static final int textTip=0x7f0d027c;
	public static final int time=0x7f0d0115;
	public static final int timepicker=0x7f0d0102;
	public static final int tip_text=0x7f0d010c;
	public static final int title=0x7f0d0062;
	public static final int title_template=0x7f0d0067;
	public static final int toolbar_ll=0x7f0d0397;
	public static final int toolbar_ll_parent=0x7f0d0396;
	public static final int top=0x7f0d0032;
	public static final int topPanel=0x7f0d0066;
	public static final int top_bar=0x7f0d00e5;
	public static final int top_guide=0x7f0d00b1;
	public static final int total_time=0x7f0d0116;
	public static final int touch_outside=0x7f0d012f;
	public static final int travels_action_bar=0x7f0d039f;
	public static final int travles_avatar=0x7f0d012b;
	public static final int travles_content=0x7f0d012a;
	public static final int travles_item_cream=0x7f0d0128;
	public static final int travles_item_image=0x7f0d0127;
	public static final int travles_title=0x7f0d0129;
	public static final int travles_user=0x7f0d012c;
	public static final int travles_view_count=0x7f0d012e;
	public static final int travles_zan=0x7f0d012d;
	public static final int triangle=0x7f0d0057;
	public static final int tvTitle=0x7f0d00fa;
	public static final int tv_des=0x7f0d00f6;
	public static final int tv_folder_name=0x7f0d00ef;
	public static final int tv_image_count=0x7f0d00f0;
	public static final int type=0x7f0d00b3;
	public static final int underline=0x7f0d0058;
	public static final int up=0x7f0d000d;
	public static final int useLogo=0x7f0d0018;
	public static final int value=0x7f0d00b4;
	public static final int verify_code=0x7f0d00c8;
	public static final int view_id=0x7f0d00d4;
	public static final int view_name=0x7f0d00d3;
	public static final int view_offset_helper=0x7f0d000e;
	public static final int view_tree=0x7f0d00b5;
	public static final int viewpager=0x7f0d009e;
	public static final int white_title_bar=0x7f0d039e;
	public static final int withText=0x7f0d0052;
	public static final int wrap_content=0x7f0d0027;
	/**
	 * year, month, day, hour and min happen to sit on consecutive entries 0x0103 to 0x0107. Refer
	 * to each one by name rather than computing one from another, since only the named values are
	 * fixed by this class.
	 */
	public static final int year=0x7f0d0103;
	public static final int new_style = com.taobao.aitrip.R.id.new_style;
}
public static final class layout {
	public static final int travels_activity_main = com.taobao.aitrip.R.layout.travels_activity_main;
}
}
