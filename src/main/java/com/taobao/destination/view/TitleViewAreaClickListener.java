/*
 * Click handler that opens the area screen through the navigator, using a fixed deep link that
 * marks the source as dest and the title view's context.
 */
package com.taobao.destination.view;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.pandora.lego.Navigator;

class TitleViewAreaClickListener implements View.OnClickListener {
    final DestTitleView titleView;
    TitleViewAreaClickListener(DestTitleView titleView) {
        this.titleView = titleView;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        String url = "aitrip://com.taobao.destination/area?from=dest";
        Navigator.open(titleView.getContext(),url);
    }
}
