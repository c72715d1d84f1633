/*
 * Looks up a drawable, a string or an int by name; implementations choose the source.
 */
package com.uc.webview.export.internal.c;

import android.graphics.drawable.Drawable;

public abstract interface ResourceLookup
{
  public abstract Drawable getDrawable(String name);
  
  public abstract String getString(String name);
  
  public abstract int getInt(String name);
}
