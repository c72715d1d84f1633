/*
 * Base view model. A layout id set to a non-zero value wins; otherwise the inherited
 * defaultLayoutId supplies it. layoutId is marked @Skip so that FieldBinder never binds it.
 */
package com.taobao.pandora.sword.viewmodel;

import android.support.annotation.LayoutRes;

import com.taobao.pandora.sword.BInterface;
import com.taobao.pandora.sword.annotation.Skip;

public abstract class BViewModel implements BInterface {
    @Skip
    private int layoutId;

    public int getLayoutId() {
        if (layoutId != 0)
            return layoutId;
        return defaultLayoutId();
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }
}
