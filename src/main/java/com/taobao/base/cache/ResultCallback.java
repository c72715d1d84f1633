/*
 * Receives the object fetched by an asynchronous cache read.
 */
package com.taobao.base.cache;

public interface ResultCallback<T> {
    void done(T obj);
}
