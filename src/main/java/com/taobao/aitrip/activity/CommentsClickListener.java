/*
 * Click handler that routes to the comments page: it builds a travels-scheme URL for that page
 * name and opens it through the navigator from the held activity.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.common.utils.Schemes;
import com.taobao.pandora.lego.Navigator;

class CommentsClickListener implements View.OnClickListener {
    final DemoActivity activity;

    CommentsClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        Navigator.open(activity, Schemes.travelsUrl.buildUrl("CommentsActivity"));
    }
}
