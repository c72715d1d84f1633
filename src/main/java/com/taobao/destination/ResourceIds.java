/*
 * Maps names to int ids, every one of the form 0x7f06xxxx, so that callers refer to a value by
 * name instead of by number; RouteRegistry, for example, passes destination_main_fragment_name to
 * LegoContext.getString and registers a fragment provider under the name it gets back. Nothing
 * here runs: each field is a public static final int set from a literal, so the Java compiler
 * copies the number into every class that reads it, and a changed value reaches those callers only
 * once they are recompiled. The values are distinct but not contiguous, and the list is not in
 * value order.
 */
package com.taobao.destination;

/**
 * Final and made only of constants, so it works as a namespace; a new entry is one more public
 * static final int, and its value must not repeat any used here, because two names sharing a
 * number could not be told apart by code that compares or looks up ids.
 */
public final class ResourceIds {
	/**
	 * The abc_ entries take the first nineteen values, 0x7f060000 through 0x7f060012, one apart
	 * with no gaps; since the run starts at 0x7f060000, the low half of each value is its position
	 * counted from zero, so abc_toolbar_collapse_description at 0x0012 is position 18, the
	 * nineteenth entry.
	 */
	public static final int abc_action_bar_home_description = 0x7f060000;
	public static final int abc_action_bar_home_description_format = 0x7f060001;
	public static final int abc_action_bar_home_subtitle_description_format = 0x7f060002;
	public static final int abc_action_bar_up_description = 0x7f060003;
	public static final int abc_action_menu_overflow_description = 0x7f060004;
	public static final int abc_action_mode_done = 0x7f060005;
	public static final int abc_activity_chooser_view_see_all = 0x7f060006;
	public static final int abc_activitychooserview_choose_application = 0x7f060007;
	public static final int abc_capital_off = 0x7f060008;
	public static final int abc_capital_on = 0x7f060009;
	public static final int abc_search_hint = 0x7f06000a;
	public static final int abc_searchview_description_clear = 0x7f06000b;
	public static final int abc_searchview_description_query = 0x7f06000c;
	public static final int abc_searchview_description_search = 0x7f06000d;
	public static final int abc_searchview_description_submit = 0x7f06000e;
	public static final int abc_searchview_description_voice = 0x7f06000f;
	public static final int abc_shareactionprovider_share_with = 0x7f060010;
	public static final int abc_shareactionprovider_share_with_application = 0x7f060011;
	public static final int abc_toolbar_collapse_description = 0x7f060012;
	/**
	 * Numbering jumps here from 0x7f060012 to 0x7f060033, leaving the 32 values 0x13 through 0x32
	 * unassigned by the names around it, except 0x31, which status_bar_notification_info_overflow
	 * takes near the end of the list; any check that treats a range of ids as fully used has to
	 * allow for gaps like this one.
	 */
	public static final int all_images = 0x7f060033;
	public static final int app_name = 0x7f060034;
	public static final int appbar_scrolling_view_behavior = 0x7f060035;
	/**
	 * Two values, 0x36 and 0x37, are skipped between appbar_scrolling_view_behavior and
	 * base_action_settings; the three base_ entries then run 0x38 to 0x3a, followed by
	 * bottom_sheet_behavior and character_counter_pattern at 0x3b and 0x3c.
	 */
	public static final int base_action_settings = 0x7f060038;
	public static final int base_app_name = 0x7f060039;
	public static final int base_hello_world = 0x7f06003a;
	public static final int bottom_sheet_behavior = 0x7f06003b;
	public static final int character_counter_pattern = 0x7f06003c;
	/**
	 * After four unused values (0x3d to 0x40) the common_ entries begin and form the longest
	 * gap-free run in the class, 0x41 through 0x124: 0x124 minus 0x41 is 0xe3, which is 227, so
	 * the run holds 228 constants, one per line down to common_tips_website_not_fit.
	 */
	public static final int common_action_settings = 0x7f060041;
	public static final int common_app_name = 0x7f060042;
	/**
	 * The eight common_exception_ entries take 0x43 to 0x4a in a row, while the common_tip_
	 * entries sit much later at 0x11f to 0x123; no fixed offset links the two groups, since
	 * common_exception_no_route is 0x49 but common_tip_go_route is 0x122.
	 */
	public static final int common_exception_no_collect_travels = 0x7f060043;
	public static final int common_exception_no_data = 0x7f060044;
	public static final int common_exception_no_my_dest = 0x7f060045;
	public static final int common_exception_no_my_poi = 0x7f060046;
	public static final int common_exception_no_my_route = 0x7f060047;
	public static final int common_exception_no_network = 0x7f060048;
	public static final int common_exception_no_route = 0x7f060049;
	public static final int common_exception_no_search_result = 0x7f06004a;
	public static final int common_hello_world = 0x7f06004b;
	/**
	 * The 31 common_icon_ entries run 0x4c to 0x6a and stop right where common_iconfont_ begins at
	 * 0x6b. Variants with a _fill or _half suffix are separate ids with adjacent values, as with
	 * common_icon_star, common_icon_star_fill and common_icon_star_half at 0x67, 0x68 and 0x69.
	 */
	public static final int common_icon_add = 0x7f06004c;
	public static final int common_icon_back = 0x7f06004d;
	public static final int common_icon_bed = 0x7f06004e;
	public static final int common_icon_browse = 0x7f06004f;
	public static final int common_icon_check = 0x7f060050;
	public static final int common_icon_circle = 0x7f060051;
	public static final int common_icon_delete = 0x7f060052;
	public static final int common_icon_down = 0x7f060053;
	public static final int common_icon_flag = 0x7f060054;
	public static final int common_icon_flag_fill = 0x7f060055;
	public static final int common_icon_heart = 0x7f060056;
	public static final int common_icon_heart_fill = 0x7f060057;
	public static final int common_icon_like = 0x7f060058;
	public static final int common_icon_local = 0x7f060059;
	public static final int common_icon_local_fill = 0x7f06005a;
	public static final int common_icon_make_route = 0x7f06005b;
	public static final int common_icon_person = 0x7f06005c;
	public static final int common_icon_person_fill = 0x7f06005d;
	public static final int common_icon_right = 0x7f06005e;
	public static final int common_icon_right_arrow = 0x7f06005f;
	public static final int common_icon_route = 0x7f060060;
	public static final int common_icon_route_fill = 0x7f060061;
	public static final int common_icon_search = 0x7f060062;
	public static final int common_icon_solid_heart = 0x7f060063;
	public static final int common_icon_spots = 0x7f060064;
	public static final int common_icon_square = 0x7f060065;
	public static final int common_icon_square_fill = 0x7f060066;
	public static final int common_icon_star = 0x7f060067;
	public static final int common_icon_star_fill = 0x7f060068;
	public static final int common_icon_star_half = 0x7f060069;
	public static final int common_icon_up = 0x7f06006a;
	/**
	 * The common_iconfont_ entries fill 0x6b through 0x111 with no gaps: 0x111 minus 0x6b is 0xa6,
	 * or 166, so there are 167 of them. Names that differ only by a trailing digit or _copy, such
	 * as common_iconfont_roundclose, common_iconfont_roundclose1 and
	 * common_iconfont_roundclose_copy at 0xc5, 0xc6 and 0xc7, are separate ids with separate
	 * values.
	 */
	public static final int common_iconfont_24xiaoshiqiantai = 0x7f06006b;
	public static final int common_iconfont_bankexing = 0x7f06006c;
	public static final int common_iconfont_baoxue = 0x7f06006d;
	public static final int common_iconfont_baoyu = 0x7f06006e;
	public static final int common_iconfont_bianji = 0x7f06006f;
	public static final int common_iconfont_bingbao = 0x7f060070;
	public static final int common_iconfont_buxing = 0x7f060071;
	public static final int common_iconfont_canting = 0x7f060072;
	public static final int common_iconfont_canyin = 0x7f060073;
	public static final int common_iconfont_chaping = 0x7f060074;
	public static final int common_iconfont_dangdi = 0x7f060075;
	public static final int common_iconfont_dangdifill = 0x7f060076;
	public static final int common_iconfont_daohang = 0x7f060077;
	public static final int common_iconfont_dianping = 0x7f060078;
	public static final int common_iconfont_dixiaofei = 0x7f060079;
	public static final int common_iconfont_dizhi = 0x7f06007a;
	public static final int common_iconfont_duanxin = 0x7f06007b;
	public static final int common_iconfont_duogouwu = 0x7f06007c;
	public static final int common_iconfont_duoyun = 0x7f06007d;
	public static final int common_iconfont_duoyuyan = 0x7f06007e;
	public static final int common_iconfont_fanhui = 0x7f06007f;
	public static final int common_iconfont_feiji = 0x7f060080;
	public static final int common_iconfont_feng = 0x7f060081;
	public static final int common_iconfont_fenxiang = 0x7f060082;
	public static final int common_iconfont_fuzhi = 0x7f060083;
	public static final int common_iconfont_gaoduande = 0x7f060084;
	public static final int common_iconfont_gaoxiaofei = 0x7f060085;
	public static final int common_iconfont_geren = 0x7f060086;
	public static final int common_iconfont_geren2 = 0x7f060087;
	public static final int common_iconfont_gerenfill = 0x7f060088;
	public static final int common_iconfont_gongjiaoche = 0x7f060089;
	public static final int common_iconfont_gouwu = 0x7f06008a;
	public static final int common_iconfont_guanbi = 0x7f06008b;
	public static final int common_iconfont_haitan = 0x7f06008c;
	public static final int common_iconfont_haoping = 0x7f06008d;
	public static final int common_iconfont_huobiduihuan = 0x7f06008e;
	public static final int common_iconfont_huoche = 0x7f06008f;
	public static final int common_iconfont_huwai = 0x7f060090;
	public static final int common_iconfont_jiangluo = 0x7f060091;
	public static final int common_iconfont_jianshen = 0x7f060092;
	public static final int common_iconfont_jianyuede = 0x7f060093;
	public static final int common_iconfont_jiaobiao = 0x7f060094;
	public static final int common_iconfont_jichengche = 0x7f060095;
	public static final int common_iconfont_jiesuo = 0x7f060096;
	public static final int common_iconfont_jincou = 0x7f060097;
	public static final int common_iconfont_jingdian = 0x7f060098;
	public static final int common_iconfont_jingdian2 = 0x7f060099;
	public static final int common_iconfont_jingjide = 0x7f06009a;
	public static final int common_iconfont_jinnang = 0x7f06009b;
	public static final int common_iconfont_jinzhide = 0x7f06009c;
	public static final int common_iconfont_kanguo = 0x7f06009d;
	public static final int common_iconfont_kanguos = 0x7f06009e;
	public static final int common_iconfont_kongdiao = 0x7f06009f;
	public static final int common_iconfont_langman = 0x7f0600a0;
	public static final int common_iconfont_leidian = 0x7f0600a1;
	public static final int common_iconfont_lianjie = 0x7f0600a2;
	/**
	 * The fourteen common_iconfont_list entries sit together at 0xa3 to 0xb0 and are distinct from
	 * the names with the same ending but no list, for example common_iconfont_listfeiji at 0xa6
	 * against common_iconfont_feiji at 0x80.
	 */
	public static final int common_iconfont_listbashi = 0x7f0600a3;
	public static final int common_iconfont_listcanyin = 0x7f0600a4;
	public static final int common_iconfont_listdot = 0x7f0600a5;
	public static final int common_iconfont_listfeiji = 0x7f0600a6;
	public static final int common_iconfont_listgouwu = 0x7f0600a7;
	public static final int common_iconfont_listhuoche = 0x7f0600a8;
	public static final int common_iconfont_listjingdian = 0x7f0600a9;
	public static final int common_iconfont_listjingdian2 = 0x7f0600aa;
	public static final int common_iconfont_listmatou = 0x7f0600ab;
	public static final int common_iconfont_listview = 0x7f0600ac;
	public static final int common_iconfont_listyule = 0x7f0600ad;
	public static final int common_iconfont_listzhusu = 0x7f0600ae;
	public static final int common_iconfont_listziyouhuodong = 0x7f0600af;
	public static final int common_iconfont_listzuhe = 0x7f0600b0;
	public static final int common_iconfont_lunchuan = 0x7f0600b1;
	public static final int common_iconfont_mai = 0x7f0600b2;
	public static final int common_iconfont_matou = 0x7f0600b3;
	public static final int common_iconfont_motuo = 0x7f0600b4;
	public static final int common_iconfont_mudedi = 0x7f0600b5;
	public static final int common_iconfont_pengyouquan = 0x7f0600b6;
	public static final int common_iconfont_pinglun = 0x7f0600b7;
	public static final int common_iconfont_qian = 0x7f0600b8;
	public static final int common_iconfont_qifei = 0x7f0600b9;
	public static final int common_iconfont_qing = 0x7f0600ba;
	public static final int common_iconfont_qinzi = 0x7f0600bb;
	public static final int common_iconfont_qita = 0x7f0600bc;
	public static final int common_iconfont_qua = 0x7f0600bd;
	public static final int common_iconfont_quguo = 0x7f0600be;
	public static final int common_iconfont_quguo2 = 0x7f0600bf;
	public static final int common_iconfont_radiobutton = 0x7f0600c0;
	public static final int common_iconfont_radiobutton2 = 0x7f0600c1;
	public static final int common_iconfont_renminbi = 0x7f0600c2;
	public static final int common_iconfont_renwen = 0x7f0600c3;
	public static final int common_iconfont_roundadd = 0x7f0600c4;
	public static final int common_iconfont_roundclose = 0x7f0600c5;
	public static final int common_iconfont_roundclose1 = 0x7f0600c6;
	public static final int common_iconfont_roundclose_copy = 0x7f0600c7;
	public static final int common_iconfont_safari = 0x7f0600c8;
	public static final int common_iconfont_shanchu = 0x7f0600c9;
	public static final int common_iconfont_shaogouwu = 0x7f0600ca;
	public static final int common_iconfont_shehuade = 0x7f0600cb;
	public static final int common_iconfont_shengqian = 0x7f0600cc;
	public static final int common_iconfont_shezhi = 0x7f0600cd;
	public static final int common_iconfont_shijian = 0x7f0600ce;
	public static final int common_iconfont_shizhong = 0x7f0600cf;
	public static final int common_iconfont_shoucang = 0x7f0600d0;
	public static final int common_iconfont_shoucangfill = 0x7f0600d1;
	public static final int common_iconfont_shouji = 0x7f0600d2;
	public static final int common_iconfont_shouqi = 0x7f0600d3;
	public static final int common_iconfont_shouye = 0x7f0600d4;
	public static final int common_iconfont_shouyefill = 0x7f0600d5;
	public static final int common_iconfont_shushide = 0x7f0600d6;
	public static final int common_iconfont_shushidu = 0x7f0600d7;
	public static final int common_iconfont_sousuo = 0x7f0600d8;
	public static final int common_iconfont_suoding = 0x7f0600d9;
	public static final int common_iconfont_tabshouqi = 0x7f0600da;
	public static final int common_iconfont_tabxiala = 0x7f0600db;
	public static final int common_iconfont_tianqi = 0x7f0600dc;
	public static final int common_iconfont_tingchechang = 0x7f0600dd;
	public static final int common_iconfont_tixing = 0x7f0600de;
	public static final int common_iconfont_tupian = 0x7f0600df;
	public static final int common_iconfont_tupian1 = 0x7f0600e0;
	public static final int common_iconfont_wancan = 0x7f0600e1;
	public static final int common_iconfont_wancanlist = 0x7f0600e2;
	public static final int common_iconfont_weixin = 0x7f0600e3;
	public static final int common_iconfont_wu = 0x7f0600e4;
	public static final int common_iconfont_wucan = 0x7f0600e5;
	public static final int common_iconfont_wucanlist = 0x7f0600e6;
	public static final int common_iconfont_wuxianwangluo = 0x7f0600e7;
	public static final int common_iconfont_xiala = 0x7f0600e8;
	public static final int common_iconfont_xiangji = 0x7f0600e9;
	public static final int common_iconfont_xiangqu = 0x7f0600ea;
	public static final int common_iconfont_xiangqufill = 0x7f0600eb;
	public static final int common_iconfont_xiaoxue = 0x7f0600ec;
	public static final int common_iconfont_xiaoyu = 0x7f0600ed;
	public static final int common_iconfont_xiayibu = 0x7f0600ee;
	public static final int common_iconfont_xingcheng = 0x7f0600ef;
	public static final int common_iconfont_xingcheng2 = 0x7f0600f0;
	public static final int common_iconfont_xinxi = 0x7f0600f1;
	public static final int common_iconfont_xitongcaidan = 0x7f0600f2;
	public static final int common_iconfont_xitongfanhui = 0x7f0600f3;
	public static final int common_iconfont_xiyiji = 0x7f0600f4;
	public static final int common_iconfont_xuanzejiaobiao = 0x7f0600f5;
	public static final int common_iconfont_yanzhengma = 0x7f0600f6;
	public static final int common_iconfont_yin = 0x7f0600f7;
	public static final int common_iconfont_youji = 0x7f0600f8;
	public static final int common_iconfont_youxian = 0x7f0600f9;
	public static final int common_iconfont_youyongchi = 0x7f0600fa;
	public static final int common_iconfont_yuding = 0x7f0600fb;
	public static final int common_iconfont_yule = 0x7f0600fc;
	public static final int common_iconfont_yuxue = 0x7f0600fd;
	public static final int common_iconfont_zan = 0x7f0600fe;
	public static final int common_iconfont_zanfill = 0x7f0600ff;
	public static final int common_iconfont_zans = 0x7f060100;
	public static final int common_iconfont_zaocan = 0x7f060101;
	public static final int common_iconfont_zaocanlist = 0x7f060102;
	public static final int common_iconfont_zaocanlist_copy = 0x7f060103;
	public static final int common_iconfont_zengjia = 0x7f060104;
	public static final int common_iconfont_zenyaowan = 0x7f060105;
	public static final int common_iconfont_zhenxue = 0x7f060106;
	public static final int common_iconfont_zhenyu = 0x7f060107;
	public static final int common_iconfont_zhinengyouhua = 0x7f060108;
	public static final int common_iconfont_zhongxue = 0x7f060109;
	public static final int common_iconfont_zhongyu = 0x7f06010a;
	public static final int common_iconfont_zhongzhuan = 0x7f06010b;
	public static final int common_iconfont_zhusu = 0x7f06010c;
	public static final int common_iconfont_zhuyi = 0x7f06010d;
	public static final int common_iconfont_ziranfengguang = 0x7f06010e;
	public static final int common_iconfont_zixingche = 0x7f06010f;
	public static final int common_iconfont_ziyouanpai = 0x7f060110;
	public static final int common_iconfont_zonghe = 0x7f060111;
	/**
	 * The common_ run continues without a break from 0x112 to 0x124 through the loading,
	 * fragment-name, pickerview, route-state and tip entries, ending at
	 * common_tips_website_not_fit.
	 */
	public static final int common_loading_message = 0x7f060112;
	public static final int common_my_fragment_name = 0x7f060113;
	public static final int common_my_route_fragment_name = 0x7f060114;
	/**
	 * The eight common_pickerview_ entries take 0x115 to 0x11c in the same order as their names
	 * sort, from cancel at 0x115 to year at 0x11c.
	 */
	public static final int common_pickerview_cancel = 0x7f060115;
	public static final int common_pickerview_day = 0x7f060116;
	public static final int common_pickerview_hours = 0x7f060117;
	public static final int common_pickerview_minutes = 0x7f060118;
	public static final int common_pickerview_month = 0x7f060119;
	public static final int common_pickerview_seconds = 0x7f06011a;
	public static final int common_pickerview_submit = 0x7f06011b;
	public static final int common_pickerview_year = 0x7f06011c;
	public static final int common_route_state_ing = 0x7f06011d;
	public static final int common_route_state_over = 0x7f06011e;
	public static final int common_tip_go_collect_travels = 0x7f06011f;
	public static final int common_tip_go_dest = 0x7f060120;
	public static final int common_tip_go_poi = 0x7f060121;
	public static final int common_tip_go_route = 0x7f060122;
	public static final int common_tip_retry = 0x7f060123;
	public static final int common_tips_website_not_fit = 0x7f060124;
	/**
	 * Sits at 0x125 directly after the common_ run; 0x126 and 0x127 are then skipped before
	 * dest_food at 0x128.
	 */
	public static final int complete = 0x7f060125;
	/**
	 * The dest_ entries take nine values, 0x128 to 0x130, and the destination_ entries carry on at
	 * once with four more, 0x131 to 0x134.
	 */
	public static final int dest_food = 0x7f060128;
	public static final int dest_hotel = 0x7f060129;
	public static final int dest_icon_left_arrow = 0x7f06012a;
	public static final int dest_icon_search = 0x7f06012b;
	public static final int dest_icon_zan = 0x7f06012c;
	public static final int dest_icon_zan_fill = 0x7f06012d;
	public static final int dest_mall = 0x7f06012e;
	public static final int dest_spots = 0x7f06012f;
	public static final int dest_tips = 0x7f060130;
	public static final int destination_action_settings = 0x7f060131;
	public static final int destination_app_name = 0x7f060132;
	public static final int destination_hello_world = 0x7f060133;
	/**
	 * RouteRegistry.registerRoutes passes this value to LegoContext.getString and registers its
	 * DestFragmentProvider under the string returned, so giving this constant another number
	 * changes the name that provider is registered with, once RouteRegistry is recompiled.
	 */
	public static final int destination_main_fragment_name = 0x7f060134;
	/**
	 * Gaps widen after the destination_ entries: this one at 0x145 follows 0x134 with the sixteen
	 * values 0x135 to 0x144 unused, then four more are skipped before hello_blank_fragment at
	 * 0x14a and three before home_main_fragment_name at 0x14e.
	 */
	public static final int folder_image_count = 0x7f060145;
	public static final int hello_blank_fragment = 0x7f06014a;
	public static final int home_main_fragment_name = 0x7f06014e;
	/**
	 * After fourteen unused values (0x14f to 0x15c) the 31 mdtp_ entries run without gaps from
	 * 0x15d to 0x17b. Several names mention multipliers, typefaces or separators, yet each field
	 * here holds only an int id, not the multiplier, typeface or text itself.
	 */
	public static final int mdtp_ampm_circle_radius_multiplier = 0x7f06015d;
	public static final int mdtp_cancel = 0x7f06015e;
	public static final int mdtp_circle_radius_multiplier = 0x7f06015f;
	public static final int mdtp_circle_radius_multiplier_24HourMode = 0x7f060160;
	public static final int mdtp_date_v1_monthyear = 0x7f060161;
	public static final int mdtp_day_of_week_label_typeface = 0x7f060162;
	public static final int mdtp_day_picker_description = 0x7f060163;
	public static final int mdtp_deleted_key = 0x7f060164;
	public static final int mdtp_done_label = 0x7f060165;
	public static final int mdtp_hour_picker_description = 0x7f060166;
	public static final int mdtp_item_is_selected = 0x7f060167;
	public static final int mdtp_minute_picker_description = 0x7f060168;
	public static final int mdtp_numbers_radius_multiplier_inner = 0x7f060169;
	public static final int mdtp_numbers_radius_multiplier_normal = 0x7f06016a;
	public static final int mdtp_numbers_radius_multiplier_outer = 0x7f06016b;
	public static final int mdtp_ok = 0x7f06016c;
	public static final int mdtp_radial_numbers_typeface = 0x7f06016d;
	public static final int mdtp_sans_serif = 0x7f06016e;
	public static final int mdtp_second_picker_description = 0x7f06016f;
	public static final int mdtp_select_day = 0x7f060170;
	public static final int mdtp_select_hours = 0x7f060171;
	public static final int mdtp_select_minutes = 0x7f060172;
	public static final int mdtp_select_seconds = 0x7f060173;
	public static final int mdtp_select_year = 0x7f060174;
	public static final int mdtp_selection_radius_multiplier = 0x7f060175;
	public static final int mdtp_text_size_multiplier_inner = 0x7f060176;
	public static final int mdtp_text_size_multiplier_normal = 0x7f060177;
	public static final int mdtp_text_size_multiplier_outer = 0x7f060178;
	public static final int mdtp_time_placeholder = 0x7f060179;
	public static final int mdtp_time_separator = 0x7f06017a;
	public static final int mdtp_year_picker_description = 0x7f06017b;
	/**
	 * Takes 0x17c, the next value after mdtp_year_picker_description, even though it is listed
	 * after the mdtp_ names rather than in name order; reading the list top to bottom, values
	 * still rise at this line.
	 */
	public static final int landavex_doge = 0x7f06017c;
	/**
	 * Two values, 0x17d and 0x17e, are skipped before this entry at 0x17f; origin and origin_size
	 * follow at 0x180 and 0x181.
	 */
	public static final int new_home_main_fragment_name = 0x7f06017f;
	public static final int origin = 0x7f060180;
	public static final int origin_size = 0x7f060181;
	/**
	 * Eight values (0x182 to 0x189) are skipped before photo_crop at 0x18a, and two more (0x18b,
	 * 0x18c) before the preview_ pair at 0x18d and 0x18e.
	 */
	public static final int photo_crop = 0x7f06018a;
	public static final int preview_count = 0x7f06018d;
	public static final int preview_image_count = 0x7f06018e;
	/**
	 * After six unused values (0x18f to 0x194) the route_icon_ entries run without gaps from 0x195
	 * to 0x1cd: 0x1cd minus 0x195 is 0x38, or 56, so there are 57 of them.
	 */
	public static final int route_icon_add_destination_tag_delete = 0x7f060195;
	public static final int route_icon_arrow_right = 0x7f060196;
	public static final int route_icon_bottom_arrow = 0x7f060197;
	public static final int route_icon_choose_city_checked = 0x7f060198;
	public static final int route_icon_delete = 0x7f060199;
	/**
	 * The route_icon_detail_thumb_ entries take sixteen consecutive values, 0x19a to 0x1a9, one
	 * per name from activity to supper.
	 */
	public static final int route_icon_detail_thumb_activity = 0x7f06019a;
	public static final int route_icon_detail_thumb_airplane = 0x7f06019b;
	public static final int route_icon_detail_thumb_arrow_right = 0x7f06019c;
	public static final int route_icon_detail_thumb_boat = 0x7f06019d;
	public static final int route_icon_detail_thumb_breakfast = 0x7f06019e;
	public static final int route_icon_detail_thumb_bus = 0x7f06019f;
	public static final int route_icon_detail_thumb_car = 0x7f0601a0;
	public static final int route_icon_detail_thumb_dock = 0x7f0601a1;
	public static final int route_icon_detail_thumb_eat = 0x7f0601a2;
	public static final int route_icon_detail_thumb_free_time = 0x7f0601a3;
	public static final int route_icon_detail_thumb_hotel = 0x7f0601a4;
	public static final int route_icon_detail_thumb_lunch = 0x7f0601a5;
	public static final int route_icon_detail_thumb_shopping = 0x7f0601a6;
	public static final int route_icon_detail_thumb_spot = 0x7f0601a7;
	public static final int route_icon_detail_thumb_subway = 0x7f0601a8;
	public static final int route_icon_detail_thumb_supper = 0x7f0601a9;
	public static final int route_icon_more = 0x7f0601aa;
	/**
	 * The route_icon_pref_ entries group by the word after pref_: food 0x1ab to 0x1ae (4), hotel
	 * 0x1af to 0x1b7 (9), schedule 0x1b8 to 0x1ba (3), shopping 0x1bb to 0x1bd (3), tour_type
	 * 0x1be to 0x1c3 (6) and trans 0x1c4 to 0x1c7 (4); each group is contiguous and no two groups
	 * share a value, so an entry is picked by its own constant rather than by its group.
	 */
	public static final int route_icon_pref_food_default = 0x7f0601ab;
	public static final int route_icon_pref_food_high_cost = 0x7f0601ac;
	public static final int route_icon_pref_food_ignore = 0x7f0601ad;
	public static final int route_icon_pref_food_low_cost = 0x7f0601ae;
	public static final int route_icon_pref_hotel_default = 0x7f0601af;
	public static final int route_icon_pref_hotel_position = 0x7f0601b0;
	public static final int route_icon_pref_hotel_praise = 0x7f0601b1;
	public static final int route_icon_pref_hotel_price = 0x7f0601b2;
	public static final int route_icon_pref_hotel_type_comfort = 0x7f0601b3;
	public static final int route_icon_pref_hotel_type_economy = 0x7f0601b4;
	public static final int route_icon_pref_hotel_type_high = 0x7f0601b5;
	public static final int route_icon_pref_hotel_type_luxury = 0x7f0601b6;
	public static final int route_icon_pref_hotel_type_simple = 0x7f0601b7;
	public static final int route_icon_pref_schedule_compact = 0x7f0601b8;
	public static final int route_icon_pref_schedule_leisure = 0x7f0601b9;
	public static final int route_icon_pref_schedule_normal = 0x7f0601ba;
	public static final int route_icon_pref_shopping_crucial = 0x7f0601bb;
	public static final int route_icon_pref_shopping_ignore = 0x7f0601bc;
	public static final int route_icon_pref_shopping_little = 0x7f0601bd;
	public static final int route_icon_pref_tour_type_amuse = 0x7f0601be;
	public static final int route_icon_pref_tour_type_humanity = 0x7f0601bf;
	public static final int route_icon_pref_tour_type_kid = 0x7f0601c0;
	public static final int route_icon_pref_tour_type_nature = 0x7f0601c1;
	public static final int route_icon_pref_tour_type_outdoor = 0x7f0601c2;
	public static final int route_icon_pref_tour_type_romantic = 0x7f0601c3;
	public static final int route_icon_pref_trans_comfort = 0x7f0601c4;
	public static final int route_icon_pref_trans_default = 0x7f0601c5;
	public static final int route_icon_pref_trans_price = 0x7f0601c6;
	public static final int route_icon_pref_trans_time = 0x7f0601c7;
	public static final int route_icon_round_airplane = 0x7f0601c8;
	public static final int route_icon_round_airplane_down = 0x7f0601c9;
	public static final int route_icon_round_arrow = 0x7f0601ca;
	public static final int route_icon_setting = 0x7f0601cb;
	public static final int route_icon_share = 0x7f0601cc;
	public static final int route_icon_time = 0x7f0601cd;
	/**
	 * Eight values, 0x1ce to 0x1d5, are unused between route_icon_time and this entry; the two
	 * select_ entries take 0x1d6 and 0x1d7.
	 */
	public static final int select_complete = 0x7f0601d6;
	public static final int select_limit = 0x7f0601d7;
	/**
	 * Placed here in name order, but its value 0x7f060031 falls in the gap after the abc_ entries,
	 * far below its neighbours at 0x1d7 and 0x1f7; reading the list top to bottom, this is the one
	 * line where the value drops.
	 */
	public static final int status_bar_notification_info_overflow = 0x7f060031;
	/**
	 * After the 31 unused values 0x1d8 to 0x1f6, the thirteen weather_ entries fill 0x1f7 to 0x203
	 * without gaps, and weather_thunder at 0x7f060203 is the highest value in the class.
	 */
	public static final int weather_blizzard = 0x7f0601f7;
	public static final int weather_clear = 0x7f0601f8;
	public static final int weather_cloudy = 0x7f0601f9;
	public static final int weather_light_rain = 0x7f0601fa;
	public static final int weather_light_snow = 0x7f0601fb;
	public static final int weather_other = 0x7f0601fc;
	public static final int weather_partly_cloudy = 0x7f0601fd;
	public static final int weather_rain = 0x7f0601fe;
	public static final int weather_rain_shower = 0x7f0601ff;
	public static final int weather_rainstorm = 0x7f060200;
	public static final int weather_snow = 0x7f060201;
	public static final int weather_snow_shower = 0x7f060202;
	public static final int weather_thunder = 0x7f060203;
}
