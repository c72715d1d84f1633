/*
 * Runs one next-page load for a PageLoader, reading its key, currentPage and pageSize directly.
 * Without a non-empty cached page, it reserves a request id, calls loadPage, caches a successful
 * page and passes the result to sendPageResult.
 */
package com.alibaba.android.easyrecyclerview.paging;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;
import com.alibaba.android.easyrecyclerview.model.PageData;
import com.pnf.dex2jar0;

class NextPageTask implements Runnable {

    final PageLoader loader;

    NextPageTask(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A non-empty cached page is shown at once. A refresh then reloads from the start page,
        // and no next-page load runs in this pass.
        if (loader.isCacheEnabled()) {
            PageData pageData = EasyRecyclerUtils.getCache(loader.key, loader.currentPage, loader.pageSize);
            if (pageData != null && pageData.getItems() != null && pageData.getItems().size() > 0) {
                loader.sendCacheResult(pageData);
                loader.refresh();
                return;
            }
        }
        final int requestId = loader.nextRequestId();
        final LoadType loadType = LoadType.NextPage;
        PageData pageData = loader.loadPage(requestId, loadType);
        // The page is stored before sendPageResult because handling the result can advance
        // currentPage, and the page would then be keyed under the next page number.
        if (loader.isCacheEnabled() && pageData != null && pageData.isSuccess()) {
            EasyRecyclerUtils.putCache(loader.key, loader.currentPage, loader.pageSize, pageData);
        }
        loader.sendPageResult(pageData, requestId, loadType);
    }
}
