package com.taobao.common.ui.widget.share;

/**
 * WeChat session platform that returns a fixed app id string.
 */
public class WeChatSessionPlatform extends com.alibaba.android.share.platform.WeChatSessionPlatform {
    @Override
    public String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }
}
