/*
 * Runnable posted by PlayerRetryCallback. It restarts the given player updater by calling start on
 * it.
 */
package com.uc.webview.export.update;

import com.uc.webview.export.setup.download.Updater;

final class PlayerRetryTask implements Runnable {
    final PlayerRetryCallback owner;
    final Updater loader;

    PlayerRetryTask(PlayerRetryCallback owner, Updater loader) {
        this.owner = owner;
        this.loader = loader;
    }

    @Override
    public final void run() {
        loader.start();
    }
}
