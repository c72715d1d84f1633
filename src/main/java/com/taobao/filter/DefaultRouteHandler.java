/*
 * Supplies the renderer object that RouterRegistrar passes to the Router constructor. Rendering a
 * Uri shows a short toast of its text followed by a fixed suffix naming the package.
 */
package com.taobao.filter;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.RouteCallback;
import com.taobao.pandora.lego.Renderer;

class DefaultRouteHandler
  implements Renderer
{
  final RouterRegistrar registrar;

  /**
   * RouterRegistrar passes itself here, so each handler it builds refers back to the registrar
   * that created it.
   */
  DefaultRouteHandler(RouterRegistrar registrar)
  {
    this.registrar = registrar;
  }

  @Override
  public void render(Context context, Uri uri, RouteCallback callback)
  {
    dex2jar0.b(dex2jar0.a() ? 1 : 0);
    // A null uri throws NullPointerException before any toast is built.
    Toast.makeText(context, uri.toString() + "*****this is a default router for ====>com.taobao.filter", Toast.LENGTH_SHORT).show();
  }
}
