package com.taobao.route.biz;

import com.alibaba.android.easyrecyclerview.f.a_2;

/**
 * 分页数据适配器
 */
public abstract class PagedDataSource<T> extends com.alibaba.android.easyrecyclerview.c.a_2<T> {
    /**
     * These values reach the base class inside the constructor, so assigning them later, even from
     * a subclass constructor, does not change what the base class was given.
     */
    protected int startPage2 = 1;
    protected int pageSize2 = 10;

    private boolean useLocalData;

    /**
     * @param useLocalData whether the local data source is tried first
     */
    public PagedDataSource(boolean useLocalData) {
        this.useLocalData = useLocalData;

        a(com.alibaba.android.easyrecyclerview.c.e.HasData);
        b(startPage2);
        a(pageSize2);
    }

    @Override
    public a_2<T> a(int pageIndex, com.alibaba.android.easyrecyclerview.c.f loadType) {
        a_2<T> pageData = null;
        // A null local page falls back to the remote source. An empty but non-null local page is
        // returned as it is.
        if (useLocalData /* need local data*/) {
            pageData = createLocalSource();
            if (pageData == null) {
                pageData = createRemoteSource(pageIndex, loadType);
            }
        } else {
            pageData = createRemoteSource(pageIndex, loadType);
        }

        return pageData;
    }

    abstract public a_2<T> createRemoteSource(int pageIndex, com.alibaba.android.easyrecyclerview.c.f loadType);

    abstract public a_2<T> createLocalSource();
}
