/*
 * Single-method callback for work run through execute, with no arguments and no result.
 */
package com.uc.webview.export.update;

public interface Action {
    void execute();
}
