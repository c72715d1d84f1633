/*
 * Update listener that InitTask attaches to each core instance. It keeps its SetupTask host and
 * fetches the system LocationManager from the context when it is built.
 */
package com.uc.webview.export.loader;

import android.content.Context;
import android.location.LocationManager;

import com.uc.webview.export.update.UpdateListener;

final class LocationHolder implements UpdateListener {
    final SetupTask host;

    public LocationHolder(SetupTask host, Context context) {
        this.host = host;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private LocationManager locationManager;
}
