/*
 * View model for the POI filter screen holding its reset and confirm listeners; both are built in
 * the constructor after outerFragment is set, so they can read it at once.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.R;
import com.taobao.pandora.sword.BInterface;

class PoiFilterViewModel implements BInterface {

    final PoiFilterFragment outerFragment;
    PoiFilterViewModel(PoiFilterFragment fragment) {
        outerFragment = fragment;
        reset = new PoiResetListener(this);
        confirm = new PoiConfirmListener(this);
    }

    @Override public int defaultLayoutId() {
        return R.layout.filter_scroll_fragment;
    }

    public View.OnClickListener reset;
    public View.OnClickListener confirm;
}
