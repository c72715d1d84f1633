package com.taobao.wireless.tbShortUrl.entity;

/** Stand-in for the short-URL SDK's result: the short URL the service gave. */
public class CodeResult {
    private final String itemUrl;

    public CodeResult(String itemUrl) {
        this.itemUrl = itemUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }
}
