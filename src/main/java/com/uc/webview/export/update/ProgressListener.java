/*
 * Callback that receives an integer progress value.
 */
package com.uc.webview.export.update;

public interface ProgressListener {

    void onProgress(int progress);
}
