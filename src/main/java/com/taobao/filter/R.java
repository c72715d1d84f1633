package com.taobao.filter;

public final class R {
/**
 * Resource id constants for views and layout attribute values. Every value lies in one block:
 * 2131558400 is 0x7F0D0000, which is package byte 0x7F, type byte 0x0D, entry 0. The value for
 * year, 2131558659, is entry 0x103. Values must match the resource table packaged with the app, or
 * lookups by id find nothing or the wrong view.
 */
public static final class id {
    /**
     * A field with an initializer is a compile-time constant, so javac copies its value into every
     * class that uses it. Changing it here has no effect on those classes until they are
     * recompiled too.
     */
    public static final int BOTTOM_LEFT = 2131558470;
    public static final int BOTTOM_RIGHT = 2131558471;
    /**
     * This field has no initializer and is set in the static block below, so it is not a constant
     * expression. Readers load it at run time, and it cannot be used as a case label in a switch.
     */
    public static final int RecyclerView;
    public static final int TOP_LEFT = 2131558472;
    public static final int TOP_RIGHT = 2131558473;
    /**
     * Ids do not follow name order. action0 is entry 0x238, while action_bar_activity_content is
     * entry 0. Reordering fields is harmless, but changing a value breaks the match with the
     * resource table.
     */
    public static final int action0 = 2131558968;
    public static final int action_bar = 2131558521;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558520;
    public static final int action_bar_root = 2131558516;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558490;
    public static final int action_bar_title = 2131558489;
    public static final int action_context_bar = 2131558522;
    public static final int action_divider = 2131558972;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558518;
    public static final int action_mode_bar_stub = 2131558517;
    public static final int action_mode_close_button = 2131558491;
    public static final int activity_chooser_view_content = 2131558492;
    public static final int activity_root_view = 2131558615;
    public static final int alertTitle = 2131558504;
    public static final int all_container = 2131558669;
    public static final int always = 2131558478;
    public static final int anim = 2131559035;
    public static final int appex_version = 2131558592;
    /**
     * Blank final assigned in the static block, like RecyclerView, so it is read at run time
     * rather than inlined.
     */
    public static final int arrow;
    public static final int avatar = 2131558894;
    public static final int back = 2131558729;
    public static final int background = 2131558893;
    public static final int banner_indicator = 2131558667;
    public static final int banner_viewpager = 2131558666;
    public static final int base_container = 2131558619;
    public static final int beginning = 2131558474;
    public static final int bold = 2131558483;
    public static final int bottom = 2131558442;
    public static final int bottom_bar = 2131558635;
    public static final int bottom_btn = 2131558624;
    public static final int btnCancel = 2131558649;
    public static final int btnSubmit = 2131558651;
    public static final int btn_back = 2131558645;
    public static final int btn_dir = 2131558632;
    public static final int btn_log = 2131558586;
    public static final int btn_ok = 2131558647;
    public static final int btn_preview = 2131558633;
    public static final int btn_setting = 2131558587;
    public static final int buttonPanel = 2131558499;
    public static final int button_ll = 2131558670;
    public static final int camera = 2131558637;
    public static final int cancel = 2131558671;
    public static final int cancel_action = 2131558969;
    public static final int cb_check = 2131558636;
    public static final int cb_check_rl = 2131558644;
    public static final int center = 2131558425;
    public static final int centerCrop = 2131558426;
    public static final int centerInside = 2131558427;
    public static final int center_horizontal = 2131558443;
    public static final int center_vertical = 2131558444;
    public static final int checkbox = 2131558513;
    public static final int chronometer = 2131558974;
    public static final int circle = 2131558460;
    public static final int citys = 2131558676;
    public static final int clear = 2131558901;
    public static final int clear_log = 2131558585;
    public static final int clip_horizontal = 2131558456;
    public static final int clip_vertical = 2131558457;
    public static final int collapseActionView = 2131558479;
    public static final int collect = 2131558688;
    public static final int common_action_bar = 2131558616;
    public static final int common_content = 2131558617;
    public static final int common_cover = 2131558618;
    public static final int common_toast_icon = 2131558664;
    public static final int common_toast_msg = 2131558665;
    public static final int confirm = 2131558672;
    public static final int connect_server = 2131558582;
    public static final int container;
    public static final int content = 2131558634;
    public static final int contentPanel = 2131558505;
    public static final int content_container = 2131558653;
    public static final int continent;
    public static final int corner = 2131558588;
    public static final int cost_time = 2131558873;
    public static final int cost_time_days = 2131558872;
    public static final int country;
    public static final int custom = 2131558511;
    public static final int customPanel = 2131558510;
    public static final int cv_crop_image = 2131558628;
    public static final int date = 2131558895;
    public static final int day = 2131558661;
    public static final int decor_content_parent = 2131558519;
    public static final int default_activity_button = 2131558495;
    public static final int delete = 2131558694;
    public static final int desc = 2131558878;
    public static final int desc_center = 2131558879;
    public static final int desc_right = 2131558880;
    public static final int design_bottom_sheet = 2131558704;
    public static final int design_menu_item_action_area = 2131558711;
    public static final int design_menu_item_action_area_stub = 2131558710;
    public static final int design_menu_item_text = 2131558709;
    public static final int design_navigation_view = 2131558708;
    public static final int disableHome = 2131558418;
    public static final int divider = 2131558622;
    public static final int edit_query = 2131558523;
    public static final int end = 2131558445;
    public static final int end_padder = 2131558977;
    public static final int end_time = 2131558877;
    public static final int end_title = 2131558876;
    public static final int end_title_desc = 2131558875;
    public static final int english_name = 2131558683;
    public static final int enterAlways = 2131558434;
    public static final int enterAlwaysCollapsed = 2131558435;
    public static final int exception = 2131558626;
    public static final int exception_container;
    public static final int exception_text = 2131558627;
    public static final int exitUntilCollapsed = 2131558436;
    public static final int expand_activities_button = 2131558493;
    public static final int expanded_menu = 2131558512;
    public static final int field_name = 2131558590;
    public static final int field_type = 2131558589;
    public static final int fill = 2131558458;
    public static final int fill_horizontal = 2131558459;
    public static final int fill_vertical = 2131558446;
    public static final int filterContent;
    public static final int filterSearchBar = 2131558852;
    public static final int filterTabView;
    public static final int first_list = 2131558881;
    public static final int fitCenter = 2131558428;
    public static final int fitEnd = 2131558429;
    public static final int fitStart = 2131558430;
    public static final int fitXY = 2131558431;
    public static final int fixed = 2131558485;
    public static final int focusCrop = 2131558432;
    public static final int footer_bar = 2131558631;
    public static final int gone_icon = 2131558686;
    public static final int gone_number = 2131558687;
    public static final int gridView = 2131558883;
    public static final int gridView2 = 2131558886;
    public static final int gridView3 = 2131558889;
    public static final int gridview = 2131558630;
    public static final int header_date = 2131558859;
    public static final int header_price = 2131558861;
    public static final int header_text = 2131558862;
    public static final int header_title = 2131558860;
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558419;
    public static final int hotelItemSelf = 2131558855;
    public static final int hour = 2131558662;
    public static final int icon = 2131558497;
    public static final int ifRoom = 2131558480;
    public static final int image = 2131558494;
    public static final int indicator = 2131558559;
    public static final int info = 2131558613;
    public static final int is_round = 2131558867;
    public static final int italic = 2131558484;
    public static final int item = 2131558610;
    public static final int itemRoute = 2131558892;
    public static final int item_touch_helper_previous_elevation = 2131558406;
    public static final int iv_cover = 2131558638;
    public static final int iv_folder_check = 2131558641;
    public static final int iv_thumb = 2131558642;
    public static final int labelView = 2131558858;
    public static final int left = 2131558447;
    public static final int left_text = 2131558620;
    public static final int level = 2131558545;
    public static final int likeCount = 2131558897;
    public static final int line = 2131558849;
    public static final int line1 = 2131558973;
    public static final int line3 = 2131558976;
    public static final int list = 2131558540;
    public static final int listMode = 2131558415;
    public static final int listView;
    public static final int list_item = 2131558496;
    public static final int loading = 2131558936;
    public static final int loadingWrap = 2131559033;
    public static final int loading_container = 2131558648;
    public static final int loading_hint = 2131559034;
    public static final int log_list = 2131558584;
    public static final int mask = 2131558643;
    public static final int matrix = 2131558433;
    public static final int media_actions = 2131558971;
    public static final int message = 2131558602;
    public static final int middle = 2131558475;
    public static final int min = 2131558663;
    public static final int mini = 2131558469;
    public static final int month = 2131558660;
    public static final int multiply = 2131558451;
    public static final int name;
    public static final int navigation_header_container = 2131558707;
    public static final int never = 2131558481;
    public static final int noSelect = 2131558882;
    public static final int noSelect2 = 2131558885;
    public static final int noSelect3 = 2131558888;
    public static final int none = 2131558420;
    public static final int normal = 2131558416;
    public static final int options1 = 2131558655;
    public static final int options2 = 2131558656;
    public static final int options3 = 2131558657;
    public static final int optionspicker = 2131558654;
    public static final int outmost_container = 2131558652;
    public static final int parallax = 2131558440;
    public static final int parentPanel = 2131558501;
    public static final int pin = 2131558441;
    public static final int plugin_image = 2131558679;
    public static final int plugin_name = 2131558680;
    public static final int poi_distance = 2131558747;
    public static final int poi_en = 2131558743;
    public static final int poi_img = 2131558741;
    public static final int poi_peoples = 2131558746;
    public static final int poi_price = 2131558857;
    public static final int poi_rating = 2131558744;
    public static final int poi_title = 2131558742;
    public static final int progress = 2131559030;
    public static final int progress_circular = 2131558409;
    public static final int progress_horizontal = 2131558410;
    public static final int psts_tab_title = 2131558614;
    public static final int qi = 2131558856;
    public static final int queue_size = 2131558594;
    public static final int radio = 2131558515;
    public static final int rating = 2131558684;
    public static final int raw_server = 2131558601;
    public static final int rectangle = 2131558461;
    public static final int refreshWrap = 2131559031;
    public static final int refresh_hint = 2131559032;
    public static final int release_server = 2131558583;
    public static final int remote_exec = 2131558599;
    public static final int remote_log = 2131558597;
    public static final int remote_view_attr = 2131558598;
    public static final int reset = 2131558890;
    public static final int right = 2131558448;
    public static final int right_center_icon = 2131558691;
    public static final int right_center_ll = 2131558690;
    public static final int right_center_text = 2131558692;
    public static final int right_down_text = 2131558689;
    public static final int right_text = 2131558621;
    public static final int route_img = 2131558674;
    public static final int score = 2131558685;
    public static final int screen = 2131558452;
    public static final int scroll = 2131558437;
    public static final int scrollIndicatorDown = 2131558509;
    public static final int scrollIndicatorUp = 2131558506;
    public static final int scrollView = 2131558507;
    public static final int scrollable = 2131558486;
    public static final int search_badge = 2131558525;
    public static final int search_bar = 2131558524;
    public static final int search_button = 2131558526;
    public static final int search_close_btn = 2131558531;
    public static final int search_content = 2131558900;
    public static final int search_edit_frame = 2131558527;
    public static final int search_go_btn = 2131558533;
    public static final int search_mag_icon = 2131558528;
    public static final int search_plate = 2131558529;
    public static final int search_src_text = 2131558530;
    public static final int search_voice_btn = 2131558534;
    public static final int second_list = 2131558884;
    public static final int select_dialog_listview = 2131558535;
    public static final int services = 2131558745;
    public static final int set_queue = 2131558595;
    public static final int settings = 2131558591;
    public static final int shadow = 2131558673;
    public static final int share_menu_grid = 2131558623;
    public static final int shortcut = 2131558514;
    public static final int shortcut_battery = 2131558604;
    public static final int shortcut_del = 2131558608;
    public static final int shortcut_dev = 2131558603;
    public static final int shortcut_info = 2131558607;
    public static final int shortcut_lab = 2131558609;
    public static final int shortcut_location = 2131558605;
    public static final int shortcut_setting = 2131558606;
    public static final int showCustom = 2131558421;
    public static final int showHome = 2131558422;
    public static final int showTitle = 2131558423;
    public static final int show_fps = 2131558596;
    public static final int singleList = 2131558903;
    public static final int single_item = 2131558902;
    public static final int snackbar_action = 2131558706;
    public static final int snackbar_text = 2131558705;
    public static final int snap = 2131558438;
    public static final int spacer = 2131558500;
    public static final int spinner = 2131558593;
    public static final int split_action_bar = 2131558412;
    public static final int spots_img = 2131558682;
    public static final int spots_ll = 2131558681;
    public static final int src_atop = 2131558453;
    public static final int src_in = 2131558454;
    public static final int src_over = 2131558455;
    public static final int start = 2131558449;
    public static final int start_time = 2131558871;
    public static final int start_title = 2131558870;
    public static final int start_title_desc = 2131558869;
    public static final int state = 2131558675;
    public static final int status_1 = 2131558866;
    public static final int status_bar_latest_event_content = 2131558970;
    public static final int submit_area = 2131558532;
    public static final int suggest_img = 2131558693;
    public static final int tabMode = 2131558417;
    public static final int tab_container;
    /**
     * The highest entry in the table: 2131559314 - 2131558400 = 914, which is 0x392.
     */
    public static final int takt_fps = 2131559314;
    public static final int text = 2131558625;
    public static final int text2 = 2131558975;
    public static final int textSpacerNoButtons = 2131558508;
    public static final int textTip = 2131559036;
    public static final int third_list = 2131558887;
    public static final int time = 2131558677;
    public static final int timepicker = 2131558658;
    public static final int tip_text = 2131558668;
    public static final int title;
    public static final int title_template = 2131558503;
    public static final int top = 2131558450;
    public static final int topPanel = 2131558502;
    public static final int top_bar = 2131558629;
    public static final int totalTime = 2131558896;
    public static final int total_time = 2131558678;
    public static final int touch_outside = 2131558703;
    public static final int trans_type_image = 2131558874;
    public static final int transfer_city = 2131558864;
    public static final int transfer_container = 2131558863;
    public static final int transfer_time = 2131558865;
    public static final int transportItemSelf = 2131558904;
    public static final int transport_detail = 2131558868;
    public static final int transport_icon_bg = 2131558905;
    public static final int travles_avatar = 2131558699;
    public static final int travles_content = 2131558698;
    public static final int travles_item_cream = 2131558696;
    public static final int travles_item_image = 2131558695;
    public static final int travles_title = 2131558697;
    public static final int travles_user = 2131558700;
    public static final int travles_view_count = 2131558702;
    public static final int travles_zan = 2131558701;
    public static final int triangle = 2131558487;
    public static final int tvTitle = 2131558650;
    public static final int tv_des = 2131558646;
    public static final int tv_folder_name = 2131558639;
    public static final int tv_image_count = 2131558640;
    public static final int type = 2131558579;
    public static final int underline = 2131558488;
    public static final int up = 2131558413;
    public static final int useLogo = 2131558424;
    public static final int value = 2131558580;
    public static final int verify_code = 2131558600;
    public static final int viewCount = 2131558898;
    public static final int view_id = 2131558612;
    public static final int view_name = 2131558611;
    public static final int view_offset_helper = 2131558414;
    public static final int view_tree = 2131558581;
    public static final int viewpager = 2131558558;
    public static final int withText = 2131558482;
    public static final int wrap_content = 2131558439;
    public static final int year = 2131558659;

    static {
        // Each blank final above must be assigned exactly once here. Leaving one out or assigning
        // it twice is a compile error. These values share the same 0x7F0D block, e.g. 2131558891
        // is entry 0x1EB.
        RecyclerView = 2131558891;
        arrow = 2131558736;
        container = 2131558536;
        continent = 2131558848;
        country = 2131558850;
        exception_container = 2131558716;
        filterContent = 2131558899;
        filterTabView = 2131558853;
        listView = 2131558851;
        name = 2131558555;
        tab_container = 2131558854;
        title = 2131558498;
    }
}

    public static final class layout {
        public static final int filter_accordion_gourp_item = com.taobao.aitrip.R.layout.filter_accordion_gourp_item;
        public static final int filter_accordion_item = com.taobao.aitrip.R.layout.filter_accordion_item;
        public static final int filter_accordion_select = com.taobao.aitrip.R.layout.filter_accordion_select;
        public static final int filter_activity_main = com.taobao.aitrip.R.layout.filter_activity_main;
        public static final int filter_fragment = com.taobao.aitrip.R.layout.filter_fragment;
        public static final int filter_multi_item = com.taobao.aitrip.R.layout.filter_multi_item;
        public static final int filter_multi_select = com.taobao.aitrip.R.layout.filter_multi_select;
        public static final int filter_scroll_fragment = com.taobao.aitrip.R.layout.filter_scroll_fragment;
        public static final int filter_single_item = com.taobao.aitrip.R.layout.filter_single_item;
        public static final int filter_single_select = com.taobao.aitrip.R.layout.filter_single_select;
    }

    public static final class string {
        public static final int common_iconfont_sousuo = 0x7f0600d8;
    }
}
