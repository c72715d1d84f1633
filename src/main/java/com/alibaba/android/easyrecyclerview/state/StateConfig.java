/*
 * Base of the state settings classes; keeps the given Handler and stores the id as the view type.
 */
package com.alibaba.android.easyrecyclerview.state;

import android.os.Handler;

public abstract class StateConfig {

    private int viewType;
    private Handler handler;

    public StateConfig(Handler mainHandler, int id) {
        this.handler = mainHandler;
        this.viewType = id;
    }
}
