/*
 * Handles the cached guide-flag read for MainActivity. When nothing is stored under the key, it
 * shows the guide overlay, wires both of its close buttons to hide it, and writes the flag so
 * later reads find a value. Both close listeners hold this object to reach the same key.
 */
package com.taobao.aitrip.activity;

import android.support.annotation.Nullable;
import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.aitrip.R;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.cache.ResultCallback;

class GuideFlagCallback implements ResultCallback<Boolean> {

    final MainActivity activity;
    final String flagKey;

    GuideFlagCallback(MainActivity activity, String flagKey) {
        this.activity = activity;
        this.flagKey = flagKey;
    }

    @Override
    public void done(Boolean o) {
        // done only delegates, so the whole result path lives in onResult.
        onResult(o);
    }

    public void onResult(@Nullable Boolean result) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The guide is shown only while no flag has been stored yet
        if (result == null) {
            final View view = activity.findViewById(R.id.guide_layout);
            final View dismissView = activity.findViewById(R.id.dismiss);
            activity.findViewById(R.id.gotit)
                .setOnClickListener(
                    new ViewHideClickListener(this, view)
                );
            view.setVisibility(View.VISIBLE);
            dismissView.setOnClickListener(new ViewDismissClickListener(this, view));
            // The flag is stored as soon as the guide is shown, so a later read finds it even if
            // neither close button is tapped.
            CacheManager.getDefaultCache().put(flagKey, true, null);
        }
    }
}
