/*
 * Handles the result of an update request and turns the server's priority into an action.
 * a(context, response) checks that the response is a successful ApiResponse, then hands the
 * ResponseData to dispatchUpdate. dispatchUpdate either starts UpdateService directly for a silent
 * download or configures an update dialog whose button listeners call back into
 * startUpdateService. notifyUser, set per check, decides whether failures and up-to-date results
 * are toasted and whether the do-not-disturb A priority acts at all. Several priorities also
 * depend on whether e.a(context) returns NETWORK_TYPE_WIFI.
 */
package com.taobao.update.core.impl;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.android.update.UpdateService;
import com.alibaba.android.update.c_2;
import com.alibaba.android.update.e;
import com.alibaba.android.update.f;
import com.alibaba.android.update.h;
import com.alibaba.android.update.i;
import com.taobao.base.network.ApiResponse;
import com.taobao.common.ui.widget.dialog.DialogBuilder;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.update.core.impl.model.ResponseData;
import com.taobao.update.core.impl.support.UpdatePriority;

public class UpdateCallback implements c_2 {

    private static final String TAG = UpdateCallback.class.getSimpleName();

    /**
     * True for manual checks, and fixed per instance because UpdateClient creates a new callback
     * for every request.
     */
    private boolean notifyUser;

    public UpdateCallback(boolean notifyUser) {
        this.notifyUser = notifyUser;
    }

    @Override
    public void a(Context context) {
        Log.d(TAG, "onPreExecute->>>>>");
    }

    @Override
    public void a(Context context, Object response) {
        Log.d(TAG, "onPostExecute->>>>>");
        if (context == null || response == null) {
            Log.d(TAG, "请求失败或返回数据为空");
        }

        // Anything other than an ApiResponse, including null, is logged and dropped without a
        // toast, even on a manual check.
        if (!(response instanceof ApiResponse)) {
            Log.d(TAG, "response类型不正确");

        } else {
            ApiResponse result = (ApiResponse) response;
            if (!result.success) {
                Log.d(TAG, "请求失败");
                if (notifyUser) {
                    Toast.makeText(context, "请求失败...", Toast.LENGTH_SHORT).show();
                }
            } else {

                // The cast relies on the request having been sent with ResponseData as the body
                // type, as UpdateRequestTask does.
                ResponseData data = (ResponseData) result.data;
                if (data.hasAvailableUpdate) {

                    dispatchUpdate(context, data);

                } else {

                    Log.d(TAG, "no need to update");
                    if (notifyUser) {
                        Toast.makeText(context, "已经是最新版本了.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Compares data.updateInfo.pri against the UpdatePriority values in order and acts on the
     * first match; a value that matches none does nothing. Example: if pri equals SILENT_B_TYPE
     * and the network is wifi, a silent download starts; off wifi, a non-forced dialog is
     * configured instead.
     */
    private void dispatchUpdate(Context context, ResponseData data) {

        // Only manual checks act here; on an automatic check this branch is skipped and the
        // remaining comparisons are tried.
        if (TextUtils.equals(UpdatePriority.NOT_DISTURB_A_TYPE.getValue(), data.updateInfo.pri) && notifyUser) {

            // 勿扰模式A:不主动提醒，可手动检测
            Log.d(TAG, "勿扰模式A:不主动提醒，可手动检测，version: " + data.updateInfo.version);
            showUpdateDialog(context, data, false);

        } else if (TextUtils.equals(UpdatePriority.SILENT_TYPE.getValue(), data.updateInfo.pri)) {

            // 静默更新C:不区分网络，全静默更新
            Log.d(TAG, "静默更新C:不区分网络，全静默更新，version: " + data.updateInfo.version);
            startUpdateService(context, h.ACTION_DOWNLOAD_SILENT.toString(), data);

        } else if (TextUtils.equals(UpdatePriority.PRI_NORMAL_TYPE.getValue(), data.updateInfo.pri)) {

            // 提示更新：有新版本
            Log.d(TAG, "提示更新：有新版本，version: " + data.updateInfo.version);
            showUpdateDialog(context, data, false);

        } else if (TextUtils.equals(UpdatePriority.FORCE_TYPE.getValue(), data.updateInfo.pri)) {

            // 强制更新：有新版本
            Log.d(TAG, "强制更新：有新版本，version: " + data.updateInfo.version);
            showUpdateDialog(context, data, true);

        } else if (TextUtils.equals(UpdatePriority.NOT_DISTURB_B_TYPE.getValue(), data.updateInfo.pri)) {

            // 勿扰模式B:仅wifi下提醒，非wifi下勿扰，可检测
            Log.d(TAG, "勿扰模式B:仅wifi下提醒，非wifi下勿扰，可检测，version: " + data.updateInfo.version);
            // A dialog is configured only on wifi; on any other network type nothing happens for
            // this check.
            f wifi = e.a(context);
            if (f.NETWORK_TYPE_WIFI == wifi) {
                showUpdateDialog(context, data, false);
            }

        } else if (TextUtils.equals(UpdatePriority.SILENT_A_TYPE.getValue(), data.updateInfo.pri)) {

            // 静默更新A:只wifi下静默更新，在非wifi下无更新
            Log.d(TAG, "静默更新A:只wifi下静默更新，在非wifi下无更新，version: " + data.updateInfo.version);
            // Off wifi the update is skipped entirely for this check.
            f wifi = e.a(context);
            if (f.NETWORK_TYPE_WIFI == wifi) {
                startUpdateService(context, h.ACTION_DOWNLOAD_SILENT.toString(), data);
            }

        } else if (TextUtils.equals(UpdatePriority.SILENT_B_TYPE.getValue(), data.updateInfo.pri)) {

            // 静默更新B:在wifi下静默更新，在非wifi下提示更新
            Log.d(TAG, "静默更新B:在wifi下静默更新，在非wifi下提示更新，version: " + data.updateInfo.version);
            f wifi = e.a(context);
            if (f.NETWORK_TYPE_WIFI == wifi) {
                startUpdateService(context, h.ACTION_DOWNLOAD_SILENT.toString(), data);
            } else {
                showUpdateDialog(context, data, false);
            }

        } else if (TextUtils.equals(UpdatePriority.FORCE_WHEN_WIFI_TYPE.getValue(), data.updateInfo.pri)) {

            // 强制更新：有新版本
            Log.d(TAG, "强制更新：有新版本，version: " + data.updateInfo.version);
            f wifi = e.a(context);
            // Forced on wifi and optional otherwise, because the comparison result is passed
            // straight in as isForcedUpdate.
            showUpdateDialog(context, data, f.NETWORK_TYPE_WIFI == wifi);
        }
    }

    /**
     * Public so the click listeners and BackgroundCheckTask can start the download. It returns silently on a null
     * context or empty action, but data and updateInfo must be non-null.
     */
    public void startUpdateService(Context context, String action, ResponseData data) {

        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }

        // The download file name comes from i.a applied to the full APK URL.
        String filename = i.a(data.updateInfo.url);

        Intent intent = new Intent(context, UpdateService.class);

        intent.setAction(action);
        // The patch switch is sent as false on every call, while the patch URL is still passed
        // along.
        intent.putExtra("extra_patch_is_switch_on", false);
        intent.putExtra("extra_update_download_url", data.updateInfo.url);
        intent.putExtra("extra_update_download_url_patch", data.updateInfo.patchUrl);
        intent.putExtra("extra_update_apk_md5", data.updateInfo.md5);
        intent.putExtra("extra_update_download_file_name", filename);
        intent.putExtra("extra_update_download_title_name", "纸蜻蜓");
        // Pins the explicit intent to this app's own package.
        intent.setPackage(context.getPackageName());

        context.startService(intent);
    }

    /**
     * Both variants are non-cancelable, use start-aligned text and take the response's info as the
     * message. A forced update also ignores outside touches and gets a positive button; an
     * optional one gets a negative button. Either button's listener starts
     * ACTION_DOWNLOAD_INSTALL.
     */
    private void showUpdateDialog(Context context, ResponseData data, boolean isForcedUpdate) {

        DialogBuilder builder = DialogFactory.dialogBuilder()
                                             .setTexts(context, "纸蜻蜓有新版本啦", data.updateInfo.info)
                                             .setCancelable(false);

        builder.setGravity(Gravity.START);

        if (isForcedUpdate) {

            builder.setCanceledOnTouchOutside(false);
            builder.setTitle("更新")
                    .setPositiveButton(new ForceUpdateClickListener(UpdateCallback.this, context, data));

        } else {

            builder.setTitle("更新").setNegativeButton(new OptionalUpdateClickListener(UpdateCallback.this, context, data));
        }

    }

}
