package com.taobao.person;

public final class R {
/**
 * View id constants for the com.taobao.person package. Each value follows the Android resource id
 * layout 0xPPTTEEEE: package byte 0x7f (the app's own resources), type byte 0x0d (shared by every
 * id here), and a 16-bit entry index. These are compile-time constants, so javac copies the number
 * into every class that reads them. Changing a value here without rebuilding those classes leaves
 * them using the old number. Each value must also match the id stored in the compiled layouts and
 * menus, or findViewById and similar lookups will not find the view.
 */
public static final class id {

    /**
     * Worked example: 0x7f0d0046 splits into package 0x7f, type 0x0d and entry 0x0046, which is
     * 70.
     */
    public static final int BOTTOM_LEFT = 0x7f0d0046;

    public static final int BOTTOM_RIGHT = 0x7f0d0047;

    public static final int TOP_LEFT = 0x7f0d0048;

    public static final int TOP_RIGHT = 0x7f0d0049;

    public static final int action0 = 0x7f0d0238;

    public static final int action_bar = 0x7f0d0079;

    /**
     * Entry 0x0000 is the lowest index in this type. The fields are listed by name, not by value,
     * so the file order says nothing about index order.
     */
    public static final int action_bar_activity_content = 0x7f0d0000;

    public static final int action_bar_container = 0x7f0d0078;

    public static final int action_bar_root = 0x7f0d0074;

    public static final int action_bar_spinner = 0x7f0d0001;

    public static final int action_bar_subtitle = 0x7f0d005a;

    public static final int action_bar_title = 0x7f0d0059;

    public static final int action_context_bar = 0x7f0d007a;

    public static final int action_divider = 0x7f0d023c;

    public static final int action_menu_divider = 0x7f0d0002;

    public static final int action_menu_presenter = 0x7f0d0003;

    public static final int action_mode_bar = 0x7f0d0076;

    public static final int action_mode_bar_stub = 0x7f0d0075;

    public static final int action_mode_close_button = 0x7f0d005b;

    public static final int activity_chooser_view_content = 0x7f0d005c;

    public static final int activity_root_view = 0x7f0d00d7;

    public static final int add_want = 0x7f0d024b;

    public static final int alertTitle = 0x7f0d0068;

    public static final int all_container = 0x7f0d010d;

    /**
     * Names such as always, never, ifRoom and withText take the same id type and numbering as view
     * ids. Each value must stay distinct from every other field in this class. If two names shared
     * a value, a lookup by number could not tell them apart.
     */
    public static final int always = 0x7f0d004e;

    public static final int anim = 0x7f0d027b;

    public static final int appex_version = 0x7f0d00c0;

    public static final int banner_indicator = 0x7f0d010b;

    public static final int banner_viewpager = 0x7f0d010a;

    public static final int base_container = 0x7f0d00db;

    public static final int beginning = 0x7f0d004a;

    public static final int birthday = 0x7f0d0255;

    public static final int birthday_rl = 0x7f0d0254;

    public static final int blur_img = 0x7f0d025d;

    public static final int bold = 0x7f0d0053;

    public static final int bottom = 0x7f0d002a;

    public static final int bottom_bar = 0x7f0d00eb;

    public static final int bottom_btn = 0x7f0d00e0;

    public static final int btnCancel = 0x7f0d00f9;

    public static final int btnSubmit = 0x7f0d00fb;

    public static final int btn_back = 0x7f0d00f5;

    public static final int btn_dir = 0x7f0d00e8;

    public static final int btn_log = 0x7f0d00ba;

    public static final int btn_ok = 0x7f0d00f7;

    public static final int btn_preview = 0x7f0d00e9;

    public static final int btn_setting = 0x7f0d00bb;

    public static final int buttonPanel = 0x7f0d0063;

    public static final int button_ll = 0x7f0d010e;

    public static final int camera = 0x7f0d00ed;

    public static final int cancel = 0x7f0d010f;

    public static final int cancel_action = 0x7f0d0239;

    public static final int cb_check = 0x7f0d00ec;

    public static final int cb_check_rl = 0x7f0d00f4;

    public static final int center = 0x7f0d0019;

    public static final int centerCrop = 0x7f0d001a;

    public static final int centerInside = 0x7f0d001b;

    public static final int center_horizontal = 0x7f0d002b;

    public static final int center_vertical = 0x7f0d002c;

    public static final int checkbox = 0x7f0d0071;

    public static final int chronometer = 0x7f0d023e;

    public static final int circle = 0x7f0d003c;

    public static final int citys = 0x7f0d0114;

    public static final int clear_log = 0x7f0d00b9;

    public static final int clip_horizontal = 0x7f0d0038;

    public static final int clip_vertical = 0x7f0d0039;

    /**
     * A bare name like code gets one id for the whole package. Every layout that declares this
     * name resolves to this same number.
     */
    public static final int code = 0x7f0d0004;

    public static final int collapseActionView = 0x7f0d004f;

    public static final int collect = 0x7f0d0120;

    public static final int collect_icon = 0x7f0d0262;

    public static final int common_action_bar = 0x7f0d00d8;

    public static final int common_content = 0x7f0d00d9;

    public static final int common_cover = 0x7f0d00da;

    public static final int common_toast_icon = 0x7f0d0108;

    public static final int common_toast_msg = 0x7f0d0109;

    public static final int confirm = 0x7f0d0110;

    public static final int connect_server = 0x7f0d00b6;

    public static final int container = 0x7f0d0088;

    public static final int content = 0x7f0d00ea;

    public static final int contentPanel = 0x7f0d0069;

    public static final int content_container = 0x7f0d00fd;

    public static final int corner = 0x7f0d00bc;

    public static final int country_name = 0x7f0d013d;

    public static final int custom = 0x7f0d006f;

    public static final int customPanel = 0x7f0d006e;

    public static final int cv_crop_image = 0x7f0d00e4;

    public static final int day = 0x7f0d0105;

    public static final int decor_content_parent = 0x7f0d0077;

    public static final int default_activity_button = 0x7f0d005f;

    public static final int delete = 0x7f0d0126;

    /**
     * The numbered pairs (delete1 and delete2, dest_img1 and dest_img2, have_count1 and
     * have_count2) are separate ids. Code that handles both items has to use the matching number
     * for each slot.
     */
    public static final int delete1 = 0x7f0d026c;

    public static final int delete2 = 0x7f0d0272;

    public static final int delete_rl1 = 0x7f0d026b;

    public static final int delete_rl2 = 0x7f0d0271;

    public static final int design_bottom_sheet = 0x7f0d0130;

    public static final int design_menu_item_action_area = 0x7f0d0137;

    public static final int design_menu_item_action_area_stub = 0x7f0d0136;

    public static final int design_menu_item_text = 0x7f0d0135;

    public static final int design_navigation_view = 0x7f0d0134;

    public static final int dest_ch_name1 = 0x7f0d026a;

    public static final int dest_ch_name2 = 0x7f0d0270;

    public static final int dest_icon = 0x7f0d0260;

    public static final int dest_img1 = 0x7f0d0268;

    public static final int dest_img2 = 0x7f0d026e;

    public static final int disableHome = 0x7f0d0012;

    public static final int divider = 0x7f0d00de;

    public static final int edit_query = 0x7f0d007b;

    public static final int end = 0x7f0d002d;

    public static final int end_padder = 0x7f0d0241;

    public static final int english_name = 0x7f0d011b;

    public static final int enterAlways = 0x7f0d0022;

    public static final int enterAlwaysCollapsed = 0x7f0d0023;

    public static final int exception = 0x7f0d00e2;

    public static final int exception_text = 0x7f0d00e3;

    public static final int exitUntilCollapsed = 0x7f0d0024;

    public static final int expand_activities_button = 0x7f0d005d;

    public static final int expanded_menu = 0x7f0d0070;

    public static final int field_name = 0x7f0d00be;

    public static final int field_type = 0x7f0d00bd;

    public static final int fill = 0x7f0d003a;

    public static final int fill_horizontal = 0x7f0d003b;

    public static final int fill_vertical = 0x7f0d002e;

    public static final int fitCenter = 0x7f0d001c;

    public static final int fitEnd = 0x7f0d001d;

    public static final int fitStart = 0x7f0d001e;

    public static final int fitXY = 0x7f0d001f;

    public static final int fixed = 0x7f0d0055;

    public static final int flex_icon = 0x7f0d0275;

    public static final int flex_text = 0x7f0d0274;

    public static final int focusCrop = 0x7f0d0020;

    public static final int footer_bar = 0x7f0d00e7;

    public static final int from_album = 0x7f0d0244;

    public static final int get_code = 0x7f0d0248;

    public static final int gone_icon = 0x7f0d011e;

    public static final int gone_number = 0x7f0d011f;

    public static final int gridview = 0x7f0d00e6;

    public static final int have_count1 = 0x7f0d0269;

    public static final int have_count2 = 0x7f0d026f;

    public static final int header_img = 0x7f0d0242;

    public static final int header_ll = 0x7f0d025c;

    public static final int header_rl = 0x7f0d024e;

    public static final int home = 0x7f0d0005;

    public static final int homeAsUp = 0x7f0d0013;

    public static final int hour = 0x7f0d0106;

    public static final int icon = 0x7f0d0061;

    public static final int ifRoom = 0x7f0d0050;

    public static final int image = 0x7f0d005e;

    public static final int indicator = 0x7f0d009f;

    public static final int info = 0x7f0d00d5;

    public static final int italic = 0x7f0d0054;

    public static final int item = 0x7f0d00d2;

    public static final int item_touch_helper_previous_elevation = 0x7f0d0006;

    public static final int iv_cover = 0x7f0d00ee;

    public static final int iv_folder_check = 0x7f0d00f1;

    public static final int iv_thumb = 0x7f0d00f2;

    public static final int knowledge_rl = 0x7f0d0249;

    public static final int left = 0x7f0d002f;

    public static final int left_item = 0x7f0d0267;

    public static final int left_text = 0x7f0d00dc;

    public static final int line = 0x7f0d01c1;

    public static final int line1 = 0x7f0d023d;

    public static final int line3 = 0x7f0d0240;

    public static final int list = 0x7f0d008c;

    public static final int listMode = 0x7f0d000f;

    public static final int list_item = 0x7f0d0060;

    public static final int loading = 0x7f0d0218;

    public static final int loadingWrap = 0x7f0d0279;

    public static final int loading_container = 0x7f0d00f8;

    public static final int loading_hint = 0x7f0d027a;

    public static final int log_list = 0x7f0d00b8;

    public static final int login = 0x7f0d0007;

    public static final int logout = 0x7f0d025a;

    public static final int love_rl = 0x7f0d0256;

    public static final int mask = 0x7f0d00f3;

    public static final int matrix = 0x7f0d0021;

    public static final int media_actions = 0x7f0d023b;

    public static final int message = 0x7f0d00ca;

    public static final int middle = 0x7f0d004b;

    public static final int min = 0x7f0d0107;

    public static final int mini = 0x7f0d0045;

    public static final int month = 0x7f0d0104;

    public static final int multiply = 0x7f0d0033;

    public static final int my_collect_travels = 0x7f0d0261;

    public static final int my_destination = 0x7f0d025f;

    public static final int my_header = 0x7f0d0236;

    public static final int my_name = 0x7f0d025e;

    public static final int my_route = 0x7f0d0263;

    public static final int name = 0x7f0d009b;

    public static final int navigation_header_container = 0x7f0d0133;

    public static final int never = 0x7f0d0051;

    public static final int new_nick = 0x7f0d0246;

    public static final int new_phone = 0x7f0d0247;

    public static final int nick = 0x7f0d0167;

    public static final int nick_rl = 0x7f0d024f;

    public static final int none = 0x7f0d0014;

    public static final int normal = 0x7f0d0010;

    public static final int now_nick = 0x7f0d0245;

    public static final int options1 = 0x7f0d00ff;

    public static final int options2 = 0x7f0d0100;

    public static final int options3 = 0x7f0d0101;

    public static final int optionspicker = 0x7f0d00fe;

    public static final int outmost_container = 0x7f0d00fc;

    public static final int pager_holder = 0x7f0d024c;

    public static final int parallax = 0x7f0d0028;

    public static final int parentPanel = 0x7f0d0065;

    public static final int phone = 0x7f0d0251;

    public static final int phone_rl = 0x7f0d0250;

    public static final int pin = 0x7f0d0029;

    public static final int plugin_image = 0x7f0d0117;

    public static final int plugin_name = 0x7f0d0118;

    public static final int progress = 0x7f0d0276;

    public static final int progress_circular = 0x7f0d0009;

    public static final int progress_horizontal = 0x7f0d000a;

    public static final int psts_tab_title = 0x7f0d00d6;

    public static final int queue_size = 0x7f0d00c2;

    public static final int radio = 0x7f0d0073;

    public static final int rating = 0x7f0d011c;

    public static final int raw_server = 0x7f0d00c9;

    public static final int recommond_rl = 0x7f0d0257;

    public static final int rectangle = 0x7f0d003d;

    public static final int refreshWrap = 0x7f0d0277;

    public static final int refresh_hint = 0x7f0d0278;

    public static final int release_server = 0x7f0d00b7;

    public static final int remote_exec = 0x7f0d00c7;

    public static final int remote_log = 0x7f0d00c5;

    public static final int remote_view_attr = 0x7f0d00c6;

    public static final int report_rl = 0x7f0d0258;

    public static final int right = 0x7f0d0030;

    public static final int right_center_icon = 0x7f0d0123;

    public static final int right_center_ll = 0x7f0d0122;

    public static final int right_center_text = 0x7f0d0124;

    public static final int right_down_text = 0x7f0d0121;

    public static final int right_item = 0x7f0d026d;

    public static final int right_text = 0x7f0d00dd;

    public static final int route_icon = 0x7f0d0264;

    public static final int route_img = 0x7f0d0112;

    public static final int score = 0x7f0d011d;

    public static final int screen = 0x7f0d0034;

    public static final int scroll = 0x7f0d0025;

    public static final int scrollIndicatorDown = 0x7f0d006d;

    public static final int scrollIndicatorUp = 0x7f0d006a;

    public static final int scrollView = 0x7f0d006b;

    public static final int scrollable = 0x7f0d0056;

    public static final int search_badge = 0x7f0d007d;

    public static final int search_bar = 0x7f0d007c;

    public static final int search_button = 0x7f0d007e;

    public static final int search_close_btn = 0x7f0d0083;

    public static final int search_edit_frame = 0x7f0d007f;

    public static final int search_go_btn = 0x7f0d0085;

    public static final int search_mag_icon = 0x7f0d0080;

    public static final int search_plate = 0x7f0d0081;

    public static final int search_src_text = 0x7f0d0082;

    public static final int search_voice_btn = 0x7f0d0086;

    public static final int select_check = 0x7f0d0273;

    public static final int select_dialog_listview = 0x7f0d0087;

    public static final int set_queue = 0x7f0d00c3;

    public static final int setting_icon = 0x7f0d0266;

    public static final int setting_rl = 0x7f0d0265;

    public static final int settings = 0x7f0d00bf;

    public static final int sex = 0x7f0d0253;

    public static final int sex_rl = 0x7f0d0252;

    public static final int shadow = 0x7f0d0111;

    public static final int share_menu_grid = 0x7f0d00df;

    public static final int shortcut = 0x7f0d0072;

    public static final int shortcut_battery = 0x7f0d00cc;

    public static final int shortcut_del = 0x7f0d00d0;

    public static final int shortcut_dev = 0x7f0d00cb;

    public static final int shortcut_info = 0x7f0d00cf;

    public static final int shortcut_lab = 0x7f0d00d1;

    public static final int shortcut_location = 0x7f0d00cd;

    public static final int shortcut_setting = 0x7f0d00ce;

    public static final int showCustom = 0x7f0d0015;

    public static final int showHome = 0x7f0d0016;

    public static final int showTitle = 0x7f0d0017;

    public static final int show_fps = 0x7f0d00c4;

    public static final int snackbar_action = 0x7f0d0132;

    public static final int snackbar_text = 0x7f0d0131;

    public static final int snap = 0x7f0d0026;

    public static final int spacer = 0x7f0d0064;

    public static final int spinner = 0x7f0d00c1;

    public static final int split_action_bar = 0x7f0d000c;

    public static final int spots_img = 0x7f0d011a;

    public static final int spots_ll = 0x7f0d0119;

    public static final int src_atop = 0x7f0d0035;

    public static final int src_in = 0x7f0d0036;

    public static final int src_over = 0x7f0d0037;

    public static final int start = 0x7f0d0031;

    public static final int state = 0x7f0d0113;

    public static final int status_bar_latest_event_content = 0x7f0d023a;

    public static final int submit_area = 0x7f0d0084;

    public static final int suggest_edit = 0x7f0d025b;

    public static final int suggest_img = 0x7f0d0125;

    public static final int suggest_rl = 0x7f0d0259;

    public static final int tabMode = 0x7f0d0011;

    public static final int tab_layout = 0x7f0d024a;

    public static final int take_picture = 0x7f0d0243;

    /**
     * Entry 0x0392 is 914, far above the next-highest index here, 0x027c (636). Entry indices are
     * not contiguous, so no code may compute one id from another by adding an offset.
     */
    public static final int takt_fps = 0x7f0d0392;

    public static final int text = 0x7f0d00e1;

    public static final int text2 = 0x7f0d023f;

    public static final int textSpacerNoButtons = 0x7f0d006c;

    public static final int textTip = 0x7f0d027c;

    public static final int time = 0x7f0d0115;

    public static final int timepicker = 0x7f0d0102;

    public static final int tip_text = 0x7f0d010c;

    public static final int title = 0x7f0d0062;

    public static final int title_template = 0x7f0d0067;

    public static final int to_dest = 0x7f0d024d;

    public static final int top = 0x7f0d0032;

    public static final int topPanel = 0x7f0d0066;

    public static final int top_bar = 0x7f0d00e5;

    public static final int total_time = 0x7f0d0116;

    public static final int touch_outside = 0x7f0d012f;

    public static final int travles_avatar = 0x7f0d012b;

    public static final int travles_content = 0x7f0d012a;

    public static final int travles_item_cream = 0x7f0d0128;

    public static final int travles_item_image = 0x7f0d0127;

    public static final int travles_title = 0x7f0d0129;

    public static final int travles_user = 0x7f0d012c;

    public static final int travles_view_count = 0x7f0d012e;

    public static final int travles_zan = 0x7f0d012d;

    public static final int triangle = 0x7f0d0057;

    public static final int tvTitle = 0x7f0d00fa;

    public static final int tv_des = 0x7f0d00f6;

    public static final int tv_folder_name = 0x7f0d00ef;

    public static final int tv_image_count = 0x7f0d00f0;

    public static final int type = 0x7f0d00b3;

    public static final int underline = 0x7f0d0058;

    public static final int up = 0x7f0d000d;

    public static final int useLogo = 0x7f0d0018;

    public static final int value = 0x7f0d00b4;

    public static final int verify_code = 0x7f0d00c8;

    public static final int view_id = 0x7f0d00d4;

    public static final int view_name = 0x7f0d00d3;

    public static final int view_offset_helper = 0x7f0d000e;

    public static final int view_tree = 0x7f0d00b5;

    public static final int viewpager = 0x7f0d009e;

    public static final int withText = 0x7f0d0052;

    public static final int wrap_content = 0x7f0d0027;

    /**
     * The date-picker ids year, month, day, hour and min are 0x0103 through 0x0107 (259 to 263),
     * with year lowest. Only these listed values hold. The numeric order of the fields is not a
     * rule any code can depend on.
     */
    public static final int year = 0x7f0d0103;
}
public static final class color {
    public static final int common_function_f4_1_c1686CC = 0x7f0c0026;
}
public static final class drawable {
    public static final int common_app_icon = com.taobao.aitrip.R.drawable.common_app_icon;
    public static final int common_shape_board_blue_coner = com.taobao.aitrip.R.drawable.common_shape_board_blue_coner;
    public static final int common_shape_board_gray_coner = com.taobao.aitrip.R.drawable.common_shape_board_gray_coner;
}
}
