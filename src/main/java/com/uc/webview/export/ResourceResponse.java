package com.uc.webview.export;

import java.io.InputStream;

/**
 * A response that a WebViewClientBase returns in place of loading a resource.
 */
public class ResourceResponse {
    private String mimeType;
    private String encoding;
    private InputStream data;

    public ResourceResponse(String mimeType, String encoding, InputStream data) {
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.data = data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public InputStream getData() {
        return data;
    }
}
