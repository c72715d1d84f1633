/*
 * Passes each reported scroll offset straight to the title bar's update method.
 */
package com.taobao.destination.fragment;

import com.taobao.common.ui.view.ScrollOffsetListener;

/**
 * 滚动偏移监听
 */
class HeaderOffsetListener implements ScrollOffsetListener {
    final DestFragment$ListenerModel listenerModel;

    HeaderOffsetListener(DestFragment$ListenerModel listenerModel) {
        this.listenerModel = listenerModel;
    }

    @Override
    public void onScrollOffset(int offset) {
        //偏移变化时更新titleBar
        listenerModel.fragment.titleBar.update(offset);
    }
}
