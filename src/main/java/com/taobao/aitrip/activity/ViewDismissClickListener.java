/*
 * Click handler for the guide's dismiss button: it hides the guide view with GONE, freeing its
 * layout space, and stores the parent's flag key as true.
 */
package com.taobao.aitrip.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.base.cache.CacheManager;

class ViewDismissClickListener implements View.OnClickListener {

    final View view;
    final GuideFlagCallback parent;

    ViewDismissClickListener(GuideFlagCallback parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        view.setVisibility(View.GONE);
        // GuideFlagCallback already stored this key when showing the guide, so this repeat write
        // keeps it true.
        CacheManager.getDefaultCache().put(parent.flagKey, true, null);
    }
}
