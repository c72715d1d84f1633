/*
 * The constructor takes a bridge but keeps nothing from it, and the class has no other members.
 */
package com.uc.webview.export.update;

import com.uc.webview.export.internal.c.WebViewBridge;

public class UpdateTask {

    public UpdateTask(WebViewBridge bridge) {
    }
}
