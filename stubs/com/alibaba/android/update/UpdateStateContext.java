package com.alibaba.android.update;

import android.content.Context;

import com.alibaba.android.update.factory.StateFactory;
import com.alibaba.android.update.state.UpdateState;

/**
 * Stand-in for the update SDK's state holder (the maker's SDK is not available here): keeps the
 * current download state; the states come from StateFactory. A failed download starts over from
 * the undownloaded state.
 */
public class UpdateStateContext {

    private final Context context;
    private final StateFactory factory;
    private UpdateState state;

    public UpdateStateContext(Context context) {
        this.context = context.getApplicationContext();
        this.factory = new StateFactory(this.context);
        this.state = getUndownloadState();
    }

    public Context getContext() {
        return context;
    }

    public UpdateState getState() {
        return state;
    }

    public void setState(UpdateState state) {
        this.state = state;
    }

    public UpdateState getUndownloadState() {
        return state("undownload_state_service");
    }

    public UpdateState getDownloadedState() {
        return state("downloaded_state_service");
    }

    public UpdateState getFailedState() {
        return getUndownloadState();
    }

    private UpdateState state(String key) {
        UpdateState state = (UpdateState) factory.getService(key);
        if (state.stateContext == null) {
            state.init(this);
        }
        return state;
    }
}
