/*
 * The state for an update whose file is already downloaded. Install is delegated to the update
 * utilities, and a failed install falls back to the undownloaded state. The fallback also deletes
 * the stored download file and clears the cached update data.
 */
package com.alibaba.android.update.state;

import android.text.TextUtils;

import com.alibaba.android.update.UpdateUtils;
import com.pnf.dex2jar0;

public class DownloadedState extends UpdateState {
    /**
     * 重置
     */
    public void reset() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // 状态设置
        stateContext.setState(stateContext.getUndownloadState());
        // 删除文件
        deleteDownloadFile();
    }

    /**
     * 安装，失败时重置
     */
    @Override
    public boolean install(String downloadPath, String version, boolean lowSpace) {
        // On success the state is left unchanged.
        boolean success = UpdateUtils.install(stateContext.getContext(), downloadPath, version, lowSpace);
        if (!success) {
            reset();
        }

        return success;
    }

    /**
     * 当前状态, 返回类名称
     */
    @Override
    public String toString() {
        return "DownloadedState";
    }

    private void deleteDownloadFile() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        // The file path is read from preferences under the url key, and an absent entry yields an
        // empty string, which skips deletion.
        String downloadPath = preferences.getString("update_preference_url", "");
        if (!TextUtils.isEmpty(downloadPath)) {
            UpdateUtils.deleteFile(stateContext.getContext(), downloadPath);
        }
        // The cache is cleared even when there was no file to delete.
        resetCache(); // 一些清理工作
    }

    private void resetCache() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        logger.log("DownloadedState", "update->UndownloadState: resetCache");
        UpdateUtils.resetCache(stateContext.getContext());
    }
}
