/*
 * Checks LocationHelper.locate with and without a location set through the location client's
 * system property. With one, it asks the gateway's city-brief API for those coordinates and
 * reports the answered city. Without one, it reports an error and sends no request. Recorder
 * collects either outcome for await.
 */
package com.taobao.base.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.location.AMapLocationClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.base.GatewayRule;
import com.taobao.common.model.CityBriefResponse;
import com.taobao.common.utils.CityQueryListener;
import com.taobao.common.utils.LocationHelper;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    private static final String CITY_BRIEF = "mtop.alibaba.da.aitrip.DestinationService.getCityBriefByLongitude";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Keeps the city or the error code, whichever callback came; done is set by both and is what
     * await polls.
     */
    static class Recorder implements CityQueryListener {
        CityBriefResponse city;
        int error;
        boolean done;

        @Override
        public void onCityBrief(CityBriefResponse cityBriefResponse) {
            city = cityBriefResponse;
            done = true;
        }

        @Override
        public void onError(int err, String message) {
            error = err;
            done = true;
        }
    }

    /**
     * Clearing the property again after the test keeps an assertion failure from leaving a
     * location set for later tests.
     */
    @After
    public void clearLocation() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void reportsTheCityOfTheSetLocationOrTheLocationError() throws Exception {
        gateway.model(CITY_BRIEF, "{\"id\":330100,\"cityName\":\"杭州\",\"cityNameEnglish\":\"Hangzhou\"}");
        // The property gives latitude first, then longitude, as the request checked below shows.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.25,120.16");
        final Recorder found = new Recorder();
        LocationHelper.locate(RuntimeEnvironment.getApplication(), found);
        GatewayRule.await(() -> found.done);
        assertEquals("杭州", found.city.cityName);
        // The request's data must carry the property's coordinates, 30.25 as latitude and 120.16
        // as longitude, compared within 1e-9.
        JsonObject sent = JsonParser.parseString(gateway.requests(CITY_BRIEF).get(0).data).getAsJsonObject();
        assertEquals(30.25, sent.get("latitude").getAsDouble(), 1e-9);
        assertEquals(120.16, sent.get("longitude").getAsDouble(), 1e-9);

        // Without the property, locate reports error 12 and no city, and sends no second
        // city-brief request: the count stays 1.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        final Recorder lost = new Recorder();
        LocationHelper.locate(RuntimeEnvironment.getApplication(), lost);
        GatewayRule.await(() -> lost.done);
        assertEquals(12, lost.error);
        assertNull(lost.city);
        assertEquals(1, gateway.requests(CITY_BRIEF).size());
    }
}
