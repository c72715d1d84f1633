/*
 * Creates and holds one configuration object for each of five state views: progress, empty,
 * network error, load-more progress and back-to-top. All five share one Context and Handler. Each
 * gets its own negative message code, which StateHandler maps back to the matching update method
 * on EasyRecyclerView, so the codes here and there must stay in step. The constructor is
 * protected, and each getter returns the instance built in it.
 */
package com.alibaba.android.easyrecyclerview;

import android.content.Context;
import android.os.Handler;

import com.alibaba.android.easyrecyclerview.state.BackTopConfig;
import com.alibaba.android.easyrecyclerview.state.EmptyConfig;
import com.alibaba.android.easyrecyclerview.state.LoadMoreConfig;
import com.alibaba.android.easyrecyclerview.state.LoadingConfig;
import com.alibaba.android.easyrecyclerview.state.NetworkErrorConfig;

public class ViewAppearance {
    private Context context;
    private Handler handler;
    private LoadingConfig progress;
    private NetworkErrorConfig error;
    private EmptyConfig empty;
    private LoadMoreConfig moreProgress;
    private BackTopConfig backTop;
    
    protected ViewAppearance(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;

        // the last argument is the handler message id of each state
        progress = new LoadingConfig(context, handler, -2);
        // Example: the empty config receives -1, which StateHandler routes to
        // updateEmptyAppearance.
        empty = new EmptyConfig(context, handler, -1);
        error = new NetworkErrorConfig(context, handler, -5);
        moreProgress = new LoadMoreConfig(context, handler, -3);
        backTop = new BackTopConfig(context, handler, -4);
    }

    public LoadingConfig getProgress() {
        return progress;
    }

    public NetworkErrorConfig getError() {
        return error;
    }

    public EmptyConfig getEmpty() {
        return empty;
    }

    public LoadMoreConfig getMoreProgress() {
        return moreProgress;
    }

    public BackTopConfig getBackTop() {
        return backTop;
    }

}
