/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share.platform;

import com.alibaba.android.share.SharePlatform;

/**
 * Share to a WeChat chat; subclasses give the app id registered with WeChat.
 */
public abstract class WeChatSessionPlatform extends SharePlatform {

    public static final int ID = 1;

    protected WeChatSessionPlatform() {
        super(ID, "微信", "com.tencent.mm");
    }

    public abstract String getAppId();
}
