package easier.taobao.com.easyadapter;

public final class R {
/**
 * Constant view ids looked up by name from code. Each value must equal the id the layouts assign
 * to the same name, or lookups return null or the wrong view. Every value here is distinct; giving
 * two names one value would make both resolve to the same view. The order of entries carries no
 * meaning.
 */
public static final class id {
    public static final int action0=0x7f0d0238;
    public static final int action_bar=0x7f0d0209;
    public static final int action_bar_activity_content=0x7f0d0000;
    public static final int action_bar_container=0x7f0d0208;
    public static final int action_bar_root=0x7f0d0204;
    public static final int action_bar_spinner=0x7f0d0001;
    public static final int action_bar_subtitle=0x7f0d01ea;
    public static final int action_bar_title=0x7f0d01e9;
    public static final int action_context_bar=0x7f0d020a;
    public static final int action_menu_divider=0x7f0d0002;
    public static final int action_menu_presenter=0x7f0d0003;
    public static final int action_mode_bar=0x7f0d0206;
    public static final int action_mode_bar_stub=0x7f0d0205;
    public static final int action_mode_close_button=0x7f0d01eb;
    public static final int activity_chooser_view_content=0x7f0d01ec;
    public static final int action_divider=0x7f0d023c;
    public static final int alertTitle=0x7f0d01f8;
    public static final int always=0x7f0d01de;
    public static final int beginning=0x7f0d01da;
    public static final int buttonPanel=0x7f0d01f3;
    public static final int cancel_action=0x7f0d0239;
    public static final int checkbox=0x7f0d0201;
    public static final int chronometer=0x7f0d023e;
	public static final int collapseActionView=0x7f0d01df;
	public static final int contentPanel=0x7f0d01f9  ;
	public static final int custom=0x7f0d01ff;
	public static final int customPanel=0x7f0d01fe;
	public static final int decor_content_parent=0x7f0d0207;
	public static final int default_activity_button=0x7f0d01ef;
	public static final int disableHome=0x7f0d0012;
	public static final int edit_query=0x7f0d020b;
	public static final int end=0x7f0d01bd;
	public static final int end_padder=0x7f0d0241;
	public static final int expand_activities_button=0x7f0d01ed;
	public static final int expanded_menu=0x7f0d0200;
	public static final int home=0x7f0d0005;
	public static final int homeAsUp=0x7f0d0013;
	public static final int icon=0x7f0d01f1;
	public static final int ifRoom=0x7f0d01e0;
	public static final int image=0x7f0d01ee;
	public static final int info=0x7f0d0265;
	public static final int item_touch_helper_previous_elevation=0x7f0d0006;
	public static final int line1=0x7f0d023d;
	public static final int line3=0x7f0d0240;
	public static final int listMode=0x7f0d000f;
	public static final int list_item=0x7f0d01f0;
	public static final int media_actions=0x7f0d023b;
	public static final int middle=0x7f0d01db;
	public static final int multiply=0x7f0d01c3;
	public static final int never=0x7f0d01e1;
	public static final int none=0x7f0d0014;
	public static final int normal=0x7f0d0010;
	public static final int parentPanel=0x7f0d01f5;
	public static final int progress_circular=0x7f0d0009;
	public static final int progress_horizontal=0x7f0d000a;
	public static final int radio=0x7f0d0203;
	public static final int screen=0x7f0d01c4;
	public static final int scrollIndicatorDown=0x7f0d01fd;
	public static final int scrollIndicatorUp=0x7f0d01fa  ;
	public static final int scrollView=0x7f0d01fb;
	public static final int search_badge=0x7f0d020d;
	public static final int search_bar=0x7f0d020c;
	public static final int search_button=0x7f0d020e;
	public static final int search_close_btn=0x7f0d0213;
	public static final int search_edit_frame=0x7f0d020f;
	public static final int search_go_btn=0x7f0d0215;
	public static final int search_mag_icon=0x7f0d0210;
	public static final int search_plate=0x7f0d0211;
	public static final int search_src_text=0x7f0d0212;
	public static final int search_voice_btn=0x7f0d0216;
	public static final int select_dialog_listview=0x7f0d0217;
	public static final int shortcut=0x7f0d0202;
	public static final int showCustom=0x7f0d0015;
	public static final int showHome=0x7f0d0016;
	public static final int showTitle=0x7f0d0017;
	public static final int spacer=0x7f0d01f4;
	public static final int split_action_bar=0x7f0d000c;
	public static final int src_atop=0x7f0d01c5;
	public static final int src_in=0x7f0d01c6;
	public static final int src_over=0x7f0d01c7;
	public static final int status_bar_latest_event_content=0x7f0d023a;
	public static final int submit_area=0x7f0d0214;
	public static final int tabMode=0x7f0d0011;
	public static final int text=0x7f0d0271;
	public static final int text2=0x7f0d023f;
	public static final int textSpacerNoButtons=0x7f0d01fc;
	public static final int time=0x7f0d02a5;
	public static final int title=0x7f0d01f2;
	public static final int title_template=0x7f0d01f7;
	public static final int topPanel=0x7f0d01f6;
	public static final int up=0x7f0d000d;
	public static final int useLogo=0x7f0d0018;
	public static final int withText=0x7f0d01e2;
	public static final int wrap_content=0x7f0d01b7;
    
}
}
