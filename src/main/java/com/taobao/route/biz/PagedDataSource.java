/*
 * A base paged loader whose loadPage chooses a data source for each page. Subclasses supply a
 * remote page builder and a local one, and the constructor flag decides whether the local one is
 * tried first. Paging starts at page 1 with ten items per page, taken from the two protected
 * fields.
 */
package com.taobao.route.biz;

import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.paging.LoadMode;
import com.alibaba.android.easyrecyclerview.paging.LoadType;
import com.alibaba.android.easyrecyclerview.paging.PageLoader;

/**
 * 分页数据适配器
 */
public abstract class PagedDataSource<T> extends PageLoader<T> {
    protected int startPage2 = 1;
    protected int pageSize2 = 10;

    private boolean useLocalData;

    /**
     * @param useLocalData whether the local data source is tried first
     */
    public PagedDataSource(boolean useLocalData) {
        this.useLocalData = useLocalData;

        setLoadMode(LoadMode.HasData);
        setStartPage(startPage2);
        setPageSize(pageSize2);
    }

    @Override
    public PageData<T> loadPage(int pageIndex, LoadType loadType) {
        PageData<T> pageData = null;
        if (useLocalData /* need local data*/) {
            pageData = createLocalSource();
            // A null local page falls back to the remote builder for the same page.
            if (pageData == null) {
                pageData = createRemoteSource(pageIndex, loadType);
            }
        } else {
            pageData = createRemoteSource(pageIndex, loadType);
        }

        return pageData;
    }

    abstract public PageData<T> createRemoteSource(int pageIndex, LoadType loadType);

    abstract public PageData<T> createLocalSource();
}
