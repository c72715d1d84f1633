/*
 * Holds the options for a cache write: type, expiry and stale times, encryption and the fastjson
 * serializer feature. A new object starts with type 1, zero times, no encryption and class names
 * written. setEncrypted and reset return the same object so calls can be chained, and every
 * instance shares one static encryptor and one public default instance.
 */
package com.taobao.base.cache;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.HashMap;

public class CacheConfig implements Configurable {
    private int type = 1;
    
    private long expireTime = 0;
    
    private long staleTime = 0;
    
    private boolean encrypted = false;
    
    private SerializerFeature serializerFeature = SerializerFeature.WriteClassName;

    /**
     * The 1000L factor makes the product a long: 31 days is 2,678,400,000 ms, which is past the
     * int maximum.
     */
    public static long MONTH_MILLIS = 31 * 24 * 60 * 60 * 1000L;
    /**
     * Covers 15 days, or 1,296,000,000 ms.
     */
    public static long TWO_WEEKS_MILLIS = 15 * 24 * 60 * 60 * 1000L;
    public static long DEFAULT_EXPIRE_MILLIS = MONTH_MILLIS;
    public static long DEFAULT_SOFT_EXPIRE_MILLIS = TWO_WEEKS_MILLIS;
    private static ByteTransformer encryptor = new DynamicDataEncryptor();
    public static CacheConfig instance = new CacheConfig();
    private static HashMap<String, CacheConfig> configs = new HashMap<String, CacheConfig>();
    
    public int getType() {
        return type;
    }
    
    public long getExpireTime() {
        return expireTime;
    }
    
    public long getStaleTime() {
        return staleTime;
    }
    
    public boolean isEncrypted() {
        return encrypted;
    }

    public CacheConfig setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }
    
    public SerializerFeature getSerializerFeature() {
        return serializerFeature;
    }
    
    /**
     * Sets both times to -1 rather than the initial 0.
     */
    public CacheConfig reset() {
        expireTime = -1l;
        staleTime = -1l;
        return this;
    }
    
    public static CacheConfig getDefault() {
        return instance;
    }
    
    public ByteTransformer getEncryptor() {
        return encryptor;
    }
}
