/*
 * Strategy that a Router calls to show the target for a matched Uri.
 */
package com.taobao.pandora.lego;

import android.content.Context;
import android.net.Uri;

public interface Renderer {
public abstract void render(Context context, Uri uri, RouteCallback callback);
}
