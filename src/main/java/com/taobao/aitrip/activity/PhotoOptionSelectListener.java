/*
 * Handles a choice in the photo options sheet by item id: 0 toasts, 1 opens the picker route, and
 * 2 toasts a cancel; the returned dismiss flag is true only for these three.
 */
package com.taobao.aitrip.activity;

import com.pnf.dex2jar0;
import com.taobao.common.ui.widget.dialog.OnItemSelectListener;
import com.taobao.common.ui.widget.toast.AiTripToast;
import com.taobao.pandora.lego.Navigator;

class PhotoOptionSelectListener implements OnItemSelectListener {
    final PhotoOptionsClickListener parent;

    PhotoOptionSelectListener(PhotoOptionsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public boolean onItemSelected(int id) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Ids 0 to 2 match the items built in PhotoOptionsClickListener; any other id leaves
        // dismiss false.
        boolean dismiss = true;
        switch (id) {
            case 0:
                AiTripToast.showToast(parent.activity, "点击了拍照");
                break;
            case 1:
                Navigator.open(parent.activity, "aitrip://com.taobao.route/picker");
                break;
            case 2:
                AiTripToast.showToast(parent.activity, "点击了取消");
                break;
            default:
                dismiss = false;
                break;
        }

        return dismiss;
    }
}
