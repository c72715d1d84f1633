/*
 * Base for view models that keep the Context given at construction for subclasses to use.
 */
package com.taobao.common.viewmodel;

import android.content.Context;

import com.taobao.pandora.sword.BInterface;

public abstract class ContextViewModel implements BInterface {

    protected Context mContext;

    public ContextViewModel(Context context) {
        mContext = context;
    }


}
