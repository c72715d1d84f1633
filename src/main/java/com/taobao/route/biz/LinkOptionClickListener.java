/*
 * Handles taps in the two-option link dialog built by RouteNavigator.showLinkOptions. Position 0
 * opens the URL with an ACTION_VIEW intent and position 1 copies it to the clipboard, in the order
 * the menu items are added there. Any other position does nothing.
 */
package com.taobao.route.biz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.common.utils.ClipboardHelper;

final class LinkOptionClickListener implements AdapterView.OnItemClickListener {
    final Context context;
    final String url;
    
    LinkOptionClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These positions must stay in step with the order in which showLinkOptions adds its
        // items.
        if (position == 0) {
            try {
                // If no activity can open the URL, the exception is printed and the user is told
                // with a toast.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
                AiTripToast.showToast(view.getContext(), "无法打开链接");
            }
        } else if (position == 1) {
            ClipboardHelper.copyText(context, url);
            // The toast uses the tapped view's context, while the clipboard copy uses the context
            // held by this listener.
            AiTripToast.showToast(view.getContext(), "链接已复制到剪贴板");
        }
    }
}
