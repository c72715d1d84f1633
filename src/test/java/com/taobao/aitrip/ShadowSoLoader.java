package com.taobao.aitrip;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Lets the app start under Robolectric (set in robolectric.properties): Fresco's initialisation
 * asks SoLoader for the app's native library folder, which Robolectric's app has not; SoLoader
 * is put in its test mode (libraries from the JVM's path) instead.
 */
@Implements(value = SoLoader.class, isInAndroidSdk = false)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
