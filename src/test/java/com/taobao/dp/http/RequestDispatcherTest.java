/*
 * Tests RequestDispatcher against a loopback HTTP server that checks each request's signature,
 * decrypts its action, records it in actions and answers with a signed, encrypted profile reply
 * that the mode field can spoil in one of several ways. Each dispatcher reports through a callback
 * that appends to results, and the test reads the newest code right after each send, so it expects
 * the report to arrive before the send returns. The server starts before each test and stops after
 * it. Mode is volatile because the handler reads it on the server's thread while the test writes
 * it.
 */
package com.taobao.dp.http;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;
import com.taobao.dp.bean.RequestResult;
import com.taobao.dp.client.ClientConfig;
import com.taobao.dp.crypto.CryptoUtil;

import com.taobao.base.GatewayRule;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class RequestDispatcherTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private static final String APP = "app-7";
    private static final String SECRET = "s3cret";

    private HttpServer server;
    private String base;
    /** How the device profile stand-in answers: ok, badsign, garbage, undecryptable, empty. */
    private volatile String mode = "ok";
    private final List<JSONObject> actions = new CopyOnWriteArrayList<>();
    private final List<RequestResult> results = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port, and base is built from the port actually bound once
        // the server starts.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tdp", exchange -> {
            byte[] answer;
            try {
                // The client's envelope arrives as URL-safe Base64 JSON in the query parameter c.
                String c = Uri.parse(exchange.getRequestURI().toString()).getQueryParameter("c");
                JSONObject envelope = new JSONObject(new String(Base64.decode(c, Base64.URL_SAFE), "UTF-8"));
                String payload = envelope.getString("payload");
                // The request signature covers service, version, app, os, payload and timestamp,
                // concatenated in this order, so the client must sign exactly the same string.
                String signed = envelope.getString("service") + envelope.getString("version") + envelope.getString("app")
                        + envelope.getString("os") + payload + envelope.getLong("timestamp");
                // A mismatch throws and lands in the catch below, which makes the reply a 400; the
                // wrong-secret case at the end of the test relies on this.
                if (!CryptoUtil.sign(signed, APP, SECRET, null).equals(envelope.getString("signature"))) {
                    throw new IllegalStateException("bad request signature");
                }
                // The payload is decrypted and then Base64-decoded again to get the action JSON,
                // whose data field is echoed into the reply.
                JSONObject action = new JSONObject(new String(Base64.decode(CryptoUtil.decrypt(payload, APP, SECRET, null), Base64.URL_SAFE), "UTF-8"));
                actions.add(action);
                String reply = "undecryptable".equals(mode) ? "bm90IGEgY2lwaGVy"
                        : CryptoUtil.encrypt(new JSONObject().put("code", 0).put("data", "profile for " + action.getString("data")).put("message", "ok").toString(), APP, SECRET, null);
                long now = System.currentTimeMillis();
                // Unlike the request, the reply signature has no os part: service, version, app,
                // payload and timestamp only.
                String signature = CryptoUtil.sign("com.taobao.tdp1.4.2" + APP + reply + now, APP, SECRET, null);
                JSONObject out = new JSONObject().put("service", "com.taobao.tdp").put("version", "1.4.2").put("app", APP)
                        .put("payload", reply).put("timestamp", now).put("signature", "badsign".equals(mode) ? "0000" : signature);
                // Garbage mode sends a body that is not JSON; empty mode sends a zero-length body.
                answer = "garbage".equals(mode) ? "oops".getBytes() : "empty".equals(mode) ? new byte[0] : out.toString().getBytes("UTF-8");
            } catch (Exception e) {
                answer = null;
            }
            // A length of -1 tells HttpServer there is no body, so empty mode yields a bare 200
            // and any exception yields a bare 400.
            exchange.sendResponseHeaders(answer == null ? 400 : 200, answer == null || answer.length == 0 ? -1 : answer.length);
            if (answer != null && answer.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/tdp";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Only the secret and the transport vary between cases; the app id, the config pointing at
     * this server and the callback stay fixed.
     */
    private RequestDispatcher dispatcher(String secret, IUrlRequestService service) {
        return new RequestDispatcher(RuntimeEnvironment.getApplication(), APP, secret, new ClientConfig("127.0.0.1", base), service, results::add);
    }

    /**
     * Throws if no result has been reported yet, so every call must follow at least one send.
     */
    private int lastCode() {
        return results.get(results.size() - 1).getCode();
    }

    @Test
    public void actionsGoSignedAndEncryptedAndEachFailureHasItsCode() throws Exception {
        RequestDispatcher dispatcher = dispatcher(SECRET, new DefaultUrlRequestService());
        dispatcher.sendActionWithText(ActionNames.initAction, "device-1");
        assertEquals(0, lastCode());
        assertEquals("profile for device-1", results.get(0).getData());
        assertEquals("init", actions.get(0).getString("action"));

        dispatcher.sendActionWithJson(ActionNames.updateAction, new JSONObject().put("model", "X1"));
        // A JSON action travels as its string form, so the echoed profile contains the serialized
        // object.
        assertEquals("profile for {\"model\":\"X1\"}", results.get(1).getData());
        assertEquals("update", actions.get(1).getString("action"));

        // From here each mode makes one request go wrong in a different place; the code reported
        // tells which check failed.
        mode = "badsign";
        dispatcher.sendActionWithText(ActionNames.agentAction, "a");
        assertEquals(1001, lastCode());
        mode = "garbage";
        dispatcher.sendActionWithText(ActionNames.agentAction, "a");
        assertEquals(1002, lastCode());
        mode = "undecryptable";
        dispatcher.sendActionWithText(ActionNames.agentAction, "a");
        assertEquals(10006, lastCode());
        mode = "empty";
        dispatcher.sendActionWithText(ActionNames.agentAction, "a");
        // With no body the dispatcher reports the HTTP status itself rather than an error code.
        assertEquals("no body: the transport code", 200, lastCode());

        // A null JSON action reports the same code as an unreadable reply.
        dispatcher.sendActionWithJson(ActionNames.agentAction, null);
        assertEquals(1002, lastCode());
        dispatcher(null, new DefaultUrlRequestService()).sendActionWithText(ActionNames.agentAction, "a");
        assertEquals("no request could be signed", 1003, lastCode());
        dispatcher(SECRET, null).sendActionWithText(ActionNames.agentAction, "a");
        assertEquals(1004, lastCode());
        // Signing with a different secret makes the server's check fail, so the dispatcher reports
        // the server's 400.
        dispatcher(SECRET + "x", new DefaultUrlRequestService()).sendActionWithText(ActionNames.agentAction, "a");
        assertEquals("the server refuses a request signed with another secret", 400, lastCode());
    }
}
