/*
 * Keeps bitmaps in an Android LruCache measured in bytes. Each LruCache hook is passed to a method
 * a subclass can override: sizing goes to byteSize, loading on a miss goes to loadBitmap, and
 * removal goes to onBitmapEvicted.
 */
package com.taobao.base.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
    
    /**
     * maxSize is counted in bytes, so a 100×100 ARGB_8888 bitmap uses 40,000 of it.
     */
    protected int byteSize(String key, Bitmap value) {
        return value == null ? 0 : value.getByteCount();
    }
    
    protected Bitmap loadBitmap(String key) {
        return super.create(key);
    }
    
    protected void onBitmapEvicted(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {}
    
    @Override
    protected Bitmap create(String key) {
        return loadBitmap(key);
    }
    
    @Override
    protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        onBitmapEvicted(evicted, key, oldValue, newValue);
    }
    
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return byteSize(key, value);
    }
}
