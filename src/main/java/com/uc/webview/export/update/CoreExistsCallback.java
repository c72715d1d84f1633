/*
 * Handles the core updater's exists event by deleting older files from the core directory while
 * keeping the updater's target directory. It acts only when a loaded core is reported, its type is
 * not 2, and the setup package's data dir equals that target path. This makes sure the directory
 * being kept is the one in use.
 */
package com.uc.webview.export.update;

import android.webkit.ValueCallback;

import com.pnf.dex2jar0;
import com.uc.webview.export.internal.SdkClassLoaderHolder;
import com.uc.webview.export.internal.utility.UCMPackageInfo;
import com.uc.webview.export.loader.SetupTask;
import com.uc.webview.export.loader.WebViewUtils;
import com.uc.webview.export.setup.download.Updater;

import java.io.File;

final class CoreExistsCallback implements ValueCallback {
    final File targetDir;

    CoreExistsCallback(File targetDir) {
        this.targetDir = targetDir;
    }

    @Override
    public final void onReceiveValue(Object param) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Updater loader = (Updater) param;
        // Any exception in this block is swallowed, so a failed or skipped cleanup leaves files in
        // place and reports nothing.
        try {
            // Blocks the calling thread for ten seconds before checking. An interrupt lands in the
            // catch and skips the cleanup.
            Thread.sleep(10000L);
            if (SdkClassLoaderHolder.isCoreLoaded() && SdkClassLoaderHolder.getCoreType() != 2) {

                UCMPackageInfo libInfo = SetupTask.getUCMPackage();
                if (libInfo != null) {
                    // only clean up when the existing version is the one in use
                    String targetName = (loader.getTargetDir()).getAbsolutePath();
                    if (targetName.equals(libInfo.dataDir)) {
                        WebViewUtils.deleteFilesExcept(targetDir, true, loader.getTargetDir());
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }
}
