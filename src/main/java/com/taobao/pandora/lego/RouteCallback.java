/*
 * Receives the outcome of a route; Navigator and Router pass the onError reason codes.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.net.Uri;

public abstract class RouteCallback {
/**
 * Router resets this to true before rendering and calls onSuccess only if it is still true
 * afterwards.
 */
boolean proceed = true;

public RouteCallback() {
}

public abstract void onSuccess(Context context, Uri uri);

public abstract void onError(Context context, Uri uri, int reason);
}
