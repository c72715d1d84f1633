package com.taobao.common.ui.view;

/**
 * Told the vertical scroll offset of a ListenerScrollView each time it scrolls.
 */
public interface ScrollOffsetListener {

    void onScrollOffset(int offset);
}
