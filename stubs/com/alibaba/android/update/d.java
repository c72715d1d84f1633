package com.alibaba.android.update;

import android.content.Context;

/**
 * Stand-in for the update SDK's task (the maker's SDK is not available here): does its work off
 * the main thread and returns the result.
 */
public interface d {

    Object a(Context context, Object... params);
}
