package com.taobao.pandora.lego;

public final class R {
/**
 * Generated resource identifiers. Entries are sorted by name, not by value. Each value must match
 * the identifier the resource tooling assigned, or view lookups by these constants will find the
 * wrong view or nothing.
 */
public static final class id {
    /**
     * These are compile-time constants, so classes using them copy the value in at compile time.
     * If a value here changes, those classes keep the old number until they are recompiled.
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
    public static final int alertTitle = 2131558504;
    public static final int always = 2131558478;
    public static final int beginning = 2131558474;
    public static final int buttonPanel = 2131558499;
    public static final int cancel_action = 2131558969;
    public static final int checkbox = 2131558513;
    public static final int chronometer = 2131558974;
    public static final int collapseActionView = 2131558479;
    public static final int contentPanel = 2131558505;
    public static final int custom = 2131558511;
    public static final int customPanel = 2131558510;
    public static final int decor_content_parent = 2131558519;
    public static final int default_activity_button = 2131558495;
    public static final int disableHome = 2131558418;
    public static final int edit_query = 2131558523;
    public static final int end = 2131558445;
    public static final int end_padder = 2131558977;
    public static final int expand_activities_button = 2131558493;
    public static final int expanded_menu = 2131558512;
    public static final int home = 2131558405;
    public static final int homeAsUp = 2131558419;
    public static final int icon = 2131558497;
    public static final int ifRoom = 2131558480;
    public static final int image = 2131558494;
    public static final int info = 2131558613;
    public static final int line1 = 2131558973;
    public static final int line3 = 2131558976;
    public static final int listMode = 2131558415;
    public static final int list_item = 2131558496;
    public static final int media_actions = 2131558971;
    public static final int middle = 2131558475;
    public static final int multiply = 2131558451;
    public static final int never = 2131558481;
    public static final int none = 2131558420;
    public static final int normal = 2131558416;
    public static final int parentPanel = 2131558501;
    public static final int progress_circular = 2131558409;
    public static final int progress_horizontal = 2131558410;
    public static final int radio = 2131558515;
    public static final int screen = 2131558452;
    public static final int scrollIndicatorDown = 2131558509;
    public static final int scrollIndicatorUp = 2131558506;
    public static final int scrollView = 2131558507;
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
    public static final int shortcut = 2131558514;
    public static final int showCustom = 2131558421;
    public static final int showHome = 2131558422;
    public static final int showTitle = 2131558423;
    public static final int spacer = 2131558500;
    public static final int split_action_bar = 2131558412;
    public static final int src_atop = 2131558453;
    public static final int src_in = 2131558454;
    public static final int src_over = 2131558455;
    public static final int status_bar_latest_event_content = 2131558970;
    public static final int submit_area = 2131558532;
    public static final int tabMode = 2131558417;
    public static final int text = 2131558625;
    public static final int text2 = 2131558975;
    public static final int textSpacerNoButtons = 2131558508;
    public static final int time = 2131558677;
    public static final int title = 2131558498;
    public static final int title_template = 2131558503;
    public static final int topPanel = 2131558502;
    public static final int up = 2131558413;
    public static final int useLogo = 2131558424;
    public static final int withText = 2131558482;
    public static final int wrap_content = 2131558439;

    /**
     * Holds only static constants. The instance itself carries no state.
     */
    public id() {
    }
}
}
