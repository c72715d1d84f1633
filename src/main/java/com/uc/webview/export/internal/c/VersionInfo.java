/*
 * An int type plus an extra string, returned by WebViewBridge.getHitTestResult.
 */
package com.uc.webview.export.internal.c;

public abstract interface VersionInfo
{
  public abstract int getType();
  
  public abstract String getExtra();
}
