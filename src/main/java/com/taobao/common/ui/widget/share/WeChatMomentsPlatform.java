/*
 * WeChat timeline platform that returns a fixed app id string.
 */
package com.taobao.common.ui.widget.share;

public class WeChatMomentsPlatform extends com.alibaba.android.share.platform.WeChatTimelinePlatform {
    @Override
    public String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }
}
