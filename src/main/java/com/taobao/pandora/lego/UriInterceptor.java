/*
 * Hook that Router chains per directory prefix, each call taking a Uri and returning a Uri.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.net.Uri;

public interface UriInterceptor {
    Uri intercept(Context context, Uri uri);
}
