/*
 * Checks that dispatch requests made within a short window reach the dispatch server as one signed
 * form post that carries the recorded connection events. A local HTTP server on a free port
 * records each posted form with its arrival time and answers with a fixed JSON body. The amdc.host
 * property points the client at it before ChannelContext.init. The test reads back the single
 * captured form and compares its fields, signature and connection message with what was recorded
 * and requested.
 */
package anet.channel.strategy.amdc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import anet.channel.ChannelContext;
import anet.channel.entity.ConnType;
import anet.channel.entity.ConnectedEvent;
import anet.channel.entity.Event;
import anet.channel.entity.EventType;
import anet.channel.strategy.ConnStrategy;

import org.json.JSONArray;
import org.json.JSONObject;
import com.taobao.base.GatewayRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AmdcDispatchTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private HttpServer dispatchServer;
    private final List<Map<String, String>> received = new CopyOnWriteArrayList<>();

    @Before
    public void startDispatchServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for amdc.host.
        dispatchServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        dispatchServer.createContext("/amdc/mobileDispatch", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) body.write(buffer, 0, n);
            Map<String, String> form = new HashMap<>();
            // Decodes the form body into a map, splitting each pair at its first '='. The arrival
            // time goes in under its own key and is removed again before the fields are compared.
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
            }
            form.put("arrived", String.valueOf(System.currentTimeMillis()));
            received.add(form);
            byte[] answer = "{\"dns\":[]}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        dispatchServer.start();
        System.setProperty("amdc.host", "127.0.0.1:" + dispatchServer.getAddress().getPort());
        ChannelContext.init(RuntimeEnvironment.getApplication(), "key-1", "sid-1", "dev-1", "official@aitrip_1.2.3");
    }

    @After
    public void stopDispatchServer() {
        // Cleared after each test so that a later test does not post to a stopped server.
        System.clearProperty("amdc.host");
        dispatchServer.stop(0);
    }

    @Test
    public void requestsWithinTheWindowGoAsOneSignedDispatchWithTheConnectionEvents() throws Exception {
        final List<DispatchEvent> events = new CopyOnWriteArrayList<>();
        AmdcManager.getInstance().addListener(events::add);
        ConnStrategy strategy = new ConnStrategy("api.trip.example", "10.0.0.8", 443, ConnType.HTTPS);
        // Three events are recorded, but connMsg is expected to hold only two: the connected one
        // and the failed one.
        DispatchParams.recordEvent("WIFI", "10.1.1.1", strategy, EventType.CONNECTED, new ConnectedEvent(42));
        DispatchParams.recordEvent("WIFI", "10.1.1.1", strategy, EventType.CONNECT_FAIL, new Event(-404, "refused"));
        DispatchParams.recordEvent("WIFI", "10.1.1.1", strategy, EventType.DISCONNECTED, null);

        long asked = System.currentTimeMillis();
        // Two calls in quick succession; the test expects a single post whose domain field holds
        // all three hosts, separated by spaces.
        AmdcManager.getInstance().requestDispatch(new HashSet<>(Arrays.asList("a.trip.example")), "1.2.3.4", 5);
        AmdcManager.getInstance().requestDispatch(new HashSet<>(Arrays.asList("b.trip.example", "c.trip.example")), "1.2.3.4", 5);
        GatewayRule.await(() -> !events.isEmpty());

        assertEquals(1, received.size());
        Map<String, String> form = received.get(0);
        // Timed from just before the first request, so the post must arrive at least 3000 ms
        // later.
        assertTrue("nothing is sent before the 3 s window closes", Long.parseLong(form.remove("arrived")) - asked >= 3000);
        assertEquals(new HashSet<>(Arrays.asList("a.trip.example", "b.trip.example", "c.trip.example")),
                new HashSet<>(Arrays.asList(form.get("domain").split(" "))));
        assertEquals("key-1", form.get("appkey"));
        assertEquals("5", form.get("cv"));
        // Channel, app name and version come from the init string, split at '@' and '_' as these
        // values show.
        assertEquals("official", form.get("channel"));
        assertEquals("aitrip", form.get("appName"));
        assertEquals("1.2.3", form.get("appVersion"));
        // Rebuilds the signed string from the listed keys' values in this order, joined by '&',
        // with an absent key giving an empty value. The sign field must equal RequestSigner's
        // signature over that string.
        StringBuilder source = new StringBuilder();
        for (String key : new String[]{"appkey", "domain", "appName", "appVersion", "bssid", "channel", "deviceId", "lat", "lng",
                "machine", "netType", "lng", "platform", "platformVersion", "preIp", "sid", "t", "v"}) {
            source.append(source.length() == 0 ? "" : "&").append(form.containsKey(key) ? form.get(key) : "");
        }
        assertTrue(form.get("sign").length() > 0);
        assertEquals(RequestSigner.getInstance().sign(source.toString()), form.get("sign"));

        JSONArray connMsg = new JSONArray(form.get("connMsg"));
        assertEquals(2, connMsg.length());
        JSONObject connected = connMsg.getJSONObject(0);
        assertEquals("api.trip.example", connected.getString("host"));
        assertEquals(42, connected.getLong("rt"));
        assertTrue(connected.getBoolean("ret"));
        // A failure event's reason is its error code and detail in this format.
        assertEquals("errorCode:-404 errorDetail:refused", connMsg.getJSONObject(1).getString("reason"));

        assertEquals(1, events.size());
        // The listener gets the server's body unchanged as the dispatch result.
        assertEquals("{\"dns\":[]}", events.get(0).dispatchResult);
    }
}
