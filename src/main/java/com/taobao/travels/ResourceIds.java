/*
 * Gathers named int constants whose values all share the upper bits 0x7f06, so other code can use
 * a readable name wherever one of these ints is needed. The class is final and holds only fields,
 * no methods. Most fields are compile-time constants, so the compiler copies their values into the
 * classes that use them. Fourteen are blank finals that get their values in the static initializer
 * at the end and are read from this class at run time. Values rise down the list in unbroken runs,
 * with unused numbers between some runs and one entry placed out of order.
 */
package com.taobao.travels;

/**
 * No two fields share a value. A new field needs a number none of these uses, and every number
 * inside a run is taken, so the free numbers at or below 0x7f060203 lie only in the gaps between
 * runs.
 */
public final class ResourceIds {
	/**
	 * First run: 0x7f060000 through 0x7f060012, nineteen fields one apart down to
	 * abc_toolbar_collapse_description.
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
	 * The numbering jumps here from 0x7f060012 to 0x7f060033. Of the 32 values in between, only
	 * 0x7f060031 is used, by status_bar_notification_info_overflow further down, which leaves 31
	 * free.
	 */
	public static final int all_images = 0x7f060033;
	public static final int app_name = 0x7f060034;
	public static final int appbar_scrolling_view_behavior = 0x7f060035;
	/**
	 * 0x7f060036 and 0x7f060037 are skipped before this value, and 0x7f06003D through 0x7f060040
	 * are skipped after character_counter_pattern.
	 */
	public static final int base_action_settings = 0x7f060038;
	public static final int base_app_name = 0x7f060039;
	public static final int base_hello_world = 0x7f06003A;
	public static final int bottom_sheet_behavior = 0x7f06003B;
	public static final int character_counter_pattern = 0x7f06003C;
	/**
	 * Start of the longest unbroken run: every value from 0x7f060041 here to complete at
	 * 0x7f060125 is taken, 229 fields counting those assigned in the static block, so any new
	 * value inside this span would duplicate an existing one.
	 */
	public static final int common_action_settings = 0x7f060041;
	public static final int common_app_name = 0x7f060042;
	public static final int common_exception_no_collect_travels = 0x7f060043;
	public static final int common_exception_no_data = 0x7f060044;
	public static final int common_exception_no_my_dest = 0x7f060045;
	public static final int common_exception_no_my_poi = 0x7f060046;
	public static final int common_exception_no_my_route = 0x7f060047;
	public static final int common_exception_no_network = 0x7f060048;
	public static final int common_exception_no_route = 0x7f060049;
	public static final int common_exception_no_search_result = 0x7f06004A;
	public static final int common_hello_world = 0x7f06004B;
	/**
	 * The common_icon fields count up by one per entry: add 0x7f06004C, back 0x7f06004D, bed
	 * 0x7f06004E, and so on to star_half at 0x7f060069.
	 */
	public static final int common_icon_add = 0x7f06004C;
	public static final int common_icon_back = 0x7f06004D;
	public static final int common_icon_bed = 0x7f06004E;
	public static final int common_icon_browse = 0x7f06004F;
	public static final int common_icon_check = 0x7f060050;
	public static final int common_icon_circle = 0x7f060051;
	public static final int common_icon_delete = 0x7f060052;
	/**
	 * Blank final whose value, 0x7f060053, comes from the static block, which keeps the run
	 * unbroken between delete at 0x7f060052 and flag at 0x7f060054. It is not a constant
	 * expression, so it cannot serve as a switch case label, and every read loads it from this
	 * class at run time instead of using a copied literal.
	 */
	public static final int common_icon_down;
	public static final int common_icon_flag = 0x7f060054;
	public static final int common_icon_flag_fill = 0x7f060055;
	public static final int common_icon_heart = 0x7f060056;
	public static final int common_icon_heart_fill = 0x7f060057;
	public static final int common_icon_like = 0x7f060058;
	public static final int common_icon_local = 0x7f060059;
	public static final int common_icon_local_fill = 0x7f06005A;
	public static final int common_icon_make_route = 0x7f06005B;
	public static final int common_icon_person = 0x7f06005C;
	public static final int common_icon_person_fill = 0x7f06005D;
	public static final int common_icon_right = 0x7f06005E;
	public static final int common_icon_right_arrow = 0x7f06005F;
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
	/**
	 * Also set in the static block, to 0x7f06006A, between star_half at 0x7f060069 and the first
	 * common_iconfont field at 0x7f06006B.
	 */
	public static final int common_icon_up;
	/**
	 * The common_iconfont fields continue the same run up to zonghe at 0x7f060111. Twelve of them
	 * are blank finals, placed among the others at the numbers their neighbours leave open and
	 * filled in by the static block.
	 */
	public static final int common_iconfont_24xiaoshiqiantai = 0x7f06006B;
	public static final int common_iconfont_bankexing = 0x7f06006C;
	public static final int common_iconfont_baoxue = 0x7f06006D;
	public static final int common_iconfont_baoyu = 0x7f06006E;
	public static final int common_iconfont_bianji = 0x7f06006F;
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
	public static final int common_iconfont_dizhi = 0x7f06007A;
	public static final int common_iconfont_duanxin = 0x7f06007B;
	public static final int common_iconfont_duogouwu = 0x7f06007C;
	public static final int common_iconfont_duoyun = 0x7f06007D;
	public static final int common_iconfont_duoyuyan = 0x7f06007E;
	public static final int common_iconfont_fanhui = 0x7f06007F;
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
	public static final int common_iconfont_gouwu = 0x7f06008A;
	public static final int common_iconfont_guanbi = 0x7f06008B;
	public static final int common_iconfont_haitan = 0x7f06008C;
	public static final int common_iconfont_haoping = 0x7f06008D;
	public static final int common_iconfont_huobiduihuan = 0x7f06008E;
	public static final int common_iconfont_huoche = 0x7f06008F;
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
	public static final int common_iconfont_jingjide = 0x7f06009A;
	public static final int common_iconfont_jinnang = 0x7f06009B;
	public static final int common_iconfont_jinzhide = 0x7f06009C;
	public static final int common_iconfont_kanguo = 0x7f06009D;
	public static final int common_iconfont_kanguos = 0x7f06009E;
	public static final int common_iconfont_kongdiao = 0x7f06009F;
	public static final int common_iconfont_langman = 0x7f0600A0;
	public static final int common_iconfont_leidian = 0x7f0600A1;
	public static final int common_iconfont_lianjie = 0x7f0600A2;
	public static final int common_iconfont_listbashi = 0x7f0600A3;
	/**
	 * Left open between listbashi at 0x7f0600A3 and listdot at 0x7f0600A5; the static block
	 * supplies 0x7f0600A4.
	 */
	public static final int common_iconfont_listcanyin;
	public static final int common_iconfont_listdot = 0x7f0600A5;
	public static final int common_iconfont_listfeiji = 0x7f0600A6;
	/**
	 * listgouwu and listjingdian below are blank finals too. They take 0x7f0600A7 and 0x7f0600A9,
	 * so the list fields stay one apart through listzuhe at 0x7f0600B0.
	 */
	public static final int common_iconfont_listgouwu;
	public static final int common_iconfont_listhuoche = 0x7f0600A8;
	public static final int common_iconfont_listjingdian;
	public static final int common_iconfont_listjingdian2 = 0x7f0600AA;
	public static final int common_iconfont_listmatou = 0x7f0600AB;
	public static final int common_iconfont_listview = 0x7f0600AC;
	public static final int common_iconfont_listyule = 0x7f0600AD;
	/**
	 * Gets 0x7f0600AE in the static block, between listyule at 0x7f0600AD and listziyouhuodong at
	 * 0x7f0600AF.
	 */
	public static final int common_iconfont_listzhusu;
	public static final int common_iconfont_listziyouhuodong = 0x7f0600AF;
	public static final int common_iconfont_listzuhe = 0x7f0600B0;
	public static final int common_iconfont_lunchuan = 0x7f0600B1;
	public static final int common_iconfont_mai = 0x7f0600B2;
	public static final int common_iconfont_matou = 0x7f0600B3;
	public static final int common_iconfont_motuo = 0x7f0600B4;
	public static final int common_iconfont_mudedi = 0x7f0600B5;
	public static final int common_iconfont_pengyouquan = 0x7f0600B6;
	public static final int common_iconfont_pinglun = 0x7f0600B7;
	public static final int common_iconfont_qian = 0x7f0600B8;
	public static final int common_iconfont_qifei = 0x7f0600B9;
	public static final int common_iconfont_qing = 0x7f0600BA;
	public static final int common_iconfont_qinzi = 0x7f0600BB;
	public static final int common_iconfont_qita = 0x7f0600BC;
	public static final int common_iconfont_qua = 0x7f0600BD;
	public static final int common_iconfont_quguo = 0x7f0600BE;
	public static final int common_iconfont_quguo2 = 0x7f0600BF;
	/**
	 * Assigned 0x7f0600C0 in the static block; radiobutton2, right after it, holds 0x7f0600C1.
	 */
	public static final int common_iconfont_radiobutton;
	public static final int common_iconfont_radiobutton2 = 0x7f0600C1;
	public static final int common_iconfont_renminbi = 0x7f0600C2;
	public static final int common_iconfont_renwen = 0x7f0600C3;
	public static final int common_iconfont_roundadd = 0x7f0600C4;
	public static final int common_iconfont_roundclose = 0x7f0600C5;
	public static final int common_iconfont_roundclose1 = 0x7f0600C6;
	/**
	 * Gets 0x7f0600C7 at class initialization, one past roundclose1 at 0x7f0600C6 and one before
	 * safari at 0x7f0600C8.
	 */
	public static final int common_iconfont_roundclose_copy;
	public static final int common_iconfont_safari = 0x7f0600C8;
	public static final int common_iconfont_shanchu = 0x7f0600C9;
	public static final int common_iconfont_shaogouwu = 0x7f0600CA;
	public static final int common_iconfont_shehuade = 0x7f0600CB;
	public static final int common_iconfont_shengqian = 0x7f0600CC;
	public static final int common_iconfont_shezhi = 0x7f0600CD;
	public static final int common_iconfont_shijian = 0x7f0600CE;
	public static final int common_iconfont_shizhong = 0x7f0600CF;
	/**
	 * This pair, like xiangqu/xiangqufill and zan/zanfill further down, is declared blank and
	 * assigned two adjacent values in the static block, here 0x7f0600D0 and 0x7f0600D1.
	 */
	public static final int common_iconfont_shoucang;
	public static final int common_iconfont_shoucangfill;
	public static final int common_iconfont_shouji = 0x7f0600D2;
	public static final int common_iconfont_shouqi = 0x7f0600D3;
	public static final int common_iconfont_shouye = 0x7f0600D4;
	public static final int common_iconfont_shouyefill = 0x7f0600D5;
	public static final int common_iconfont_shushide = 0x7f0600D6;
	public static final int common_iconfont_shushidu = 0x7f0600D7;
	public static final int common_iconfont_sousuo = 0x7f0600D8;
	public static final int common_iconfont_suoding = 0x7f0600D9;
	public static final int common_iconfont_tabshouqi = 0x7f0600DA;
	public static final int common_iconfont_tabxiala = 0x7f0600DB;
	public static final int common_iconfont_tianqi = 0x7f0600DC;
	public static final int common_iconfont_tingchechang = 0x7f0600DD;
	public static final int common_iconfont_tixing = 0x7f0600DE;
	public static final int common_iconfont_tupian = 0x7f0600DF;
	public static final int common_iconfont_tupian1 = 0x7f0600E0;
	public static final int common_iconfont_wancan = 0x7f0600E1;
	public static final int common_iconfont_wancanlist = 0x7f0600E2;
	public static final int common_iconfont_weixin = 0x7f0600E3;
	public static final int common_iconfont_wu = 0x7f0600E4;
	public static final int common_iconfont_wucan = 0x7f0600E5;
	public static final int common_iconfont_wucanlist = 0x7f0600E6;
	public static final int common_iconfont_wuxianwangluo = 0x7f0600E7;
	public static final int common_iconfont_xiala = 0x7f0600E8;
	public static final int common_iconfont_xiangji = 0x7f0600E9;
	/**
	 * Assigned 0x7f0600EA and 0x7f0600EB at initialization, between xiangji at 0x7f0600E9 and
	 * xiaoxue at 0x7f0600EC.
	 */
	public static final int common_iconfont_xiangqu;
	public static final int common_iconfont_xiangqufill;
	public static final int common_iconfont_xiaoxue = 0x7f0600EC;
	public static final int common_iconfont_xiaoyu = 0x7f0600ED;
	public static final int common_iconfont_xiayibu = 0x7f0600EE;
	public static final int common_iconfont_xingcheng = 0x7f0600EF;
	public static final int common_iconfont_xingcheng2 = 0x7f0600F0;
	public static final int common_iconfont_xinxi = 0x7f0600F1;
	public static final int common_iconfont_xitongcaidan = 0x7f0600F2;
	public static final int common_iconfont_xitongfanhui = 0x7f0600F3;
	public static final int common_iconfont_xiyiji = 0x7f0600F4;
	public static final int common_iconfont_xuanzejiaobiao = 0x7f0600F5;
	public static final int common_iconfont_yanzhengma = 0x7f0600F6;
	public static final int common_iconfont_yin = 0x7f0600F7;
	public static final int common_iconfont_youji = 0x7f0600F8;
	public static final int common_iconfont_youxian = 0x7f0600F9;
	public static final int common_iconfont_youyongchi = 0x7f0600FA;
	public static final int common_iconfont_yuding = 0x7f0600FB;
	public static final int common_iconfont_yule = 0x7f0600FC;
	public static final int common_iconfont_yuxue = 0x7f0600FD;
	/**
	 * zan and zanfill take 0x7f0600FE and 0x7f0600FF, so the sequence goes from yuxue at
	 * 0x7f0600FD to zans at 0x7f060100 without a hole.
	 */
	public static final int common_iconfont_zan;
	public static final int common_iconfont_zanfill;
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
	public static final int common_iconfont_zhongyu = 0x7f06010A;
	public static final int common_iconfont_zhongzhuan = 0x7f06010B;
	public static final int common_iconfont_zhusu = 0x7f06010C;
	public static final int common_iconfont_zhuyi = 0x7f06010D;
	public static final int common_iconfont_ziranfengguang = 0x7f06010E;
	public static final int common_iconfont_zixingche = 0x7f06010F;
	public static final int common_iconfont_ziyouanpai = 0x7f060110;
	public static final int common_iconfont_zonghe = 0x7f060111;
	/**
	 * After zonghe at 0x7f060111, the run carries on through the loading, picker, route_state and
	 * tip fields, 0x7f060112 to 0x7f060124, with no skipped value.
	 */
	public static final int common_loading_message = 0x7f060112;
	public static final int common_my_fragment_name = 0x7f060113;
	public static final int common_my_route_fragment_name = 0x7f060114;
	public static final int common_pickerview_cancel = 0x7f060115;
	public static final int common_pickerview_day = 0x7f060116;
	public static final int common_pickerview_hours = 0x7f060117;
	public static final int common_pickerview_minutes = 0x7f060118;
	public static final int common_pickerview_month = 0x7f060119;
	public static final int common_pickerview_seconds = 0x7f06011A;
	public static final int common_pickerview_submit = 0x7f06011B;
	public static final int common_pickerview_year = 0x7f06011C;
	public static final int common_route_state_ing = 0x7f06011D;
	public static final int common_route_state_over = 0x7f06011E;
	public static final int common_tip_go_collect_travels = 0x7f06011F;
	public static final int common_tip_go_dest = 0x7f060120;
	public static final int common_tip_go_poi = 0x7f060121;
	public static final int common_tip_go_route = 0x7f060122;
	public static final int common_tip_retry = 0x7f060123;
	public static final int common_tips_website_not_fit = 0x7f060124;
	/**
	 * Last value of the unbroken run that began at common_action_settings: 0x7f060125 - 0x7f060041
	 * + 1 = 229 fields.
	 */
	public static final int complete = 0x7f060125;
	/**
	 * 0x7f060126 and 0x7f060127 are skipped; the dest fields then run one apart from 0x7f060128 to
	 * 0x7f060130.
	 */
	public static final int dest_food = 0x7f060128;
	public static final int dest_hotel = 0x7f060129;
	public static final int dest_icon_left_arrow = 0x7f06012A;
	public static final int dest_icon_search = 0x7f06012B;
	public static final int dest_icon_zan = 0x7f06012C;
	public static final int dest_icon_zan_fill = 0x7f06012D;
	public static final int dest_mall = 0x7f06012E;
	public static final int dest_spots = 0x7f06012F;
	public static final int dest_tips = 0x7f060130;
	/**
	 * Gaps on both sides: 0x7f060131 to 0x7f060133 before, and sixteen values, 0x7f060135 to
	 * 0x7f060144, before folder_image_count.
	 */
	public static final int destination_main_fragment_name = 0x7f060134;
	/**
	 * Eight values, 0x7f060146 to 0x7f06014D, are unused before home_main_fragment_name.
	 */
	public static final int folder_image_count = 0x7f060145;
	public static final int home_main_fragment_name = 0x7f06014E;
	/**
	 * The mdtp run fills 0x7f06015D to 0x7f06017B with 31 fields one apart. It follows a gap of
	 * fourteen values that starts at 0x7f06014F.
	 */
	public static final int mdtp_ampm_circle_radius_multiplier = 0x7f06015D;
	public static final int mdtp_cancel = 0x7f06015E;
	public static final int mdtp_circle_radius_multiplier = 0x7f06015F;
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
	public static final int mdtp_numbers_radius_multiplier_normal = 0x7f06016A;
	public static final int mdtp_numbers_radius_multiplier_outer = 0x7f06016B;
	public static final int mdtp_ok = 0x7f06016C;
	public static final int mdtp_radial_numbers_typeface = 0x7f06016D;
	public static final int mdtp_sans_serif = 0x7f06016E;
	public static final int mdtp_second_picker_description = 0x7f06016F;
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
	public static final int mdtp_time_separator = 0x7f06017A;
	public static final int mdtp_year_picker_description = 0x7f06017B;
	/**
	 * Takes 0x7f06017C, the value right after the mdtp run ends at 0x7f06017B; 0x7f06017D and
	 * 0x7f06017E are then left unused.
	 */
	public static final int landavex_doge = 0x7f06017C;
	public static final int new_home_main_fragment_name = 0x7f06017F;
	public static final int origin = 0x7f060180;
	public static final int origin_size = 0x7f060181;
	/**
	 * Follows eight unused values after origin_size at 0x7f060181, and two more, 0x7f06018B and
	 * 0x7f06018C, come before preview_count.
	 */
	public static final int photo_crop = 0x7f06018A;
	public static final int preview_count = 0x7f06018D;
	public static final int preview_image_count = 0x7f06018E;
	/**
	 * The route_icon run covers 0x7f060195 to 0x7f0601CD, 57 fields one apart, so no new value
	 * fits inside that span. It starts after six unused values beginning at 0x7f06018F.
	 */
	public static final int route_icon_add_destination_tag_delete = 0x7f060195;
	public static final int route_icon_arrow_right = 0x7f060196;
	public static final int route_icon_bottom_arrow = 0x7f060197;
	public static final int route_icon_choose_city_checked = 0x7f060198;
	public static final int route_icon_delete = 0x7f060199;
	public static final int route_icon_detail_thumb_activity = 0x7f06019A;
	public static final int route_icon_detail_thumb_airplane = 0x7f06019B;
	public static final int route_icon_detail_thumb_arrow_right = 0x7f06019C;
	public static final int route_icon_detail_thumb_boat = 0x7f06019D;
	public static final int route_icon_detail_thumb_breakfast = 0x7f06019E;
	public static final int route_icon_detail_thumb_bus = 0x7f06019F;
	public static final int route_icon_detail_thumb_car = 0x7f0601A0;
	public static final int route_icon_detail_thumb_dock = 0x7f0601A1;
	public static final int route_icon_detail_thumb_eat = 0x7f0601A2;
	public static final int route_icon_detail_thumb_free_time = 0x7f0601A3;
	public static final int route_icon_detail_thumb_hotel = 0x7f0601A4;
	public static final int route_icon_detail_thumb_lunch = 0x7f0601A5;
	public static final int route_icon_detail_thumb_shopping = 0x7f0601A6;
	public static final int route_icon_detail_thumb_spot = 0x7f0601A7;
	public static final int route_icon_detail_thumb_subway = 0x7f0601A8;
	public static final int route_icon_detail_thumb_supper = 0x7f0601A9;
	public static final int route_icon_more = 0x7f0601AA;
	public static final int route_icon_pref_food_default = 0x7f0601AB;
	public static final int route_icon_pref_food_high_cost = 0x7f0601AC;
	public static final int route_icon_pref_food_ignore = 0x7f0601AD;
	public static final int route_icon_pref_food_low_cost = 0x7f0601AE;
	public static final int route_icon_pref_hotel_default = 0x7f0601AF;
	public static final int route_icon_pref_hotel_position = 0x7f0601B0;
	public static final int route_icon_pref_hotel_praise = 0x7f0601B1;
	public static final int route_icon_pref_hotel_price = 0x7f0601B2;
	public static final int route_icon_pref_hotel_type_comfort = 0x7f0601B3;
	public static final int route_icon_pref_hotel_type_economy = 0x7f0601B4;
	public static final int route_icon_pref_hotel_type_high = 0x7f0601B5;
	public static final int route_icon_pref_hotel_type_luxury = 0x7f0601B6;
	public static final int route_icon_pref_hotel_type_simple = 0x7f0601B7;
	public static final int route_icon_pref_schedule_compact = 0x7f0601B8;
	public static final int route_icon_pref_schedule_leisure = 0x7f0601B9;
	public static final int route_icon_pref_schedule_normal = 0x7f0601BA;
	public static final int route_icon_pref_shopping_crucial = 0x7f0601BB;
	public static final int route_icon_pref_shopping_ignore = 0x7f0601BC;
	public static final int route_icon_pref_shopping_little = 0x7f0601BD;
	public static final int route_icon_pref_tour_type_amuse = 0x7f0601BE;
	public static final int route_icon_pref_tour_type_humanity = 0x7f0601BF;
	public static final int route_icon_pref_tour_type_kid = 0x7f0601C0;
	public static final int route_icon_pref_tour_type_nature = 0x7f0601C1;
	public static final int route_icon_pref_tour_type_outdoor = 0x7f0601C2;
	public static final int route_icon_pref_tour_type_romantic = 0x7f0601C3;
	public static final int route_icon_pref_trans_comfort = 0x7f0601C4;
	public static final int route_icon_pref_trans_default = 0x7f0601C5;
	public static final int route_icon_pref_trans_price = 0x7f0601C6;
	public static final int route_icon_pref_trans_time = 0x7f0601C7;
	public static final int route_icon_round_airplane = 0x7f0601C8;
	public static final int route_icon_round_airplane_down = 0x7f0601C9;
	public static final int route_icon_round_arrow = 0x7f0601CA;
	public static final int route_icon_setting = 0x7f0601CB;
	public static final int route_icon_share = 0x7f0601CC;
	public static final int route_icon_time = 0x7f0601CD;
	/**
	 * select_complete and select_limit sit at 0x7f0601D6 and 0x7f0601D7, after eight free values
	 * starting at 0x7f0601CE.
	 */
	public static final int select_complete = 0x7f0601D6;
	public static final int select_limit = 0x7f0601D7;
	/**
	 * Position in the list does not decide a value. This one, 0x7f060031, is far below its
	 * neighbours 0x7f0601D7 and 0x7f0601E1 and lies in the gap after
	 * abc_toolbar_collapse_description, so code must not assume the fields ascend in declaration
	 * order.
	 */
	public static final int status_bar_notification_info_overflow = 0x7f060031;
	/**
	 * The travels run fills 0x7f0601E1 to 0x7f0601F2, eighteen fields, after nine unused values
	 * from 0x7f0601D8 to 0x7f0601E0.
	 */
	public static final int travels_action_settings = 0x7f0601E1;
	public static final int travels_app_name = 0x7f0601E2;
	public static final int travels_change_routes = 0x7f0601E3;
	public static final int travels_change_to_my_route = 0x7f0601E4;
	public static final int travels_choosing_route_flight = 0x7f0601E5;
	public static final int travels_choosing_route_hotel = 0x7f0601E6;
	public static final int travels_choosing_route_now = 0x7f0601E7;
	public static final int travels_choosing_route_preference = 0x7f0601E8;
	public static final int travels_comments_publish = 0x7f0601E9;
	public static final int travels_hello_world = 0x7f0601EA;
	public static final int travels_one_key_area = 0x7f0601EB;
	public static final int travels_one_key_failed = 0x7f0601EC;
	public static final int travels_one_key_failed_reason = 0x7f0601ED;
	public static final int travels_one_key_route = 0x7f0601EE;
	public static final int travels_one_key_sellect_all = 0x7f0601EF;
	public static final int travels_one_key_spots = 0x7f0601F0;
	public static final int travels_select_area = 0x7f0601F1;
	public static final int travels_select_area_tip = 0x7f0601F2;
	/**
	 * The weather fields run from 0x7f0601F7 to 0x7f060203, thirteen in a row, after four unused
	 * values starting at 0x7f0601F3.
	 */
	public static final int weather_blizzard = 0x7f0601F7;
	public static final int weather_clear = 0x7f0601F8;
	public static final int weather_cloudy = 0x7f0601F9;
	public static final int weather_light_rain = 0x7f0601FA;
	public static final int weather_light_snow = 0x7f0601FB;
	public static final int weather_other = 0x7f0601FC;
	public static final int weather_partly_cloudy = 0x7f0601FD;
	public static final int weather_rain = 0x7f0601FE;
	public static final int weather_rain_shower = 0x7f0601FF;
	public static final int weather_rainstorm = 0x7f060200;
	public static final int weather_snow = 0x7f060201;
	public static final int weather_snow_shower = 0x7f060202;
	/**
	 * 0x7f060203 is the highest value in the class; a field added after it can take 0x7f060204
	 * without meeting an existing value.
	 */
	public static final int weather_thunder = 0x7f060203;

	static {
		// Runs once, when the class is first initialized, and gives each of the fourteen blank
		// finals its one value. Java requires each of them to be assigned exactly once here, so
		// dropping a line or adding a second assignment stops compilation. Any read of these
		// fields from elsewhere first triggers this initialization.
		common_icon_down = 0x7f060053;
		common_icon_up = 0x7f06006A;
		common_iconfont_listcanyin = 0x7f0600A4;
		common_iconfont_listgouwu = 0x7f0600A7;
		common_iconfont_listjingdian = 0x7f0600A9;
		common_iconfont_listzhusu = 0x7f0600AE;
		common_iconfont_radiobutton = 0x7f0600C0;
		// Each value here fills a number the declarations above leave open; 0x7f0600C7, for
		// example, sits between roundclose1 at 0x7f0600C6 and safari at 0x7f0600C8. A value that
		// repeats a neighbour would still compile, so check both neighbours when editing.
		common_iconfont_roundclose_copy = 0x7f0600C7;
		common_iconfont_shoucang = 0x7f0600D0;
		common_iconfont_shoucangfill = 0x7f0600D1;
		common_iconfont_xiangqu = 0x7f0600EA;
		common_iconfont_xiangqufill = 0x7f0600EB;
		common_iconfont_zan = 0x7f0600FE;
		common_iconfont_zanfill = 0x7f0600FF;
	}

}
