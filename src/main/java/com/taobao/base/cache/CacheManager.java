/*
 * Hands out named KeyValueCache instances from a static registry and creates the disk-backed
 * default cache the first time it is asked for. init must run before that first request, because
 * building the default cache reads the stored Application and version. The version becomes part of
 * the cache directory name.
 */
package com.taobao.base.cache;

import android.app.Application;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheManager {
	private static volatile CacheManager instance = null;
	private static Map<String, KeyValueCache> caches;
	private static Object lock = new Object();
	private static Application application;
	private static int cacheVersion;

	private CacheManager() {

	}

	public static CacheManager getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					// The registry map exists only after this runs, so calling register before any
					// getInstance or getCache throws NullPointerException.
					caches = new HashMap<String, KeyValueCache>();
					instance = new CacheManager();
				}
			}
		}
		return instance;
	}

	public static void init(Application application, int version) {
		CacheManager.application = application;
		CacheManager.cacheVersion = version;
	}

	private static String getCacheName() {
		// Version 3 gives "aiTripCache3", so each new version points to a fresh directory.
		return "aiTripCache" + cacheVersion;
	}

	private static KeyValueCache createDiskCache() {
		File cacheDir = new File(application.getFilesDir(), getCacheName());
		// A missing directory, such as after a version change, empties the application's cache
		// directory rather than its files directory.
		if (!cacheDir.exists()) {
			clearCacheDir();
		}
		// 100 MB disk cache
		KeyValueCache cache = new StorageCache(application, cacheDir, 104857600);
		return cache;
	}

	public synchronized static void register(String key, KeyValueCache cache) {
		caches.put(key, cache);
	}

	public synchronized static KeyValueCache getCache(String key) {
		if (instance == null) {
			instance = getInstance();
		}
		KeyValueCache cache = caches.get(key);
		if (cache == null && "DEFAULT_CACHE".equals(key)) {
			cache = createDiskCache();
			register("DEFAULT_CACHE", cache);
		}
		return cache;
	}

	public synchronized static KeyValueCache getDefaultCache() {
		return getCache("DEFAULT_CACHE");
	}

	private static void clearCacheDir() {
		File[] downloadFiles = application.getCacheDir().listFiles();
		if (downloadFiles != null) {
			for (File file : downloadFiles) {
				file.delete();
			}
		}
	}
}
