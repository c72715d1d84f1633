package com.uc.webview.export;

/**
 * Told when the page asks for content that should be downloaded rather than shown.
 */
public interface DownloadListener2 {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
