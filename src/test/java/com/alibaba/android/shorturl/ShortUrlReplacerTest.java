/*
 * Starts a local HTTP server on a free loopback port, serves the shortening endpoint at /shorten,
 * and points ShortUrlReplacer at it through the shorturl.service system property. The handler
 * records each URL asked in arrival order and answers by content: "broken" gets a 500, "blank" an
 * empty short URL, "slow" an answer delayed 3 seconds, and any other a numbered short URL. The
 * test checks that replaceUrls with false asks nothing and changes nothing, and with true swaps
 * only the URL that got a usable answer.
 */
package com.alibaba.android.shorturl;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import com.taobao.base.GatewayRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class ShortUrlReplacerTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    private HttpServer service;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void startService() throws Exception {
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/shorten", exchange -> {
            // Drops the raw query's first four characters, a parameter name and '=' of that
            // length, and URL-decodes the rest, so the URL must be the first parameter.
            String url = URLDecoder.decode(exchange.getRequestURI().getRawQuery().substring(4), "UTF-8");
            asked.add(url);
            int code = 200;
            String body = "{\"shortUrl\":\"http://s.example/" + asked.size() + "\"}";
            if (url.contains("broken")) {
                code = 500;
            } else if (url.contains("blank")) {
                body = "{\"shortUrl\":\"\"}";
            } else if (url.contains("slow")) {
                // The slow URL's answer comes only after 3 s, yet the expected text keeps that
                // URL, so the replacer must not wait that long.
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    // the caller has gone
                }
            }
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            } catch (Exception e) {
                // the caller has gone
            }
        });
        // A pooled executor keeps the sleeping slow request from holding up the others.
        service.setExecutor(Executors.newCachedThreadPool());
        service.start();
        // Port 0 let the system pick a free port, so the URL can only be built once the server is
        // bound.
        System.setProperty("shorturl.service", "http://127.0.0.1:" + service.getAddress().getPort() + "/shorten");
    }

    @After
    public void stopService() {
        System.clearProperty("shorturl.service");
        service.stop(0);
    }

    @Test
    public void eachUrlTakesItsShortFormAndOneThatCantBeShortenedStays() {
        String text = "看看 https://trip.example/item?id=1 和 http://trip.example/broken 还有 http://trip.example/blank 以及 http://trip.example/slow 吧";
        // With false, the text comes back unchanged and the server is never asked.
        assertEquals(text, ShortUrlReplacer.replaceUrls(text, false));
        assertEquals(0, asked.size());

        assertEquals("看看 http://s.example/1 和 http://trip.example/broken 还有 http://trip.example/blank 以及 http://trip.example/slow 吧",
                ShortUrlReplacer.replaceUrls(text, true));
        assertEquals("https://trip.example/item?id=1", asked.get(0));
        // All four URLs are asked for, even though only the first is replaced.
        assertEquals(4, asked.size());
        // Text without a URL comes back as it is.
        assertEquals("没有链接", ShortUrlReplacer.replaceUrls("没有链接", true));
    }
}
