/*
 * Builds and sends the update-list request. The constructor copies the builder's fields.
 * a(context, param) then fills a GetBaseUpdateListRequest with the SDK level, network status,
 * group, name, version, the value l.d returns for the installed APK path, and the non-empty
 * optional fields. It returns the raw HttpClient result parsed against ResponseData, which
 * UpdateCallback reads as an ApiResponse.
 */
package com.taobao.update.core.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.update.d;
import com.alibaba.android.update.l;
import com.taobao.base.network.HttpClient;
import com.taobao.update.core.impl.model.GetBaseUpdateListRequest;
import com.taobao.update.core.impl.model.ResponseData;
import com.taobao.update.core.impl.support.NetworkState;

public class UpdateRequestTask implements d {

    private final String group;
    private final String name;
    private final String version;
    private final String userId;
    private final String locale;
    private final String brand;
    private final String model;
    private final String city;

    UpdateRequestTask(UpdateRequestBuilder builder) {
        this.group = builder.group;
        this.name = builder.name;
        this.version = builder.version;
        this.userId = builder.userId;
        this.locale = builder.locale;
        this.brand = builder.brand;
        this.model = builder.model;
        this.city = builder.city;
    }

    @Override
    public Object a(Context context, Object... param) {

        NetworkState networkState = NetworkState.get(context);
        // A null NetworkState yields status 0.
        int status = networkState != null ? networkState.getNetStatus() : 0;

        GetBaseUpdateListRequest request = new GetBaseUpdateListRequest();
        // Sent as a decimal string; for example, SDK_INT 28 becomes "28".
        request.androidVersion = "" + Build.VERSION.SDK_INT;
        request.netStatus = status;

        request.group = this.group;
        request.name = this.name;

        request.version = this.version;

        ApplicationInfo appInfo = getAppInfo(context);
        request.md5 = l.d(appInfo.sourceDir);

        // Each optional field is copied only when it is non-empty, so null or empty values leave
        // the request's own defaults in place.
        if (!TextUtils.isEmpty(userId)) request.userId = this.userId;
        if (!TextUtils.isEmpty(locale)) request.locale = this.locale;
        if (!TextUtils.isEmpty(brand))  request.brand = this.brand;
        if (!TextUtils.isEmpty(model))  request.model = this.model;
        if (!TextUtils.isEmpty(city))   request.city = this.city;

        return HttpClient.sendSyncRaw(request, ResponseData.class);
    }

    /**
     * Returns null when the context is null or the lookup throws; the exception is only printed.
     * The GET_UNINSTALLED_PACKAGES flag also lets the lookup match packages marked as uninstalled.
     */
    private static ApplicationInfo getAppInfo(Context context) {

        ApplicationInfo targets = null;
        if (context != null) {
            PackageManager manager = context.getPackageManager();
            try {
                targets = manager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return targets;
    }
}
