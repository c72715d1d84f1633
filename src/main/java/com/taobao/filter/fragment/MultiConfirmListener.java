/*
 * Confirm button for the multi-select panel. It logs the current selection and posts a
 * TabSelectEvent carrying the fragment's type, tabType and selected list, which tab fragments
 * receive in handleTabSelect.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.base.log.LogUtil;
import com.taobao.filter.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;

class MultiConfirmListener implements View.OnClickListener {

    final MultiSelectorViewModel viewModel;

    MultiConfirmListener(MultiSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        LogUtil.error(viewModel.outerFragment.selected.toString());
        EventBus.getDefault().post(new TabSelectEvent(viewModel.outerFragment.type, viewModel.outerFragment.tabType,
                viewModel.outerFragment.selected, viewModel.outerFragment.getActivity()));
    }
}
