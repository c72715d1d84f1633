package com.taobao.base.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.location.AMapLocationClient;
import com.taobao.base.GatewayRule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationClientTest {

    static class Recorder implements LocationCallback {
        LocationInfo location;
        String error;
        int code = -1;

        @Override
        public void onLocation(LocationInfo location) {
            this.location = location;
        }

        @Override
        public void onError(String errorMsg, int code) {
            this.error = errorMsg;
            this.code = code;
        }
    }

    @After
    public void clearLocation() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void reportsTheSetLocationOrAnError() throws Exception {
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.25,120.16,杭州市");
        final Recorder found = new Recorder();
        LocationClient client = LocationClient.create(RuntimeEnvironment.getApplication());
        client.requestLocation(found);
        GatewayRule.await(() -> found.location != null);
        assertEquals(30.25, found.location.latitude, 1e-9);
        assertEquals(120.16, found.location.longitude, 1e-9);
        assertEquals("杭州市", found.location.city);
        assertEquals(120.16, client.getLastLocation().longitude, 1e-9);

        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
        final Recorder lost = new Recorder();
        LocationClient.create(RuntimeEnvironment.getApplication()).requestLocation(lost);
        GatewayRule.await(() -> lost.code != -1);
        assertEquals(12, lost.code);
        assertNull(lost.location);
    }
}
