/*
 * Click handler that opens the travels detail page. It passes a fixed web address as the url query
 * parameter inside the travels-scheme route that the navigator opens.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class TravelsDetailClickListener implements View.OnClickListener {

    final DemoActivity activity;
    TravelsDetailClickListener(DemoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Navigator.open(activity,
            Schemes
                .travelsUrl.buildUrl("TravelsDetailActivity?url=https://www.baidu.com/")
        );
    }
}
