/*
 * The state for a download in progress. Pause and resume are ignored, and completion also records
 * a persisted completed flag.
 */
package com.alibaba.android.update.state;

import com.pnf.dex2jar0;

public class DownloadingState extends UpdateState {
    /**
     * 下载进行时不支持暂停和恢复
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * 进行下载完成后返回状态设置
     */
    @Override
    public void onComplete() {
        dex2jar0.setFlag(dex2jar0.isFlagSet() ? 1 : 0);
        super.onComplete();
        // The flag is written after super has already switched to the downloaded state. The editor
        // is the shared one created in init.
        editor.putBoolean("update_preference_complete", true);
        editor.commit();
    }

    @Override
    public String toString() {
        return "DownloadingState";
    }
}
