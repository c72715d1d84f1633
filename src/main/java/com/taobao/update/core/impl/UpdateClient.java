/*
 * Singleton that runs update checks. A check with a manual flag builds an UpdateCallback whose
 * notifyUser equals isManual and passes it to startUpdate. startUpdate builds an UpdateRequestTask
 * from a fixed group, the channel id and the base version, then hands the task, callback and
 * context to i.a(). The one-argument check instead wraps the context in a BackgroundCheckTask that
 * is passed to d.a.
 */
package com.taobao.update.core.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.a.d;
import com.alibaba.android.update.c_2;
import com.alibaba.android.update.i;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.log.LogUtil;
import com.taobao.update.core.UpdateChecker;
import com.taobao.update.core.impl.support.BackgroundCheckTask;

public class UpdateClient implements UpdateChecker {

    private static final String TAG = UpdateClient.class.getSimpleName();

    private static UpdateClient INSTANCE = new UpdateClient();

    private UpdateClient() {
    }

    public static UpdateClient getInstance() {
        return INSTANCE;
    }

    public void startUpdate(Context context, c_2 callback) {

        // Invalid input is logged and dropped, and no callback method is invoked.
        if (context == null || callback == null) {
            LogUtil.error("Update4MTL", "execute: input params is invalid, callback: " + callback);
            return;
        }

        UpdateRequestTask task;
        UpdateRequestBuilder builder;

        // The channel id is sent as the request name, alongside the base version name.
        String channelId = GlobalConfig.getChannelId();

        String version = GlobalConfig.getBaseVersionName();

        String group = "aitrip_android";

        builder = new UpdateRequestBuilder(group, channelId, version);

        task = builder.build();
        i.a().a(task).a(callback).a(context);
    }

    public void requestUpdate(Context context, boolean isManual) {

        UpdateCallback callback = new UpdateCallback(isManual);
        this.startUpdate(context, callback);
    }

    @Override
    public void checkUpdate(@NonNull Context context, boolean isManual) {

        requestUpdate(context, isManual);
    }

    @Override
    public void checkUpdate(Context context) {
        
        d.a(new BackgroundCheckTask(context));
    }
}
