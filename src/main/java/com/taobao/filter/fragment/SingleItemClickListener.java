/*
 * Click handler for one row of a single-choice list. It stores the row's name as the list's
 * selection, refreshes the rows, and then posts a TabSelectEvent with that name and the outer
 * fragment's type, tabType and activity.
 */
package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.filter.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;

class SingleItemClickListener implements View.OnClickListener {
    final SingleSelectorItemViewModel viewModel;

    SingleItemClickListener(SingleSelectorItemViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.fragment.selected = viewModel.name;
        viewModel.notifyDataChange();
        EventBus.getDefault().post(new TabSelectEvent(viewModel.outerFragment.type, viewModel.outerFragment.tabType, viewModel.name.toString(), viewModel.outerFragment.getActivity()));
    }
}
