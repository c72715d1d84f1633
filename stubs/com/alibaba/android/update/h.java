package com.alibaba.android.update;

/**
 * Stand-in for the update SDK's service actions (the maker's SDK is not available here); the name
 * is the intent action UpdateService receives.
 */
public enum h {
    ACTION_DOWNLOAD_INSTALL,
    ACTION_DOWNLOAD_SILENT
}
