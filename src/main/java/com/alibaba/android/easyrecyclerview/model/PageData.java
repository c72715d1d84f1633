package com.alibaba.android.easyrecyclerview.model;

import java.util.List;

/**
 * One loaded page: its items, whether more may follow, and the error of a failed load. A page
 * with an error code or message is a failure.
 */
public class PageData<T> {

    private List<T> items;
    private boolean hasMore;
    private int totalCount;
    private String errorCode;
    private String errorMessage;

    public boolean isSuccess() {
        return errorCode == null && errorMessage == null;
    }

    public List<T> getItems() {
        return items;
    }

    public void setData(List<T> items) {
        this.items = items;
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
