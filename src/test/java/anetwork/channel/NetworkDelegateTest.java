/*
 * Exercises two request delegates against a local HTTP server. The HTTP delegate is tested
 * synchronously, asynchronously with a listener, through a connection, and with a read timeout.
 * The ACCS delegate is tested synchronously, asynchronously, through a timed get and against a
 * closed port. /city echoes the query string in a JSON body with an X-Trip header, while /slow
 * waits 1.5 s before sending an empty 204, so any shorter timeout fails. The first test also
 * checks the traffic counter and the trace log for the requested host.
 */
package anetwork.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.taobao.tao.log.trace.TraceLog;

import anetwork.channel.accs.AccsDelegate;
import anetwork.channel.aidl.Connection;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.NetworkResponse;
import anetwork.channel.aidl.ParcelableNetworkListener;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.bytes.ByteArray;
import anetwork.channel.http.HttpNetworkDelegate;
import anetwork.channel.trace.TraceConfig;
import anetwork.channel.traffic.TrafficStatsManager;

import com.taobao.base.GatewayRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mtopsdk.common.util.StringUtils;

@RunWith(RobolectricTestRunner.class)
public class NetworkDelegateTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoing the query lets each assertion tell which request a body belongs to.
        server.createContext("/city", exchange -> {
            byte[] answer = ("{\"city\":\"杭州\",\"q\":\"" + exchange.getRequestURI().getQuery() + "\"}").getBytes("UTF-8");
            exchange.getResponseHeaders().add("X-Trip", "yes");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/slow", exchange -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // the client has gone
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        // A cached pool lets /slow sleep without holding up other requests to the server.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Trace is switched off again so it does not carry over to later tests.
        TraceConfig.getInstance().setTraceOpen(false);
    }

    private ParcelableRequest request(String path) {
        ParcelableRequest request = new ParcelableRequest(base + path);
        // Every request carries the same header and bizId 7, and that bizId is the first part of
        // the traffic key below.
        request.headers.add(new Header("X-App", "aitrip"));
        request.bizId = 7;
        return request;
    }

    @Test
    public void httpRequestsSyncAsyncAndThroughAFutureWithTimeoutTrafficAndTrace() throws Exception {
        TraceConfig.getInstance().setTraceOpen(true).setTraceHosts(Collections.singleton("127.0.0.1"));
        HttpNetworkDelegate http = new HttpNetworkDelegate(RuntimeEnvironment.getApplication());
        // The traffic key is built from the bizId "7", "0" and the host, lowercased. Adding 0
        // reads the current total without changing it.
        String key = StringUtils.concatStr2LowerCase("7", "0", "127.0.0.1");
        long trafficBefore = TrafficStatsManager.addAndGet(key, 0);

        NetworkResponse sync = http.syncSend(request("/city?id=1"));
        assertEquals(200, sync.getStatusCode());
        assertEquals("{\"city\":\"杭州\",\"q\":\"id=1\"}", new String(sync.getBytedata(), "UTF-8"));
        // The server sent X-Trip but the header is looked up as X-trip, so the lookup must ignore
        // case.
        assertEquals("yes", sync.getConnHeadFields().get("X-trip").get(0));
        assertEquals(200, sync.getStatisticData().resultCode);

        final CountDownLatch finished = new CountDownLatch(1);
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final int[] codes = new int[2];
        http.asyncSend(request("/city?id=2"), new ParcelableNetworkListener() {
            public int getListenerState() { return 7; }
            // The state returned above is the one under which both onResponseCode and onFinished
            // are expected to fire.
            public void onResponseCode(int code, Map<String, List<String>> headers) { codes[0] = code; }
            public void onDataReceived(int index, int total, ByteArray bytes) { data.write(bytes.getBuffer(), 0, bytes.getBuffer().length); }
            public void onFinished(DefaultFinishEvent event) { codes[1] = event.getHttpCode(); finished.countDown(); }
        });
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertEquals(200, codes[0]);
        assertEquals(200, codes[1]);
        assertEquals("{\"city\":\"杭州\",\"q\":\"id=2\"}", data.toString("UTF-8"));

        Connection connection = http.getConnection(request("/city?id=3"));
        assertEquals(200, connection.getStatusCode());
        assertEquals("{\"city\":\"杭州\",\"q\":\"id=3\"}", new String(connection.getBytedata(), "UTF-8"));

        ParcelableRequest slow = request("/slow");
        // 300 ms is well under the 1.5 s sleep of /slow, so the read times out.
        slow.readTimeout = 300;
        long start = System.currentTimeMillis();
        NetworkResponse timedOut = http.syncSend(slow);
        // A read timeout yields status -13 after one retry. Two tries of 300 ms each keep the
        // total under 1400 ms, before /slow would have answered.
        assertEquals(-13, timedOut.getStatusCode());
        assertEquals("retried once", 1, timedOut.getStatisticData().retryTime);
        assertTrue(System.currentTimeMillis() - start < 1400);

        // Only the three /city bodies of this test are counted, all of equal length; the timed-out
        // request adds nothing.
        assertEquals(trafficBefore + 3 * "{\"city\":\"杭州\",\"q\":\"id=1\"}".getBytes("UTF-8").length,
                TrafficStatsManager.addAndGet(key, 0));
        boolean traced = false;
        for (Map<String, Object> record : TraceLog.records) {
            // Passes if any trace record holds the first sync request's URL with code 200.
            traced |= (base + "/city?id=1").equals(record.get("url")) && Integer.valueOf(200).equals(record.get("responseCode"));
        }
        assertTrue(TraceLog.records.toString(), traced);
    }

    @Test
    public void accsRequestsSyncAndAsyncAndAnUnreachableHost() throws Exception {
        AccsDelegate accs = new AccsDelegate(RuntimeEnvironment.getApplication());
        NetworkResponse sync = accs.syncSend(request("/city?id=4"));
        assertEquals(200, sync.getStatusCode());
        assertEquals("{\"city\":\"杭州\",\"q\":\"id=4\"}", new String(sync.getBytedata(), "UTF-8"));
        assertEquals("yes", sync.getConnHeadFields().get("X-trip").get(0));

        final CountDownLatch finished = new CountDownLatch(1);
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        accs.asyncSend(request("/city?id=5"), new ParcelableNetworkListener() {
            public int getListenerState() { return 3; }
            // Under the state returned above, onResponseCode must not be called, and the listener
            // enforces this by throwing.
            public void onResponseCode(int code, Map<String, List<String>> headers) { throw new AssertionError("not asked for"); }
            public void onDataReceived(int index, int total, ByteArray bytes) { data.write(bytes.getBuffer(), 0, bytes.getBuffer().length); }
            public void onFinished(DefaultFinishEvent event) { finished.countDown(); }
        });
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertEquals("{\"city\":\"杭州\",\"q\":\"id=5\"}", data.toString("UTF-8"));
        // The answer comes after the wait: the timed get says it timed out.
        assertEquals(-22, accs.asyncSend(request("/slow"), null).get(300).getStatusCode());

        // A port that nothing listens on: the connection is refused at once.
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"));
        // Requests from here on go to the port that was just released.
        base = "http://127.0.0.1:" + closed.getLocalPort();
        closed.close();
        // syncSend is expected to answer -21 here, distinct from the -22 of the timed get.
        assertEquals(-21, accs.syncSend(request("/city?id=6")).getStatusCode());
    }
}
