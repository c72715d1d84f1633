package com.uc.webview.export.internal.coreloader.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the web views pause.
 */
public class LifecycleNotifier {
    public static final LifecycleNotifier sInstance = new LifecycleNotifier();

    private final List<Runnable> pauseListeners = new CopyOnWriteArrayList<Runnable>();

    public void addPauseListener(Runnable listener) {
        pauseListeners.add(listener);
    }

    public void notifyPause() {
        for (Runnable listener : pauseListeners) {
            listener.run();
        }
    }
}
