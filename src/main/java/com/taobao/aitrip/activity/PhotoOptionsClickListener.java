/*
 * Click handler that opens the share-style sheet on the activity with three items and routes the
 * chosen one to a PhotoOptionSelectListener.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.DialogFactory;
import com.taobao.common.ui.widget.dialog.DialogItem;
import com.taobao.common.ui.widget.dialog.ShareDialogDisplayer;

import java.util.ArrayList;
import java.util.List;

class PhotoOptionsClickListener implements View.OnClickListener {

    final DemoActivity activity;


    PhotoOptionsClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        final ShareDialogDisplayer shareDisplayer = DialogFactory.shareDisplayer();
        // A fresh list is built on each click. The ids 0, 1 and 2 are the values
        // PhotoOptionSelectListener switches on, so changing one here needs the same change there.
        final List<DialogItem> items = new ArrayList<>();
        items.add(new DialogItem(0, "拍照"));
        items.add(new DialogItem(1, "日期选择"));
        items.add(new DialogItem(2, "取消"));
        shareDisplayer.show(
            activity,
            null,
            items, new PhotoOptionSelectListener(this));
    }
}
