/*
 * Declares no methods; implementing it only tags a class with this type.
 */
package com.uc.webview.export.internal.c;

public interface Marker2 {}
