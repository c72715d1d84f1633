package com.alibaba.android.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the update SDK's download-and-install service (the maker's SDK is not available
 * here, and this machine downloads and installs nothing): it logs the action and the package it
 * was asked to fetch, then stops.
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Log.i("UpdateService", intent.getAction() + " " + intent.getStringExtra("extra_update_download_url")
                    + " as " + intent.getStringExtra("extra_update_download_file_name"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
