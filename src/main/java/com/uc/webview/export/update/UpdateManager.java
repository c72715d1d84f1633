/*
 * Static entry point that starts updates of the web core and of the player library, and forwards
 * calls to the loaded core. Each update first clears its own flags and error-code stats in
 * SdkClassLoaderHolder. It then builds an Updater for a per-type directory, wires the matching
 * callbacks to its named events and starts it. The core path uses flags 8 to 512 and keys ending
 * in 0; the player path uses flags 1024 to 65536 and keys ending in 1. This lets the two runs
 * record progress without overwriting each other. Options set through createConfig are read by
 * CoreSuccessCallback when a downloaded core is set up.
 */
package com.uc.webview.export.update;

import android.content.Context;
import android.webkit.ValueCallback;

import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.core.CoreEvent;
import com.uc.webview.export.internal.core.CoreEventHandler;
import com.uc.webview.export.loader.SetupTask;
import com.uc.webview.export.loader.WebViewUtils;
import com.uc.webview.export.setup.download.Updater;

import java.io.File;
import java.util.concurrent.Callable;

public final class UpdateManager {

    /**
     * Shared setup options for the whole process. createConfig changes this one instance, so
     * options persist across calls and across core updates.
     */
    static SetupTask sConfig = new SetupTask();

    /**
     * Adds one option to the shared config and returns putOption's result. An option must be set
     * before a core update succeeds to reach that update's setup.
     */
    public static SetupTask createConfig(String key, Object config) {
        return sConfig.putOption(key, config);
    }

    /**
     * Starts a core update from url. A null checker lets the check event pass with no network
     * condition.
     */
    public static void updateCore(Context context, String url, Callable<Boolean> checker) {
        File coreDir = Updater.getCoreDir(context);

        // move the app_ucmobile data dir into the core dir
        File legacyCoreDir = new File(context.getApplicationInfo().dataDir, "app_ucmobile");
        // The rename result is ignored. If the rename fails, the old directory stays where it was
        // and the update goes on.
        if (legacyCoreDir.exists()) {
            legacyCoreDir.renameTo(new File(Updater.getCoreDir(context).getAbsolutePath() + "/ucmobile"));
        }

        // delete the app_odex_ucsdk dir
        File legacyOdexDir = new File(context.getApplicationInfo().dataDir, "app_odex_ucsdk");
        // Cleans this directory through deleteFilesExcept with nothing to keep.
        if (legacyOdexDir.exists()) {
            WebViewUtils.deleteFilesExcept(legacyOdexDir, false, null);
        }

        // Resets every core flag that the stat, download and unzip callbacks can set (8, 16, 32,
        // 64, 128, 256, 512). This keeps flags from an earlier run from mixing with this one.
        SdkClassLoaderHolder.clearFlag(8L);
        SdkClassLoaderHolder.clearFlag(16L);
        SdkClassLoaderHolder.clearFlag(32L);
        SdkClassLoaderHolder.clearFlag(64L);
        SdkClassLoaderHolder.clearFlag(128L);
        SdkClassLoaderHolder.clearFlag(256L);
        SdkClassLoaderHolder.clearFlag(512L);

        // Drops the per-stage error codes that CoreStatCallback stores for codes 6 to 9.
        SdkClassLoaderHolder.stats.remove("sdk_ecur0");
        SdkClassLoaderHolder.stats.remove("sdk_ecdl0");
        SdkClassLoaderHolder.stats.remove("sdk_ecv0");
        SdkClassLoaderHolder.stats.remove("sdk_ecuz0");
        // Downloads into the core dir as core.jar. On the exception event it retries up to three
        // times, on failed it stops the updater, and on exists it cleans older files from coreDir.
        new Updater(

                context,
                url,
                coreDir.getAbsolutePath(),
                "core.jar",
                new CoreStatCallback()
        ).on("beginDownload", new CoreDownloadCallback())
                .on("beginUnZip", new CoreUnzipCallback())
                .on("check", new CoreNetworkCallback(checker))
                .on("success", new CoreSuccessCallback(context))
                .on("failed", new CoreFailedCallback())
                .on("exception", new CoreRetryCallback())
                .on("exists", new CoreExistsCallback(coreDir)).start();
    }

    /**
     * Same flow as updateCore for the player library, saved as libu3player.so. It skips the legacy
     * directory moves and adds an unzipSuccess handler that only sends a statistic.
     */
    public static void updatePlayer(Context context, String url, Callable<Boolean> checker) {
        File playerDir = Updater.getPlayerDir(context);
        // Resets the seven player flags, 1024 through 65536, that the player stat, unzip and
        // download callbacks set.
        SdkClassLoaderHolder.clearFlag(1024L);
        SdkClassLoaderHolder.clearFlag(2048L);
        SdkClassLoaderHolder.clearFlag(4096L);
        SdkClassLoaderHolder.clearFlag(8192L);
        SdkClassLoaderHolder.clearFlag(16384L);
        SdkClassLoaderHolder.clearFlag(32768L);
        SdkClassLoaderHolder.clearFlag(65536L);

        // Drops the per-stage error codes that PlayerStatCallback stores for codes 6 to 9.
        SdkClassLoaderHolder.stats.remove("sdk_ecur1");
        SdkClassLoaderHolder.stats.remove("sdk_ecdl1");
        SdkClassLoaderHolder.stats.remove("sdk_ecv1");
        SdkClassLoaderHolder.stats.remove("sdk_ecuz1");
        new Updater(

                context,
                url,
                playerDir.getAbsolutePath(),
                "libu3player.so",
                new PlayerStatCallback()
        ).on("beginDownload", new PlayerDownloadCallback())
                .on("beginUnZip", new PlayerUnzipCallback())
                .on("unzipSuccess", new PlayerUnzipDoneCallback())
                .on("check", new PlayerNetworkCallback(checker))
                .on("success", new PlayerSuccessCallback(context))
                .on("failed", new PlayerFailedCallback())
                .on("exception", new PlayerRetryCallback())
                .on("exists", new PlayerExistsCallback(playerDir)).start();
    }

    /**
     * Releases the loaded core if one is present. Any Throwable from release is swallowed, and
     * coreInstance is left set, so later calls still see it.
     */
    public static void shutdown() {
        if (SdkClassLoaderHolder.coreInstance != null) {
            try {
                SdkClassLoaderHolder.coreInstance.release();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Dispatches to the loaded core and does nothing when none is loaded, so events sent before
     * loading are dropped.
     */
    public static void forwardEvent(CoreEvent resource, CoreEventHandler event) {
        if (SdkClassLoaderHolder.coreInstance != null) {
            SdkClassLoaderHolder.coreInstance.dispatch(resource, event);
        }
    }

    /**
     * Replaces the shared log callback. Passing null stores null.
     */
    public static void setLogCallback(ValueCallback<String> logger) {
        SdkClassLoaderHolder.logCallback = logger;
    }

    public static void recordEvent(String eventName) {
        SdkClassLoaderHolder.recordEvent(eventName);
    }
}
