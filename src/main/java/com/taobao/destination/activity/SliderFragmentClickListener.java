/*
 * On a tap, swaps a SingleFilterFragment into the slider container, then starts the shared expand
 * animator that PoiExpandRunnable must already have built.
 */
package com.taobao.destination.activity;

import android.view.View;

import com.pnf.dex2jar0;
import com.taobao.destination.R;
import com.taobao.destination.fragment.SingleFilterFragment;

class SliderFragmentClickListener implements View.OnClickListener {
    final POIListActivity activity;

    SliderFragmentClickListener(POIListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.slider_container, new SingleFilterFragment()).commit();
        this.activity.animator.start();
    }
}
