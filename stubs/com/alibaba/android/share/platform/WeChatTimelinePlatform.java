/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share.platform;

import com.alibaba.android.share.SharePlatform;

/**
 * Share to WeChat moments; subclasses give the app id registered with WeChat.
 */
public abstract class WeChatTimelinePlatform extends SharePlatform {

    public static final int ID = 2;

    protected WeChatTimelinePlatform() {
        super(ID, "朋友圈", "com.tencent.mm");
    }

    public abstract String getAppId();
}
