/*
 * Receives whether an asynchronous cache write succeeded.
 */
package com.taobao.base.cache;

public interface BooleanCallback {
    public void onResult(boolean result);
}
