package anetwork.channel.traffic;

import android.util.Log;

/** Stand-in for the analytics upload of traffic statistics: logs what it is given. */
class UTUploadTrafficStats implements IUploadTrafficStats {
    @Override
    public void upload(TrafficStatistics.TrafficStatsDO stats) {
        if (stats != null && stats.isValid()) {
            Log.i("ANet.TrafficUpload", stats.toString());
        }
    }
}
