/*
 * Handles the player updater's exists event by deleting old files from the player directory while
 * keeping the updater's target directory. It does this only when that target is the player
 * directory already loaded.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.loader.WebViewUtils;
import com.uc.webview.export.setup.download.Updater;

import java.io.File;

final class PlayerExistsCallback implements ValueCallback {
    final File targetDir;

    PlayerExistsCallback(File targetDir) {
        this.targetDir = targetDir;
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Updater loader = (Updater) param;
        try {
            // Waits ten seconds on the calling thread. Any exception, including an interrupt,
            // skips the cleanup silently.
            Thread.sleep(10000L);
            // only clean up when the existing version is the one in use
            String targetName = (loader.getTargetDir()).getAbsolutePath() + "/";
            if (targetName.equals(SdkClassLoaderHolder.loadedPlayerDir)) {
                WebViewUtils.deleteFilesExcept(targetDir, true, loader.getTargetDir());
            }

        } catch (Exception ignore) {
        }
    }
}
