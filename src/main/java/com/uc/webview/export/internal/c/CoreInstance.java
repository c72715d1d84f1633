package com.uc.webview.export.internal.c;

import com.uc.webview.export.internal.core.CoreEvent;
import com.uc.webview.export.internal.core.CoreEventHandler;
import com.uc.webview.export.update.UpdateListener;

/**
 * The initialised core: it takes an update listener, events from the app, and is released on
 * shutdown.
 */
public interface CoreInstance {
    void setUpdateListener(UpdateListener listener);
    void dispatch(CoreEvent event, CoreEventHandler handler);
    void release();
}
