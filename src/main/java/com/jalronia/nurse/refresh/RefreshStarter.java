/*
 * Runnable that starts a new RefreshTask for its view when run.
 */
package com.jalronia.nurse.refresh;

class RefreshStarter implements Runnable {
    XRefreshableView view;

    @Override
    public void run() {
        new RefreshTask(view).execute();
    }
}
