/*
 * Accumulates byte counts in memory, keyed by a lowercased string built from bizId, appKey and
 * domain, and counts requests. count() asks TrafficStatistics to persist on every
 * PERSIST_TRAFFIC_THRESHOLD-th request. TrafficStatistics reads the live map for snapshots,
 * replaces it on a day change, and restores saved totals through the string-key addAndGet.
 */
package anetwork.channel.traffic;

import anetwork.channel.http.NetworkSdkSetting;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import mtopsdk.common.util.StringUtils;

/**
 * SDK traffic statistics for each business
 */
public final class TrafficStatsManager {

    private static ConcurrentHashMap<String, TrafficStatsEntity> trafficStatsMap = new ConcurrentHashMap<String, TrafficStatsEntity>();

    private static AtomicLong requestCounter = new AtomicLong(0);

    /**
     * Returns the running total for the key. The first call with size 100 returns 100, and a later
     * call with 50 returns 150. A blank domain records nothing and returns size unchanged.
     */
    public static long addAndGet(int bizId, int appKey, String domain, long size) {
        if (!StringUtils.isBlank(domain)) {
            String domainKey = StringUtils.concatStr2LowerCase(String.valueOf(bizId), String.valueOf(appKey), domain);
            // putIfAbsent makes the first insert atomic. A new entity is allocated on every call
            // but kept only when the key is absent.
            TrafficStatsEntity statsEntity = trafficStatsMap.putIfAbsent(domainKey, new TrafficStatsEntity(size));
            if (statsEntity != null) {
                size = statsEntity.addAndGet(size);
            }
        }
        return size;
    }

    public static long addAndGet(String domainKey, long size) {
        if (!StringUtils.isBlank(domainKey)) {
            TrafficStatsEntity statsEntity = trafficStatsMap.putIfAbsent(domainKey, new TrafficStatsEntity(size));
            if (statsEntity != null) {
                size = statsEntity.addAndGet(size);
            }
        }
        return size;
    }


    /**
     * With threshold 30, a persist is requested on the 30th, 60th and later requests, and only
     * once NetworkSdkSetting holds an instance.
     */
    public static void count() {
        if ((0 == (requestCounter.incrementAndGet() % TrafficStatistics.PERSIST_TRAFFIC_THRESHOLD))//
                && (NetworkSdkSetting.trafficStatistics != null)) {
            NetworkSdkSetting.trafficStatistics.persistTrafficStats();
        }
    }


    public static void reset() {
        // Replaces the reference instead of clearing the old map. Code still holding the previous
        // map keeps its entries, and later adds go to the fresh map.
        trafficStatsMap = new ConcurrentHashMap<String, TrafficStatsEntity>();
    }


    /**
     * Returns the live map, not a copy.
     */
    public static ConcurrentHashMap<String, TrafficStatsEntity> getTrafficStatsMap() {
        return trafficStatsMap;
    }

    private TrafficStatsManager() {
    }

    /**
     * Traffic statistics for each domain
     */
    static class TrafficStatsEntity {
        /**
         * total traffic for a certain domain
         */
        public AtomicLong mSize = null;

        public TrafficStatsEntity(long size) {
            this.mSize = new AtomicLong(size);
        }


        public long addAndGet(long size) {
            return mSize.addAndGet(size);
        }


        public void reset() {
            mSize.set(0);
        }


        public long get() {
            return mSize.get();
        }


        public void set(long size) {
            mSize.set(size);
        }
    }
}
