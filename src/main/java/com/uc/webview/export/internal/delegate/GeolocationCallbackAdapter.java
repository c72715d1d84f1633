/*
 * Wraps a platform geolocation-permission callback as a GeolocationCallbackHandle, so the
 * delegate's decision reaches the platform through the SDK type.
 */
package com.uc.webview.export.internal.delegate;

import android.webkit.GeolocationPermissions;

import com.uc.webview.export.GeolocationCallbackHandle;

final class GeolocationCallbackAdapter implements GeolocationCallbackHandle {
    final ChromeClientAdapter owner;
    private GeolocationPermissions.Callback callback;

    public GeolocationCallbackAdapter(ChromeClientAdapter chromeClientAdapter, GeolocationPermissions.Callback callback) {
        this.owner = chromeClientAdapter;
        this.callback = callback;
    }

    @Override
    public final void invoke(String origin, boolean allow, boolean retain) {
        // A null platform callback turns invoke into a no-op instead of a NullPointerException, so
        // the answer is lost.
        if (this.callback != null) {
            this.callback.invoke(origin, allow, retain);
        }
    }
}
