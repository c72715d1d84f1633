/*
 * Drives paged loading into one growing list for a subclass that supplies loadPage. loadNextPage
 * and refresh queue a NextPageTask or RefreshTask through EasyRecyclerUtils.addTask; each task
 * takes a request id, loads, and returns through sendPageResult, which dispatchMessage routes into
 * handleMessage. There only the newest request id is applied: items are appended, or replace the
 * list on a refresh, currentPage advances by the LoadMode rule, and the PageListener hears start,
 * success, error and complete. hasMore works as an idle flag, cleared while a load is queued and
 * set again when a current result arrives; loadFinished marks the end of the list.
 */
package com.alibaba.android.easyrecyclerview.paging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.easyrecyclerview.EasyRecyclerUtils;
import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.model.PageResult;
import com.pnf.dex2jar0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PageLoader<T> implements Handler.Callback {

    private final int pageWhat = -10;
    private final int appendWhat = -11;

    /** 适配器数据 **/
    private List<T> data;
    /** 分页数据的缓存Key **/
    String key;
    /** 页面大小 **/
    int pageSize;

    /** 起始页码 **/
    private int startPage = 1;
    /** 当前页码 **/
    protected int currentPage = startPage;
    /** 总数量 **/
    protected int totalCount;
    /** 是否读取完成 **/
    private volatile boolean loadFinished;
    /** 是否是加载更多数据 **/
    private volatile boolean hasMore = true;
    /** 请求ID **/
    private int requestId;
    /** 缓存 **/
    private boolean cacheEnabled;
    /** 监听器 **/
    private PageListener listener;
    /** 加载模式 **/
    private LoadMode loadMode = LoadMode.TotalCount;
    /** MAIN线程Handler **/
    private Handler handler;

    public PageLoader() {
        this("_LIST");
    }

    public PageLoader(String key) {
        // A null or empty key falls back to "_LIST", so loaders built without a key end up with
        // the same key for cache and task calls.
        if (TextUtils.isEmpty(key)) {
            this.key = "_LIST";
        } else {
            this.key = key;
        }
        pageSize = 20;
        data = new ArrayList<T>();
        // Bound to the main looper, so results sent from a thread without a looper are handled on
        // the main thread.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void setLoadMode(LoadMode mode) {
        if (mode != null) {
            this.loadMode = mode;
        }
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * True only when the list is finished and no load is pending; loadNextPage then reports
     * completion instead of loading.
     */
    public boolean canLoadMore() {
        return loadFinished && hasMore;
    }

    public void setLoadFinished(boolean loadFinished) {
        this.loadFinished = loadFinished;
    }

    public boolean isMoreAvailable() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Only refresh reads startPage, so a new value takes effect on the next refresh; until then
     * currentPage keeps its field-initialised value of 1.
     */
    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public int getStartPage() {
        return startPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void addData(Collection<T> data) {
        this.data.addAll(data);
    }
    
    public List<T> getData() {
        return data;
    }
    
    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    public PageListener getListener() {
        return listener;
    }

    @Override
    public boolean handleMessage(Message msg) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        boolean result = false;
        if (msg.what == pageWhat) {
            PageResult pageResult = ((PageResult) msg.obj);
            // A result whose id is not the latest from nextRequestId belongs to a superseded
            // request and is dropped without touching state or listeners.
            if (pageResult.getRequestId() != requestId) {
                return true;
            }
            // Any current result, even an error, ends the busy state so loadNextPage can queue
            // again.
            setHasMore(true);
            PageData pager = pageResult.getPageData();
            if (pager == null) {
                if (getListener() != null) {
                    getListener().onLoadError(key, "UNKNOW", "EasyItemData is null.");
                }
                return true;
            }
            // On error neither currentPage nor loadFinished changes, so the next loadNextPage
            // retries the same page.
            if (!pager.isSuccess()) {
                // 加载错误
                if (getListener() != null) {
                    getListener().onLoadError(key, pager.getErrorCode(), pager.getErrorMessage());
                }
                return true;
            }
            // 刷新时清空旧数据
            if (pageResult.getLoadType() == LoadType.RefreshPage) {
                // The list is cleared only after a successful refresh, so a failed refresh keeps
                // the old items.
                data.clear();
            }
            // A missing or empty item list, or a TotalCount page reporting a total of 0, ends the
            // list; after a refresh this leaves the list empty.
            if (pager.getItems() == null || pager.getItems().isEmpty() || loadMode == LoadMode.TotalCount && pager.getTotalCount() == 0) {
                // 列表没有数据
                this.setLoadFinished(true);
                if (isCacheEnabled()) {
                    EasyRecyclerUtils.removeCache(key, currentPage, pageSize);
                }
                if (getListener() != null) {
                    getListener().onLoadSuccess(key);
                    getListener().onLoadComplete(key);
                }
                return true;
            }
            // totalCount is overwritten by every successful page and compared with the accumulated
            // list size, not with this page's size.
            this.totalCount = pager.getTotalCount();
            addData(pager.getItems());
            if (getListener() != null) {
                getListener().onLoadSuccess(key);
            }
            // TotalCount: a total of 45 with 20 items loaded so far advances. HasData: any
            // non-empty page advances. HasCount: with pageSize 20, 20 items advances and 13
            // finishes.
            if (loadMode == LoadMode.TotalCount && totalCount > data.size() || 
                loadMode == LoadMode.HasData || 
                loadMode == LoadMode.HasCount && pager.getItemCount() >= pageSize) {
                currentPage++;
                setLoadFinished(false);
            } else {
                setLoadFinished(true);
                if (getListener() != null) {
                    getListener().onLoadComplete(key);
                }
            }
            result =  true;
        } else if (msg.what == appendWhat) {
            PageResult pageResult = (PageResult) msg.obj;
            // A cached page replaces the whole list and marks it finished; no request id is
            // checked, currentPage is unchanged, and the refresh queued right after fetches fresh
            // data.
            data.clear();
            data.addAll(pageResult.getPageData().getItems());
            if (getListener() != null) {
                getListener().onLoadSuccess(key);
            }
            setLoadFinished(true);
        }
        return result;
    }

    /**
     * Once the handler is null, dispatchMessage drops every later result, so no listener is called
     * after release.
     */
    public void release() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        listener = null;
        if (handler != null) {
            handler = null;
        }
        data.clear();
    }

    /**
     * 获取每次加载请求的 ID，该方法线程安全。
     */
    protected synchronized int nextRequestId() {
        // Pre-increment, so the first id is 1 and each call supersedes every earlier request.
        return ++requestId;
    }

    protected void sendPageResult(PageData pageData, int requestId, LoadType loadType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        PageResult pageResult = new PageResult();
        pageResult.setPageData(pageData);
        pageResult.setRequestId(requestId);
        pageResult.setLoadType(loadType);
        Message msg = new Message();
        msg.what = pageWhat;
        msg.obj = pageResult;
        dispatchMessage(msg);
    }

    protected void sendCacheResult(PageData pageData) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        PageResult pageResult = new PageResult();
        pageResult.setPageData(pageData);
        Message msg = new Message();
        msg.what = appendWhat;
        msg.obj = pageResult;
        dispatchMessage(msg);
    }

    /**
     * With a Looper on the calling thread the message is handled at once on that thread; otherwise
     * it is posted to the main-looper handler.
     */
    private void dispatchMessage(Message msg) {
        if (handler != null) {
            if (Looper.myLooper() != null) {
                handleMessage(msg);
            } else {
                handler.sendMessage(msg);
            }
        }
    }
    
    public void loadNextPage() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // A load is queued only when idle and not finished; while a load is pending neither branch
        // runs, so the call does nothing.
        if (!canLoadMore() && isMoreAvailable()) {
            setHasMore(false);
            EasyRecyclerUtils.addTask(key, new NextPageTask(this));
            if (getListener() != null) {
                getListener().onLoadStart(key);
            }
        } else if (canLoadMore() && getListener() != null) {
            getListener().onLoadComplete(key);
        }
    }

    /**
     * Starts over at the start page and marks the loader busy, so loadNextPage will not queue another task
     * until this result arrives.
     */
    public void refresh() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        setHasMore(false);
        // Page number and total reset at once, but the old items stay until the refresh result is
        // handled.
        currentPage = startPage;
        totalCount = 0;
        EasyRecyclerUtils.addTask(key, new RefreshTask(this));
        if (getListener() != null) {
            getListener().onLoadStart(key);
        }
    }

    /**
     * The subclass fetches page currentPage; returning null reports an error with code "UNKNOW",
     * and an unsuccessful PageData reports its own error code and message.
     */
    public abstract PageData loadPage(int requestId, LoadType loadType);
}
