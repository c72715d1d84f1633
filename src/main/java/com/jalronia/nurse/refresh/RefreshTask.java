/*
 * Runs one refresh as an AsyncTask. The UI-thread pre step marks the view refreshing and records
 * the start time and refresh id. The background step calls the listener and pads to a minimum
 * duration. The post step finishes and resets the view.
 */
package com.jalronia.nurse.refresh;

import android.os.AsyncTask;
import android.os.SystemClock;

class RefreshTask extends AsyncTask<Void, Void, Long>{
    private long startTime;
    final XRefreshableView view;
    private Long startRefreshId;

    RefreshTask(XRefreshableView view) {
        this.view = view;
    }

    @Override
    protected Long doInBackground(Void... params) {
        return runRefresh(params);
    }

    @Override
    protected void onPostExecute(Long refreshId) {
        finishRefresh(refreshId);
    }

    @Override
    protected void onPreExecute() {
        view.header.prepareRefresh();
        view.setStatus(XRefreshableView.REFRESHING);
        super.onPreExecute();

        startTime = System.currentTimeMillis();
        startRefreshId = view.refreshId;
    }

    protected Long runRefresh(Void... params) {
        // If the view's id has moved past the recorded one, this run is stale and skips the
        // listener and the wait.
        if (startRefreshId < view.refreshId) {
            return startRefreshId;
        }
        long refreshId = view.refreshId;

        if (view.refreshListener != null) {
            view.refreshListener.onRefreshStart(view);
        }

        // Pads to the header's minimum duration: for example, minimum 1000 ms with 300 ms elapsed
        // sleeps 700 ms on the worker thread.
        long duration = view.header.getMinDuration() - (System.currentTimeMillis() - startTime);
        if (duration > 0) {
            SystemClock.sleep(duration);
        }

        return refreshId;
    }

    protected void finishRefresh(Long refreshId) {
        super.onPostExecute(refreshId);

        // Stale result: leave header, status and position to the newer refresh.
        if (refreshId < view.refreshId) {
            return;
        }

        view.header.onRefreshFinished();
        view.setStatus(XRefreshableView.FINISHING);
        view.resetPosition();

        if (view.refreshListener != null) {
            view.refreshListener.onRefreshEnd(view);
        }
    }
}
