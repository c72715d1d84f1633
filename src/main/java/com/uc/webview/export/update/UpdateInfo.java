/*
 * Plain mutable record of an update's url, path and name, plus its wifi-only and silent options.
 */
package com.uc.webview.export.update;

public class UpdateInfo {
    public String url;
    public String path;
    public String name;
    public boolean wifiOnly;
    public boolean silent;
}
