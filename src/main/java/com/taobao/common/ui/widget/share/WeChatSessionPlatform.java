package com.taobao.common.ui.widget.share;

public class WeChatSessionPlatform extends com.alibaba.android.b.b.a.d {
    @Override
    public String a() {
        return "YOUR_WECHAT_APP_ID";
    }
}
