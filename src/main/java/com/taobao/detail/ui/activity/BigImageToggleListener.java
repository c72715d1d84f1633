/*
 * On each item event, flips the activity's infoHidden flag and then animates the bars. The flag is
 * always changed before animateBars is called.
 */
package com.taobao.detail.ui.activity;

import easier.taobao.com.easyadapter.ItemEventListener;

class BigImageToggleListener implements ItemEventListener {

    final BigImageActivity activity;

    BigImageToggleListener(BigImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemEvent(int position, Object item) {
        activity.infoHidden = !activity.infoHidden;
        activity.animateBars();
    }

}
