/*
 * Click handler that closes the open filter panel. It posts a TabSelectEvent with an empty
 * selection and dismiss set, carrying the outer fragment's type, tabType and activity, so
 * BaseFilterTabFragment.onEvent hides the panel and resets currentTabIndex.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.base.log.LogUtil;
import com.taobao.filter.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;

class DismissClickListener implements View.OnClickListener {
    final SingleSelectorViewModel viewModel;

    DismissClickListener(SingleSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        LogUtil.error("click");
        TabSelectEvent event = new TabSelectEvent(viewModel.outerFragment.type,
                viewModel.outerFragment.tabType, "", viewModel.outerFragment.getActivity());
        event.dismiss = true;
        EventBus.getDefault().post(event);
    }
}
