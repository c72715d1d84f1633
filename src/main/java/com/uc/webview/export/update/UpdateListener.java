/*
 * Marker interface with no methods.
 */
package com.uc.webview.export.update;

public interface UpdateListener {
}
