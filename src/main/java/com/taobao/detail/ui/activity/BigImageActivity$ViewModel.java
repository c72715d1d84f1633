/*
 * Holds the values the sword ViewBinder puts on the big-image screen's views: the back button
 * listener and the info panel's visibility go to the views named in each @Bind. The constructor
 * creates the back listener around this model.
 */
package com.taobao.detail.ui.activity;

import android.view.View;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

public class BigImageActivity$ViewModel implements BInterface {
    public CharSequence from;
    public CharSequence nick;
    public CharSequence publish_time;
    public CharSequence title_number;
    @Bind(setMethod = "setOnClickListener", viewName = "back")
    public View.OnClickListener backListener;
    @Bind(setMethod = "setVisibility", viewName = "image_info_ll")
    public int visibility;
    final BigImageActivity activity;

    public BigImageActivity$ViewModel(BigImageActivity activity) {
        this.activity = activity;
        this.backListener = new BigImageCloseClickListener(this);
    }

    @Override
    public int defaultLayoutId() {
        // Returns 0 because BigImageActivity sets its own content view before it binds this model.
        return 0;
    }
}
