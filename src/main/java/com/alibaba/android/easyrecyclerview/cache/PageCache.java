package com.alibaba.android.easyrecyclerview.cache;

import com.alibaba.android.easyrecyclerview.model.PageData;

/**
 * Keeps loaded pages by action, page number and page size.
 */
public interface PageCache {

    PageData getCache(String action, int pageNum, int pageSize);

    boolean putCache(String action, int pageNum, int pageSize, PageData pageData);

    boolean removeCache(String action, int pageNum, int pageSize);
}
