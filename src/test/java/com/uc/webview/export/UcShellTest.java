package com.uc.webview.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.ValueCallback;

import com.sun.net.httpserver.HttpServer;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.loader.SetupTask;
import com.uc.webview.export.setup.download.Updater;
import com.uc.webview.export.update.UpdateManager;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class UcShellTest {

    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static long flags() {
        return ReflectionHelpers.getStaticField(SdkClassLoaderHolder.class, "flags");
    }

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
     * Setup with the stand-in core reports init through its callbacks; then a core update is
     * downloaded from this machine and unpacked, and a missing one is reported as an error.
     */
    @Test
    public void setupInitsTheCoreAndUpdateDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        ValueCallback<SetupTask> record = new ValueCallback<SetupTask>() {
            @Override
            public void onReceiveValue(SetupTask task) {
                events.add(task.getError() == null ? "ok" : "error");
            }
        };
        new SetupTask().putOption("CONTEXT", app).setEventCallback("init", record)
                .setEventCallback("exception", record).startSetup();
        await(() -> SdkClassLoaderHolder.isInitialized());
        assertEquals("[ok]", events.toString());
        assertEquals(1, SdkClassLoaderHolder.getCoreType());
        assertTrue(SdkClassLoaderHolder.isCoreLoaded());

        final byte[] archive = coreArchive();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/core.zip", exchange -> {
            exchange.sendResponseHeaders(200, archive.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(archive);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            UpdateManager.updateCore(app, base + "/core.zip", () -> true);
            // Flag 512: the update reported its last stage, success.
            await(() -> (flags() & 512) != 0);
            assertEquals(8 | 16 | 32 | 64 | 128 | 256 | 512, flags() & 1016);
            File[] versions = Updater.getCoreDir(app).listFiles(File::isDirectory);
            assertEquals(1, versions.length);
            assertTrue(new File(versions[0], "core.jar").exists());
            assertTrue(new File(versions[0], "lib/libWebCore_UC.so").exists());

            UpdateManager.updateCore(app, base + "/missing.zip", () -> true);
            await(() -> SdkClassLoaderHolder.stats.containsKey("sdk_ecur0"));
            assertEquals(0, flags() & 512);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void systemWebViewForwardsItsClientCallbacks() {
        final List<String> calls = new ArrayList<>();
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        view.setWebViewClient(new WebViewClientBase() {
            @Override
            public void onPageStarted(WebView v, String url, Bitmap favicon) {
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
        android.webkit.WebView core = (android.webkit.WebView) view.getCoreView();
        shadowOf(core).getWebViewClient().onPageStarted(core, "https://a.example/", null);
        shadowOf(core).getWebChromeClient().onReceivedTitle(core, "标题");
        shadowOf(core).getWebViewClient().onPageFinished(core, "https://a.example/");
        assertEquals("[true started https://a.example/, true title 标题, true finished https://a.example/]", calls.toString());
    }
}
