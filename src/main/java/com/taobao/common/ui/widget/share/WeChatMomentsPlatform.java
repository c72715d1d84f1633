package com.taobao.common.ui.widget.share;

public class WeChatMomentsPlatform extends com.alibaba.android.b.b.a.e {
    @Override
    public String a() {
        return "YOUR_WECHAT_APP_ID";
    }
}
