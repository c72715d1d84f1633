/*
 * Orders views so that non-decor views come before decor views, each group by ascending position.
 * Both views must carry BannerLayoutParams, or the cast throws.
 */
package com.taobao.common.ui.view.banner;

import android.view.View;

import java.util.Comparator;

class ViewPositionComparator implements Comparator<View> {
    ViewPositionComparator() {
    }

    public int compare(View lhs, View rhs) {
        BannerLayoutParams llp = (BannerLayoutParams) lhs.getLayoutParams();
        BannerLayoutParams rlp = (BannerLayoutParams) rhs.getLayoutParams();
        if (llp.isDecor != rlp.isDecor) {
            return llp.isDecor ? 1 : -1;
        }
        return llp.position - rlp.position;
    }
}
