/*
 * Keeps daily traffic totals across process restarts and uploads the totals for a day once the
 * date has changed. The constructor starts a background recovery that merges today's saved totals
 * into TrafficStatsManager or uploads an older day's file. persistTrafficStats is triggered from
 * TrafficStatsManager.count. It snapshots the in-memory map to the file "trafficStats" in the
 * app's files directory and records the period's date in ConfigStoreManager. When the stored date
 * differs from today, it uploads the snapshot under the old date and starts the new day empty.
 * Dates come from a fixed GMT+8 clock.
 */
package anetwork.channel.traffic;

import android.content.Context;
import android.os.AsyncTask;
import android.text.format.Time;

import anetwork.channel.traffic.TrafficStatsManager.TrafficStatsEntity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import mtopsdk.common.util.ConfigStoreManager;
import mtopsdk.common.util.MtopUtils;
import mtopsdk.common.util.RemoteConfig;
import mtopsdk.common.util.StringUtils;
import mtopsdk.common.util.TBSdkLog;

/**
 * traffic statistic report to server
 *
 * use UT send data by default
 */
public class TrafficStatistics {

    /**
     * Overwritten from RemoteConfig on construction and after each persist.
     * TrafficStatsManager.count uses it as a modulus, so it must stay positive.
     */
    public static int PERSIST_TRAFFIC_THRESHOLD = 30;

    private static final String TAG = "ANet.TrafficStatistics";
    /**
     * store key of the date the traffic statistics belong to
     */
    private static final String STORE_ITEM_DATE_STR = "ITEM_DATE_STR";
    /**
     * Date label of the period currently being counted. It is refreshed on each persist so that a
     * change of day is detected there.
     */
    private String mDateStr;
    /**
     * application context
     */
    private Context mContext;
    /**
     * custom config store manager
     */
    private ConfigStoreManager storeMgr = ConfigStoreManager.getInstance();
    /**
     * upload traffic statistics to backend implemement
     */
    private IUploadTrafficStats uploadStats;

    public TrafficStatistics(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("[TrafficStatistics] mContext can not be null.");
        }
        // Only the application context is kept, because this object lives as long as the
        // process-wide statistics.
        mContext = context.getApplicationContext();
        uploadStats = new UTUploadTrafficStats();
        mDateStr = getCurrentDateStr();
        initPersistTrafficThreshold();
        AsyncTask<Boolean, Void, Void> task = new AsyncTrafficTask(this);
        // The argument false selects recoveryTrafficStatsTask in AsyncTrafficTask.
        task.execute(false);// deserialization traffic statistics
    }

    /**
     * async trigger persist traffic statistics
     */
    public void persistTrafficStats() {
        AsyncTask<Boolean, Void, Void> task = new AsyncTrafficTask(this);
        // The argument true selects persistTrafficStatsTask, which runs off the caller's thread.
        task.execute(true);// serialization traffic statistics
    }


    final void persistTrafficStatsTask() {
        TBSdkLog.d(TAG, "[persistTrafficStatsTask] called");
        mDateStr = getCurrentDateStr();
        ConcurrentHashMap<String, TrafficStatsEntity> bizDomainTrafficMap = TrafficStatsManager.getTrafficStatsMap();

        // copy traffic statistics to map
        Map<String, Long> newTrafficMap = new HashMap<>();
        Set<Entry<String, TrafficStatsEntity>> entrySet = bizDomainTrafficMap.entrySet();
        for (Entry<String, TrafficStatsEntity> entry : entrySet) {
            // Copies the current values. Bytes added after a key is read are not in this snapshot
            // and are picked up by the next persist.
            newTrafficMap.put(entry.getKey(), entry.getValue().get());
        }
        TrafficStatsDO trafficStatsDO = new TrafficStatsDO();
        trafficStatsDO.bizIdDomainStats = newTrafficMap;
        String savedDateStr = storeMgr.getConfigItem(mContext, "MtopConfigStore", "TRAFFIC_STATS_STORE.", STORE_ITEM_DATE_STR);
        // Day has changed: with saved day A and current day B, the stored date becomes B, the live
        // map is reset, and the snapshot is uploaded labelled A. The object written to file is
        // then an empty map labelled B, so day A is not uploaded twice.
        if (StringUtils.isNotBlank(savedDateStr) && !savedDateStr.equals(mDateStr)) {
            storeMgr.saveConfigItem(mContext, "MtopConfigStore", "TRAFFIC_STATS_STORE.", STORE_ITEM_DATE_STR, mDateStr);
            // The snapshot is already copied, so discarding the live map loses nothing that has
            // been recorded.
            TrafficStatsManager.reset();// reset traffic map
            trafficStatsDO.setDataStr(savedDateStr);
            uploadTrafficStats(trafficStatsDO);
            trafficStatsDO = new TrafficStatsDO();
            trafficStatsDO.bizIdDomainStats = new HashMap<>();
            trafficStatsDO.setDataStr(mDateStr);
        } else {
            trafficStatsDO.setDataStr(mDateStr);
            // A blank stored date means this is the first persist, so the date is recorded without
            // any upload.
            if (StringUtils.isBlank(savedDateStr)) {
                storeMgr.saveConfigItem(mContext, "MtopConfigStore", "TRAFFIC_STATS_STORE.", STORE_ITEM_DATE_STR, mDateStr);
            }
        }

        // serialization
        MtopUtils.writeObject(trafficStatsDO, mContext.getFilesDir(), "trafficStats");
        // Re-reads the threshold so that remote changes apply from the next request count.
        initPersistTrafficThreshold();
    }


    final void recoveryTrafficStatsTask() {
        TBSdkLog.d(TAG, "[recoveryTrafficStatsTask] called");
        String savedDateStr = storeMgr.getConfigItem(mContext, "MtopConfigStore", "TRAFFIC_STATS_STORE.", STORE_ITEM_DATE_STR);
        // Nothing has ever been persisted, so there is nothing to restore.
        if (StringUtils.isBlank(savedDateStr)) {
            return;
        }


        // The stored date is moved to today before the file is read. A later persist then sees
        // matching dates and does not upload the old day a second time.
        if (!savedDateStr.equals(mDateStr)) {
            storeMgr.saveConfigItem(mContext, "MtopConfigStore", "TRAFFIC_STATS_STORE.", STORE_ITEM_DATE_STR, mDateStr);
        }

        // deserialization baseline statistics
        TrafficStatsDO trafficStatsDO = null;
        try {
            // A missing or unreadable file leaves trafficStatsDO null, and recovery then does
            // nothing more.
            trafficStatsDO = (TrafficStatsDO) MtopUtils.readObject(mContext.getFilesDir(), "trafficStats");
        } catch (Exception e) {
            TBSdkLog.e(TAG, "[recoveryTrafficStats] deserialization trafficStatsDO error. ---" + e.toString());
        }

        if (trafficStatsDO != null) {
            if (!savedDateStr.equals(mDateStr)) {
                // The old day's record is uploaded with its own date label and is not merged into
                // today's counters.
                uploadTrafficStats(trafficStatsDO);
            } else {
                // restore today's statistics
                Map<String, Long> oldTrafficMap = trafficStatsDO.bizIdDomainStats;
                if (oldTrafficMap != null) {
                    Set<Entry<String, Long>> oldEntrySet = oldTrafficMap.entrySet();
                    for (Entry<String, Long> oldEntry : oldEntrySet) {
                        try {
                            // Totals are added instead of set, so traffic counted since start-up
                            // is kept. A null value fails to unbox and that entry is skipped.
                            TrafficStatsManager.addAndGet(oldEntry.getKey(), oldEntry.getValue());
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * upload traffic statistics
     */
    private void uploadTrafficStats(TrafficStatsDO trafficStatsDO) {
        if (uploadStats != null) {
            uploadStats.upload(trafficStatsDO);
        }
    }


    private void initPersistTrafficThreshold() {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        PERSIST_TRAFFIC_THRESHOLD = remoteConfig.persistTrafficThreshold;
    }

    private String getCurrentDateStr() {
        // Uses a fixed GMT+8 zone, so the day boundary does not follow the device's time zone.
        Time time = new Time("GMT+8");
        time.setToNow();

        StringBuilder sb = new StringBuilder();
        // Time.month is zero-based, so 1 is added. Parts are not zero-padded, so month index 2 and
        // day 5 give "...-3-5".
        sb.append(time.year).append("-").append((time.month + 1)).append("-").append(time.monthDay);
        return sb.toString();
    }

    static class AsyncTrafficTask extends AsyncTask<Boolean, Void, Void> {
        final TrafficStatistics trafficStatistics;

        AsyncTrafficTask(TrafficStatistics trafficStatistics) {
            super();
            this.trafficStatistics = trafficStatistics;
        }

        @Override
        protected Void doInBackground(Boolean... params) {
            try {
                // The single Boolean chooses the job: true persists and false recovers. Exceptions
                // are swallowed so that a failure does not crash the background thread.
                if (params[0]) {
                    trafficStatistics.persistTrafficStatsTask();
                } else {
                    trafficStatistics.recoveryTrafficStatsTask();
                }
            } catch (Exception e) {
            }
            return null;
        }
    }

    /**
     * request traffic of daily(00:00-23:59)
     */
    static class TrafficStatsDO implements Serializable {
        private static final long serialVersionUID = 826010711592549463L;
        /**
         * date the traffic map belongs to
         */
        private String dataStr;
        /**
         * domainId-->size map
         */
        public Map<String, Long> bizIdDomainStats = null;


        public TrafficStatsDO() {
        }

        public String getDataStr() {
            return dataStr;
        }

        public void setDataStr(String dataStr) {
            this.dataStr = dataStr;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TrafficStatsDO [");
            sb.append(" dateStr=").append(dataStr);
            sb.append(", bizIdDomainStats=").append(bizIdDomainStats);
            sb.append("]");
            return sb.toString();
        }

        /**
         * Valid only with a non-blank date and at least one entry.
         */
        public boolean isValid() {
            return !StringUtils.isBlank(dataStr) && (bizIdDomainStats != null) && !bizIdDomainStats.isEmpty();
        }
    }
}
