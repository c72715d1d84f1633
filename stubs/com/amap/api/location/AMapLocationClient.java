package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the location SDK's client (a device). It reports the location given by the system
 * property {@code aitrip.location} as "latitude,longitude[,city]", on the main thread; with no
 * such setting it reports error 12 (no location).
 */
public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "aitrip.location";

    private AMapLocationListener listener;
    private AMapLocation last;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Ignored here; the real client applies the mode, interval and once-only settings.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    /**
     * One report per call, read from the property, where the real client keeps reporting until
     * stopped unless set to once-only.
     */
    public void startLocation() {
        final AMapLocation location = new AMapLocation();
        String setting = System.getProperty(LOCATION_PROPERTY);
        try {
            String[] parts = setting.split(",");
            location.latitude = Double.parseDouble(parts[0].trim());
            location.longitude = Double.parseDouble(parts[1].trim());
            location.accuracy = 10f;
            location.city = parts.length > 2 ? parts[2].trim() : null;
            last = location;
        } catch (RuntimeException e) {
            location.errorCode = 12;
            location.errorInfo = "no location set (" + LOCATION_PROPERTY + "=" + setting + ")";
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public AMapLocation getLastKnownLocation() {
        return last;
    }

    public void onDestroy() {
        listener = null;
    }
}
