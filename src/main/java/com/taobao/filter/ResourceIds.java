/*
 * Defines only public static final int constants, one value per name, for other code to read
 * wherever an int id is expected. Each value is a literal compile-time constant, so the Java
 * compiler copies it into every class that reads it, and a changed value reaches those classes
 * only when they are recompiled. Within a run, values rise by one in the listed order. Runs are
 * separated by skipped values, and one entry near the end falls below its neighbours. No two names
 * share a value, so any value maps back to at most one name here.
 */
package com.taobao.filter;

/**
 * Holds no state and is only read through its static fields. Each value is written out as a
 * literal rather than derived from its position, so moving or inserting a line never changes any
 * other constant.
 */
public final class ResourceIds
{
  /**
   * First run: the 19 names from here through abc_toolbar_collapse_description take 2131099648 to
   * 2131099666, one apart in listed order, so the last is 2131099648 + 18 = 2131099666.
   */
  public static final int abc_action_bar_home_description = 2131099648;
  public static final int abc_action_bar_home_description_format = 2131099649;
  public static final int abc_action_bar_home_subtitle_description_format = 2131099650;
  public static final int abc_action_bar_up_description = 2131099651;
  public static final int abc_action_menu_overflow_description = 2131099652;
  public static final int abc_action_mode_done = 2131099653;
  public static final int abc_activity_chooser_view_see_all = 2131099654;
  public static final int abc_activitychooserview_choose_application = 2131099655;
  public static final int abc_capital_off = 2131099656;
  public static final int abc_capital_on = 2131099657;
  public static final int abc_search_hint = 2131099658;
  public static final int abc_searchview_description_clear = 2131099659;
  public static final int abc_searchview_description_query = 2131099660;
  public static final int abc_searchview_description_search = 2131099661;
  public static final int abc_searchview_description_submit = 2131099662;
  public static final int abc_searchview_description_voice = 2131099663;
  public static final int abc_shareactionprovider_share_with = 2131099664;
  public static final int abc_shareactionprovider_share_with_application = 2131099665;
  public static final int abc_toolbar_collapse_description = 2131099666;
  /**
   * The value after 2131099666 is 2131099699, so the 32 values 2131099667 to 2131099698 have no
   * name in this run. Only 2131099697 is used, further down by
   * status_bar_notification_info_overflow. Adding an offset to an id across this jump lands on an
   * unnamed value.
   */
  public static final int all_images = 2131099699;
  public static final int app_name = 2131099700;
  public static final int appbar_scrolling_view_behavior = 2131099701;
  /**
   * Skips 2131099702 and 2131099703. The five names from here through character_counter_pattern
   * take 2131099704 to 2131099708.
   */
  public static final int base_action_settings = 2131099704;
  public static final int base_app_name = 2131099705;
  public static final int base_hello_world = 2131099706;
  public static final int bottom_sheet_behavior = 2131099707;
  public static final int character_counter_pattern = 2131099708;
  /**
   * After skipping 2131099709 to 2131099712, the longest run starts here. The 229 names from
   * common_action_settings through complete take 2131099713 to 2131099941 with no skip, since
   * 2131099713 + 228 = 2131099941.
   */
  public static final int common_action_settings = 2131099713;
  public static final int common_app_name = 2131099714;
  public static final int common_exception_no_collect_travels = 2131099715;
  public static final int common_exception_no_data = 2131099716;
  public static final int common_exception_no_my_dest = 2131099717;
  public static final int common_exception_no_my_poi = 2131099718;
  public static final int common_exception_no_my_route = 2131099719;
  public static final int common_exception_no_network = 2131099720;
  public static final int common_exception_no_route = 2131099721;
  public static final int common_exception_no_search_result = 2131099722;
  public static final int common_hello_world = 2131099723;
  /**
   * Worked example inside the run: common_icon_add is the 12th name after common_action_settings,
   * so its value is 2131099713 + 11 = 2131099724.
   */
  public static final int common_icon_add = 2131099724;
  public static final int common_icon_back = 2131099725;
  public static final int common_icon_bed = 2131099726;
  public static final int common_icon_browse = 2131099727;
  public static final int common_icon_check = 2131099728;
  public static final int common_icon_circle = 2131099729;
  public static final int common_icon_delete = 2131099730;
  public static final int common_icon_down = 2131099731;
  public static final int common_icon_flag = 2131099732;
  public static final int common_icon_flag_fill = 2131099733;
  public static final int common_icon_heart = 2131099734;
  public static final int common_icon_heart_fill = 2131099735;
  public static final int common_icon_like = 2131099736;
  public static final int common_icon_local = 2131099737;
  public static final int common_icon_local_fill = 2131099738;
  public static final int common_icon_make_route = 2131099739;
  public static final int common_icon_person = 2131099740;
  public static final int common_icon_person_fill = 2131099741;
  public static final int common_icon_right = 2131099742;
  public static final int common_icon_right_arrow = 2131099743;
  public static final int common_icon_route = 2131099744;
  public static final int common_icon_route_fill = 2131099745;
  public static final int common_icon_search = 2131099746;
  public static final int common_icon_solid_heart = 2131099747;
  public static final int common_icon_spots = 2131099748;
  public static final int common_icon_square = 2131099749;
  public static final int common_icon_square_fill = 2131099750;
  public static final int common_icon_star = 2131099751;
  public static final int common_icon_star_fill = 2131099752;
  public static final int common_icon_star_half = 2131099753;
  public static final int common_icon_up = 2131099754;
  /**
   * The common_iconfont_ names begin here at 2131099755, the 43rd name of the run, so 2131099713 +
   * 42 = 2131099755. They continue in name order up to common_iconfont_zonghe at 2131099921.
   */
  public static final int common_iconfont_24xiaoshiqiantai = 2131099755;
  public static final int common_iconfont_bankexing = 2131099756;
  public static final int common_iconfont_baoxue = 2131099757;
  public static final int common_iconfont_baoyu = 2131099758;
  public static final int common_iconfont_bianji = 2131099759;
  public static final int common_iconfont_bingbao = 2131099760;
  public static final int common_iconfont_buxing = 2131099761;
  public static final int common_iconfont_canting = 2131099762;
  public static final int common_iconfont_canyin = 2131099763;
  public static final int common_iconfont_chaping = 2131099764;
  public static final int common_iconfont_dangdi = 2131099765;
  public static final int common_iconfont_dangdifill = 2131099766;
  public static final int common_iconfont_daohang = 2131099767;
  public static final int common_iconfont_dianping = 2131099768;
  public static final int common_iconfont_dixiaofei = 2131099769;
  public static final int common_iconfont_dizhi = 2131099770;
  public static final int common_iconfont_duanxin = 2131099771;
  public static final int common_iconfont_duogouwu = 2131099772;
  public static final int common_iconfont_duoyun = 2131099773;
  public static final int common_iconfont_duoyuyan = 2131099774;
  public static final int common_iconfont_fanhui = 2131099775;
  public static final int common_iconfont_feiji = 2131099776;
  public static final int common_iconfont_feng = 2131099777;
  public static final int common_iconfont_fenxiang = 2131099778;
  public static final int common_iconfont_fuzhi = 2131099779;
  public static final int common_iconfont_gaoduande = 2131099780;
  public static final int common_iconfont_gaoxiaofei = 2131099781;
  public static final int common_iconfont_geren = 2131099782;
  public static final int common_iconfont_geren2 = 2131099783;
  public static final int common_iconfont_gerenfill = 2131099784;
  public static final int common_iconfont_gongjiaoche = 2131099785;
  public static final int common_iconfont_gouwu = 2131099786;
  public static final int common_iconfont_guanbi = 2131099787;
  public static final int common_iconfont_haitan = 2131099788;
  public static final int common_iconfont_haoping = 2131099789;
  public static final int common_iconfont_huobiduihuan = 2131099790;
  public static final int common_iconfont_huoche = 2131099791;
  public static final int common_iconfont_huwai = 2131099792;
  public static final int common_iconfont_jiangluo = 2131099793;
  public static final int common_iconfont_jianshen = 2131099794;
  public static final int common_iconfont_jianyuede = 2131099795;
  public static final int common_iconfont_jiaobiao = 2131099796;
  public static final int common_iconfont_jichengche = 2131099797;
  public static final int common_iconfont_jiesuo = 2131099798;
  public static final int common_iconfont_jincou = 2131099799;
  public static final int common_iconfont_jingdian = 2131099800;
  public static final int common_iconfont_jingdian2 = 2131099801;
  public static final int common_iconfont_jingjide = 2131099802;
  public static final int common_iconfont_jinnang = 2131099803;
  public static final int common_iconfont_jinzhide = 2131099804;
  public static final int common_iconfont_kanguo = 2131099805;
  public static final int common_iconfont_kanguos = 2131099806;
  public static final int common_iconfont_kongdiao = 2131099807;
  public static final int common_iconfont_langman = 2131099808;
  public static final int common_iconfont_leidian = 2131099809;
  public static final int common_iconfont_lianjie = 2131099810;
  public static final int common_iconfont_listbashi = 2131099811;
  public static final int common_iconfont_listcanyin = 2131099812;
  public static final int common_iconfont_listdot = 2131099813;
  public static final int common_iconfont_listfeiji = 2131099814;
  public static final int common_iconfont_listgouwu = 2131099815;
  public static final int common_iconfont_listhuoche = 2131099816;
  public static final int common_iconfont_listjingdian = 2131099817;
  public static final int common_iconfont_listjingdian2 = 2131099818;
  public static final int common_iconfont_listmatou = 2131099819;
  public static final int common_iconfont_listview = 2131099820;
  public static final int common_iconfont_listyule = 2131099821;
  public static final int common_iconfont_listzhusu = 2131099822;
  public static final int common_iconfont_listziyouhuodong = 2131099823;
  public static final int common_iconfont_listzuhe = 2131099824;
  public static final int common_iconfont_lunchuan = 2131099825;
  public static final int common_iconfont_mai = 2131099826;
  public static final int common_iconfont_matou = 2131099827;
  public static final int common_iconfont_motuo = 2131099828;
  public static final int common_iconfont_mudedi = 2131099829;
  public static final int common_iconfont_pengyouquan = 2131099830;
  public static final int common_iconfont_pinglun = 2131099831;
  public static final int common_iconfont_qian = 2131099832;
  public static final int common_iconfont_qifei = 2131099833;
  public static final int common_iconfont_qing = 2131099834;
  public static final int common_iconfont_qinzi = 2131099835;
  public static final int common_iconfont_qita = 2131099836;
  public static final int common_iconfont_qua = 2131099837;
  public static final int common_iconfont_quguo = 2131099838;
  public static final int common_iconfont_quguo2 = 2131099839;
  public static final int common_iconfont_radiobutton = 2131099840;
  public static final int common_iconfont_radiobutton2 = 2131099841;
  public static final int common_iconfont_renminbi = 2131099842;
  public static final int common_iconfont_renwen = 2131099843;
  public static final int common_iconfont_roundadd = 2131099844;
  public static final int common_iconfont_roundclose = 2131099845;
  public static final int common_iconfont_roundclose1 = 2131099846;
  public static final int common_iconfont_roundclose_copy = 2131099847;
  public static final int common_iconfont_safari = 2131099848;
  public static final int common_iconfont_shanchu = 2131099849;
  public static final int common_iconfont_shaogouwu = 2131099850;
  public static final int common_iconfont_shehuade = 2131099851;
  public static final int common_iconfont_shengqian = 2131099852;
  public static final int common_iconfont_shezhi = 2131099853;
  public static final int common_iconfont_shijian = 2131099854;
  public static final int common_iconfont_shizhong = 2131099855;
  public static final int common_iconfont_shoucang = 2131099856;
  public static final int common_iconfont_shoucangfill = 2131099857;
  public static final int common_iconfont_shouji = 2131099858;
  public static final int common_iconfont_shouqi = 2131099859;
  public static final int common_iconfont_shouye = 2131099860;
  public static final int common_iconfont_shouyefill = 2131099861;
  public static final int common_iconfont_shushide = 2131099862;
  public static final int common_iconfont_shushidu = 2131099863;
  public static final int common_iconfont_sousuo = 2131099864;
  public static final int common_iconfont_suoding = 2131099865;
  public static final int common_iconfont_tabshouqi = 2131099866;
  public static final int common_iconfont_tabxiala = 2131099867;
  public static final int common_iconfont_tianqi = 2131099868;
  public static final int common_iconfont_tingchechang = 2131099869;
  public static final int common_iconfont_tixing = 2131099870;
  public static final int common_iconfont_tupian = 2131099871;
  public static final int common_iconfont_tupian1 = 2131099872;
  public static final int common_iconfont_wancan = 2131099873;
  public static final int common_iconfont_wancanlist = 2131099874;
  public static final int common_iconfont_weixin = 2131099875;
  public static final int common_iconfont_wu = 2131099876;
  public static final int common_iconfont_wucan = 2131099877;
  public static final int common_iconfont_wucanlist = 2131099878;
  public static final int common_iconfont_wuxianwangluo = 2131099879;
  public static final int common_iconfont_xiala = 2131099880;
  public static final int common_iconfont_xiangji = 2131099881;
  public static final int common_iconfont_xiangqu = 2131099882;
  public static final int common_iconfont_xiangqufill = 2131099883;
  public static final int common_iconfont_xiaoxue = 2131099884;
  public static final int common_iconfont_xiaoyu = 2131099885;
  public static final int common_iconfont_xiayibu = 2131099886;
  public static final int common_iconfont_xingcheng = 2131099887;
  public static final int common_iconfont_xingcheng2 = 2131099888;
  public static final int common_iconfont_xinxi = 2131099889;
  public static final int common_iconfont_xitongcaidan = 2131099890;
  public static final int common_iconfont_xitongfanhui = 2131099891;
  public static final int common_iconfont_xiyiji = 2131099892;
  public static final int common_iconfont_xuanzejiaobiao = 2131099893;
  public static final int common_iconfont_yanzhengma = 2131099894;
  public static final int common_iconfont_yin = 2131099895;
  public static final int common_iconfont_youji = 2131099896;
  public static final int common_iconfont_youxian = 2131099897;
  public static final int common_iconfont_youyongchi = 2131099898;
  public static final int common_iconfont_yuding = 2131099899;
  public static final int common_iconfont_yule = 2131099900;
  public static final int common_iconfont_yuxue = 2131099901;
  public static final int common_iconfont_zan = 2131099902;
  public static final int common_iconfont_zanfill = 2131099903;
  public static final int common_iconfont_zans = 2131099904;
  public static final int common_iconfont_zaocan = 2131099905;
  public static final int common_iconfont_zaocanlist = 2131099906;
  public static final int common_iconfont_zaocanlist_copy = 2131099907;
  public static final int common_iconfont_zengjia = 2131099908;
  public static final int common_iconfont_zenyaowan = 2131099909;
  public static final int common_iconfont_zhenxue = 2131099910;
  public static final int common_iconfont_zhenyu = 2131099911;
  public static final int common_iconfont_zhinengyouhua = 2131099912;
  public static final int common_iconfont_zhongxue = 2131099913;
  public static final int common_iconfont_zhongyu = 2131099914;
  public static final int common_iconfont_zhongzhuan = 2131099915;
  public static final int common_iconfont_zhusu = 2131099916;
  public static final int common_iconfont_zhuyi = 2131099917;
  public static final int common_iconfont_ziranfengguang = 2131099918;
  public static final int common_iconfont_zixingche = 2131099919;
  public static final int common_iconfont_ziyouanpai = 2131099920;
  public static final int common_iconfont_zonghe = 2131099921;
  /**
   * The run continues here without a skip: common_loading_message at 2131099922 is one past
   * common_iconfont_zonghe at 2131099921.
   */
  public static final int common_loading_message = 2131099922;
  public static final int common_my_fragment_name = 2131099923;
  public static final int common_my_route_fragment_name = 2131099924;
  public static final int common_pickerview_cancel = 2131099925;
  public static final int common_pickerview_day = 2131099926;
  public static final int common_pickerview_hours = 2131099927;
  public static final int common_pickerview_minutes = 2131099928;
  public static final int common_pickerview_month = 2131099929;
  public static final int common_pickerview_seconds = 2131099930;
  public static final int common_pickerview_submit = 2131099931;
  public static final int common_pickerview_year = 2131099932;
  public static final int common_route_state_ing = 2131099933;
  public static final int common_route_state_over = 2131099934;
  public static final int common_tip_go_collect_travels = 2131099935;
  public static final int common_tip_go_dest = 2131099936;
  public static final int common_tip_go_poi = 2131099937;
  public static final int common_tip_go_route = 2131099938;
  public static final int common_tip_retry = 2131099939;
  public static final int common_tips_website_not_fit = 2131099940;
  /**
   * complete closes the long run at 2131099941. The next value shown is 2131099944, so 2131099942
   * and 2131099943 have no name.
   */
  public static final int complete = 2131099941;
  /**
   * The nine dest_ names from dest_food through dest_tips take 2131099944 to 2131099952, one
   * apart.
   */
  public static final int dest_food = 2131099944;
  public static final int dest_hotel = 2131099945;
  public static final int dest_icon_left_arrow = 2131099946;
  public static final int dest_icon_search = 2131099947;
  public static final int dest_icon_zan = 2131099948;
  public static final int dest_icon_zan_fill = 2131099949;
  public static final int dest_mall = 2131099950;
  public static final int dest_spots = 2131099951;
  public static final int dest_tips = 2131099952;
  /**
   * From destination_main_fragment_name to home_main_fragment_name the values are scattered, with
   * unnamed values between each group. They are 2131099956, then 2131099964 to 2131099966 for the
   * three filter_ names, then 2131099973 and 2131099982.
   */
  public static final int destination_main_fragment_name = 2131099956;
  public static final int filter_action_settings = 2131099964;
  public static final int filter_app_name = 2131099965;
  public static final int filter_hello_world = 2131099966;
  public static final int folder_image_count = 2131099973;
  public static final int home_main_fragment_name = 2131099982;
  /**
   * The 31 mdtp_ names plus landavex_doge form one run of 32 values, 2131099997 to 2131100028. The
   * run crosses 2131100000 at mdtp_circle_radius_multiplier_24HourMode with no skip.
   */
  public static final int mdtp_ampm_circle_radius_multiplier = 2131099997;
  public static final int mdtp_cancel = 2131099998;
  public static final int mdtp_circle_radius_multiplier = 2131099999;
  public static final int mdtp_circle_radius_multiplier_24HourMode = 2131100000;
  public static final int mdtp_date_v1_monthyear = 2131100001;
  public static final int mdtp_day_of_week_label_typeface = 2131100002;
  public static final int mdtp_day_picker_description = 2131100003;
  public static final int mdtp_deleted_key = 2131100004;
  public static final int mdtp_done_label = 2131100005;
  public static final int mdtp_hour_picker_description = 2131100006;
  public static final int mdtp_item_is_selected = 2131100007;
  public static final int mdtp_minute_picker_description = 2131100008;
  public static final int mdtp_numbers_radius_multiplier_inner = 2131100009;
  public static final int mdtp_numbers_radius_multiplier_normal = 2131100010;
  public static final int mdtp_numbers_radius_multiplier_outer = 2131100011;
  public static final int mdtp_ok = 2131100012;
  public static final int mdtp_radial_numbers_typeface = 2131100013;
  public static final int mdtp_sans_serif = 2131100014;
  public static final int mdtp_second_picker_description = 2131100015;
  public static final int mdtp_select_day = 2131100016;
  public static final int mdtp_select_hours = 2131100017;
  public static final int mdtp_select_minutes = 2131100018;
  public static final int mdtp_select_seconds = 2131100019;
  public static final int mdtp_select_year = 2131100020;
  public static final int mdtp_selection_radius_multiplier = 2131100021;
  public static final int mdtp_text_size_multiplier_inner = 2131100022;
  public static final int mdtp_text_size_multiplier_normal = 2131100023;
  public static final int mdtp_text_size_multiplier_outer = 2131100024;
  public static final int mdtp_time_placeholder = 2131100025;
  public static final int mdtp_time_separator = 2131100026;
  public static final int mdtp_year_picker_description = 2131100027;
  /**
   * landavex_doge breaks the alphabetical order of the names, since it follows the mdtp_ names. It
   * keeps the value order, being one past mdtp_year_picker_description at 2131100027.
   */
  public static final int landavex_doge = 2131100028;
  /**
   * From here to preview_image_count the values climb in small jumps. They are 2131100031 to
   * 2131100033, then 2131100042, then 2131100045 and 2131100046, with unnamed values in each jump.
   */
  public static final int new_home_main_fragment_name = 2131100031;
  public static final int origin = 2131100032;
  public static final int origin_size = 2131100033;
  public static final int photo_crop = 2131100042;
  public static final int preview_count = 2131100045;
  public static final int preview_image_count = 2131100046;
  /**
   * The 57 route_icon_ names take 2131100053 to 2131100109 one apart. For example,
   * route_icon_pref_food_default is 22 names in, so 2131100053 + 22 = 2131100075.
   */
  public static final int route_icon_add_destination_tag_delete = 2131100053;
  public static final int route_icon_arrow_right = 2131100054;
  public static final int route_icon_bottom_arrow = 2131100055;
  public static final int route_icon_choose_city_checked = 2131100056;
  public static final int route_icon_delete = 2131100057;
  public static final int route_icon_detail_thumb_activity = 2131100058;
  public static final int route_icon_detail_thumb_airplane = 2131100059;
  public static final int route_icon_detail_thumb_arrow_right = 2131100060;
  public static final int route_icon_detail_thumb_boat = 2131100061;
  public static final int route_icon_detail_thumb_breakfast = 2131100062;
  public static final int route_icon_detail_thumb_bus = 2131100063;
  public static final int route_icon_detail_thumb_car = 2131100064;
  public static final int route_icon_detail_thumb_dock = 2131100065;
  public static final int route_icon_detail_thumb_eat = 2131100066;
  public static final int route_icon_detail_thumb_free_time = 2131100067;
  public static final int route_icon_detail_thumb_hotel = 2131100068;
  public static final int route_icon_detail_thumb_lunch = 2131100069;
  public static final int route_icon_detail_thumb_shopping = 2131100070;
  public static final int route_icon_detail_thumb_spot = 2131100071;
  public static final int route_icon_detail_thumb_subway = 2131100072;
  public static final int route_icon_detail_thumb_supper = 2131100073;
  public static final int route_icon_more = 2131100074;
  public static final int route_icon_pref_food_default = 2131100075;
  public static final int route_icon_pref_food_high_cost = 2131100076;
  public static final int route_icon_pref_food_ignore = 2131100077;
  public static final int route_icon_pref_food_low_cost = 2131100078;
  public static final int route_icon_pref_hotel_default = 2131100079;
  public static final int route_icon_pref_hotel_position = 2131100080;
  public static final int route_icon_pref_hotel_praise = 2131100081;
  public static final int route_icon_pref_hotel_price = 2131100082;
  public static final int route_icon_pref_hotel_type_comfort = 2131100083;
  public static final int route_icon_pref_hotel_type_economy = 2131100084;
  public static final int route_icon_pref_hotel_type_high = 2131100085;
  public static final int route_icon_pref_hotel_type_luxury = 2131100086;
  public static final int route_icon_pref_hotel_type_simple = 2131100087;
  public static final int route_icon_pref_schedule_compact = 2131100088;
  public static final int route_icon_pref_schedule_leisure = 2131100089;
  public static final int route_icon_pref_schedule_normal = 2131100090;
  public static final int route_icon_pref_shopping_crucial = 2131100091;
  public static final int route_icon_pref_shopping_ignore = 2131100092;
  public static final int route_icon_pref_shopping_little = 2131100093;
  public static final int route_icon_pref_tour_type_amuse = 2131100094;
  public static final int route_icon_pref_tour_type_humanity = 2131100095;
  public static final int route_icon_pref_tour_type_kid = 2131100096;
  public static final int route_icon_pref_tour_type_nature = 2131100097;
  public static final int route_icon_pref_tour_type_outdoor = 2131100098;
  public static final int route_icon_pref_tour_type_romantic = 2131100099;
  public static final int route_icon_pref_trans_comfort = 2131100100;
  public static final int route_icon_pref_trans_default = 2131100101;
  public static final int route_icon_pref_trans_price = 2131100102;
  public static final int route_icon_pref_trans_time = 2131100103;
  public static final int route_icon_round_airplane = 2131100104;
  public static final int route_icon_round_airplane_down = 2131100105;
  public static final int route_icon_round_arrow = 2131100106;
  public static final int route_icon_setting = 2131100107;
  public static final int route_icon_share = 2131100108;
  public static final int route_icon_time = 2131100109;
  /**
   * select_complete and select_limit take 2131100118 and 2131100119, after skipping 2131100110 to
   * 2131100117.
   */
  public static final int select_complete = 2131100118;
  public static final int select_limit = 2131100119;
  /**
   * The value order breaks here. 2131099697 is lower than every value from all_images onward and
   * lies inside the first skipped range. The names stay alphabetical, but a scan that assumes
   * ascending values stops being right at this line.
   */
  public static final int status_bar_notification_info_overflow = 2131099697;
  /**
   * The 13 weather_ names end the class with 2131100151 to 2131100163, the highest value here.
   * Nothing from 2131100120 to 2131100150 is named.
   */
  public static final int weather_blizzard = 2131100151;
  public static final int weather_clear = 2131100152;
  public static final int weather_cloudy = 2131100153;
  public static final int weather_light_rain = 2131100154;
  public static final int weather_light_snow = 2131100155;
  public static final int weather_other = 2131100156;
  public static final int weather_partly_cloudy = 2131100157;
  public static final int weather_rain = 2131100158;
  public static final int weather_rain_shower = 2131100159;
  public static final int weather_rainstorm = 2131100160;
  public static final int weather_snow = 2131100161;
  public static final int weather_snow_shower = 2131100162;
  public static final int weather_thunder = 2131100163;
}
