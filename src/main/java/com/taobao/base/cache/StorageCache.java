/*
 * Every write goes through putWithConfig, which builds the bytes, optionally encrypts them, writes
 * a fixed header and data, then trims the directory. Every read goes through getObject, which
 * parses that header, deletes expired files and decodes by the stored kind. Both are synchronized
 * on the instance, so direct calls and the background thread never touch files at the same time.
 * The async variants run the synchronous call on the single executor and post the result through
 * mainHandler. The typed getters wrap getObject and fall back to a default.
 */
package com.taobao.base.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Disk key-value cache: one file per key in the cache directory, holding a CacheEntry (expiry,
 * whether the data is encrypted, how it is serialized, the data). Serializable values are written
 * with SerializeUtils, bitmaps as PNG, anything else as JSON. Async calls run on one background
 * thread and call back on the main thread. Past maxSize bytes the oldest files go first.
 */
public class StorageCache implements KeyValueCache {
    /**
     * Written as the file's kind byte, and getObject picks the decoder by it, so these values must
     * stay fixed while older files exist.
     */
    private static final int KIND_SERIALIZED = 0;
    private static final int KIND_BITMAP = 1;
    private static final int KIND_JSON = 2;

    private final File dir;
    private final long maxSize;
    /**
     * One thread, so async calls run in the order they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * maxSize is in bytes and is compared with the summed file lengths in trimToSize.
     */
    public StorageCache(Context context, File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
        dir.mkdirs();
    }

    @Override
    public <T> boolean put(String key, T obj) {
        return putWithConfig(key, obj, CacheConfig.getDefault());
    }

    @Override
    public synchronized <T> boolean putWithConfig(String key, T obj, Configurable configurable) {
        // A null or non-CacheConfig argument falls back to the default config.
        CacheConfig config = configurable instanceof CacheConfig ? (CacheConfig) configurable : CacheConfig.getDefault();
        CacheEntry entry = new CacheEntry();
        entry.state = 1;
        // -1 stays -1. A positive time is added to now, so 60000 at now 1,000,000 gives 1,060,000.
        // Zero or any other negative value uses DEFAULT_EXPIRE_MILLIS.
        entry.expireTime = config.getExpireTime() == -1L ? -1L
                : System.currentTimeMillis() + (config.getExpireTime() > 0 ? config.getExpireTime() : CacheConfig.DEFAULT_EXPIRE_MILLIS);
        int kind;
        // Any IOException in this block, including the one thrown on purpose for values that are
        // neither Bitmap nor Serializable, switches to JSON.
        try {
            if (obj instanceof Bitmap) {
                kind = KIND_BITMAP;
                entry.data = SerializeUtils.bitmapToBytes((Bitmap) obj);
            } else if (obj instanceof Serializable) {
                kind = KIND_SERIALIZED;
                entry.data = SerializeUtils.objectToBytes(obj);
            } else {
                throw new NotSerializableException(String.valueOf(obj));
            }
        } catch (IOException e) {
            kind = KIND_JSON;
            entry.data = JSON.toJSONString(obj, config.getSerializerFeature()).getBytes(SerializeUtils.UTF8);
        }
        if (config.isEncrypted()) {
            entry.data = config.getEncryptor().encrypt(entry.data);
            // A null from the encryptor fails the put before anything is written.
            if (entry.data == null) {
                return false;
            }
        }
        File file = fileFor(key);
        // The layout is an 8-byte expiry, a 1-byte flag, a 1-byte kind, a 4-byte length, then the
        // data, so 100 data bytes make a 114-byte file. getObject reads the fields in this order.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(entry.expireTime);
            out.writeBoolean(config.isEncrypted());
            out.writeByte(kind);
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            // Opening the stream has already truncated any older file for this key, so a failed
            // write loses the old value as well.
            file.delete();
            return false;
        }
        // Trimming runs after the new file exists, and as the newest file it is deleted last.
        trimToSize();
        return true;
    }

    @Override
    public <T> void putAsync(String key, T obj, BooleanCallback callback) {
        putAsyncWithConfig(key, obj, CacheConfig.getDefault(), callback);
    }

    @Override
    public <T> void putAsyncWithConfig(final String key, final T obj, final Configurable config, final BooleanCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final boolean result = putWithConfig(key, obj, config);
                // A null callback is allowed here and simply skipped.
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                }
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T getObject(String key, Class<T> type) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        CacheEntry entry = new CacheEntry();
        boolean encrypted;
        int kind;
        // A short or unreadable file yields null and is left on disk.
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            entry.expireTime = in.readLong();
            encrypted = in.readBoolean();
            kind = in.readByte();
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            entry.state = 1;
        } catch (IOException e) {
            return null;
        }
        // An expired entry is deleted when it is read.
        if (entry.isExpired()) {
            file.delete();
            return null;
        }
        byte[] data = encrypted ? CacheConfig.getDefault().getEncryptor().decrypt(entry.data) : entry.data;
        // A null from decryption yields null instead of an exception.
        if (data == null) {
            return null;
        }
        // Bitmap and serialized data are decoded without regard to type, so a mismatch surfaces
        // only where the caller uses the unchecked result.
        try {
            if (kind == KIND_BITMAP) {
                return (T) SerializeUtils.bytesToBitmap(data);
            } else if (kind == KIND_SERIALIZED) {
                return (T) SerializeUtils.bytesToObject(data);
            }
            return JSON.parseObject(new String(data, SerializeUtils.UTF8), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public <T> void getObjectAsync(final String key, final Class<T> type, final ResultCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final T obj = getObject(key, type);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike putAsync, this calls the callback without a null check, so it
                        // must not be null.
                        callback.done(obj);
                    }
                });
            }
        });
    }

    @Override
    public String getString(String key, String defValue) {
        // The result is held as Object and checked with instanceof, so a value of another kind
        // returns defValue instead of throwing; an Integer 5 under this key gives defValue.
        Object obj = getObject(key, String.class);
        return obj instanceof String ? (String) obj : defValue;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object obj = getObject(key, Integer.class);
        return obj instanceof Integer ? (Integer) obj : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object obj = getObject(key, Boolean.class);
        return obj instanceof Boolean ? (Boolean) obj : defValue;
    }

    @Override
    public synchronized void clear() {
        // Deletes every file in the directory, whoever wrote it, and keeps the directory itself.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File fileFor(String key) {
        try {
            // The file name is the 32-hex-digit MD5 of the key, zero-padded, so keys with any
            // characters become valid names. The hashCode fallback can map two keys to one file.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(SerializeUtils.UTF8));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            return new File(dir, Integer.toHexString(key.hashCode()));
        }
    }

    private void trimToSize() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        // Oldest lastModified first. With maxSize 100 and files of 60 (oldest), 50 and 30 bytes,
        // the total is 140; deleting the 60 leaves 80 and stops.
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; size > maxSize && i < files.length; i++) {
            size -= files[i].length();
            files[i].delete();
        }
    }
}
