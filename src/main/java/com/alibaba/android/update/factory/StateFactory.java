/*
 * Builds the download-state objects on request by string key, each call producing a new instance.
 * It serves the three states undownloaded, downloading and downloaded, and returns null for any
 * other key, so callers must check before use.
 */
package com.alibaba.android.update.factory;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.service.ServiceFactory;
import com.alibaba.android.update.state.DownloadedState;
import com.alibaba.android.update.state.DownloadingState;
import com.alibaba.android.update.state.UndownloadedState;

public class StateFactory extends ServiceFactory {

    /**
     * 构造函数
     */
    public StateFactory(Context context) {
        // The parent receives null here, and the context is handed to init afterwards instead.
        super(null);
        init(context);
    }

    /**
     * 根据key返回相应的对象
     */
    @Override
    protected Object createService(String key) {
        if (TextUtils.equals(key, "undownload_state_service")) {
            return new UndownloadedState();
        } else if (TextUtils.equals(key, "downloading_state_service")) {
            return new DownloadingState();
        } else if (TextUtils.equals(key, "downloaded_state_service")) {
            return new DownloadedState();
        } else {
            return null;
        }
    }
}
