package com.taobao.filter.fragment;

import android.view.View;

import com.taobao.base.log.LogUtil;
import com.taobao.filter.event.TabSelectEvent;

import org.greenrobot.eventbus.EventBus;

class MultiConfirmListener implements View.OnClickListener {

    final MultiSelectorFragment.ViewModel viewModel;

    MultiConfirmListener(MultiSelectorFragment.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        LogUtil.error(viewModel.fragment.selected.toString());
        // type and tabType route this event back to the tab fragment that built the selector. An
        // empty selection is posted as is.
        EventBus.getDefault().post(new TabSelectEvent(viewModel.fragment.type, viewModel.fragment.tabType,
                viewModel.fragment.selected, viewModel.fragment.getActivity()));
    }
}
