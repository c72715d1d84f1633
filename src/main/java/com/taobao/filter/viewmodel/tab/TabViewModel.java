/*
 * Binding model for the filter tab view: selectListener reaches filterTabView through setTabSelect
 * and tabNames through init, with filter_fragment as the default layout.
 */
package com.taobao.filter.viewmodel.tab;

import com.taobao.filter.R;
import com.taobao.filter.view.TabSelectListener;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

public class TabViewModel implements BInterface {
    @Bind(viewName = "filterTabView", setMethod = "setTabSelect")
    public TabSelectListener selectListener;
    @Bind(viewName = "filterTabView", setMethod = "init")
    public String[] tabNames;

    @Override
    public int defaultLayoutId() {
        return R.layout.filter_fragment;
    }
}
