/*
 * Exposes a platform WebSettings as the SDK WebSettingsBase by forwarding each setter and getter
 * to the wrapped object. Most accessors lock the adapter, so those calls run one at a time per
 * instance; setSavePassword and setCacheMode take no lock. setDatabasePath reaches the platform
 * method by reflection, naming it and its single String parameter.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.WebSettings;

import com.pnf.dex2jar0;
import com.uc.webview.export.WebSettingsBase;
import com.uc.webview.export.internal.utility.Reflect;

final class WebSettingsAdapter extends WebSettingsBase {
    /**
     * Every accessor dereferences this without a check, so it must be non-null.
     */
    private WebSettings settings;

    WebSettingsAdapter(WebSettings webSettings) {
        this.settings = webSettings;
    }

    @Override
    @Deprecated
    public final void setSavePassword(boolean z) {
        this.settings.setSavePassword(z);
    }

    @Override
    public final synchronized void setJavaScriptEnabled(boolean z) {
        this.settings.setJavaScriptEnabled(z);
    }

    @Override
    public final void setDatabasePath(String path) {
        dex2jar0.report(dex2jar0.query() ? 1 : 0);
        synchronized (this) {
            // The method is found by name at run time on the wrapped object; what happens if the
            // lookup fails is decided inside Reflect.invoke.
            Reflect.invoke(this.settings, "setDatabasePath", new Class[]{String.class}, new Object[]{path});
        }
    }

    @Override
    public final synchronized void setDomStorageEnabled(boolean flag) {
        this.settings.setDomStorageEnabled(flag);
    }

    @Override
    public final synchronized void setGeolocationEnabled(boolean flag) {
        this.settings.setGeolocationEnabled(flag);
    }

    @Override
    public final synchronized void setUserAgentString(String ua) {
        this.settings.setUserAgentString(ua);
    }

    @Override
    public final synchronized String getUserAgentString() {
        return this.settings.getUserAgentString();
    }

    @Override
    public final void setCacheMode(int i) {
        this.settings.setCacheMode(i);
    }
}
