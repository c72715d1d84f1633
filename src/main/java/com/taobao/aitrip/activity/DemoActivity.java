/*
 * Builds a debug menu from two view models bound through buildSword. One model drives the row of
 * environment buttons, and the other gives an adapter and a layout manager to the view named
 * "list". onCreate fills the items list with Data entries, each a label plus a click listener.
 * Link entries wrap a URL in a RouteUrlClickListener, and the other entries take their own
 * listener. The list is handed to the adapter in onResume, after onCreate has filled it. Tapping
 * an environment button stores the chosen code, logs the user out and ends the process.
 */
package com.taobao.aitrip.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.taobao.aitrip.R;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.location.LocationClient;
import com.taobao.base.login.LoginManager;
import com.taobao.common.app.BaseActivity;
import com.taobao.common.ui.actionbar.BaseActionBar;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;
import easier.taobao.com.easyadapter.EasyAdapter;

import java.util.ArrayList;
import java.util.List;

public class DemoActivity extends BaseActivity{
	private ViewGroup container;
	private DemoViewModel viewModel;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.demo);
		this.container = (ViewGroup) findViewById(R.id.container);
		// EnvModel's constructor gives all three labels light colors; the branch below then adds a
		// marker to exactly one label and darkens its color.
		EnvModel envModel = new EnvModel(DemoActivity.this);
		buildSword().bindView(container, envModel);
		// 环境：2 为测试，1 为预发，其余为线上
		if(GlobalConfig.getMtopEnv()== 2){
			envModel.daily+="(当前环境)";
			envModel.dailyColor = getResources().getColor(R.color.font_default);
		}else if(GlobalConfig.getMtopEnv() == 1){
			envModel.prepare+="(当前环境)";
			envModel.prepareColor = getResources().getColor(R.color.font_default);
		}else{
			// Any env value other than 2 or 1 is shown as online, including the 4 that
			// OnlineEnvClickListener passes.
			envModel.online+="(当前环境)";
			envModel.onlineColor = getResources().getColor(R.color.font_default);
		}
		BaseActionBar bar = new BaseActionBar(DemoActivity.this);
		bar.model.middle="demoActivity";
		setTitleBar(bar);
		// Both @Bind fields are filled before bindActivity below, which targets the "list" view's
		// setAdapter and setLayoutManager.
		viewModel = new DemoViewModel(DemoActivity.this);
		viewModel.linearLayoutManager = new LinearLayoutManager(this);
		viewModel.adapter = new EasyAdapter(new DemoItemAdapter(DemoActivity.this));
		buildSword().bindActivity(this, viewModel);

		// Entries appear in the order they are added; link entries open their URL, and click
		// entries run the given listener.
		addLinkItem("登陆界面", Schemes.loginUrl.buildUrl("/main"));
		addClickItem("日期选择",new DatePickerClickListener(DemoActivity.this));
		addClickItem("游记详情", new TravelsDetailClickListener(DemoActivity.this));
		addClickItem("景点列表", new SpotsListClickListener(DemoActivity.this));
		addClickItem("一键转行程列表", new OnekeyRouteClickListener(DemoActivity.this));
		addClickItem("评论列表", new CommentsClickListener(DemoActivity.this));
		addClickItem("全局toast", new ToastDemoClickListener(DemoActivity.this));
		addClickItem("全局AlertDialog", new ConfirmDialogClickListener(DemoActivity.this));
		addClickItem("全局AlertDialog-无标题", new UntitledDialogClickListener(DemoActivity.this));
		addClickItem("全局AlertDialog-单按钮", new SingleButtonDialogClickListener(DemoActivity.this));
		addClickItem("BottomDialog", new PhotoOptionsClickListener(DemoActivity.this));
		addClickItem("可定制的dialog", new EmptyClickListener(DemoActivity.this));
		addLinkItem("首页", "aitrip://com.taobao.home/main");
		addLinkItem("选择旅行偏好", "aitrip://com.taobao.route/travel_pref");
		addLinkItem("目的地-选择目的地", "aitrip://com.taobao.destination/area?from=dest");
		addLinkItem("选择旅行偏好-2级", "aitrip://com.taobao.route/travel_pref_2rd");
		addLinkItem("我的行程-设置", "aitrip://com.taobao.route/setting");
		addLinkItem("编辑城市", "aitrip://com.taobao.route/edit_city");
		addLinkItem("城内偏好调整", "aitrip://com.taobao.route/incity_pref");
		addLinkItem("费用预览", "aitrip://com.taobao.route/fee_preview");
		addLinkItem("POI列表", Schemes.destinationUrl.buildUrl("poi_list"));
		addLinkItem("目的地测试页面HOST", Schemes.destinationUrl.buildUrl("main"));
		addLinkItem("交通列表", "aitrip://com.taobao.route/transport");
		addLinkItem("搜索首页", Schemes.searchUrl.buildUrl("main"));
		// The search variants append searchType to the same main URL; values 1 to 4 are used here.
		addLinkItem("搜索首页-index", Schemes.searchUrl.buildUrl("main") + "?searchType=1");
		addLinkItem("搜索首页-poi", Schemes.searchUrl.buildUrl("main") + "?searchType=4&cityId=7042");
		addLinkItem("搜索首页-route", Schemes.searchUrl.buildUrl("main") + "?searchType=3");
		addLinkItem("搜索首页-travels", Schemes.searchUrl.buildUrl("main") + "?searchType=2");
		addLinkItem("航班详情", "aitrip://com.taobao.route/flight?id=");
		addLinkItem("城市锦囊", Schemes.destinationUrl.buildUrl("tips"));
		addLinkItem("景点详情","aitrip://com.taobao.route/spot_detail");
		// The filter entries share one main URL and differ by type, from 1 to 7, plus a title and
		// parameters for each type.
		addLinkItem("筛选酒店", Schemes.filterUrl.buildUrl("main") + "?type=1&cityId=63233&title=巴黎");
		addLinkItem("筛选游记", Schemes.filterUrl.buildUrl("main")+"?type=3&title=游记");
		addLinkItem("筛选行程", Schemes.filterUrl.buildUrl("main") + "?type=2&title=热门行程");
		addLinkItem("筛选购物", Schemes.filterUrl.buildUrl("main") + "?type=4&title=杭州游玩目的地");
		addLinkItem("筛选美食", Schemes.filterUrl.buildUrl("main") + "?type=6&title=杭州游玩目的地");
		addLinkItem("筛选景点", Schemes.filterUrl.buildUrl("main") + "?type=5&title=杭州游玩目的地");
		addLinkItem("筛选航班", Schemes.filterUrl.buildUrl("main") + "?type=7" +
				"&startCityId=10156" +
				"&endCityId=62552" +
				"&startLocalTimeRangeLeft=2016-07-06 08:00:00" +
				"&startLocalTimeRangeRight=2016-07-11 08:00:00" +
				"&title=交通");




		addLinkItem("酒店详情", Schemes.detailUrl.buildUrl("hotelDetail") + "?id=HOTEL_B_1000082&dateShow=2014-2018&days=5&confirm=true" );
		// The literal text "null" is appended, so this link ends in data=null.
		String data = "null";
		addLinkItem("行程概览", "aitrip://com.taobao.route/route_detail?type=from_test&data="+data);
		addClickItem("菊花", new LoadingToastClickListener(DemoActivity.this));
		addLinkItem("景点调整", "aitrip://com.taobao.route/adjust");
		addLinkItem("按天规划玩", Schemes.routeUrl.buildUrl("plan_in_city") + "?cityId=63348");
		addLinkItem("poi详情页", Schemes.detailUrl.buildUrl("poiDetail") + "?id=Q_246677&type=SCENIC_AREA");
		addLinkItem("大图模式", Schemes.detailUrl.buildUrl("bigImage"));
		addLinkItem("客态行程", "aitrip://com.taobao.route/custom_route?id=0");
		addLinkItem("[定位]城市选择", "aitrip://com.taobao.route/location");
		// The client is kept in a field so that onDestroy can release it.
		locationClient = LocationClient.create(DemoActivity.this);
		addClickItem("定位", new LocationClickListener(DemoActivity.this));
		addClickItem("最后一次定位结果", new LastLocationClickListener(DemoActivity.this));
		addLinkItem("地图测试" , "aitrip://com.taobao.route/maptest");
		addLinkItem("游记列表" , "aitrip://com.taobao.destination/travels_list?cityId=62150&cityName=皮皮岛");
		addLinkItem("作者游记列表" , Schemes.travelsUrl.buildUrl("AuthorArticles") + "?author=穷游网&sourceSite=1");
		addLinkItem("搜索城市", Schemes.searchUrl.buildUrl("citySearch"));
	}
	LocationClient locationClient;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is still null if onCreate stopped before the client was created.
		if(locationClient!=null){
			locationClient.destroy();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Each resume hands the whole items list to the adapter again.
		viewModel.adapter.setItems(items);
	}

	/**
	 * The label is stored as a String through toString, the listener is kept as given, and each
	 * call adds one entry.
	 */
	private void addClickItem(CharSequence name,final View.OnClickListener listener){
		Data data = new Data(DemoActivity.this);
		data.name = name.toString();
		data.clickListener = listener;
		items.add(data);
	}

	/**
	 * Link entries differ from click entries only in their listener, which opens the given URL.
	 */
	private void addLinkItem(CharSequence name, final String link){
		addClickItem(name, new RouteUrlClickListener(DemoActivity.this, link));
	}
	/**
	 * Row model for one list entry: its display name plus the listener run on tap.
	 */
	class Data implements BInterface{
		final DemoActivity activity;
		public String name;

		public View.OnClickListener clickListener;
		Data(DemoActivity activity){
			this.activity = activity;
		}

		@Override
		public int defaultLayoutId() {
			return 0;
		}
	}
	/**
	 * The field initializer runs at construction, so the list exists before onCreate adds to it.
	 */
	List<Data> items = new ArrayList<Data>();
	class DemoViewModel implements BInterface {
		final DemoActivity activity;
		DemoViewModel(DemoActivity activity) {
			this.activity = activity;
		}

		@Bind(viewName = "list", setMethod = "setAdapter")
		public EasyAdapter adapter;

		@Bind(viewName = "list", setMethod = "setLayoutManager")
		public LinearLayoutManager linearLayoutManager;

		@Override
		public int defaultLayoutId() {
			return 0;
		}
	}

	/**
	 * Model for the three environment buttons: labels, background colors and click listeners, each
	 * bound by view id.
	 */
	class EnvModel implements BInterface {
		final DemoActivity activity;

		String daily;
		String prepare;
		String online;
		@Bind(id = R.id.type_daily,setMethod = "setBackgroundColor")
		int dailyColor;
		@Bind(id = R.id.type_prepare,setMethod = "setBackgroundColor")
		int prepareColor;
		@Bind(id = R.id.type_online,setMethod = "setBackgroundColor")
		int onlineColor;
		@Bind(id = R.id.type_daily,setMethod = "setOnClickListener")
		View.OnClickListener dailyL;
		@Bind(id = R.id.type_prepare,setMethod = "setOnClickListener")
		View.OnClickListener prepareL;
		@Bind(id = R.id.type_online,setMethod = "setOnClickListener")
		View.OnClickListener onlineL;
		EnvModel(DemoActivity activity) {
			this.activity = activity;
			this.daily = "测试";
			this.prepare = "预发";
			this.online = "线上";
			dailyColor = this.activity.getResources().getColor(R.color.font_light);
			prepareColor =  this.activity.getResources().getColor(R.color.font_light);
			onlineColor =  this.activity.getResources().getColor(R.color.font_light);
			dailyL = new EnvSecondClickListener(EnvModel.this);
			prepareL = new EnvFirstClickListener(EnvModel.this);
			// The online button's listener calls click(4), which the env check in onCreate shows
			// as online.
			onlineL = new OnlineEnvClickListener(EnvModel.this);
		}
		// 切换环境后登出并结束进程
		final void click(int env){
			// The steps come in this order because killProcess ends the process and nothing after
			// it runs, so the env is stored and the session logged out first.
			GlobalConfig.setMtopEnv(env);
			LoginManager.logout();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		@Override
		public int defaultLayoutId() {
			return 0;
		}
	}
}
