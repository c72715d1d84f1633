/*
 * No-op callback that Navigator substitutes when the caller passes none, so routing code can call
 * it without null checks.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.net.Uri;

final class NullRouteCallback extends RouteCallback {
NullRouteCallback() {
}

@Override
public void onSuccess(Context current, Uri uri) {
}

@Override
public void onError(Context context, Uri uri, int reason) {
}
}
