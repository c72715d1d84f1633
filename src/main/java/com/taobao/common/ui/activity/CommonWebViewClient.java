/*
 * URL-loading callback b first gives the owning activity's dealUrlJump a chance to handle the URL
 * and then reports it as handled.
 */
package com.taobao.common.ui.activity;

import android.content.Context;
import android.taobao.windvane.extra.uc.l;

import com.taobao.pandora.lego.Navigator;
import com.uc.webview.export.WebView;

class CommonWebViewClient extends l {
    final CommonWebViewActivity activity;

    CommonWebViewClient(CommonWebViewActivity activity, Context context) {
        super(context);
        this.activity = activity;

    }

    @Override
    public boolean b(WebView webView, String url) {
        boolean bRet = true;
        if (!activity.dealUrlJump(url)) {
            int type = webView.getHitTestResult().getType();
            // For hit-test types 7 and 8 the URL opens through Navigator and true is returned; any
            // other type returns false.
            if (type == 7 || type == 8) {
                Navigator.open(activity, url);
            } else {
                bRet = false;
            }
        }
        return bRet;

    }


}
