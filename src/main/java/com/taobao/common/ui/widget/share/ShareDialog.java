package com.taobao.common.ui.widget.share;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.taobao.common.R;

import easier.taobao.com.easyadapter.j;

import java.util.List;

public class ShareDialog extends Dialog {

    private com.alibaba.android.b.b_2 shareService;
    private List<com.alibaba.android.b.b.c_2> shareItems;
    private com.alibaba.android.b.a.a_2 shareInfo;


    public ShareDialog(Context context, com.alibaba.android.b.a.a_2 shareInfo) {
        super(context);
        Window window = this.getWindow();
        // requestFeature must come before setContentView; Android throws if it comes after.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_share);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setBackgroundDrawable(null);

        shareService = ShareServiceHolder.getShareService();
        shareItems = shareService.a();

        GridView gridView = window.findViewById(R.id.share_menu_grid);

        j adapter = new j(new SharePlatformAdapter());
        adapter.a(new ShareDialogItemListener(this));
        gridView.setAdapter(adapter);

        adapter.a(shareItems);

        this.shareInfo = shareInfo;
        // Stored under "shareinfo", the key SharePlatformClickListener reads on click.
        adapter.a().put("shareinfo", shareInfo);
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        // Copies the current attributes so only the size and margins change: full width, content
        // height, no margins.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(window.getAttributes());
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.horizontalMargin = 0;
        attributes.verticalMargin = 0;

        window.setAttributes(attributes);
    }
}
