/*
 * Tests the UC web view shell in one Robolectric process: a core update fetched from a local
 * HttpServer, and the forwarding of system WebView client callbacks to the shell's own clients.
 * SdkClassLoaderHolder keeps flags and stats in static fields, so keepShellState copies them
 * before each test and putShellStateBack restores them after, the flags through reflection. The
 * update test waits on those flags and stats instead of on a returned result.
 */
package com.uc.webview.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpServer;
import com.taobao.base.GatewayRule;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.setup.download.Updater;
import com.uc.webview.export.update.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UcShellTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    private long flagsBefore;
    /**
     * A copy, because the static map itself is cleared and refilled after the test.
     */
    private Map<String, Integer> statsBefore;

    @Before
    public void keepShellState() {
        flagsBefore = flags();
        statsBefore = new HashMap<>(SdkClassLoaderHolder.stats);
    }

    /** The shell's flags and stats are the process's: put back for the next test. */
    @After
    public void putShellStateBack() {
        // The saved value replaces whatever flags the update set.
        ReflectionHelpers.setStaticField(SdkClassLoaderHolder.class, "flags", flagsBefore);
        // Clearing and refilling keeps the same map object, so any holder of a reference to stats
        // sees the restored entries.
        SdkClassLoaderHolder.stats.clear();
        SdkClassLoaderHolder.stats.putAll(statsBefore);
    }

    static long flags() {
        // getStaticField returns a generic type, which the long return type fixes here.
        return ReflectionHelpers.getStaticField(SdkClassLoaderHolder.class, "flags");
    }

    /**
     * Builds in memory a zip with three entries, each holding its own name as UTF-8 bytes; the
     * test checks which files get unpacked, not their contents.
     */
    static byte[] coreArchive() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        for (String name : new String[]{"sdk_shell.jar", "browser_if.jar", "lib/libWebCore_UC.so"}) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(name.getBytes("UTF-8"));
            zip.closeEntry();
        }
        zip.close();
        return bytes.toByteArray();
    }

    /**
     * Once the app's start has set the core up, a core update is downloaded from this machine and
     * unpacked, and a missing one is reported as an error, as is one whose server goes silent.
     */
    @Test
    public void updateDownloadsTheCoreAndReportsAMissingOne() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Waits for the setup started with the app, so the update does not begin before the shell
        // is initialized.
        GatewayRule.await(SdkClassLoaderHolder::isInitialized);

        final byte[] archive = coreArchive();
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/core.zip", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(archive);
            }
        });
        final CountDownLatch release = new CountDownLatch(1);
        // Announces the full length but sends half, then holds the exchange until release, so the
        // client receives a cut-off body; /silent.zip holds without answering at all.
        server.createContext("/stalled.zip", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            exchange.getResponseBody().write(archive, 0, archive.length / 2);
            exchange.getResponseBody().flush();
            holdUntil(release);
        });
        server.createContext("/silent.zip", exchange -> holdUntil(release));
        // A cached pool gives each held handler its own thread, so a blocked exchange does not
        // stop later requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            UpdateManager.updateCore(app, base + "/core.zip", () -> true);
            // Flag 512: the update reported its last stage, success.
            GatewayRule.await(() -> (flags() & 512) != 0);
            // 1016 is 8+16+32+64+128+256+512, so masking with it and comparing shows all seven of
            // those flags are set.
            assertEquals(8 | 16 | 32 | 64 | 128 | 256 | 512, flags() & 1016);
            // After a successful update the core directory holds exactly one version directory
            // with core.jar and the unpacked library.
            File[] versions = Updater.getCoreDir(app).listFiles(File::isDirectory);
            assertEquals(1, versions.length);
            assertTrue(new File(versions[0], "core.jar").exists());
            assertTrue(new File(versions[0], "lib/libWebCore_UC.so").exists());

            // No context serves /missing.zip, so HttpServer answers it with a 404 and the update
            // records sdk_ecur0 in stats.
            UpdateManager.updateCore(app, base + "/missing.zip", () -> true);
            GatewayRule.await(() -> SdkClassLoaderHolder.stats.containsKey("sdk_ecur0"));
            // Flag 512 is clear again after the failed attempt.
            assertEquals(0, flags() & 512);

            // The server stops sending halfway through the file, or before it answers at all.
            UpdateManager.updateCore(app, base + "/stalled.zip", () -> true);
            // The cut-off download is recorded under sdk_ecdl0.
            GatewayRule.await(() -> SdkClassLoaderHolder.stats.containsKey("sdk_ecdl0"));
            UpdateManager.updateCore(app, base + "/silent.zip", () -> true);
            GatewayRule.await(() -> SdkClassLoaderHolder.stats.containsKey("sdk_ecur0"));
        } finally {
            // Counted down before stop so the held handler threads return.
            release.countDown();
            server.stop(0);
        }
    }

    static void holdUntil(CountDownLatch latch) {
        try {
            // Bounded at 60 seconds so a handler returns even when release is never counted down.
            latch.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // the test is over
        }
    }

    @Test
    public void systemWebViewForwardsItsClientCallbacks() {
        final List<String> calls = new ArrayList<>();
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        view.setWebViewClient(new WebViewClientBase() {
            @Override
            public void onPageStarted(WebView v, String url, Bitmap favicon) {
                // v == view checks that the shell hands its clients itself, not the core view.
                calls.add((v == view) + " started " + url);
            }

            @Override
            public void onPageFinished(WebView v, String url) {
                calls.add((v == view) + " finished " + url);
            }
        });
        view.setWebChromeClient(new WebChromeClient2() {
            @Override
            public void onReceivedTitle(WebView v, String title) {
                calls.add((v == view) + " title " + title);
            }
        });
        // The shell wraps a system WebView here; the test reaches it and calls the clients
        // Robolectric's shadow recorded, as the system view would.
        android.webkit.WebView core = (android.webkit.WebView) view.getCoreView();
        shadowOf(core).getWebViewClient().onPageStarted(core, "https://a.example/", null);
        shadowOf(core).getWebChromeClient().onReceivedTitle(core, "标题");
        shadowOf(core).getWebViewClient().onPageFinished(core, "https://a.example/");
        // Call order and view identity are checked together through one string.
        assertEquals("[true started https://a.example/, true title 标题, true finished https://a.example/]", calls.toString());
    }
}
