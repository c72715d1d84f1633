package com.taobao.update.core.impl.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.update.e;
import com.alibaba.android.update.f;
import com.alibaba.android.update.h;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.network.ApiResponse;
import com.taobao.update.core.impl.UpdateCallback;
import com.taobao.update.core.impl.UpdateRequestBuilder;
import com.taobao.update.core.impl.model.ResponseData;

/**
 * Update check at app start, off the main thread and without any dialog: only the silent
 * priorities start a download here (silent always, silent A and B on Wi-Fi). Updates that ask the
 * user are left to the check that MainActivity starts.
 */
public class BackgroundCheckTask implements Runnable {

    final Context context;

    public BackgroundCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Started by the first module at app start, before GlobalConfig has the application: the
        // check waits until the app has started.
        if (GlobalConfig.getApplication() == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    com.alibaba.android.a.d.a(BackgroundCheckTask.this);
                }
            });
            return;
        }
        Object response = new UpdateRequestBuilder("aitrip_android", GlobalConfig.getChannelId(),
                GlobalConfig.getBaseVersionName()).build().a(context);
        if (!(response instanceof ApiResponse) || !((ApiResponse) response).success) {
            return;
        }
        ResponseData data = (ResponseData) ((ApiResponse) response).data;
        if (data == null || !data.hasAvailableUpdate || data.updateInfo == null) {
            return;
        }
        String pri = data.updateInfo.pri;
        boolean wifi = f.NETWORK_TYPE_WIFI == e.a(context);
        if (TextUtils.equals(UpdatePriority.SILENT_TYPE.getValue(), pri)
                || (wifi && (TextUtils.equals(UpdatePriority.SILENT_A_TYPE.getValue(), pri)
                || TextUtils.equals(UpdatePriority.SILENT_B_TYPE.getValue(), pri)))) {
            new UpdateCallback(false).startUpdateService(context, h.ACTION_DOWNLOAD_SILENT.toString(), data);
        }
    }
}
