/*
 * Bottom-anchored dialog that shows the platforms registered in ShareServiceHolder in a grid and
 * shares a given ShareInfo on the one tapped. The constructor builds the grid adapter from
 * SharePlatformAdapter, stores the ShareInfo in the adapter's extras, and registers
 * ShareDialogItemListener so any item event closes the dialog. show then stretches the window to
 * full width.
 */
package com.taobao.common.ui.widget.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.taobao.common.R;

import com.alibaba.android.share.SharePlatform;
import com.alibaba.android.share.ShareService;
import com.alibaba.android.share.model.ShareInfo;

import easier.taobao.com.easyadapter.MultiTypeListAdapter;

import java.util.List;

public class ShareDialog extends Dialog {

    private ShareService shareService;
    private List<SharePlatform> shareItems;
    private ShareInfo shareInfo;


    public ShareDialog(Context context, ShareInfo shareInfo) {
        super(context);
        Window window = this.getWindow();
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_share);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setBackgroundDrawable(null);

        shareService = ShareServiceHolder.getShareService();
        shareItems = shareService.getPlatforms();

        GridView gridView = window.findViewById(R.id.share_menu_grid);

        MultiTypeListAdapter adapter = new MultiTypeListAdapter(new SharePlatformAdapter());
        adapter.setOnItemEventListener(new ShareDialogItemListener(this));
        gridView.setAdapter(adapter);

        adapter.setItems(shareItems);

        this.shareInfo = shareInfo;
        // SharePlatformClickListener reads the ShareInfo back under this exact key.
        adapter.getExtras().put("shareinfo", shareInfo);
    }

    @Override
    public void show() {
        // Size is set after super.show, once the window is attached. The attributes are copied so
        // that only width, height and margins change: width fills the screen and height wraps the
        // grid.
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(window.getAttributes());
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.horizontalMargin = 0;
        attributes.verticalMargin = 0;

        window.setAttributes(attributes);
    }
}
