/*
 * Forwards the layout id of each tab-bar selection to MainModel.filterShowFragment, the same call
 * MainActivity makes for the initial home tab.
 */
package com.taobao.aitrip.activity;

import com.taobao.base.view.tab.OnTabSelectListener;

class TabSwitchListener implements OnTabSelectListener {
    final MainActivity activity;
    TabSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int layoutRes){
        activity.model.filterShowFragment(layoutRes);
    }
}
