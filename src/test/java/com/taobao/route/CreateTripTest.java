package com.taobao.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.taobao.base.GatewayRule;
import com.taobao.route.activity.AddDestinationActivity;
import com.taobao.route.activity.ChooseDestinationActivity;
import com.taobao.route.activity.RouteDetailActivity;
import com.taobao.route.activity.RouteLocationActivity;
import com.taobao.route.activity.TravelPrefChooseActivity;
import com.taobao.route.activity.TravelPreferenceActivity;

import com.alibaba.fastjson.JSON;
import com.taobao.common.model.HotTouristCityListItem;
import com.taobao.common.model.TripPlan;
import com.taobao.route.biz.event.NewCityInfoEvent;
import com.taobao.route.biz.event.PostDestinationEvent;
import com.taobao.route.biz.event.UpdateTripPlanEvent;
import com.taobao.route.pojo.GetLevel2CityHieTagListItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.List;

/**
 * Creating a trip: destination, cities, preferences, the new trip's detail and its departure city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreateTripTest extends RouteScreens {
    static final String API = "mtop.alibaba.da.aitrip.";
    static final String PLAN = "{\"id\":55,\"name\":\"欧洲之旅\",\"startDate\":4102444800000,\"startDateLocal\":\"2100-01-01 00:00:00\","
            + "\"endDateLocal\":\"2100-01-05 00:00:00\",\"tripPlanParameter\":{\"startCityId\":\"10\",\"endCityId\":\"10\"},"
            + "\"interCityPlan\":{\"startCityName\":\"杭州\",\"endCityName\":\"杭州\",\"interCityRouteList\":["
            + "{\"cityId\":\"10\",\"cityName\":\"杭州\"},"
            + "{\"cityId\":\"1\",\"cityName\":\"巴黎\",\"inCityPlanId\":901,\"startDateLocal\":\"2100-01-02 00:00:00\",\"endDateLocal\":\"2100-01-04 00:00:00\"}]}}";

    public static class CityPicked {
        final List<NewCityInfoEvent> picked;

        CityPicked(List<NewCityInfoEvent> picked) {
            this.picked = picked;
        }

        @Subscribe
        public void on(NewCityInfoEvent event) {
            picked.add(event);
        }
    }

    @Test
    public void chooseDestinationListsRegionsAndARegionOpensItsCities() throws Exception {
        gateway.model(API + "CityService.getLevel1CityHieTagList", "[{\"id\":\"7\",\"name\":\"欧洲\"}]");
        ChooseDestinationActivity choose = open("aitrip://com.taobao.route/choose_destination", ChooseDestinationActivity.class);

        shown(choose, "敬请期待");
        row(shown(choose, "欧洲")).performClick();

        AddDestinationActivity add = next(AddDestinationActivity.class);
        assertEquals("7", add.getIntent().getStringExtra("id"));
    }

    @Test
    public void addDestinationFillsTheChipsAndConfirmOpensThePreferences() throws Exception {
        gateway.model(API + "CityService.getLevel2CityHieTagList", "[{\"id\":\"71\",\"name\":\"法国\",\"parent\":\"7\"}]");
        gateway.model(API + "CityService.getHotTouristCityList", "[{\"id\":\"1\",\"cityName\":\"巴黎\",\"countryName\":\"法国\",\"visitRatio\":\"0.3\"},"
                + "{\"id\":\"2\",\"cityName\":\"尼斯\",\"countryName\":\"法国\",\"visitRatio\":\"0.1\"}]");
        gateway.model(API + "CityService.getFavoriteCities", "[]");
        AddDestinationActivity.startById(current, "7");
        AddDestinationActivity add = next(AddDestinationActivity.class);

        row(shown(add, "巴黎")).performClick();
        row(shown(add, "尼斯")).performClick();
        TextView accept = (TextView) add.findViewById(R.id.destination_accept);
        assertEquals("确定(2)", accept.getText().toString());
        ViewGroup chips = (ViewGroup) add.findViewById(R.id.destination_container);
        assertEquals(2, chips.getChildCount());
        assertEquals("巴黎", ((TextView) chips.getChildAt(0).findViewById(R.id.tag_name)).getText().toString());

        chips.getChildAt(1).findViewById(R.id.tag_delete).performClick();
        assertEquals("确定(1)", accept.getText().toString());

        accept.performClick();
        next(TravelPreferenceActivity.class);
    }

    @Test
    public void aTemplateLocatesFindsTheDepartureCityAndCreatesTheTrip() throws Exception {
        gateway.model(API + "TripPlanService.getTripPlanSummary", "{\"name\":\"法国\",\"desc\":\"巴黎 尼斯\",\"imgUrl\":\"http://127.0.0.1/f.jpg\"}");
        gateway.model(API + "TripPlanService.getTripPreferenceTemplateList", "[{\"id\":3,\"name\":\"经典游\",\"tripPreference\":{\"transPreference\":\"DEFAULT\"}}]");
        gateway.model(API + "CityService.getDepartureCityList", "[{\"id\":\"10\",\"cityName\":\"杭州\"}]");
        gateway.model(API + "TripPlanService.execAndSaveTripPlan", PLAN);
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.27,120.15");
        HotTouristCityListItem paris = new HotTouristCityListItem();
        paris.id = "1";
        paris.cityName = "巴黎";
        GetLevel2CityHieTagListItem france = new GetLevel2CityHieTagListItem();
        france.parent = "7";
        Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> chosen = new LinkedHashMap<>();
        chosen.put(france, new LinkedHashSet<>(Collections.singletonList(paris)));
        EventBus.getDefault().postSticky(new PostDestinationEvent(chosen));
        TravelPreferenceActivity.launchActivity(current, TravelPreferenceActivity.class);
        TravelPreferenceActivity pref = next(TravelPreferenceActivity.class);

        shown(pref, "巴黎 尼斯");
        ((View) shown(pref, "经典游").getParent()).performClick();

        GatewayRule.await(() -> !gateway.requests(API + "TripPlanService.execAndSaveTripPlan").isEmpty());
        String sent = gateway.requests(API + "TripPlanService.execAndSaveTripPlan").get(0).data;
        assertTrue(sent, sent.contains("\\\"startCityId\\\":\\\"10\\\"") && sent.contains("\\\"cityId\\\":\\\"1\\\"")
                && sent.contains("\\\"firstLevelRegion\\\":\\\"7\\\""));
        GatewayRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        RouteDetailActivity detail = next(RouteDetailActivity.class);
        assertEquals("from_create", detail.getIntent().getStringExtra("type"));
        shown(detail, "巴黎");
    }

    @Test
    public void aSavedTripShowsItsCitiesAndReloadsOnAChange() throws Exception {
        gateway.model(API + "TripPlanService.getTripPlanDetail", PLAN);
        gateway.model(API + "TripPlanService.execAndSaveTripPlanInCityList", "[{\"inCityPlanId\":901,\"cityName\":\"巴黎\"}]");
        RouteDetailActivity detail = open("aitrip://com.taobao.route/route_detail?type=from_route&data=55", RouteDetailActivity.class);

        shown(detail, "杭州");
        shown(detail, "巴黎");
        GatewayRule.await(() -> !gateway.requests(API + "TripPlanService.execAndSaveTripPlanInCityList").isEmpty());
        assertTrue(gateway.requests(API + "TripPlanService.getTripPlanDetail").get(0).data.contains("\"id\":55"));

        TripPlan changed = JSON.parseObject(PLAN.replace("巴黎", "里昂"), TripPlan.class);
        EventBus.getDefault().post(new UpdateTripPlanEvent(changed));
        shown(detail, "里昂");
    }

    @Test
    public void theDepartureCityReplansASavedTripOrGoesBackToThePreferences() throws Exception {
        gateway.model(API + "CityService.getDepartureCityList", "[{\"id\":\"20\",\"cityName\":\"上海\"},{\"id\":\"21\",\"cityName\":\"北京\"}]");
        gateway.model(API + "TripPlanService.replanAndSaveTripPlan", PLAN);
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.27,120.15");
        RouteLocationActivity.start(current, JSON.parseObject(PLAN, TripPlan.class), 1);
        RouteLocationActivity location = next(RouteLocationActivity.class);

        row(shown(location, "北京")).findViewById(R.id.location_container).performClick();
        GatewayRule.await(() -> !gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").isEmpty());
        String sent = gateway.requests(API + "TripPlanService.replanAndSaveTripPlan").get(0).data;
        assertTrue(sent, sent.contains("\\\"startCityId\\\":\\\"21\\\"") && sent.contains("\"tripPlanId\":55"));

        final List<NewCityInfoEvent> picked = new ArrayList<>();
        CityPicked subscriber = new CityPicked(picked);
        EventBus.getDefault().register(subscriber);
        RouteLocationActivity.start(current, null, 2);
        location = next(RouteLocationActivity.class);
        final TextView located = (TextView) location.findViewById(R.id.text_city);
        GatewayRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return "上海".equals(located.getText().toString());
        });
        located.performClick();
        EventBus.getDefault().unregister(subscriber);
        assertEquals("上海", picked.get(0).newCityName);
        assertEquals("20", picked.get(0).newCityId);
        assertEquals(2, picked.get(0).type);
        assertTrue(location.isFinishing());
    }

    @Test
    public void customPreferencesPickTransportHotelsAndCitiesAndCreateTheTrip() throws Exception {
        gateway.model(API + "TripPlanService.getTripPlanSummary", "{\"name\":\"法国\",\"desc\":\"巴黎\",\"imgUrl\":\"http://127.0.0.1/f.jpg\"}");
        gateway.model(API + "TripPlanService.getTripPreferenceTemplateList", "[]");
        gateway.model(API + "CityService.getDepartureCityList", "[{\"id\":\"10\",\"cityName\":\"杭州\"},{\"id\":\"20\",\"cityName\":\"上海\"}]");
        gateway.model(API + "TripPlanService.execAndSaveTripPlan", PLAN);
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.27,120.15");
        HotTouristCityListItem paris = new HotTouristCityListItem();
        paris.id = "1";
        paris.cityName = "巴黎";
        Map<GetLevel2CityHieTagListItem, Set<HotTouristCityListItem>> chosen = new LinkedHashMap<>();
        chosen.put(new GetLevel2CityHieTagListItem(), new LinkedHashSet<>(Collections.singletonList(paris)));
        EventBus.getDefault().postSticky(new PostDestinationEvent(chosen));
        TravelPreferenceActivity.launchActivity(current, TravelPreferenceActivity.class);
        TravelPreferenceActivity pref = next(TravelPreferenceActivity.class);
        shown(pref, "巴黎");
        pref.findViewById(R.id.custom_pref).performClick();
        TravelPrefChooseActivity choose = next(TravelPrefChooseActivity.class);

        shown(choose, "杭州");
        ((View) shown(choose, "价格").getParent()).performClick();
        ((View) shown(choose, "奢华").getParent()).performClick();
        choose.findViewById(R.id.container_back).performClick();
        RouteLocationActivity location = next(RouteLocationActivity.class);
        row(shown(location, "上海")).findViewById(R.id.location_container).performClick();
        assertEquals("上海", ((TextView) choose.findViewById(R.id.back_city)).getText().toString());
        choose.findViewById(R.id.bottom_bar).performClick();

        GatewayRule.await(() -> !gateway.requests(API + "TripPlanService.execAndSaveTripPlan").isEmpty());
        String sent = gateway.requests(API + "TripPlanService.execAndSaveTripPlan").get(0).data;
        assertTrue(sent, sent.contains("\\\"startCityId\\\":\\\"10\\\"") && sent.contains("\\\"endCityId\\\":\\\"20\\\"")
                && sent.contains("PRICE") && sent.contains("LUXURY") && sent.contains("\\\"cityId\\\":\\\"1\\\""));
        GatewayRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(RouteDetailActivity.class);
    }
}
