/*
 * Lazily creates one shared share service with the WeChat session and moments platforms added,
 * session first.
 */
package com.taobao.common.ui.widget.share;

import java.util.List;

public class ShareServiceHolder {

    public static ShareServiceHolder instance;
    private static com.alibaba.android.share.ShareService shareService;

    private ShareServiceHolder() {}

    /**
     * Creation happens on the first call only. Every call, including later ones, resets the
     * visible platforms to null.
     */
    public static ShareServiceHolder getInstance() {
        if (instance == null) {
            instance = new ShareServiceHolder();

            shareService = new com.alibaba.android.share.ShareServiceImpl();

            shareService.addPlatform(new WeChatSessionPlatform());
            shareService.addPlatform(new WeChatMomentsPlatform());
        }
        shareService.setVisiblePlatforms((List) null);
        return instance;
    }

    public static com.alibaba.android.share.ShareService getShareService() {
        // Called for its side effect of creating the service on first use.
        getInstance();
        return shareService;
    }

}
