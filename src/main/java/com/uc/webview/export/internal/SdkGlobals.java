package com.uc.webview.export.internal;

/**
 * True only while a chrome client is creating a new window.
 */
public class SdkGlobals {
    public static volatile boolean creatingWindow;
}
