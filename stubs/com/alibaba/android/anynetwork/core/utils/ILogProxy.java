package com.alibaba.android.anynetwork.core.utils;

/**
 * Stand-in for the network SDK's log hook: the app passes one to route the SDK's log.
 */
public interface ILogProxy {
    void printThrowable(Throwable throwable);
    void v(String tag, String msg);
    void d(String tag, String msg);
    void i(String tag, String msg);
    void w(String tag, String msg);
    void e(String tag, String msg);
}
