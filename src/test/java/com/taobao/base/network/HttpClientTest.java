/*
 * Tests the app's gateway client against the gateway started by GatewayRule. One test sends the
 * same request through the async, sync, raw and MtopCaller paths, checking the parameters sent and
 * the model parsed. Others check how a 500 failure, a body without model and an empty body are
 * reported. The last checks that anonymous requests share one device login whose ids go into
 * authInfo. It also checks that a request needing a user login opens the login page until a login
 * is saved. Extra and Result record callback outcomes for await.
 */
package com.taobao.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;
import com.taobao.base.mtop.MtopCallback;
import com.taobao.base.mtop.MtopCaller;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * API_NAME, VERSION and NEED_ECODE steer the request and must not be sent as parameters.
     * cityId and tags are sent, tags as one JSON array string; note is null and must be left out.
     */
    public static class CityRequest implements IMTOPDataObject {
        public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getCity";
        public String VERSION = "1.0";
        public boolean NEED_ECODE = false;
        public String cityId = "330100";
        public List<String> tags = Arrays.asList("lake", "tea");
        public String note = null;
    }

    public static class City {
        public String name;
        public int sights;
    }

    /**
     * Receives the TripExtra next to the model, where hasMore is read; error only marks done.
     */
    static class Extra<T> implements ExtraResponseCallback<T> {
        T data;
        TripExtra extra;
        boolean done;

        public void onSuccess(T t, TripExtra e) { data = t; extra = e; done = true; }
        public void error(NetworkError e) { done = true; }
    }

    /**
     * One recorder for both callback interfaces; onFailure builds a NetworkError from its code so
     * both paths can be checked through error.
     */
    static class Result<T> implements ResponseCallback<T>, MtopCallback<T> {
        T data;
        NetworkError error;
        boolean done;

        public void onSuccess(T t) { data = t; done = true; }
        public void error(NetworkError e) { error = e; done = true; }
        public void onFailure(int code, String message) { error = new NetworkError(); error.code = code; done = true; }
        public void onException(Throwable e) { done = true; }
    }

    /**
     * Parses the data parameter of the index-th request received for api, oldest first.
     */
    static JsonObject data(GatewayRule gateway, String api, int index) {
        return JsonParser.parseString(gateway.requests(api).get(index).data).getAsJsonObject();
    }

    /**
     * Removes the login a test saved so it cannot carry into the next test.
     */
    @After
    public void logOut() {
        LoginManager.logout();
    }

    @Test
    public void requestReachesGatewayAndModelComesBackOnEveryPath() throws Exception {
        String api = "mtop.alibaba.da.aitrip.CityService.getCity";
        // hasMore is true here so the test can see it arrive through TripExtra.
        gateway.answer(api, "{\"model\":{\"name\":\"杭州\",\"sights\":12},\"hasMore\":true}");

        final Extra<City> sent = new Extra<City>();
        HttpClient.send(new CityRequest(), City.class, sent);
        GatewayRule.await(() -> sent.done);
        assertEquals("杭州", sent.data.name);
        assertEquals(12, sent.data.sights);
        assertTrue(sent.extra.hasMore);
        JsonObject params = data(gateway, api, 0);
        assertEquals("330100", params.get("cityId").getAsString());
        assertEquals("[\"lake\",\"tea\"]", params.get("tags").getAsString());
        assertFalse(params.has("note") || params.has("API_NAME") || params.has("NEED_ECODE"));
        assertEquals("1.0", gateway.requests(api).get(0).version);

        // sendSync returns the parsed model in data; sendSyncRaw parses the whole body into the
        // given class, so TripExtra holds hasMore.
        ApiResponse sync = HttpClient.sendSync(new CityRequest(), City.class);
        assertTrue(sync.success);
        assertEquals("杭州", ((City) sync.data).name);

        ApiResponse raw = HttpClient.sendSyncRaw(new CityRequest(), TripExtra.class);
        assertTrue(((TripExtra) raw.data).hasMore);

        final Result<City> called = new Result<City>();
        MtopCaller.call(new CityRequest(), City.class, called, true);
        GatewayRule.await(() -> called.done);
        assertEquals(12, called.data.sights);
        // One request each from send, sendSync, sendSyncRaw and MtopCaller.call makes four, so
        // every path reached the gateway.
        assertEquals(4, gateway.requests(api).size());
    }

    @Test
    public void failureCarriesRetcodeAndEmptyModelIsDataEmpty() throws Exception {
        String api = "mtop.alibaba.da.aitrip.CityService.getCity";
        // The gateway answers 500 with the retcode header. The error carries 500 as code and the
        // retcode as detailMessage, and does not count as data empty.
        gateway.fail(api, "FAIL_BIZ_SERVER_INTERNAL_ERROR");
        final Result<City> failed = new Result<City>();
        // Result implements two callback interfaces; the cast makes send take it as a
        // ResponseCallback.
        HttpClient.send(new CityRequest(), City.class, (ResponseCallback) failed);
        GatewayRule.await(() -> failed.done);
        assertEquals(500, failed.error.code);
        assertEquals("FAIL_BIZ_SERVER_INTERNAL_ERROR", failed.error.detailMessage);
        assertFalse(failed.error.dataEmpty);

        // A 200 answer with no model is reported as an error with dataEmpty set, code 200 and no
        // data.
        gateway.answer(api, "{\"hasMore\":false}");
        final Result<City> empty = new Result<City>();
        HttpClient.send(new CityRequest(), City.class, (ResponseCallback) empty);
        GatewayRule.await(() -> empty.done);
        assertTrue(empty.error.dataEmpty);
        assertEquals(200, empty.error.code);
        assertNull(empty.data);
    }

    @Test
    public void emptyAnswersFailWithoutCrashing() throws Exception {
        String api = "mtop.alibaba.da.aitrip.CityService.getCity";
        // the device login answers without its model: the request goes on without authInfo
        gateway.answer(GatewayRule.DEVICE_LOGIN, "{\"hasMore\":false}");
        // An empty body must end in a data-empty error rather than an exception.
        gateway.answer(api, "");
        final Result<City> empty = new Result<City>();
        HttpClient.send(new CityRequest(), City.class, (ResponseCallback) empty);
        GatewayRule.await(() -> empty.done);
        assertTrue(empty.error.dataEmpty);
        assertFalse(data(gateway, api, 0).has("authInfo"));
    }

    /**
     * The same API with NEED_ECODE true, which this test treats as needing a user login.
     */
    public static class LoginRequired implements IMTOPDataObject {
        public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getCity";
        public String VERSION = "1.0";
        public boolean NEED_ECODE = true;
    }

    @Test
    public void anonymousRequestsLogInDeviceOnceAndLoginRequiredOpensLoginPage() throws Exception {
        String api = "mtop.alibaba.da.aitrip.CityService.getCity";
        gateway.model(api, "{\"name\":\"杭州\"}");
        gateway.model(GatewayRule.DEVICE_LOGIN, "{\"userId\":\"u-9\",\"deviceId\":\"dev-9\"}");
        // Both requests share one device login, so the device-login API is called once. The second
        // request's authInfo is a JSON string holding the ids from that answer.
        HttpClient.sendSync(new CityRequest(), City.class);
        HttpClient.sendSync(new CityRequest(), City.class);
        assertEquals(1, gateway.requests(GatewayRule.DEVICE_LOGIN).size());
        JsonObject auth = JsonParser.parseString(data(gateway, api, 1).get("authInfo").getAsString()).getAsJsonObject();
        assertEquals("u-9", auth.get("userId").getAsString());
        assertEquals("dev-9", auth.get("deviceId").getAsString());

        // on the screen in front (the main screen of a later start) the login page opens
        AppStarter.seenGuides();
        AppStarter.launch();
        final Result<City> user = new Result<City>();
        HttpClient.send(new LoginRequired(), City.class, (ResponseCallback) user);
        // With no user login, the login page opens on the front activity and the request is not
        // sent: the count stays at the two sync requests.
        assertTrue(AppStarter.next() instanceof com.taobao.login.ui.MainActivity);
        assertEquals(2, gateway.requests(api).size());

        Login login = new Login();
        login.accessToken = "token-1";
        login.userId = "user-1";
        // Once a login is saved, the same request goes out with the user's access token in its
        // authInfo.
        LoginManager.saveLogin(login, true);
        HttpClient.send(new LoginRequired(), City.class, (ResponseCallback) user);
        GatewayRule.await(() -> user.done);
        assertEquals(3, gateway.requests(api).size());
        JsonObject userAuth = JsonParser.parseString(data(gateway, api, 2).get("authInfo").getAsString()).getAsJsonObject();
        assertEquals("token-1", userAuth.get("accessToken").getAsString());
    }
}
