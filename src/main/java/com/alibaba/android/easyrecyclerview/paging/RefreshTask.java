/*
 * Runs one refresh load for a PageLoader. It takes a new request id, which makes any pending
 * next-page result stale, calls loadPage with RefreshPage, caches a successful page and sends the
 * result, whose handling clears the old list first.
 */
package com.alibaba.android.easyrecyclerview.paging;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;
import com.alibaba.android.easyrecyclerview.model.PageData;
import com.pnf.dex2jar0;

class RefreshTask implements Runnable {

    final PageLoader loader;

    RefreshTask(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final int requestId = loader.nextRequestId();
        final LoadType loadType = LoadType.RefreshPage;
        PageData pageData = loader.loadPage(requestId, loadType);
        // Keyed by currentPage, which refresh() has already reset to the start page.
        if (loader.isCacheEnabled() && pageData != null && pageData.isSuccess()) {
            EasyRecyclerUtils.putCache(loader.key, loader.currentPage, loader.pageSize, pageData);
        }
        loader.sendPageResult(pageData, requestId, loadType);
    }
}
