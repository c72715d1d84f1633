package com.uc.webview.export.internal.c;

public abstract interface VersionInfo
{
  public abstract int getVersion();
  
  public abstract String getName();
}
