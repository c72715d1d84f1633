/*
 * Opens URLs through Navigator, always wrapping the caller's callback so that failed routes fall
 * back to the web view page.
 */
package com.taobao.common.utils;

import android.content.Context;

import com.taobao.pandora.lego.Navigator;
import com.taobao.pandora.lego.RouteCallback;

public class UrlRouter {
  public static void openUrlWithCallback(Context context, String url, RouteCallback routeCallback) {
    Navigator.open(context, url, new WebViewNavigator(routeCallback));
  }

  public static void openUrl(Context context, String url) {
    // A null callback is allowed, because the wrapper checks its delegate before each forward.
    openUrlWithCallback(context, url, null);
  }
}
