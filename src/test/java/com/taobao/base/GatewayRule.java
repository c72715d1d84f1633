package com.taobao.base;

import android.os.Looper;
import android.util.Printer;

import com.alibaba.android.anynetwork.core.AnyNetwork;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.login.LoginManager;
import com.taobao.base.network.HttpClient;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.GatewayServer;

/**
 * Shared test support: starts the stand-in gateway (stubs/server) on a free port of 127.0.0.1 with
 * a data folder the test writes, and points the app's network at it. Use as
 * {@code @Rule public GatewayRule gateway = new GatewayRule();}, then {@link #answer} /
 * {@link #model} / {@link #fail} per API, run the screen or request, {@link #await} until it is
 * done, and read what the app sent with {@link #requests(String)}. The anonymous device login is
 * answered by default; each test starts with no device login, no login and a new default cache.
 */
public class GatewayRule extends ExternalResource {
    public static final String DEVICE_LOGIN = "mtop.alibaba.da.aitrip.AuthService.deviceLogin";

    private final TemporaryFolder folder = new TemporaryFolder();
    private GatewayServer server;

    @Override
    protected void before() throws Throwable {
        // frames come as on a device, whatever an earlier test made of the frame clock
        ShadowChoreographer.reset();
        folder.create();
        server = new GatewayServer(folder.getRoot(), 0).start();
        System.setProperty(AnyNetwork.GATEWAY_PROPERTY, server.getUrl());
        System.setProperty("aitrip.devhost", server.getUrl().replaceAll("/$", ""));
        model(DEVICE_LOGIN, "{\"userId\":\"anonymous-user\",\"deviceId\":\"test-device\"}");
        newProcess();
    }

    /**
     * Forgets what a process keeps in memory: the device login, the login and the default cache
     * object (made anew, in the current application, on next use). Each test starts so.
     */
    public static void newProcess() throws Exception {
        reset(HttpClient.class, "cachedAuthInfo");
        reset(LoginManager.class, "currentLogin");
        reset(LoginManager.class, "authJson");
        reset(CacheManager.class, "instance");
    }


    private static void reset(Class<?> holder, String field) throws Exception {
        Field f = holder.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @Override
    protected void after() {
        // The requests still on their way (a list that a saved change reloads) are answered while
        // the gateway is up: a failure that landed in the next test would reach screens gone.
        try {
            awaitQuiet();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.clearProperty(AnyNetwork.GATEWAY_PROPERTY);
        System.clearProperty("aitrip.devhost");
        System.clearProperty(com.amap.api.location.AMapLocationClient.LOCATION_PROPERTY);
        ShadowChoreographer.reset();
        server.stop();
        folder.delete();
        // The next test's application starts as in a new process: Robolectric keeps static state
        // from test to test, while the app registers its modules, routes and fragments, opens its
        // cache and restores its login once per process.
        try {
            clear(com.taobao.base.init.ModuleRegistry.class, "loadedModules");
            clear(com.taobao.base.init.ModuleRegistry.class, "pendingModules");
            clear(com.taobao.pandora.lego.RouterRegistry.class, "hostRouters");
            clear(com.taobao.pandora.lego.LegoContext.class, "fragmentProviders");
            clear(com.taobao.base.cache.CacheManager.class, "caches");
            clear(com.taobao.base.login.LoginManager.class, "currentLogin");
            clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
            clear(com.alibaba.wireless.security.open.SecurityGuardManager.class, "instance");
            clear(com.taobao.aitrip.AppStarter.class, "current");
            clear(com.taobao.aitrip.AppStarter.class, "controller");
            clear(com.taobao.aitrip.AppStarter.class, "screens");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(null);
        if (value instanceof java.util.Map) {
            ((java.util.Map<?, ?>) value).clear();
        } else if (value instanceof java.util.Collection) {
            ((java.util.Collection<?>) value).clear();
        } else {
            field.set(null, null);
        }
    }

    /** The whole body the gateway sends for api. */
    public GatewayRule answer(String api, String body) {
        write(api + ".json", body);
        new File(folder.getRoot(), api + ".fail").delete();
        return this;
    }

    /** Answers api with {"model": modelJson, "hasMore": false}. */
    public GatewayRule model(String api, String modelJson) {
        return answer(api, "{\"model\":" + modelJson + ",\"hasMore\":false}");
    }

    /** api fails with status 500 and header x-retcode: retcode. */
    public GatewayRule fail(String api, String retcode) {
        new File(folder.getRoot(), api + ".json").delete();
        write(api + ".fail", retcode);
        return this;
    }

    /** Every request received so far, oldest first. */
    public List<GatewayServer.Received> requests() {
        return server.getRequests();
    }

    /** The requests received for api, oldest first. */
    public List<GatewayServer.Received> requests(String api) {
        List<GatewayServer.Received> found = new ArrayList<GatewayServer.Received>();
        for (GatewayServer.Received received : server.getRequests()) {
            if (api.equals(received.api)) {
                found.add(received);
            }
        }
        return found;
    }

    /**
     * Runs the main looper (where the app's callbacks land) until done is true, for at most
     * thirty seconds (a bound for a failing test only: a loaded machine may take long); fails the
     * test after that.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Waits until the gateway has received count requests for api and the app has taken in their
     * answers: no request of the app is still on its way (HttpClient sends from AsyncTask's pool)
     * and the main thread has run what the answers brought.
     */
    public void awaitAnswered(String api, int count) throws Exception {
        await(() -> requests(api).size() == count && quiet());
    }

    /** Waits until no request of the app is on its way and the main thread has run what came back. */
    public static void awaitQuiet() throws Exception {
        await(GatewayRule::quiet);
    }

    private static boolean quiet() {
        java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && Shadows.shadowOf(Looper.getMainLooper()).isIdle();
    }

    /**
     * Runs what is due on the main looper. Robolectric's paused main looper dispatches messages
     * without the "<<<<< Finished to" line that a device's Looper logs after each one, which sword's
     * view binders refresh on (LooperLogger); this logs it once after the idle.
     */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            Field logging = Looper.class.getDeclaredField("mLogging");
            logging.setAccessible(true);
            Printer printer = (Printer) logging.get(Looper.getMainLooper());
            if (printer != null) {
                printer.println("<<<<< Finished to main");
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void write(String name, String text) {
        try {
            Files.write(new File(folder.getRoot(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
