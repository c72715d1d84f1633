package com.uc.webview.export;

/**
 * Gives an origin's geolocation permission back to the core.
 */
public interface GeolocationCallbackHandle {
    void invoke(String origin, boolean allow, boolean retain);
}
