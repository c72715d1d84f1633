/*
 * Screen that creates a trip plan from a preset preference template. initData loads the templates
 * through MtopCaller; tapping one in preferenceFlow calls generatePlan, which shows a loading
 * dialog and either builds the request at once or first locates the user and loads nearby
 * departure cities. Chosen destinations arrive as a sticky PostDestinationEvent, whose cities fill
 * tourCityList and firstLevelRegion and are also sent in a summary request. The plan request uses
 * one city as both start and end, with "-1" when none is known. Responses go to helper callback
 * classes that are handed this activity.
 */
package com.taobao.route.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pnf.dex2jar0;
import com.taobao.base.location.LocationClient;
import com.taobao.base.location.LocationInfo;
import com.taobao.base.log.LogUtil;
import com.taobao.base.mtop.MtopCaller;
import com.taobao.base.network.HttpClient;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.model.TourCityInfo;
import com.taobao.common.model.TripPlan;
import com.taobao.common.model.TripPlanParameter;
import com.taobao.common.ui.widget.loading.LoadingDialog;
import com.taobao.route.R;
import com.taobao.route.RouteLayout;
import com.taobao.route.biz.DepartureCityLoader;
import com.taobao.route.biz.TripPlanService;
import com.taobao.route.biz.event.PostDestinationEvent;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;
import com.taobao.route.pojo.GetTripPlanSummaryRequest;
import com.taobao.route.pojo.TripPrefTemplateListRequest;
import com.taobao.route.pojo.TripPreferenceTemplate;
import com.taobao.route.view.FlowLayout;
import com.taobao.route.view.RouteBottomBarCallback;
import com.taobao.route.view.TagAdapter;
import com.taobao.route.view.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 旅程偏好选择1页面
 *
 */
public class TravelPreferenceActivity extends BaseRouteActivity implements RouteBottomBarCallback {
    TagFlowLayout preferenceFlow;
    TextView countryText;
    TextView cityText;
    ImageView thumbImage;
    LoadingDialog loadingDialog;
    /**
     * Departure city id; while it is null, generatePlan locates the user before planning.
     */
    String selectedCityId;
    String firstLevelRegion;
    /**
     * Null until the first PostDestinationEvent, then filled from it.
     */
    List<TourCityInfo> tourCityList = null;
    private TextView customPrefText;
    private LocationClient locationClient;

    /**
     * Registers with EventBus so a PostDestinationEvent posted earlier is delivered at once as a
     * sticky event.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    /**
     * Unregisters from EventBus and releases the location client if one was created.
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
     * Grid taps reach onTagClick, while the custom-preference text gets its own submit listener.
     */
    @Override
    protected void findViews() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        preferenceFlow = (TagFlowLayout) findViewById(R.id.preference_flow);
        preferenceFlow.setOnTagClickListener(this);
        countryText = (TextView) findViewById(R.id.text_country);
        cityText = (TextView) findViewById(R.id.text_city);
        customPrefText = (TextView) findViewById(R.id.custom_pref);
        thumbImage = (ImageView) findViewById(R.id.thumb_image);
        customPrefText.setOnClickListener(new TravelPrefSubmitClickListener(this));
    }

    /**
     * Requests the template list as a TripPreferenceTemplate array;
     * TravelPreferenceTemplateCallback handles the response.
     */
    @Override
    protected void initData() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        MtopCaller.call(new TripPrefTemplateListRequest(), TripPreferenceTemplate[].class, new TravelPreferenceTemplateCallback(this), true);
    }

    @Override
    protected int getLayoutId() {
        return RouteLayout.route_activity_travel_preference;
    }

    /**
     * Casts the adapter's item to TripPreferenceTemplate; with no adapter set yet the tap is
     * ignored.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) parent;
        final TagAdapter adapter = tagFlowLayout.getAdapter();
        if (adapter != null) {
            final TripPreferenceTemplate templateItem = (TripPreferenceTemplate) adapter.getItem(position);
            generatePlan(templateItem);
        }
        return true;
    }

    /**
     * The dialog is created on first use and shown before either branch starts its request.
     */
    private void generatePlan(@NonNull TripPreferenceTemplate templateItem) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.create(this, false);
        }

        loadingDialog.setMessage("正在生成行程方案...");
        loadingDialog.show();
        if (selectedCityId == null) {
            locate(templateItem);
        } else {
            createTripPlan(templateItem, selectedCityId);
        }

    }

    /**
     * The LocationClient is created on first use and reused; the tapped template travels with
     * TravelPrefLocationTemplateCallback.
     */
    private void locate(@NonNull TripPreferenceTemplate templateItem) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (locationClient == null) {
            locationClient = LocationClient.create(this);
        }

        locationClient.requestLocation(new TravelPrefLocationTemplateCallback(this, templateItem));

    }

    /**
     * Looks up departure cities near the fix and carries the template on to
     * HotCityTemplateCallback.
     */
    void planByLocation(LocationInfo locationInfo, @NonNull TripPreferenceTemplate templateItem) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        DepartureCityLoader.loadDepartureCities(locationInfo.longitude, locationInfo.latitude, new HotCityTemplateCallback(this, templateItem));

    }

    /**
     * Uses the template's preference object and id directly. The departure id serves as both start
     * and end, matching sameCityReturn, and a null id becomes "-1", so both fields are "-1".
     */
    void createTripPlan(@NonNull TripPreferenceTemplate templateItem, @Nullable String departureCityId) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final TripPlanParameter tripPlanParameter = new TripPlanParameter();
        tripPlanParameter.tripPreference = templateItem.tripPreference;
        tripPlanParameter.tripPreferenceTemplateId = templateItem.id;
        tripPlanParameter.keepCityListOrdered = false;
        tripPlanParameter.firstLevelRegion = firstLevelRegion;
        tripPlanParameter.sameCityReturn = true;
        tripPlanParameter.tourCityList = tourCityList;
        if (departureCityId == null) {
            departureCityId = "-1";
        }
        tripPlanParameter.endCityId = departureCityId;
        tripPlanParameter.startCityId = departureCityId;
        TripPlanService.requestTripPlan(tripPlanParameter, new TravelPrefCreatePlanCallback(this));

    }

    /**
     * Turns the selected cities of every tag group into TourCityInfo entries, skipping null items
     * and items without a name. Entries are added to any list from an earlier event rather than
     * replacing it.
     */
    @Subscribe(sticky = true)
    public void onGetSelectedData(PostDestinationEvent postDestinationEvent) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> stringSetMap = postDestinationEvent.selectedMap;
        if (tourCityList == null) {
            tourCityList = new ArrayList<TourCityInfo>();
        }
        final List<String> list = new ArrayList<String>();
        for (Map.Entry<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> tagEntry : stringSetMap.entrySet()) {
            for (HotTouristCityListItem item : tagEntry.getValue()) {
                if (item != null && item.cityName != null) {
                    list.add(item.id);
                    final TourCityInfo tourCityInfo = new TourCityInfo();
                    tourCityInfo.cityId = item.id;
                    tourCityInfo.cityName = item.cityName;
                    tourCityInfo.tourDays = item.recommendVisitDays;
                    tourCityList.add(tourCityInfo);
                }
            }
            // With several tag groups, firstLevelRegion ends as the parent of the last entry
            // iterated. A searched city that matched no region is filed under a null key.
            if (tagEntry.getKey() != null) {
                firstLevelRegion = tagEntry.getKey().parent;
            }
        }

        // The collected ids are sent as a JSON array string, e.g. two cities with ids a and b give
        // ["a","b"].
        final String parameter = JSON.toJSONString(list);
        LogUtil.debug("parameter is :" + parameter);
        final GetTripPlanSummaryRequest request = new GetTripPlanSummaryRequest();
        request.tourCityIds = parameter;
        HttpClient.send(request, TripPlan.class, new TravelPreferenceTripPlanCallback(this));

        // Removing the sticky event keeps a later registration from adding the same cities again.
        EventBus.getDefault().removeStickyEvent(postDestinationEvent);
    }
}
