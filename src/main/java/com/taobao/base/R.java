package com.taobao.base;

public final class R
{
/**
 * Each constant is an Android view id, passed to findViewById or matched against a view's id. The
 * numbers must equal the ones in the resource table packaged with the app. A number that does not
 * match finds another view or none, and findViewById then returns null.
 */
public static final class id
{

    /**
     * A field given its value in its declaration is a compile-time constant, so javac copies the
     * number into every class that reads it. Callers compiled earlier keep the old number until
     * they are rebuilt. Only such fields can be used as switch case labels.
     */
    public static final int action0 = 2131558968;
    /**
     * Declaration order carries no meaning; lookups go by value alone.
     */
    public static final int action_bar = 2131558521;
    /**
     * Resource ids use the 0xPPTTEEEE layout: package byte, type byte, then entry index.
     * 2131558400 is 0x7F0D0000, entry 0 of this type. Every id in this class lies in 0x7F0D0000 to
     * 0x7F0DFFFF. takt_fps, 2131559314, is entry 914 (0x392) of the same type.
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
    public static final int alertTitle = 2131558504;
    public static final int always = 2131558478;
    public static final int appex_version = 2131558592;
    public static final int beginning = 2131558474;
    public static final int bold = 2131558483;
    public static final int bottom = 2131558442;
    public static final int btn_log = 2131558586;
    public static final int btn_setting = 2131558587;
    public static final int buttonPanel = 2131558499;
    public static final int cancel_action = 2131558969;
    public static final int center = 2131558425;
    public static final int centerCrop = 2131558426;
    public static final int centerInside = 2131558427;
    public static final int center_horizontal = 2131558443;
    public static final int center_vertical = 2131558444;
    public static final int checkbox = 2131558513;
    public static final int chronometer = 2131558974;
    public static final int clear_log = 2131558585;
    public static final int clip_horizontal = 2131558456;
    public static final int clip_vertical = 2131558457;
    public static final int collapseActionView = 2131558479;
    public static final int connect_server = 2131558582;
    public static final int container = 2131558536;
    public static final int contentPanel = 2131558505;
    public static final int corner = 2131558588;
    public static final int custom = 2131558511;
    public static final int customPanel = 2131558510;
    public static final int decor_content_parent = 2131558519;
    public static final int default_activity_button = 2131558495;
    public static final int design_bottom_sheet = 2131558704;
    public static final int design_menu_item_action_area = 2131558711;
    public static final int design_menu_item_action_area_stub = 2131558710;
    public static final int design_menu_item_text = 2131558709;
    public static final int design_navigation_view = 2131558708;
    public static final int disableHome = 2131558418;
    public static final int edit_query = 2131558523;
    public static final int end = 2131558445;
    public static final int end_padder = 2131558977;
    public static final int enterAlways = 2131558434;
    public static final int enterAlwaysCollapsed = 2131558435;
    public static final int exitUntilCollapsed = 2131558436;
    public static final int expand_activities_button = 2131558493;
    public static final int expanded_menu = 2131558512;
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
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558419;
    public static final int icon = 2131558497;
    public static final int ifRoom = 2131558480;
    public static final int image = 2131558494;
    public static final int indicator = 2131558559;
    public static final int info = 2131558613;
    public static final int italic = 2131558484;
    public static final int item = 2131558610;
    public static final int item_touch_helper_previous_elevation = 2131558406;
    public static final int left = 2131558447;
    public static final int line1 = 2131558973;
    public static final int line3 = 2131558976;
    public static final int list = 2131558540;
    public static final int listMode = 2131558415;
    public static final int list_item = 2131558496;
    public static final int log_list = 2131558584;
    public static final int matrix = 2131558433;
    public static final int media_actions = 2131558971;
    public static final int message = 2131558602;
    public static final int middle = 2131558475;
    public static final int mini = 2131558469;
    public static final int multiply = 2131558451;
    public static final int name = 2131558555;
    public static final int navigation_header_container = 2131558707;
    public static final int never = 2131558481;
    public static final int none = 2131558420;
    public static final int normal = 2131558416;
    public static final int parallax = 2131558440;
    public static final int parentPanel = 2131558501;
    public static final int pin = 2131558441;
    public static final int progress_circular = 2131558409;
    public static final int progress_horizontal = 2131558410;
    /**
     * This field has no value in its declaration and is set in the static block below, so it is
     * not a compile-time constant. Callers read it at run time instead of inlining it. Its current
     * value takes effect without recompiling them, but it cannot be a switch case label.
     */
    public static final int psts_tab_title;
    public static final int queue_size = 2131558594;
    public static final int radio = 2131558515;
    public static final int raw_server = 2131558601;
    public static final int release_server = 2131558583;
    public static final int remote_exec = 2131558599;
    public static final int remote_log = 2131558597;
    public static final int remote_view_attr = 2131558598;
    public static final int right = 2131558448;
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
    public static final int search_edit_frame = 2131558527;
    public static final int search_go_btn = 2131558533;
    public static final int search_mag_icon = 2131558528;
    public static final int search_plate = 2131558529;
    public static final int search_src_text = 2131558530;
    public static final int search_voice_btn = 2131558534;
    public static final int select_dialog_listview = 2131558535;
    public static final int set_queue = 2131558595;
    public static final int settings = 2131558591;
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
    public static final int snackbar_action = 2131558706;
    public static final int snackbar_text = 2131558705;
    public static final int snap = 2131558438;
    public static final int spacer = 2131558500;
    public static final int spinner = 2131558593;
    public static final int split_action_bar = 2131558412;
    public static final int src_atop = 2131558453;
    public static final int src_in = 2131558454;
    public static final int src_over = 2131558455;
    public static final int start = 2131558449;
    public static final int status_bar_latest_event_content = 2131558970;
    public static final int submit_area = 2131558532;
    public static final int tabMode = 2131558417;
    public static final int takt_fps = 2131559314;
    public static final int text = 2131558625;
    public static final int text2 = 2131558975;
    public static final int textSpacerNoButtons = 2131558508;
    public static final int time = 2131558677;
    public static final int title = 2131558498;
    public static final int title_template = 2131558503;
    public static final int top = 2131558450;
    public static final int topPanel = 2131558502;
    public static final int touch_outside = 2131558703;
    public static final int triangle = 2131558487;
    public static final int type = 2131558579;
    public static final int underline = 2131558488;
    public static final int up = 2131558413;
    public static final int useLogo = 2131558424;
    public static final int value = 2131558580;
    public static final int verify_code = 2131558600;
    public static final int view_id = 2131558612;
    public static final int view_name = 2131558611;
    public static final int view_offset_helper = 2131558414;
    public static final int view_tree = 2131558581;
    public static final int withText = 2131558482;
    public static final int wrap_content = 2131558439;

    /**
     * Runs once, when the class is first initialised. Every blank final above must be assigned
     * here exactly once, or the class does not compile.
     */
    static
    {
        // Must stay distinct from every other id in this class, or two names resolve to the same
        // view.
        psts_tab_title = 2131558614;
    }
}
}
