package com.alibaba.android.service;

import android.util.Log;

/**
 * Stand-in for the SDK's common logger service (the maker's SDK is not available here): writes to
 * the Android log.
 */
public class Logger {

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
