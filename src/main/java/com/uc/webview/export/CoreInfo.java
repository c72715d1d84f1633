package com.uc.webview.export;

/**
 * What SetupTask read from the loaded core's shell: its name, the lowest SDK it supports and the
 * core version.
 */
public class CoreInfo {
    public static String shellName;
    public static String shellSupportSdkMin;
    public static String coreVersion;
}
