/*
 * View model for the whole multi-select screen. It binds the noSelect toggle and the gridView
 * adapter and holds the reset and confirm listeners, each built around this view model.
 */
package com.taobao.filter.fragment;

import android.content.Context;
import android.view.View;

import com.taobao.common.viewmodel.ContextViewModel;
import com.taobao.filter.R;
import com.taobao.pandora.sword.annotation.Bind;
import easier.taobao.com.easyadapter.MultiTypeListAdapter;

class MultiSelectorViewModel extends ContextViewModel {

    final MultiSelectorFragment outerFragment;

    @Bind(viewName = "noSelect",setMethod = "setSelected")
    public boolean isSelect;

    @Bind(viewName = "noSelect")
    public View.OnClickListener noLimit = new SelectAllListener(this);
    @Bind(viewName = "gridView",setMethod = "setAdapter")
    public MultiTypeListAdapter adapter;

    public View.OnClickListener reset = new ClearAllListener(this);

    public View.OnClickListener confirm = new MultiConfirmListener(this);
    public MultiSelectorViewModel(MultiSelectorFragment fragment,Context context) {
        super(context);
        outerFragment = fragment;
    }
    @Override public int defaultLayoutId() {
        return R.layout.filter_multi_select;
    }
}
