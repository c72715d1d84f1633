package com.taobao.common.ui.view.banner;

import android.view.ViewGroup;

/**
 * Layout parameters of a banner page: whether the child is a decor view, and its page position.
 */
public class BannerLayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;
    public int position;

    public BannerLayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
