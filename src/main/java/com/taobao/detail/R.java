package com.taobao.detail;

public final class R {
/**
 * Maps each view id name to the integer that Android resource lookups expect, such as
 * findViewById. A number here has to equal the id the packaged resource table gives that view.
 * With a stale or mistyped value, the lookup finds nothing or finds a different view, and nothing
 * fails when the code compiles. Every field is public static final and the class is final, so
 * callers can read the values but never reassign them or subclass the holder.
 */
public static final class id {

        /**
         * Every value follows the Android resource id layout of package byte, type byte and 16-bit
         * entry index. For example, 2131558470 is 0x7F0D0046: package 0x7F, type 0x0D and entry
         * 0x0046. All ids in this class share the 0x7F0D prefix, so a value outside 2131558400 to
         * 2131624> 2131623935 (0x7F0D0000 to 0x7F0DFFFF) would not belong to this group.
         */
        public static final int BOTTOM_LEFT = 2131558470;
        public static final int BOTTOM_RIGHT = 2131558471;
        public static final int TOP_LEFT = 2131558472;
        public static final int TOP_RIGHT = 2131558473;
        public static final int action0 = 2131558968;
        public static final int action_bar = 2131558521;
        /**
         * This is the lowest value in the class: 2131558400 is 0x7F0D0000, which is entry index 0
         * of this type. Subtract this number from any other id here to get that id's entry index.
         * For example, 2131558521 minus 2131558400 gives 121 for action_bar.
         */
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
        public static final int address = 2131558770;
        public static final int address_name = 2131558769;
        public static final int address_rl = 2131558768;
        public static final int alertTitle = 2131558504;
        public static final int all_container = 2131558669;
        public static final int already_go = 2131558797;
        public static final int already_go_ll = 2131558796;
        public static final int already_go_number = 2131558782;
        public static final int always = 2131558478;
        public static final int anim = 2131559035;
        public static final int appex_version = 2131558592;
        public static final int arrow = 2131558736;
        public static final int average_spend = 2131558787;
        public static final int average_spend_ll = 2131558786;
        /**
         * This field has no initializer, so it is a blank final. The static block at the end must
         * assign it exactly once. If that assignment is removed, or an initializer is also added
         * here, the class no longer compiles. Because a blank final is not a constant expression,
         * any code that uses it loads the field when it runs instead of copying the number into
         * its own class file.
         */
        public static final int back;
        /**
         * This is a blank final like back above. Its value is set only in the static block.
         */
        public static final int back_rl;
        public static final int banner_indicator = 2131558667;
        public static final int banner_viewpager = 2131558666;
        public static final int base_container = 2131558619;
        public static final int been = 2131558740;
        public static final int beginning = 2131558474;
        public static final int black_back = 2131558779;
        public static final int black_white = 2131558828;
        public static final int bold = 2131558483;
        public static final int bottom = 2131558442;
        public static final int bottom_add = 2131558798;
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
        public static final int checkInTime = 2131558817;
        public static final int checkOutTime = 2131558818;
        public static final int checkbox = 2131558513;
        public static final int choose_image = 2131558803;
        public static final int chronometer = 2131558974;
        public static final int circle = 2131558460;
        public static final int citys = 2131558676;
        public static final int clear_log = 2131558585;
        public static final int clip_horizontal = 2131558456;
        public static final int clip_vertical = 2131558457;
        public static final int collapseActionView = 2131558479;
        public static final int collect = 2131558688;
        /**
         * This is a blank final. See the static block for its value and the note on back about why
         * that matters to callers.
         */
        public static final int comment;
        public static final int commentCount = 2131558821;
        public static final int comment_date;
        public static final int comment_on = 2131558762;
        public static final int comments_list;
        public static final int comments_number = 2131558783;
        public static final int comments_title = 2131558789;
        public static final int common_action_bar = 2131558616;
        public static final int common_content = 2131558617;
        public static final int common_cover = 2131558618;
        public static final int common_toast_icon = 2131558664;
        public static final int common_toast_msg = 2131558665;
        public static final int confirm = 2131558672;
        public static final int connect_server = 2131558582;
        public static final int container = 2131558536;
        public static final int content = 2131558634;
        public static final int contentPanel = 2131558505;
        public static final int content_container = 2131558653;
        public static final int corner = 2131558588;
        public static final int custom = 2131558511;
        public static final int customPanel = 2131558510;
        public static final int cv_crop_image = 2131558628;
        public static final int day = 2131558661;
        public static final int decor_content_parent = 2131558519;
        public static final int default_activity_button = 2131558495;
        public static final int delete = 2131558694;
        public static final int description;
        public static final int design_bottom_sheet = 2131558704;
        public static final int design_menu_item_action_area = 2131558711;
        public static final int design_menu_item_action_area_stub = 2131558710;
        public static final int design_menu_item_text = 2131558709;
        public static final int design_navigation_view = 2131558708;
        public static final int detailMapTip = 2131558829;
        public static final int detail_img = 2131558780;
        public static final int disableHome = 2131558418;
        public static final int divider;
        public static final int edit_query = 2131558523;
        public static final int enName = 2131558812;
        public static final int end = 2131558445;
        public static final int end_padder = 2131558977;
        public static final int english_name = 2131558683;
        public static final int enterAlways = 2131558434;
        public static final int enterAlwaysCollapsed = 2131558435;
        public static final int exception = 2131558626;
        public static final int exception_text = 2131558627;
        public static final int exitUntilCollapsed = 2131558436;
        public static final int expandFavor = 2131558824;
        public static final int expandNegative = 2131558827;
        public static final int expandPrice = 2131558814;
        public static final int expand_activities_button = 2131558493;
        public static final int expanded_menu = 2131558512;
        public static final int favor = 2131558823;
        public static final int favor_ll = 2131558822;
        public static final int field_name = 2131558590;
        public static final int field_type = 2131558589;
        public static final int fill = 2131558458;
        public static final int fill_horizontal = 2131558459;
        public static final int fill_vertical = 2131558446;
        public static final int fitCenter = 2131558428;
        public static final int fitEnd = 2131558429;
        public static final int fitStart = 2131558430;
        public static final int fitXY = 2131558431;
        public static final int fixed = 2131558485;
        public static final int focusCrop = 2131558432;
        public static final int footer_bar = 2131558631;
        public static final int from = 2131558758;
        public static final int goMap = 2131558784;
        public static final int gone_icon = 2131558686;
        public static final int gone_number = 2131558687;
        public static final int gridview = 2131558630;
        public static final int headLogo = 2131558808;
        /**
         * This is a blank final. Its number is assigned in the static block, 2131558839, and it is
         * read from this class each time it is used.
         */
        public static final int header;
        public static final int home = 2131558405;
        public static final int homeAsUp = 2131558419;
        public static final int hotelPriceList = 2131558813;
        public static final int hotel_score_bar;
        public static final int hotel_score_name;
        public static final int hotel_score_value;
        public static final int hour = 2131558662;
        public static final int icon = 2131558497;
        public static final int ifRoom = 2131558480;
        /**
         * This starts a run of blank finals, image through img_list, all set in the static block.
         * Any reference to them goes through this class when it runs.
         */
        public static final int image;
        public static final int image1;
        public static final int image2;
        public static final int image3;
        public static final int image3_rl;
        public static final int image_info_ll;
        public static final int images_ll;
        public static final int img_list;
        public static final int img_rl = 2131558763;
        public static final int indicator = 2131558559;
        public static final int info = 2131558613;
        public static final int italic = 2131558484;
        public static final int item = 2131558610;
        public static final int item_touch_helper_previous_elevation = 2131558406;
        public static final int iv_cover = 2131558638;
        public static final int iv_folder_check = 2131558641;
        public static final int iv_thumb = 2131558642;
        public static final int left = 2131558447;
        public static final int left_text = 2131558620;
        public static final int line = 2131558849;
        public static final int line1 = 2131558973;
        public static final int line3 = 2131558976;
        public static final int list;
        public static final int listMode = 2131558415;
        public static final int list_item = 2131558496;
        public static final int loading = 2131558936;
        public static final int loadingWrap = 2131559033;
        public static final int loading_container = 2131558648;
        public static final int loading_hint = 2131559034;
        public static final int log_list = 2131558584;
        public static final int map;
        public static final int mask = 2131558643;
        public static final int matrix = 2131558433;
        public static final int media_actions = 2131558971;
        public static final int message = 2131558602;
        public static final int middle = 2131558475;
        public static final int min = 2131558663;
        public static final int mini = 2131558469;
        public static final int month = 2131558660;
        public static final int multiply = 2131558451;
        public static final int name = 2131558555;
        public static final int navigation_header_container = 2131558707;
        public static final int negative = 2131558826;
        public static final int negative_ll = 2131558825;
        public static final int nestedScrollView = 2131558807;
        public static final int never = 2131558481;
        public static final int nick;
        public static final int no_comment = 2131558793;
        public static final int none = 2131558420;
        public static final int normal = 2131558416;
        public static final int opening_time = 2131558777;
        public static final int opening_time_ll = 2131558776;
        public static final int options1 = 2131558655;
        public static final int options2 = 2131558656;
        public static final int options3 = 2131558657;
        public static final int optionspicker = 2131558654;
        public static final int outmost_container = 2131558652;
        public static final int parallax = 2131558440;
        public static final int parentPanel = 2131558501;
        public static final int pic = 2131558806;
        public static final int pin = 2131558441;
        public static final int plugin_image = 2131558679;
        public static final int plugin_name = 2131558680;
        public static final int poi_img = 2131558741;
        public static final int progress = 2131559030;
        public static final int progress_circular = 2131558409;
        public static final int progress_horizontal = 2131558410;
        public static final int psts_tab_title = 2131558614;
        public static final int publish_time = 2131558760;
        public static final int queue_size = 2131558594;
        public static final int radio = 2131558515;
        public static final int rate_ll;
        public static final int rate_text;
        public static final int rating;
        public static final int raw_server = 2131558601;
        public static final int rectangle = 2131558461;
        public static final int refreshWrap = 2131559031;
        public static final int refresh_hint = 2131559032;
        public static final int release_server = 2131558583;
        public static final int remote_exec = 2131558599;
        public static final int remote_log = 2131558597;
        public static final int remote_view_attr = 2131558598;
        public static final int right = 2131558448;
        public static final int right_center_icon = 2131558691;
        public static final int right_center_ll = 2131558690;
        public static final int right_center_text = 2131558692;
        public static final int right_down_text = 2131558689;
        public static final int right_text = 2131558621;
        public static final int route_img = 2131558674;
        public static final int score = 2131558685;
        public static final int scoreTag = 2131558819;
        public static final int screen = 2131558452;
        public static final int scrollIndicatorDown = 2131558509;
        public static final int scrollIndicatorUp = 2131558506;
        /**
         * scrollView is a blank final, but scroll on the next line is an inline constant. Code
         * that uses scroll has 2131558437 compiled into it, so if that number changes, every class
         * that uses it must be rebuilt. Code that uses scrollView picks up a change from this
         * class alone.
         */
        public static final int scrollView;
        public static final int scroll = 2131558437;
        public static final int scrollable = 2131558486;
        public static final int search_badge = 2131558525;
        public static final int search_bar = 2131558524;
        public static final int search_button = 2131558526;
        public static final int search_close_btn = 2131558531;
        public static final int search_edit_frame = 2131558527;
        public static final int search_go_btn = 2131558533;
        public static final int search_mag_icon = 2131558528;
        public static final int search_plate = 2131558529;
        public static final int search_src_text = 2131558530;
        public static final int search_voice_btn = 2131558534;
        public static final int see_all_comments = 2131558792;
        public static final int see_comments_ll = 2131558791;
        public static final int see_more_ll = 2131558788;
        public static final int select_dialog_listview = 2131558535;
        public static final int self = 2131558805;
        public static final int serviceScore = 2131558820;
        public static final int services = 2131558745;
        public static final int services_hotel_list;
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
        public static final int siteName = 2131558830;
        public static final int siteOrder = 2131558834;
        public static final int sitePrice = 2131558832;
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
        public static final int starLevel = 2131558810;
        public static final int start = 2131558449;
        public static final int state = 2131558675;
        public static final int status_bar_latest_event_content = 2131558970;
        public static final int submit_area = 2131558532;
        public static final int suggest_img = 2131558693;
        public static final int suggest_ll = 2131558773;
        public static final int suggest_play_time = 2131558775;
        public static final int suggest_time_ll = 2131558774;
        public static final int supportLanguage = 2131558816;
        public static final int tabMode = 2131558417;
        public static final int tag = 2131558811;
        /**
         * This is the highest value in the class: 2131559314 is 0x7F0D0392, so entry index 914.
         * The entry indexes span 0 to 914, but not every index in between appears here.
         */
        public static final int takt_fps = 2131559314;
        public static final int telephone = 2131558815;
        public static final int text = 2131558625;
        public static final int text2 = 2131558975;
        public static final int textSpacerNoButtons = 2131558508;
        public static final int textTip = 2131559036;
        public static final int text_number = 2131558801;
        public static final int ticket_fee = 2131558766;
        public static final int ticket_ll = 2131558765;
        public static final int time = 2131558677;
        public static final int timepicker = 2131558658;
        public static final int tip_1 = 2131558800;
        public static final int tip_2 = 2131558802;
        public static final int tip_text = 2131558668;
        public static final int tips = 2131558833;
        public static final int title = 2131558498;
        public static final int title_bar;
        public static final int title_number = 2131558756;
        public static final int title_template = 2131558503;
        public static final int top = 2131558450;
        public static final int topPanel = 2131558502;
        public static final int top_bar = 2131558629;
        public static final int total;
        public static final int total_time = 2131558678;
        public static final int touch_outside = 2131558703;
        public static final int traffic = 2131558772;
        public static final int traffic_ll = 2131558767;
        public static final int traffic_way_ll = 2131558771;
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
        public static final int unit = 2131558831;
        public static final int up = 2131558413;
        public static final int useLogo = 2131558424;
        public static final int value = 2131558580;
        public static final int verify_code = 2131558600;
        public static final int view_id = 2131558612;
        public static final int view_name = 2131558611;
        public static final int view_offset_helper = 2131558414;
        public static final int view_tree = 2131558581;
        public static final int viewpager;
        public static final int want2go = 2131558809;
        public static final int want_go = 2131558795;
        public static final int want_go_ll = 2131558794;
        public static final int want_go_number = 2131558781;
        public static final int withText = 2131558482;
        public static final int wrap_content = 2131558439;
        /**
         * Every field above that has an initializer is a compile-time constant. The Java compiler
         * copies such values into each class that refers to them. Editing one of these numbers
         * without recompiling those classes leaves them using the old id.
         */
        public static final int year = 2131558659;

        // Assigned here rather than inline, so these ids are not compile-time constants.
        static {
            // Each blank final declared above gets its single assignment here, when the class is
            // initialized. The order of these statements does not matter, because no assignment
            // reads another field. Every value is still in the 0x7F0D range used by the constants
            // above. For example, 2131558729 is 0x7F0D0149.
            back = 2131558729;
            back_rl = 2131558755;
            comment = 2131558841;
            comment_date = 2131558840;
            comments_list = 2131558790;
            description = 2131558764;
            divider = 2131558622;
            header = 2131558839;
            hotel_score_bar = 2131558836;
            hotel_score_name = 2131558835;
            hotel_score_value = 2131558837;
            image = 2131558494;
            image1 = 2131558843;
            image2 = 2131558844;
            image3 = 2131558846;
            image3_rl = 2131558845;
            image_info_ll = 2131558757;
            images_ll = 2131558842;
            img_list = 2131558804;
            // list here and viewpager below use the same numbering as the inline ids: 2131558540
            // is entry 140 and 2131558558 is entry 158. Moving a field between the inline form and
            // this block changes only how callers read it, not the number.
            list = 2131558540;
            map = 2131558785;
            nick = 2131558759;
            rate_ll = 2131558761;
            rate_text = 2131558799;
            rating = 2131558684;
            // scrollView is assigned 2131558507, which is entry 107. The inline constant scroll is
            // 2131558437, which is entry 37. The two names differ only in case, but they are
            // separate ids with separate numbers.
            scrollView = 2131558507;
            services_hotel_list = 2131558838;
            title_bar = 2131558778;
            total = 2131558847;
            viewpager = 2131558558;
        }
}
public static final class string {
        public static final int common_iconfont_quguo2 = 0x7f0600bf;
        public static final int common_iconfont_shouqi = 0x7f0600d3;
        public static final int common_iconfont_xiala = 0x7f0600e8;
        public static final int common_iconfont_xiangqufill = 0x7f0600eb;
}
public static final class drawable {
        public static final int common_map_marker_icon = com.taobao.aitrip.R.drawable.common_map_marker_icon;
}
}
