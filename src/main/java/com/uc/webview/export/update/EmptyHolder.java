/*
 * Memberless type passed to UpdateWrapper.setListener as the listener value.
 */
package com.uc.webview.export.update;

public class EmptyHolder {
}
