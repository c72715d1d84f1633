package com.taobao.dp.callback;

import com.taobao.dp.bean.RequestResult;

/** Stand-in: told the outcome of each device profile request. */
public interface ResultListener {
    void onResult(RequestResult result);
}
