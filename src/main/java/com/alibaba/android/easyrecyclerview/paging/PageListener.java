package com.alibaba.android.easyrecyclerview.paging;

/**
 * Every callback gets the loader's key, so one listener can tell several loaders apart.
 */
public interface PageListener {

    /**
     * 负载开始。
     */
    void onLoadStart(String key);

    /**
     * 加载失败
     * 
     * @param message 失败信息
     */
    void onLoadError(String key, String errno, String message);

    /**
     * 加载成功
     * 
     * @param key 数据关联关键字
     */
    void onLoadSuccess(String key);

    /**
     * 负载完成。
     */
    void onLoadComplete(String key);
}
