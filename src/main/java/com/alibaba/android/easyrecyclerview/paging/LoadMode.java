package com.alibaba.android.easyrecyclerview.paging;

/**
 * 列表加载模式
 * @see #TotalCount  根据总数加载
 * @see #HasCount  根据数量加载
 * @see #HasData  根据是否有数据加载
 */
public enum LoadMode {

    /**
     * 根据总数加载
     */
    TotalCount,

    /**
     * 根据是否有数据加载
     */
    HasData,

    /**
     * 根据数量加载
     */
    HasCount
}
