package com.taobao.base.cache;

import java.util.Collections;
import java.util.Map;

public class CacheEntry {
    /** The data returned from cache. */
    public byte[] data;

    public String etag;

    public long modifiedTime;

    /** Expiry time in milliseconds, -1 if the record never expires. */
    public long expireTime;

    public long staleTime;

    /**
     * Defaults to an immutable empty map. Assign a new map rather than putting into it.
     */
    public Map<String, String> headers = Collections.emptyMap();
    
    public int state; // 1: valid
    
    public byte[] extra;
    
    /**
     * With expireTime 1000 and a clock of 1001, this is expired. The value -1 never expires.
     */
    public boolean isExpired() {
        return expireTime != -1L && expireTime < System.currentTimeMillis();
    }
    
    public boolean isValid() {
        // Only state 1 counts as valid.
        return state == 1;
    }
}
