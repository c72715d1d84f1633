/*
 * Click listener that does nothing when tapped, so a row can show without an action; the held
 * activity is never read.
 */
package com.taobao.aitrip.activity;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

    final DemoActivity activity;

    EmptyClickListener(DemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // DO NOTHING
    }
}
