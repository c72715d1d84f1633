/*
 * View model for the map marker's tip: the ViewBinder sets name and puts the pic bitmap on its
 * view through setImageBitmap, and the tip layout is inflated by BigMapActivity.
 */
package com.taobao.detail.ui.activity;

import android.graphics.Bitmap;

import com.taobao.detail.DetailLayoutIds;
import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Bind;

class BigMapActivity$Tip implements BInterface {
    public CharSequence name;
    @Bind(setMethod = "setImageBitmap")
    public Bitmap pic;
    final BigMapActivity activity;
    
    BigMapActivity$Tip(BigMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public int defaultLayoutId() {
        return DetailLayoutIds.detail_big_map_tip;
    }
}
