/*
 * View model for the route filter screen: it binds its group list to the view named filterContent
 * and holds the reset and confirm listeners.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.R;
import com.taobao.filter.view.FilterGroup;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

import java.util.ArrayList;
import java.util.List;

class RouteFilterViewModel implements BInterface {

    final RouteFilterFragment outerFragment;

    @Bind(viewName = "filterContent",setMethod = "setItems")
    public List<FilterGroup> list;

    RouteFilterViewModel(RouteFilterFragment fragment) {
        super();
        outerFragment = fragment;
        // Created after outerFragment is set and before the listeners; the fragment fills it
        // before binding.
        list=new ArrayList<>();
        reset = new RouteResetListener(this);
        confirm = new RouteConfirmListener(this);
    }

    @Override public int defaultLayoutId() {
        return R.layout.filter_scroll_fragment;
    }

    public View.OnClickListener reset;
    public View.OnClickListener confirm;
}
