/*
 * Declares the web-view settings as methods that each throw AbstractCallError, so a concrete
 * settings class must override every setting it supports. Calling a setting that is not overridden
 * fails at run time, not at compile time. Most setters lock on the instance; setPluginsEnabled,
 * setTextZoom, setSavePassword and setCacheMode do not.
 */
package com.uc.webview.export;

import com.uc.webview.export.update.AbstractCallError;

/**
 * Settings of a WebView. Every method throws {@link AbstractCallError} unless
 * a subclass overrides it.
 */
public abstract class WebSettingsBase {

    /**
     * Enables or disables plugins.
     *
     * @param flag True to enable plugins.
     *
     * @deprecated
     */
    @Deprecated
    public void setPluginsEnabled(boolean flag) {
        throw new AbstractCallError();
    }

    public synchronized void setDomStorageEnabled(boolean flag) {
        throw new AbstractCallError();
    }

    public synchronized void setUserAgentString(String ua) {
        throw new AbstractCallError();
    }
    public synchronized void setCacheEnabled(boolean enabled) {
        throw new AbstractCallError();
    }

    public synchronized void setLoadsImagesAutomatically(boolean enabled) {
        throw new AbstractCallError();
    }
    public synchronized void setDatabasePath(String path) {
        throw new AbstractCallError();
    }

    /**
     * This getter has no default value to fall back on and throws like the setters until a
     * subclass overrides it.
     */
    public synchronized String getUserAgentString() {
        throw new AbstractCallError();
    }
    public void setTextZoom(int t){
        throw new AbstractCallError();
    }

    @Deprecated
    public void setSavePassword(boolean save) {
        throw new AbstractCallError();
    }

    public synchronized void setJavaScriptEnabled(boolean flag) {
        throw new AbstractCallError();
    }

    public synchronized void setGeolocationEnabled(boolean flag) {
        throw new AbstractCallError();
    }

    public void setCacheMode(int mode) {
        throw new AbstractCallError();
    }

}
