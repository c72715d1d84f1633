/*
 * Looks up the context through the model's bar at click time; when that context is not an
 * Activity, such as a plain ContextWrapper, tapping does nothing.
 */
package com.taobao.common.ui.actionbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

// finishes the hosting activity when the left button is tapped
class BackClickListener implements View.OnClickListener {
    final BaseActionBar.BaseActionBarModel model;

    BackClickListener(BaseActionBar.BaseActionBarModel model) {
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Context c = model.actionBar.getContext();
        if (c instanceof Activity) {
            ((Activity) c).finish();
        }
    }
}
