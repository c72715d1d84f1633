package com.alibaba.android.easyrecyclerview.model;

import com.alibaba.android.easyrecyclerview.paging.LoadType;

/**
 * A page on its way from the loading thread to the main thread, with the id of its request.
 */
public class PageResult {

    private PageData pageData;
    private int requestId;
    private LoadType loadType;

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public int getRequestId() {
        return requestId;
    }

    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    public LoadType getLoadType() {
        return loadType;
    }

    public void setLoadType(LoadType loadType) {
        this.loadType = loadType;
    }
}
