package com.taobao.common;

public final class R {
/**
 * This class holds only static final int fields, split into two groups by how they are assigned.
 * Reading only the inline constants never initializes the class, because those reads are resolved
 * when the caller is compiled. The first read of any field set in the static block runs that
 * block.
 */
public static final class id {
	/**
	 * A field with an inline literal is a compile-time constant. A caller compiled against it
	 * stores the number itself, so changing a value here has no effect on classes that are not
	 * recompiled. These fields can appear in switch labels: case btn_log compiles, case btn_ok
	 * does not.
	 */
	public final static int	BOTTOM_LEFT = 2131558470;
	public final static int	BOTTOM_RIGHT = 2131558471;
	public final static int	TOP_LEFT = 2131558472;
	public final static int	TOP_RIGHT = 2131558473;
	public final static int	action0 = 2131558968;
	public final static int	action_bar = 2131558521;
	public final static int	action_bar_activity_content = 2131558400;
	public final static int	action_bar_container = 2131558520;
	public final static int	action_bar_root = 2131558516;
	public final static int	action_bar_spinner = 2131558401;
	public final static int	action_bar_subtitle = 2131558490;
	public final static int	action_bar_title = 2131558489;
	public final static int	action_context_bar = 2131558522;
	public final static int	action_divider = 2131558972;
	public final static int	action_menu_divider = 2131558402;
	public final static int	action_menu_presenter = 2131558403;
	public final static int	action_mode_bar = 2131558518;
	public final static int	action_mode_bar_stub = 2131558517;
	public final static int	action_mode_close_button = 2131558491;
	public final static int	activity_chooser_view_content = 2131558492;
	public final static int	activity_root_view = 2131558615;
	public final static int	alertTitle = 2131558504;
	/**
	 * This is the first field declared without an initializer; its value comes from the static
	 * block below. Moving a name between the two styles changes what callers see. An inline
	 * constant such as btn_log is copied into the referencing class when it is compiled.
	 * all_container is read from this class on every access.
	 */
	public final static int	all_container;
	public final static int	always = 2131558478;
	public final static int	anim = 2131559035;
	public final static int	appex_version = 2131558592;
	public final static int	banner_indicator;
	public final static int	banner_viewpager;
	public final static int	base_container;
	public final static int	beginning = 2131558474;
	public final static int	bold = 2131558483;
	public final static int	bottom = 2131558442;
	public final static int	bottom_bar;
	public final static int	bottom_btn;
	public final static int	btnCancel;
	public final static int	btnSubmit;
	public final static int	btn_back;
	public final static int	btn_dir;
	public final static int	btn_log = 2131558586;
	public final static int	btn_ok;
	public final static int	btn_preview;
	public final static int	btn_setting = 2131558587;
	public final static int	buttonPanel = 2131558499;
	public final static int	button_ll;
	public final static int	camera = 2131558637;
	public final static int	cancel;
	public final static int	cancel_action = 2131558969;
	public final static int	cb_check;
	public final static int	cb_check_rl;
	public final static int	center = 2131558425;
	public final static int	centerCrop = 2131558426;
	public final static int	centerInside = 2131558427;
	public final static int	center_horizontal = 2131558443;
	public final static int	center_vertical = 2131558444;
	public final static int	checkbox = 2131558513;
	public final static int	chronometer = 2131558974;
	public final static int	circle = 2131558460;
	public final static int	citys = 2131558676;
	public final static int	clear_log = 2131558585;
	public final static int	clip_horizontal = 2131558456;
	public final static int	clip_vertical = 2131558457;
	public final static int	collapseActionView = 2131558479;
	public final static int	collect = 2131558688;
	public final static int	common_action_bar;
	public final static int	common_content;
	public final static int	common_cover = 2131558618;
	public final static int	common_toast_icon;
	public final static int	common_toast_msg;
	public final static int	confirm;
	public final static int	connect_server = 2131558582;
	public final static int	container = 2131558536;
	public final static int	content;
	public final static int	contentPanel = 2131558505;
	public final static int	content_container;
	public final static int	corner = 2131558588;
	public final static int	custom = 2131558511;
	public final static int	customPanel = 2131558510;
	public final static int	cv_crop_image;
	public final static int	day;
	public final static int	decor_content_parent = 2131558519;
	public final static int	default_activity_button = 2131558495;
	public final static int	delete;
	public final static int	design_bottom_sheet = 2131558704;
	public final static int	design_menu_item_action_area = 2131558711;
	public final static int	design_menu_item_action_area_stub = 2131558710;
	public final static int	design_menu_item_text = 2131558709;
	public final static int	design_navigation_view = 2131558708;
	public final static int	disableHome = 2131558418;
	public final static int	divider = 2131558622;
	public final static int	edit_query = 2131558523;
	public final static int	end = 2131558445;
	public final static int	end_padder = 2131558977;
	public final static int	english_name = 2131558683;
	public final static int	enterAlways = 2131558434;
	public final static int	enterAlwaysCollapsed = 2131558435;
	public final static int	exception;
	public final static int	exception_text;
	public final static int	exitUntilCollapsed = 2131558436;
	public final static int	expand_activities_button = 2131558493;
	public final static int	expanded_menu = 2131558512;
	public final static int	field_name = 2131558590;
	public final static int	field_type = 2131558589;
	public final static int	fill = 2131558458;
	public final static int	fill_horizontal = 2131558459;
	public final static int	fill_vertical = 2131558446;
	public final static int	fitCenter = 2131558428;
	public final static int	fitEnd = 2131558429;
	public final static int	fitStart = 2131558430;
	public final static int	fitXY = 2131558431;
	public final static int	fixed = 2131558485;
	public final static int	focusCrop = 2131558432;
	public final static int	footer_bar;
	public final static int	gone_icon = 2131558686;
	public final static int	gone_number = 2131558687;
	public final static int	gridview;
	public final static int	home = 2131558405;
	public final static int	homeAsUp = 2131558419;
	public final static int	hour;
	public final static int	icon = 2131558497;
	public final static int	ifRoom = 2131558480;
	public final static int	image;
	public final static int	indicator = 2131558559;
	public final static int	info = 2131558613;
	public final static int	italic = 2131558484;
	public final static int	item = 2131558610;
	public final static int	item_touch_helper_previous_elevation = 2131558406;
	public final static int	iv_cover;
	public final static int	iv_folder_check;
	public final static int	iv_thumb;
	public final static int	left = 2131558447;
	public final static int	left_text = 2131558620;
	public final static int	line = 2131558849;
	public final static int	line1 = 2131558973;
	public final static int	line3 = 2131558976;
	public final static int	list = 2131558540;
	public final static int	listMode = 2131558415;
	public final static int	list_item = 2131558496;
	public final static int	loading = 2131558936;
	public final static int	loadingWrap = 2131559033;
	public final static int	loading_container;
	public final static int	loading_hint = 2131559034;
	public final static int	log_list = 2131558584;
	public final static int	mask;
	public final static int	matrix = 2131558433;
	public final static int	media_actions = 2131558971;
	public final static int	message;
	public final static int	middle = 2131558475;
	public final static int	min;
	public final static int	mini = 2131558469;
	public final static int	month;
	public final static int	multiply = 2131558451;
	public final static int	name;
	public final static int	navigation_header_container = 2131558707;
	public final static int	never = 2131558481;
	public final static int	none = 2131558420;
	public final static int	normal = 2131558416;
	public final static int	options1;
	public final static int	options2;
	public final static int	options3;
	public final static int	optionspicker;
	public final static int	outmost_container;
	public final static int	parallax = 2131558440;
	public final static int	parentPanel = 2131558501;
	public final static int	pin = 2131558441;
	public final static int	plugin_image;
	public final static int	plugin_name;
	public final static int	progress = 2131559030;
	public final static int	progress_circular = 2131558409;
	public final static int	progress_horizontal = 2131558410;
	public final static int	psts_tab_title = 2131558614;
	public final static int	queue_size = 2131558594;
	public final static int	radio = 2131558515;
	public final static int	rating = 2131558684;
	public final static int	raw_server = 2131558601;
	public final static int	rectangle = 2131558461;
	public final static int	refreshWrap = 2131559031;
	public final static int	refresh_hint = 2131559032;
	public final static int	release_server = 2131558583;
	public final static int	remote_exec = 2131558599;
	public final static int	remote_log = 2131558597;
	public final static int	remote_view_attr = 2131558598;
	public final static int	right = 2131558448;
	public final static int	right_center_icon = 2131558691;
	public final static int	right_center_ll = 2131558690;
	public final static int	right_center_text = 2131558692;
	public final static int	right_down_text = 2131558689;
	public final static int	right_text = 2131558621;
	public final static int	route_img = 2131558674;
	public final static int	score = 2131558685;
	public final static int	screen = 2131558452;
	public final static int	scroll = 2131558437;
	public final static int	scrollIndicatorDown = 2131558509;
	public final static int	scrollIndicatorUp = 2131558506;
	public final static int	scrollView = 2131558507;
	public final static int	scrollable = 2131558486;
	public final static int	search_badge = 2131558525;
	public final static int	search_bar = 2131558524;
	public final static int	search_button = 2131558526;
	public final static int	search_close_btn = 2131558531;
	public final static int	search_edit_frame = 2131558527;
	public final static int	search_go_btn = 2131558533;
	public final static int	search_mag_icon = 2131558528;
	public final static int	search_plate = 2131558529;
	public final static int	search_src_text = 2131558530;
	public final static int	search_voice_btn = 2131558534;
	public final static int	select_dialog_listview = 2131558535;
	public final static int	set_queue = 2131558595;
	public final static int	settings = 2131558591;
	public final static int	shadow;
	public final static int	share_menu_grid;
	public final static int	shortcut = 2131558514;
	public final static int	shortcut_battery = 2131558604;
	public final static int	shortcut_del = 2131558608;
	public final static int	shortcut_dev = 2131558603;
	public final static int	shortcut_info = 2131558607;
	public final static int	shortcut_lab = 2131558609;
	public final static int	shortcut_location = 2131558605;
	public final static int	shortcut_setting = 2131558606;
	public final static int	showCustom = 2131558421;
	public final static int	showHome = 2131558422;
	public final static int	showTitle = 2131558423;
	public final static int	show_fps = 2131558596;
	public final static int	snackbar_action = 2131558706;
	public final static int	snackbar_text = 2131558705;
	public final static int	snap = 2131558438;
	public final static int	spacer = 2131558500;
	public final static int	spinner = 2131558593;
	public final static int	split_action_bar = 2131558412;
	public final static int	spots_img = 2131558682;
	public final static int	spots_ll = 2131558681;
	public final static int	src_atop = 2131558453;
	public final static int	src_in = 2131558454;
	public final static int	src_over = 2131558455;
	public final static int	start = 2131558449;
	public final static int	state = 2131558675;
	public final static int	status_bar_latest_event_content = 2131558970;
	public final static int	submit_area = 2131558532;
	public final static int	suggest_img;
	public final static int	tabMode = 2131558417;
	/**
	 * Fields are ordered by name, not by value. takt_fps holds 2131559314, the largest value here,
	 * while the next largest is textTip at 2131559036. The position of a name in this list says
	 * nothing about its number.
	 */
	public final static int	takt_fps = 2131559314;
	public final static int	text;
	public final static int	text2 = 2131558975;
	public final static int	textSpacerNoButtons = 2131558508;
	public final static int	textTip = 2131559036;
	public final static int	time = 2131558677;
	public final static int	timepicker;
	public final static int	tip_text;
	public final static int	title;
	public final static int	title_template = 2131558503;
	public final static int	top = 2131558450;
	public final static int	topPanel = 2131558502;
	public final static int	top_bar;
	public final static int	total_time = 2131558678;
	public final static int	touch_outside = 2131558703;
	public final static int	travles_avatar;
	public final static int	travles_content = 2131558698;
	public final static int	travles_item_cream = 2131558696;
	public final static int	travles_item_image = 2131558695;
	public final static int	travles_title = 2131558697;
	public final static int	travles_user = 2131558700;
	public final static int	travles_view_count = 2131558702;
	public final static int	travles_zan = 2131558701;
	public final static int	triangle = 2131558487;
	public final static int	tvTitle;
	public final static int	tv_des;
	public final static int	tv_folder_name;
	public final static int	tv_image_count;
	public final static int	type = 2131558579;
	public final static int	underline = 2131558488;
	public final static int	up = 2131558413;
	public final static int	useLogo = 2131558424;
	public final static int	value = 2131558580;
	public final static int	verify_code = 2131558600;
	public final static int	view_id = 2131558612;
	public final static int	view_name = 2131558611;
	public final static int	view_offset_helper = 2131558414;
	public final static int	view_tree = 2131558581;
	public final static int	viewpager;
	public final static int	withText = 2131558482;
	public final static int	wrap_content = 2131558439;
	/**
	 * This is the last blank final. Inline values run from 2131558400 to 2131559314, and the
	 * values set in the static block run from 2131558494 to 2131558699.
	 */
	public final static int	year;

	static {
		// These fields are blank finals, so each must be assigned here exactly once. Dropping or
		// repeating an assignment is a compile error; there are 63 assignments, one for each field
		// declared without a value. Because the value only exists once this block runs, these
		// fields are not compile-time constants. They cannot be used as switch case labels or
		// annotation values. Any read of them happens at run time, and the first one initializes
		// this class.
		all_container = 2131558669;
		banner_indicator = 2131558667;
		banner_viewpager = 2131558666;
		base_container = 2131558619;
		bottom_bar = 2131558635;
		bottom_btn = 2131558624;
		btnCancel = 2131558649;
		btnSubmit = 2131558651;
		btn_back = 2131558645;
		btn_dir = 2131558632;
		btn_ok = 2131558647;
		btn_preview = 2131558633;
		button_ll = 2131558670;
		cancel = 2131558671;
		cb_check = 2131558636;
		cb_check_rl = 2131558644;
		common_action_bar = 2131558616;
		common_content = 2131558617;
		common_toast_icon = 2131558664;
		common_toast_msg = 2131558665;
		confirm = 2131558672;
		content = 2131558634;
		content_container = 2131558653;
		cv_crop_image = 2131558628;
		day = 2131558661;
		delete = 2131558694;
		exception = 2131558626;
		exception_text = 2131558627;
		footer_bar = 2131558631;
		gridview = 2131558630;
		hour = 2131558662;
		// Assignments follow name order, so values need not rise down this block. image gets
		// 2131558494, well below iv_cover's 2131558638 a few lines later.
		image = 2131558494;
		iv_cover = 2131558638;
		iv_folder_check = 2131558641;
		iv_thumb = 2131558642;
		loading_container = 2131558648;
		mask = 2131558643;
		message = 2131558602;
		min = 2131558663;
		month = 2131558660;
		name = 2131558555;
		options1 = 2131558655;
		options2 = 2131558656;
		options3 = 2131558657;
		optionspicker = 2131558654;
		outmost_container = 2131558652;
		plugin_image = 2131558679;
		plugin_name = 2131558680;
		shadow = 2131558673;
		share_menu_grid = 2131558623;
		suggest_img = 2131558693;
		text = 2131558625;
		timepicker = 2131558658;
		tip_text = 2131558668;
		title = 2131558498;
		top_bar = 2131558629;
		travles_avatar = 2131558699;
		tvTitle = 2131558650;
		tv_des = 2131558646;
		tv_folder_name = 2131558639;
		tv_image_count = 2131558640;
		viewpager = 2131558558;
		year = 2131558659;
	}
}
public static final class layout {
    public static final int common_dialog_share = com.taobao.aitrip.R.layout.common_dialog_share;
    public static final int common_dialog_title_text = com.taobao.aitrip.R.layout.common_dialog_title_text;
    public static final int common_view_make_dialog = com.taobao.aitrip.R.layout.common_view_make_dialog;
    public static final int common_view_route = com.taobao.aitrip.R.layout.common_view_route;
    public static final int common_view_share_item = com.taobao.aitrip.R.layout.common_view_share_item;
    public static final int common_view_suggest_img = com.taobao.aitrip.R.layout.common_view_suggest_img;
    public static final int common_view_travles_item = com.taobao.aitrip.R.layout.common_view_travles_item;
}
public static final class style {
    public static final int DialogAnimation = com.taobao.aitrip.R.style.DialogAnimation;
}
public static final class string {
    public static final int common_iconfont_pengyouquan = ResourceIds.common_iconfont_pengyouquan;
    public static final int common_iconfont_weixin = ResourceIds.common_iconfont_weixin;
}
}
