/*
 * Marks a page load as either appending the next page or a refresh.
 */
package com.alibaba.android.easyrecyclerview.paging;

public enum LoadType {
    /** 加载下一页 **/
    NextPage,
    /** 刷新 **/
    RefreshPage
}
