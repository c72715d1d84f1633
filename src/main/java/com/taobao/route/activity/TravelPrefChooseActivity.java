/*
 * Screen where the user picks trip preferences by hand, either to create a new plan or to re-plan
 * an existing one, as chosen by the type extra. start packs the mode and the plan as fastjson text
 * into the Intent, and initData reads it back, fills five tag grids and preselects tags from the
 * plan or from fixed positions. Tag callbacks keep the chosen enums in fields, and onConfirm turns
 * those fields into a TripPreference sent through TripPlanService. In create mode, departure and
 * return cities come from a location lookup or from NewCityInfoEvent. Destination cities and the
 * region come from a sticky SendTripPlanParameterEvent.
 */
package com.taobao.route.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.location.LocationClient;
import com.taobao.base.location.LocationInfo;
import com.taobao.common.enums.HotelPreference;
import com.taobao.common.enums.HotelType;
import com.taobao.common.enums.TimeSchedulePreference;
import com.taobao.common.enums.TourPreferenceTag;
import com.taobao.common.enums.TransPreference;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.model.TripPreference;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.PrefLists;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.adapter.PrefRectAdapter;
import com.taobao.route.biz.DepartureCityLoader;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.biz.event.NewCityInfoEvent;
import com.taobao.route.biz.event.SendTripPlanParameterEvent;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.GridTagFlowLayout;
import com.taobao.route.view.OnTagClickListener;
import com.taobao.route.view.RouteBottomBarCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 手动选择偏好设置
 */
public class TravelPrefChooseActivity extends BaseRouteWithBottomBarActivity implements OnTagClickListener,
								  RouteBottomBarCallback {
	/**
	 * Extra keys: ACTION_NAME carries the mode string, of which initData reacts only to "create"
	 * and "re_plan"; RAW_PLAN carries the plan serialized as JSON text.
	 */
	private final static String ACTION_NAME = "type";
	private final static String RAW_PLAN = "raw_plan";

	/**
	 * Any mode other than "create" or "re_plan" leaves every grid without a preselection and makes
	 * onConfirm do nothing beyond creating the dialog.
	 */
	private String planType;
	/**
	 * Plan being re-planned, rebuilt from RAW_PLAN; null when no plan was passed.
	 */
	private TripPlan tripPlan;

	private ViewGroup prefFlyContainer;
	private GridTagFlowLayout transportFlow;
	private GridTagFlowLayout hotelFlow;
	private GridTagFlowLayout hotelLevelFlow;
	private GridTagFlowLayout easyLevelFlow;
	private GridTagFlowLayout prefStyleFlow;
	TextView flyCityText;
	TextView backCityText;
	private ViewGroup flyContainer;
	private ViewGroup backContainer;
	LoadingDialog loadingDialog;

	/**
	 * Current selections, written by onTagClick and onTagsSelected and read when a TripPreference
	 * is built; these start values hold until the user taps or a re-planned plan overwrites them.
	 */
	private TransPreference transPreference = TransPreference.DEFAULT;
	private HotelPreference hotelPreference = HotelPreference.DEFAULT;
	private TimeSchedulePreference timeSchedulePreference = TimeSchedulePreference.NORMAL;
	private List<TourPreferenceTag> tourPreferences = new ArrayList<TourPreferenceTag>(Arrays.asList(TourPreferenceTag.HUMANITY,
																							 TourPreferenceTag.NATURE));
	private Set<HotelType> hotelTypes = new HashSet<HotelType>(Arrays.asList(HotelType.ECONOMY, HotelType.COMFORT));
	/**
	 * Filled only by onReceiveParameter and forwarded unchanged into a newly created plan.
	 */
	private List<TourCityInfo> tourCityList = null;
	private LocationClient locationClient;
	private String firstLevelRegion;
	/**
	 * onConfirm treats a null departureCity as the cue to locate before planning.
	 */
	HotTouristCityListItem departureCity;
	HotTouristCityListItem returnCity;


	/**
	 * Serialization runs even for a null plan, but RAW_PLAN is added only for a non-null one, so
	 * parseIntent then finds no extra and leaves tripPlan null.
	 */
	public static void start(@NonNull Context context, @NonNull String planType, @Nullable TripPlan tripPlan) {
		Intent intent = new Intent(context, TravelPrefChooseActivity.class);
		intent.putExtra(ACTION_NAME, planType);
		String rawPlan = JSON.toJSONString(tripPlan);
		if (tripPlan != null) {
			intent.putExtra(RAW_PLAN, rawPlan);
		}
		context.startActivity(intent);
	}


	/**
	 * Reads the mode and, when present, deserializes the plan back into a TripPlan; a missing
	 * Intent leaves both fields null.
	 */
	private void parseIntent() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		if (getIntent() != null) {
			planType = getIntent().getStringExtra(ACTION_NAME);
			String rawPlan = getIntent().getStringExtra(RAW_PLAN);
			if (rawPlan != null) {
				tripPlan = JSON.parseObject(rawPlan, TripPlan.class);
			}
		}
	}

	/**
	 * Wires the departure and return containers to click listeners that are handed this activity.
	 */
	@Override
	protected void bindViews() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		prefFlyContainer = (ViewGroup) findViewById(R.id.pref_fly_container);
		transportFlow = (GridTagFlowLayout) findViewById(R.id.flow_transport);
		hotelFlow = (GridTagFlowLayout) findViewById(R.id.flow_hotel);
		hotelLevelFlow = (GridTagFlowLayout) findViewById(R.id.flow_hotel_level);
		easyLevelFlow = (GridTagFlowLayout) findViewById(R.id.flow_easy_level);
		prefStyleFlow = (GridTagFlowLayout) findViewById(R.id.flow_pref_style);
		flyCityText = (TextView) findViewById(R.id.fly_city);
		backCityText = (TextView) findViewById(R.id.back_city);
		flyContainer = (ViewGroup) findViewById(R.id.container_fly);
		backContainer = (ViewGroup) findViewById(R.id.container_back);

		flyContainer.setOnClickListener(new TravelPrefOriginClickListener(this));
		backContainer.setOnClickListener(new TravelPrefDestinationClickListener(this));
	}

	@Override
	public boolean isVisibleContent() {
		return true;
	}

	@Override
	public View getContentView() {
		return null;
	}

	/**
	 * Relies on the views found in bindViews being non-null, since it changes prefFlyContainer and
	 * sets adapters on every grid.
	 */
	@Override
	protected void initData() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		parseIntent();

		// Re-planning hides the departure/return picker; creating shows it and starts a location
		// lookup that does not plan afterwards.
		if ("re_plan".equals(planType)) {
			prefFlyContainer.setVisibility(View.GONE);
		} else if ("create".equals(planType)) {
			prefFlyContainer.setVisibility(View.VISIBLE);
			locate(false);
		}


		// 初始化标签数据
		final PrefRectAdapter transportAdapter = new PrefRectAdapter(PrefLists.budgetPrefs(), 0);
		// The transport, hotel and pace grids use setOnTagClickListener, so each tap replaces one
		// enum in onTagClick; the hotel-level and style grids use setOnSelectListener and report
		// their whole selected set to onTagsSelected.
		transportFlow.setAdapter(transportAdapter);
		transportFlow.setOnTagClickListener(this);

		final PrefRectAdapter hotelAdapter = new PrefRectAdapter(PrefLists.savingPrefs(), 0);
		hotelFlow.setAdapter(hotelAdapter);
		hotelFlow.setOnTagClickListener(this);

		final PrefRectAdapter easyLevelAdapter = new PrefRectAdapter(PrefLists.paceOptions(), 1);
		easyLevelFlow.setAdapter(easyLevelAdapter);
		easyLevelFlow.setOnTagClickListener(this);

		final PrefRectAdapter hotelLevelAdapter = new PrefRectAdapter(PrefLists.stylePrefs(), 1);
		hotelLevelFlow.setAdapter(hotelLevelAdapter);
		hotelLevelFlow.setOnSelectListener(this);

		final PrefRectAdapter prefStyleAdapter = new PrefRectAdapter(PrefLists.interestPrefs(), 1);
		prefStyleFlow.setAdapter(prefStyleAdapter);
		prefStyleFlow.setOnSelectListener(this);

		// Adapter positions are enum ordinals, because the tag callbacks map a position back with
		// values()[position]: a plan whose hotelPreference has ordinal 2 highlights position 2,
		// and tapping position 2 yields that same enum.
		if ("re_plan".equals(planType)) {
			if (tripPlan != null && tripPlan.tripPlanParameter != null
					&& tripPlan.tripPlanParameter.tripPreference != null) {
				transportAdapter.setSelectedList(new int[]{tripPlan.tripPlanParameter.tripPreference.transPreference.ordinal()});
				hotelAdapter.setSelectedList(new int[]{tripPlan.tripPlanParameter.tripPreference.hotelPreference.ordinal()});
				easyLevelAdapter.setSelectedList(new int[]{tripPlan.tripPlanParameter.tripPreference.timeSchedulePreference.ordinal()});
				this.transPreference = tripPlan.tripPlanParameter.tripPreference.transPreference;
				this.hotelPreference = tripPlan.tripPlanParameter.tripPreference.hotelPreference;
				this.timeSchedulePreference = tripPlan.tripPlanParameter.tripPreference.timeSchedulePreference;


				// A null or empty set keeps the default field and leaves the hotel-level grid
				// unselected; otherwise the index array has one slot per set element, filled in
				// the set's iteration order.
				final Set<HotelType> planHotelTypes = tripPlan.tripPlanParameter.tripPreference.hotelTypes;
				if (planHotelTypes != null && planHotelTypes.size() > 0) {
					hotelTypes = new HashSet<HotelType>(planHotelTypes);
					int[] indexHotel = new int[planHotelTypes.size()];
					int index = 0;
					for (HotelType hotelType : planHotelTypes) {
						indexHotel[index] = hotelType.ordinal();
						index++;
					}
					hotelLevelAdapter.setSelectedList(indexHotel);
				}


				// Same rule for tour tags, but here the list order is kept, which matters because
				// replanTrip compares the lists with equals.
				final List<TourPreferenceTag> planTourPreferences = tripPlan.tripPlanParameter.tripPreference.tourPreference;
				if (planTourPreferences != null && planTourPreferences.size() > 0) {
					tourPreferences = new ArrayList<TourPreferenceTag>(planTourPreferences);
					int[] indexPref = new int[planTourPreferences.size()];
					for (int i = 0; i < planTourPreferences.size(); i++) {
						indexPref[i] = planTourPreferences.get(i).ordinal();
					}
					prefStyleAdapter.setSelectedList(indexPref);
				}
			} else {
				// Without a saved preference, the same fixed positions as in create mode are
				// preselected, while the fields keep their declared defaults.
				transportAdapter.setSelectedList(new int[]{3});
				hotelAdapter.setSelectedList(new int[]{3});
				easyLevelAdapter.setSelectedList(new int[]{1});
				hotelLevelAdapter.setSelectedList(new int[] { 1, 2 });
				prefStyleAdapter.setSelectedList(new int[] { 0, 3 });
			}
		} else if ("create".equals(planType)) {
			transportAdapter.setSelectedList(new int[]{3});
			hotelAdapter.setSelectedList(new int[]{3});
			easyLevelAdapter.setSelectedList(new int[]{1});
			hotelLevelAdapter.setSelectedList(new int[] { 1, 2 });
			prefStyleAdapter.setSelectedList(new int[] { 0, 3 });

			locate(false);
		}
	}

	/**
	 * Called from the bottom bar; the dialog is created on the first confirmation and reused
	 * afterwards.
	 */
	@Override
	public void onConfirm() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.create(this);
		}

		if ("create".equals(planType)) {
			loadingDialog.setMessage("正在生成行程方案...");
			// With no departure city yet, locate(true) hands the flag to the location callback;
			// otherwise the picked cities' ids go straight to createTripPlan.
			if (departureCity == null) {
				locate(true);
			} else {
				createTripPlan(departureCity.id, returnCity.id);
			}
		} else if ("re_plan".equals(planType)) {
			loadingDialog.setMessage("正在重新规划行程...");
			// Re-planning needs the original parameters to copy from; without them the dialog is
			// dismissed and a failure toast is shown.
			if (tripPlan != null && tripPlan.tripPlanParameter != null) {
				replanTrip();
			} else {
				loadingDialog.dismiss();
				showToast("规划失败...");
			}
		}
	}

	/**
	 * Copies the route fields of the original parameters unchanged and attaches a fresh
	 * TripPreference built from the current selections, so only the preferences can differ from
	 * the old plan.
	 */
	private void replanTrip() {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		final TripPlanParameter tripPlanParameter = new TripPlanParameter();
		tripPlanParameter.startDate = tripPlan.tripPlanParameter.startDate;
		tripPlanParameter.tourCityList = tripPlan.tripPlanParameter.tourCityList;
		tripPlanParameter.sameCityReturn = tripPlan.tripPlanParameter.sameCityReturn;
		tripPlanParameter.keepCityListOrdered = tripPlan.tripPlanParameter.keepCityListOrdered;
		tripPlanParameter.endCityId = tripPlan.tripPlanParameter.endCityId;
		tripPlanParameter.startCityId = tripPlan.tripPlanParameter.startCityId;
		tripPlanParameter.firstLevelRegion = tripPlan.tripPlanParameter.firstLevelRegion;
		final TripPreference preference = new TripPreference();
		preference.hotelPreference = hotelPreference;
		preference.hotelTypes = hotelTypes;
		preference.timeSchedulePreference = timeSchedulePreference;
		preference.transPreference = transPreference;
		preference.tourPreference = tourPreferences;
		tripPlanParameter.tripPreference = preference;

		// Nothing changed: close without requesting a new plan
		if (tripPlan.tripPlanParameter.tripPreference != null
				&& preference.hotelPreference == tripPlan.tripPlanParameter.tripPreference.hotelPreference
				&& preference.hotelTypes.equals(tripPlan.tripPlanParameter.tripPreference.hotelTypes)
				&& preference.timeSchedulePreference == tripPlan.tripPlanParameter.tripPreference.timeSchedulePreference
				&& preference.transPreference == tripPlan.tripPlanParameter.tripPreference.transPreference
				&& preference.tourPreference.equals(tripPlan.tripPlanParameter.tripPreference.tourPreference)) {
			loadingDialog.dismiss();
			finish();
		} else {
			// Reached when any preference differs; hotelTypes compares as a set, but
			// tourPreference compares as a list, so the same tags in a different order count as a
			// change and are sent with the original plan id.
			TripPlanService.replanTripPlan(tripPlan.id, tripPlanParameter, new CreateTripPlanCallback(this));
		}


	}

	@Override
	protected int getLayoutId() {
		return RouteLayout.route_activity_choose_travel_pref;
	}

	/**
	 * Maps the tapped position to the enum of the grid that fired it, by ordinal: position 3 in
	 * the transport grid becomes TransPreference.values()[3]. Taps from any other grid change no
	 * field, and true is returned in every case.
	 */
	@Override
	public boolean onTagClick(View view, int position, FlowLayout parent) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		final int parentId = parent.getId();
		if (parentId == R.id.flow_transport) {
			transPreference = TransPreference.values()[position];
		} else if (parentId == R.id.flow_hotel) {
			hotelPreference = HotelPreference.values()[position];
		} else if (parentId == R.id.flow_easy_level) {
			timeSchedulePreference = TimeSchedulePreference.values()[position];
		}
		return true;
	}

	/**
	 * Rebuilds the hotel-type set or the tour-tag list from scratch on each change, so the field
	 * mirrors the grid's full selection; an empty selection gives an empty collection, and the tag
	 * order follows the iteration order of selectTags.
	 */
	@Override
	public void onTagsSelected(Set<Integer> selectTags, FlowLayout parent) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		final int parentId = parent.getId();
		if (parentId == R.id.flow_hotel_level) {
			hotelTypes = new HashSet<HotelType>();
			for (Integer select : selectTags) {
				hotelTypes.add(HotelType.values()[select]);
			}

		} else if (parentId == R.id.flow_pref_style) {
			tourPreferences = new ArrayList<TourPreferenceTag>();
			for (Integer select : selectTags) {
				tourPreferences.add(TourPreferenceTag.values()[select]);
			}
		}
	}

	/**
	 * Builds a fresh plan request from the current selections, the given city ids and the cities
	 * and region taken from onReceiveParameter; sameCityReturn is always true and city order is
	 * not kept. The answer goes to CreateTripPlanNoDetailCallback.
	 */
	void createTripPlan(String departureCityId, String destinationCityId) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		final TripPlanParameter tripPlanParameter = new TripPlanParameter();
		final TripPreference preference = new TripPreference();
		preference.hotelPreference = hotelPreference;
		preference.hotelTypes = hotelTypes;
		preference.timeSchedulePreference = timeSchedulePreference;
		preference.transPreference = transPreference;
		preference.tourPreference = tourPreferences;
		tripPlanParameter.tripPreference = preference;
		tripPlanParameter.startCityId = departureCityId;
		tripPlanParameter.endCityId = destinationCityId;
		tripPlanParameter.keepCityListOrdered = false;
		tripPlanParameter.firstLevelRegion = firstLevelRegion;
		tripPlanParameter.sameCityReturn = true;
		tripPlanParameter.tourCityList = tourCityList;

		TripPlanService.requestTripPlan(tripPlanParameter, new CreateTripPlanNoDetailCallback(this));

	}

	/**
	 * The LocationClient is created on first use and reused, so onDestroy has only one client to
	 * release; the flag is handed to TravelPrefLocationCallback.
	 */
	private void locate(boolean planAfterLocation) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		if (locationClient == null) {
			locationClient = LocationClient.create(this);
		}

		locationClient.requestLocation(new TravelPrefLocationCallback(this, planAfterLocation));

	}

	/**
	 * Looks up departure cities near the fix's longitude and latitude and passes the flag on to
	 * HotTouristCityCallback.
	 */
	void planByLocation(LocationInfo locationInfo, boolean planAfterLocation) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		DepartureCityLoader.loadDepartureCities(locationInfo.longitude, locationInfo.latitude, new HotTouristCityCallback(this, planAfterLocation));

	}

	/**
	 * Registers with EventBus; sticky events posted earlier are delivered at registration, which
	 * is how onReceiveParameter gets its data.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);

	}

	/**
	 * Unregisters so no events reach a destroyed activity, and releases the location client if one
	 * was created.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (locationClient != null) {
			locationClient.destroy();
		}

	}

	/**
	 * Type 1 updates the departure city and any other type updates the return city; the item is
	 * created on first use and then changed in place, keeping its id and name in step with the
	 * label.
	 */
	@Subscribe
	public void onUpdateCityInfo(@NonNull NewCityInfoEvent updateCityEvent) {
		dex2jar0.b(dex2jar0.a() ? 1 : 0);
		if (updateCityEvent.type == 1) {
			flyCityText.setText(updateCityEvent.newCityName);
			if (departureCity == null) {
				departureCity = new HotTouristCityListItem();
			}
			departureCity.id = updateCityEvent.newCityId;
			departureCity.cityName = updateCityEvent.newCityName;
		} else {
			backCityText.setText(updateCityEvent.newCityName);
			if (returnCity == null) {
				returnCity = new HotTouristCityListItem();
			}
			returnCity.id = updateCityEvent.newCityId;
			returnCity.cityName = updateCityEvent.newCityName;
		}
	}

	/**
	 * Takes only the tour city list and region from the posted parameters, then removes the sticky
	 * event so a later registration does not receive it again.
	 */
	@Subscribe(sticky = true)
	public void onReceiveParameter(SendTripPlanParameterEvent sendTripPlanParameterEvent) {
		tourCityList = sendTripPlanParameterEvent.tripPlanParameter.tourCityList;
		firstLevelRegion = sendTripPlanParameterEvent.tripPlanParameter.firstLevelRegion;
		EventBus.getDefault().removeStickyEvent(sendTripPlanParameterEvent);
	}
}
