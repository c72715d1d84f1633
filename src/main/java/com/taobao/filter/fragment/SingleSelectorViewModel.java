/*
 * View model for the single-select screen. It gives the list named singleList a vertical linear
 * layout manager and the adapter, and puts a click listener on single_item.
 */
package com.taobao.filter.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.taobao.common.viewmodel.ContextViewModel;
import com.taobao.filter.R;
import com.taobao.pandora.sword.annotation.Bind;
import easier.taobao.com.easyadapter.EasyAdapter;

class SingleSelectorViewModel extends ContextViewModel {
    final SingleSelectorFragment outerFragment;
    public SingleSelectorViewModel(SingleSelectorFragment fragment,Context context) {
        super(context);
        outerFragment = fragment;
    }
    @Bind(viewName = "singleList",setMethod = "setLayoutManager")
    public LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    @Bind(viewName = "singleList",setMethod = "setAdapter")
    public EasyAdapter adapter;
    @Bind(viewName = "single_item",setMethod = "setOnClickListener")
    public View.OnClickListener listener = new DismissClickListener(this);
    @Override public int defaultLayoutId() {
        return R.layout.filter_single_select;
    }
}
