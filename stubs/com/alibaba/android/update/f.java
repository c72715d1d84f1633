package com.alibaba.android.update;

/**
 * Stand-in for the update SDK's network types (the maker's SDK is not available here).
 */
public enum f {
    NETWORK_TYPE_NONE,
    NETWORK_TYPE_WIFI,
    NETWORK_TYPE_MOBILE
}
