/*
 * Route callback wrapper used by UrlRouter. Success is only forwarded to the optional delegate.
 * Any routing error first starts CommonWebViewActivity with the URI string as its URL extra and
 * then reaches the delegate, and with a null delegate only the web view fallback runs.
 */
package com.taobao.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.taobao.common.ui.activity.CommonWebViewActivity;
import com.taobao.pandora.lego.RouteCallback;

final class WebViewNavigator extends RouteCallback {
  final RouteCallback delegate;

  WebViewNavigator(RouteCallback delegate) {
    this.delegate = delegate;
  }

  @Override
  public void onSuccess(Context context, Uri uri) {
    if (delegate != null) {
      delegate.onSuccess(context, uri);
    }
  }

  @Override
  public void onError(Context context, Uri uri, int i) {
    // Code 1, code 3 and every other code build the same intent, so the fallback runs whatever the
    // code.
    if (i == 1) {
      //启动h5
      Intent intent = new Intent();
      intent.setClass(context, CommonWebViewActivity.class);
      intent.putExtra(CommonWebViewActivity.URL, uri.toString());
      context.startActivity(intent);
    } else if (i == 3) {
      //启动h5
      Intent intent = new Intent();
      intent.setClass(context, CommonWebViewActivity.class);
      intent.putExtra(CommonWebViewActivity.URL, uri.toString());
      context.startActivity(intent);
    } else {
      Intent intent = new Intent();
      intent.setClass(context, CommonWebViewActivity.class);
      intent.putExtra(CommonWebViewActivity.URL, uri.toString());
      context.startActivity(intent);
    }

    // The delegate hears of the error only after the activity has been started, so it cannot
    // prevent the fallback.
    if (delegate != null) {
      delegate.onError(context, uri, i);
    }
  }
}
