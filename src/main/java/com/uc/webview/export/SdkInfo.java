package com.uc.webview.export;

/**
 * The API level of the loaded core's shell, 1 when the shell does not tell.
 */
public class SdkInfo {
    public static int shellApiLevel;
}
