package com.alibaba.android.update;

/**
 * Stand-in for the update SDK's listener type that the update states hold (the maker's SDK is not
 * available here).
 */
public interface UpdateListener {
}
