package com.alibaba.android.update;

import android.content.Context;

/**
 * Stand-in for the update SDK's task callback (the maker's SDK is not available here): a(Context)
 * before the task runs, a(Context, Object) with its result on the main thread.
 */
public interface c_2 {

    void a(Context context);

    void a(Context context, Object result);
}
