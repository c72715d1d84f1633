package com.taobao.base.cache;

/**
 * Key-value store contract. Each put has a sync form returning success and an async form reporting
 * through BooleanCallback.
 */
public interface KeyValueCache {
    /**
     * <p>Put an object of T to the disk 
     * @param key the mapped key
     * @param obj the original object
     * @return return true if the operation is completed successfully
     */
    public <T> boolean put(String key, T obj); 
    
    /**
     * <p>Put an object of T to the disk with given config {@link CacheConfig}
     * @param key the mapped key
     * @param config an instance of {@link CacheConfig}
     * @param obj the original object
     * @return return true if the operation is completed successfully
     */
    public <T> boolean putWithConfig(String key, T obj, Configurable config);

    /**
     * <p>Put an object of T to the disk in an async method
     * @param key the mapped key
     * @param obj the original object
     * @param callback will be invoked when the operation is done.
     */
    public <T> void putAsync(String key, T obj, BooleanCallback callback);

    /**
     * <p>Put an object of T to the disk with given config in an async method, {@link CacheConfig}
     * @param key the mapped key
     * @param obj the original object
     * @param config an instance of {@link CacheConfig}
     * @param callback will be invoked when the operation is done.
     */
    public <T> void putAsyncWithConfig(String key, T obj, Configurable config, BooleanCallback callback);
    
    /**
     * <p>Fetch an object with set key  
     * @param key the original set key
     * @param type the desired class 
     * @return an instance of type or null
     */
    public <T> T getObject(String key, Class<T> type);
    
    /**
     * <p>Fetch an object with set key in an async method
     * @param key the original set key
     * @param type the desired class
     * @param callback receives the fetched object
     */
    public <T> void getObjectAsync(String key, Class<T> type, ResultCallback<T> callback);
    
    /**
     * <p>Simply fetch a string with given key <b>any failure will return the defValue</b>
     * @param key dest key
     * @param defValue any failure will return this value
     * @return a string or defValue
     */
    public String getString(String key, String defValue);
    
    
    /**
     * int counterpart of getString. defValue is the value to fall back on.
     */
    public int getInt(String key, int defValue);
    
    /**
     * boolean counterpart of getString. defValue is the value to fall back on.
     */
    public boolean getBoolean(String key, boolean defValue);

    /**
     * Removes every entry.
     */
    public void clear();

    /**
     * put with a CacheConfig writes now; with a BooleanCallback, or null, it writes in the
     * background and then tells the callback.
     */
    default <T> void put(String key, T obj, Object configOrCallback) {
        if (configOrCallback instanceof Configurable) {
            putWithConfig(key, obj, (Configurable) configOrCallback);
        } else {
            putAsync(key, obj, (BooleanCallback) configOrCallback);
        }
    }

    default <T> void put(String key, T obj, Configurable config, BooleanCallback callback) {
        putAsyncWithConfig(key, obj, config, callback);
    }

    default <T> T get(String key, Class<T> type) {
        return getObject(key, type);
    }

    default <T> void get(String key, Class<T> type, ResultCallback<T> callback) {
        getObjectAsync(key, type, callback);
    }

    default <T> void getAsync(String key, Class<T> type, ResultCallback<T> callback) {
        getObjectAsync(key, type, callback);
    }

    /**
     * Hands the value now stored under key to callback, as getObjectAsync does.
     */
    default <T> void register(String key, Class<T> type, ResultCallback<T> callback) {
        getObjectAsync(key, type, callback);
    }
}
