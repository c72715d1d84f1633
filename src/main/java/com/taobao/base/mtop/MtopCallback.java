package com.taobao.base.mtop;

import android.support.annotation.Nullable;

/**
 * Receives a request's outcome: data, a failure code and message, or an exception.
 */
public interface MtopCallback<T> {

    void onSuccess(@Nullable T data);

    void onFailure(int code, String message);

    void onException(Throwable e);
}
